/*
 * Draws a bar of height px below each visible child of a RecyclerView except the adapter's last
 * item. The bar spans the list's width minus its padding and the inset on both sides.
 * getItemOffsets reserves height px under every item, so each bar falls into that gap instead of
 * over the next item. The Builder collects height (default 1), inset (default 0) and color, and
 * build creates the decoration from them.
 */
package ynby.mvvm.core.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of dividerHeight px under every item but the last, inset from both sides.
 */
class InsetDivider private constructor(private val height: Int, private val inset: Int, @ColorInt color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The position is compared with state.itemCount - 1, so with 5 items the child at
            // adapter position 4 gets no bar.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            // The bar starts at the child's bottom edge and ends height px lower, inside the
            // offset reserved below.
            val top = child.bottom.toFloat()
            c.drawRect(
                (parent.paddingLeft + inset).toFloat(), top,
                (parent.width - parent.paddingRight - inset).toFloat(), top + height, paint
            )
        }
    }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    class Builder(private val context: Context) {
        private var height = 1
        private var inset = 0
        private var color = 0

        fun dividerHeight(height: Int) = apply { this.height = height }
        fun insets(inset: Int) = apply { this.inset = inset }
        fun color(@ColorInt color: Int) = apply { this.color = color }
        fun build() = InsetDivider(height, inset, color)
    }
}
