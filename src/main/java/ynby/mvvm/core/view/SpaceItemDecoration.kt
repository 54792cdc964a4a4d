/*
 * Gives every item the same fixed offsets on all four sides. The one-argument constructor sets
 * only the bottom, so SpaceItemDecoration(8) leaves 8 px under each item and nothing elsewhere.
 */
package ynby.mvvm.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space (px) around every item.
 */
class SpaceItemDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(0, 0, 0, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
