/*
 * Draws a three-axis radar chart. onSizeChanged fixes the center and radius, and onDraw then
 * paints the background circles and axis lines, the filled data triangle with dots at its
 * vertices, and the axis titles. Each step reconfigures one shared Paint. Axis i points clockwise
 * from twelve o'clock by the sum of the first i entries of degArray, which puts the axes at 0, 130
 * and 230 degrees. Each vertex sits at 0.14 or 0.86 of the radius, depending on whether setTags
 * supplied a tag with that axis's code.
 */
package com.user.wisdomOral.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Tag
import kotlin.math.cos
import kotlin.math.sin

/**
 * 自定义健康报告雷达view
 * 又称[戴布拉图]
 */
class HealthReportView : View {
    /**
     * Center and radius stay zero until onSizeChanged runs, and every draw step and getVertexPoint
     * reads them.
     */
    private var mCenterX: Float = 0F
    private var mCenterY: Float = 0F
    private var mRadius: Float = 0F
    /**
     * Shared by all draw steps. drawText calls reset on it, so drawBackground and drawRegion set
     * again each property they rely on for the next frame.
     */
    private lateinit var mPaint: Paint
    
    private var TEXT_SIZE = 12F
    /**
     * Starts in dp and becomes pixels in init. The attribute-reading constructors call initAttr
     * before init, so a value read from XML is also treated as dp and converted.
     */
    private var TITLE_MARGIN = 10F
    /**
     * Stays in dp, and onSizeChanged converts it when shrinking the radius.
     */
    private var TOP_MARGIN = 25F
    private val SESAME_TITLE = arrayOf("牙周问题", "牙龈问题", "敏感问题").toList()//标题文字
    /**
     * Degrees between consecutive axes, applied clockwise. The three entries add up to 360, so the
     * last entry is the gap that closes the circle.
     */
    private val degArray = arrayOf(130, 100, 130).toList()//每个扇形的角度

