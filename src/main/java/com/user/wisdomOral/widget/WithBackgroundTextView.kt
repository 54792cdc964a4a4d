/*
 * A text view that can paint a translucent, filled rounded rectangle behind its text. Every
 * constructor calls init, which builds the paint and reads the starting showBg from the styleable
 * attributes. onDraw paints the rectangle while showBg is true, then lets the base class draw the
 * text on top.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.user.wisdomOral.R
import ynby.mvvm.core.ext.viewDpToPx

class WithBackgroundTextView : AppCompatTextView {

    private lateinit var mPaint: Paint
    /**
     * The setter invalidates the view, so changing this at runtime shows or hides the background
     * on the next draw.
     */
    var showBg = true
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        mPaint = Paint().apply {
            color = Color.parseColor("#3351CFBA")
            style = Paint.Style.FILL
        }
        context.obtainStyledAttributes(attrs, R.styleable.WithBackgroundTextView, defStyle, 0)
            .apply {
                // Reads index 0 of the styleable array and defaults to true when the attribute is
                // absent. The typed array must be recycled right after it is read.
                showBg = getBoolean(0, true)
                recycle()
            }
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangle spans the full measured width and runs from 9dp below the top down to the
        // bottom, with 1dp corner radii. In a 40dp-tall view it covers the lower 31dp.
        if (showBg) {
            // 背景从顶部下移9dp处开始绘制
            canvas.drawRoundRect(
                0f,
                viewDpToPx(9).toFloat(),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                viewDpToPx(1).toFloat(),
                viewDpToPx(1).toFloat(),
                mPaint
            )
        }
        super.onDraw(canvas)
    }
}
