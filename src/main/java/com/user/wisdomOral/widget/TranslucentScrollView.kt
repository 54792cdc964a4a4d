/*
 * Extends NestedScrollView so outside code can follow the scroll position. The overridden
 * onScrollChanged lets the base class handle the change first, then passes the new and old offsets
 * to the registered listener, if one is set.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 可监听滚动变化的NestedScrollView
 */
class TranslucentScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * 监听滚动变化
     */
    interface OnScrollChangedListener {
        fun onScrollChanged(scrollView: TranslucentScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    /**
     * Stays null until setOnScrollChangedListener is called, so scrolling before then notifies no
     * one; each later call replaces the previous listener.
     */
    private var scrollListener: OnScrollChangedListener? = null

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        // 通知监听器滚动位置变化
        scrollListener?.onScrollChanged(this, x, y, oldX, oldY)
    }

    /**
     * 设置滚动监听器
     */
    fun setOnScrollChangedListener(listener: OnScrollChangedListener) {
        this.scrollListener = listener
    }
}