    /**
     * Read only by getPercent, which checks whether a tag with a matching code is present, not how
     * many there are.
     */
    private val tags = mutableListOf<Tag>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(context, attrs)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttr(context, attrs)
        init(context)
    }

    private fun init(context: Context) {
        mPaint = Paint()
        TITLE_MARGIN = dp2px(TITLE_MARGIN)
    }

    /**
     * Reads styleable indexes 0 and 1 as floats, defaulting to the same values the fields start
     * with.
     */
    private fun initAttr(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.HealthReportView
            )
            if (typedArray != null) {
                TITLE_MARGIN = typedArray.getFloat(0, 10F)
                TOP_MARGIN = typedArray.getFloat(1, 25F)
                typedArray.recycle()
            }
        }
    }

    /**
     * Order matters: the background goes first so the data region paints over it, and the titles
     * go last so they sit on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawRegion(canvas)
        drawText(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        mPaint.apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = this@HealthReportView.dp2px(1F)
            color = Color.parseColor("#1C000000")
            style = Paint.Style.STROKE
        }

        // 1.画可视化雷达轮廓
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint)
        // The inner ring at two thirds of the radius lies between the two possible vertex
        // distances, 0.14 and 0.86.
        mPaint.color = Color.parseColor("#08000000")
        canvas.drawCircle(mCenterX, mCenterY, mRadius * 0.66F, mPaint)

        // 2.画对称轴直线
        val startX = mCenterX
        val startY = mCenterY
        val stopX = mCenterX
        val stopY = mCenterY - mRadius
        mPaint.color = Color.parseColor("#6EDADADA")
        // Each pass rotates the canvas clockwise about the center by the cumulative angle (0, 130,
        // then 230 degrees) and draws the same upward line, so the axes match the directions
        // getVertexPoint computes. save and restore keep the rotations from stacking.
        for (i in SESAME_TITLE.indices) {
            canvas.save()
            canvas.rotate(
                degArray.subList(0, i).sum().toFloat(),
                mCenterX,
                mCenterY
            )
            canvas.drawLine(startX, startY, stopX, stopY, mPaint)
            canvas.restore()
        }
    }

    private fun drawRegion(canvas: Canvas) {
        val mPath = Path()
        var startPoint = Point(0, 0)
        canvas.save()
        mPaint.apply {
            color = Color.parseColor("#A9D3FF")
            strokeWidth = this@HealthReportView.dp2px(2F)
        }
        // Collects the y of vertices 1 and 2 only, because vertex 0 becomes startPoint. Together
        // they bound the vertical gradient.
        var maxY = 0F
        for (i in SESAME_TITLE.indices) {
            val percent = getPercent(i)
            val vertexPoint = getVertexPoint(i, percent)
            val pointX = vertexPoint.x
            val pointY = vertexPoint.y
            if (i == 0) {
                mPath.moveTo(pointX.toFloat(), pointY.toFloat())
                startPoint = vertexPoint
            } else {
                val tempY = pointY.toFloat()
                if (maxY < tempY) maxY = tempY
                mPath.lineTo(pointX.toFloat(), pointY.toFloat())
            }
        }
        mPath.close()
        // The path is stroked first, then filled with the gradient over it, and the dots are drawn
        // afterwards in the solid color still set on the paint.
        mPaint.style = Paint.Style.STROKE
        canvas.drawPath(mPath, mPaint)
        mPaint.style = Paint.Style.FILL
        // With center y 100, radius 50 and all three tags present, vertex 0 is at y 57 and
        // vertices 1 and 2 truncate to y 127, so the gradient runs from y 57 to 127.
        mPaint.shader = LinearGradient(
            startPoint.x.toFloat(),
            startPoint.y.toFloat(),
            startPoint.x.toFloat(),
            maxY,
            Color.parseColor("#A1F6FA"),
            Color.parseColor("#A9D3FF"),
            Shader.TileMode.MIRROR
        )
        canvas.drawPath(mPath, mPaint)
        mPaint.shader = null
        mPaint.style = Paint.Style.FILL_AND_STROKE
        for (i in SESAME_TITLE.indices) {
            val percent = getPercent(i)
            val vertexPoint = getVertexPoint(i, percent)
            canvas.drawCircle(
                vertexPoint.x.toFloat(),
                vertexPoint.y.toFloat(),
                this@HealthReportView.dp2px(2.5F),
                mPaint
            )
        }

        canvas.restore()
    }

    private fun drawText(canvas: Canvas) {
        // Clears the stroke width, style and color left by the earlier steps before the text
        // settings are applied.
        mPaint.reset()
        mPaint.apply {
            isAntiAlias = true
            isDither = true
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                TEXT_SIZE,
                this@HealthReportView.resources.displayMetrics
            )
            color = Color.parseColor("#CC272727")
        }
        val fontMetrics = mPaint.fontMetrics
        // Titles anchor to the outer-circle points (percent 1). The top title is centered above
        // the circle, with its baseline raised by fontMetrics.bottom so descenders clear the
        // margin. The other two are offset outward by TITLE_MARGIN, and subtracting the negative
        // fontMetrics.top places each text's top edge at its vertex height.
        for (i in SESAME_TITLE.indices) {
            canvas.save()
            val vertexPoint = getVertexPoint(i, 1F)
            when (i) {
                0 -> {
                    mPaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(
                        SESAME_TITLE[i],
                        mCenterX,
                        mCenterY - mRadius - TITLE_MARGIN - fontMetrics.bottom,
                        mPaint
                    )
                }
                1 -> {
                    mPaint.textAlign = Paint.Align.LEFT
                    canvas.drawText(
                        SESAME_TITLE[i],
                        vertexPoint.x + TITLE_MARGIN,
                        vertexPoint.y - fontMetrics.top,
                        mPaint
                    )
                }
                2 -> {
                    mPaint.textAlign = Paint.Align.RIGHT
                    canvas.drawText(
                        SESAME_TITLE[i],
                        vertexPoint.x - TITLE_MARGIN,
                        vertexPoint.y - fontMetrics.top,
                        mPaint
                    )
                }
            }
            canvas.restore()
        }
    }

    /**
     * An index with no matching tag, or one outside 0..2, gives 0.14, and any match gives 0.86.
     */
    private fun getPercent(index: Int) = when (index) {
        0 -> tags.filter { it.code == "yzwt" }
        1 -> tags.filter { it.code == "yywt" }
        2 -> tags.filter { it.code == "ycmg" }
        else -> null
    }.isNullOrEmpty().let { if (it) 0.14F else 0.86F }

    /**
     * The angle is measured clockwise from straight up, so x adds sin and y subtracts cos, because
     * screen y grows downward. At index 1 (130 degrees) with center (150, 100), radius 50 and
     * percent 1, the point is about (188, 132) after truncation to whole pixels.
     */
    private fun getVertexPoint(index: Int, percent: Float): Point {
        return Point(
            (mCenterX + mRadius * sin(Math.toRadians(degArray.subList(0, index).sum().toDouble())) * percent).toInt(),
            (mCenterY - mRadius * cos(Math.toRadians(degArray.subList(0, index).sum().toDouble())) * percent).toInt()
        )
    }

    /**
     * For 300 by 200 px at density 2, the center is (150, 100) and the radius is 100 - (25*2 +
     * 0.5) = 49.5.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mCenterX = measuredWidth / 2F
        mCenterY = measuredHeight / 2F
        mRadius = mCenterX.coerceAtMost(mCenterY) - this@HealthReportView.dp2px(TOP_MARGIN)
    }

    /**
     * Copies the elements into tags, so later changes to the caller's list don't affect the chart.
     * invalidate schedules a redraw.
     */
    fun setTags(tag: List<Tag>) {
        tags.clear()
        tags.addAll(tag)
        invalidate()
    }
}
