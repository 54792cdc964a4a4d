/*
 * Adds item decorations to a RecyclerView: spacing on four sides, or a divider of height 1 with an
 * inset and colour. Each call adds another decoration, so repeated calls stack.
 */
package ynby.mvvm.core.ext

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ynby.mvvm.core.util.InsetDivider
import ynby.mvvm.core.view.SpaceItemDecoration

/**
 * 展示间隔矩形
 */
fun RecyclerView.addSpaceDecoration(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    addItemDecoration(SpaceItemDecoration(left, top, right, bottom))
}


fun RecyclerView.addInsetDivider(
    inset: Int,
    @ColorInt color: Int
) {
    addItemDecoration(InsetDivider.Builder(context).dividerHeight(1).insets(inset).color(color).build())
}
