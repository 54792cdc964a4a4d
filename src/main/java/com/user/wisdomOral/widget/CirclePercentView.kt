/*
 * Draws a circular percentage gauge: a white disc, then a filled wedge sweeping clockwise from the
 * top whose angle follows the current percent. A smaller disc on top leaves only a ring of the
 * wedge visible, and the number with a smaller percent sign sits centered inside it. setPercent
 * starts a background thread that counts the shown value up from 0 and calls postInvalidate at
 * each step, while onDraw reads that value. A generation counter makes each newer call stop any
 * older animation, and onSizeChanged supplies the center and radius that onDraw needs.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.user.wisdomOral.R
import ynby.mvvm.core.ext.dpToPx
import kotlin.math.min

class CirclePercentView : View {
    private var centerY: Float = 0.0f
    private var radius: Int = 100
    private lateinit var paint: Paint
    private var mCurPercent: Int = 0
    /**
     * Incremented for each animation; a running thread stops as soon as it sees a newer number.
     */
    private var mAnimGen: Int = 0
    private var mStripeWidth: Int = 0
    private var centerX: Float = 0.0f
    /**
     * Given in dp here and replaced by its pixel value in init, which therefore must run only
     * once.
     */
    private var arcMargin = 5
    private var mEndAngle: Float = 0f
    private lateinit var textPaint: Paint
    private var symbolWith: Float = 0f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        paint = Paint()
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            21f,
            resources.displayMetrics
        )
        paint.isAntiAlias = true
        mStripeWidth = context.dpToPx(10)
        textPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.base)
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                11f,
                resources.displayMetrics
            )
            isAntiAlias = true
        }
        // Measured with the smaller paint that draws the sign, so the space left for it matches
        // how it is drawn.
        symbolWith = textPaint.measureText("%")
        arcMargin = context.dpToPx(arcMargin)
    }

    private fun setCurPercent(percent: Int) {
        // Animates from 0 up to the target percent, one step every 10 ms
        val gen = synchronized(this) { ++mAnimGen }
        Thread {
            for (i in 0..percent) {
                Thread.sleep(10)
                synchronized(this) {
                    if (gen != mAnimGen) return@Thread
                    mCurPercent = i
                }
                // postInvalidate is the redraw request that can be made from this non-UI thread.
                postInvalidate()
            }
        }.start()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 3.6 degrees per percent, so 25 sweeps 90 degrees and 100 sweeps the full circle.
        mEndAngle = (mCurPercent * 3.6).toFloat()
        //画背景线
        paint.color = Color.WHITE
        canvas.drawCircle(
            centerX,
            centerY,
            radius.toFloat(),
            paint
        )
        paint.color = ContextCompat.getColor(context, R.color.base)
        val arcRect = RectF(
            (0 + arcMargin).toFloat(),
            (0 + arcMargin).toFloat(),
            (width - arcMargin).toFloat(),
            (height - arcMargin).toFloat()
        )
        // Starts at 270 degrees, the top of the circle. With useCenter true it draws a filled
        // wedge rather than an outline.
        canvas.drawArc(arcRect, 270f, mEndAngle, true, paint)
        //画内侧圆
        paint.color = ContextCompat.getColor(context, R.color.ok)
        // Covers the middle of the wedge. For a 200 px square view with a 10 px margin and a 20 px
        // stripe, the wedge reaches 90 px and this disc 70 px, which leaves a 20 px ring.
        canvas.drawCircle(centerX, centerY, (radius - mStripeWidth - arcMargin).toFloat(), paint)
        paint.color = ContextCompat.getColor(context, R.color.base)
        val strWidth =
            paint.measureText(mCurPercent.toString())  //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        val fontMetrics = paint.fontMetrics //获取与字体相关的属性（ascent、descent、top、bottom、leading）
        // The number, a 2 px gap and the sign are centered as one group. Ascent is negative, so
        // the baseline sits a quarter of the font height below the center.
        canvas.drawText(
            mCurPercent.toString(),
            centerX - (strWidth + symbolWith + 2) / 2,
            centerY - (fontMetrics.ascent - fontMetrics.descent) / 4,
            paint
        )
        canvas.drawText(
            "%",
            centerX - (strWidth + symbolWith + 2) / 2 + strWidth + 2,
            centerY - (fontMetrics.ascent - fontMetrics.descent) / 4,
            textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // Uses the shorter side so the circles fit a view that is not square.
        radius = min(w, h) / 2
    }

    fun setPercent(percent: Int) {
        // Caps values above 100 only; each call restarts the count from 0.
        setCurPercent(min(percent, 100))
    }
}
