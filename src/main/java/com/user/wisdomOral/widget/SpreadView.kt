package com.user.wisdomOral.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The search button of the device search: a filled circle, and while [wave] is on, rings that
 * spread out from it and fade, one new ring every second.
 */
class SpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#41D3D2") }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#41D3D2") }

    /** Age of each ring in frames; a ring is dropped once it reaches the edge. */
    private val rings = mutableListOf<Int>()
    private var frame = 0

    /** Whether the rings spread; turning it off clears them. */
    var wave: Boolean = false
        set(value) {
            field = value
            if (!value) rings.clear()
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = min(width, height) / 2f
        val centerRadius = maxRadius / 3
        if (wave) {
            // 60 frames of about 16 ms make one second per new ring.
            if (frame % 60 == 0) rings.add(0)
            frame++
            val step = (maxRadius - centerRadius) / RING_FRAMES
            val iterator = rings.listIterator()
            while (iterator.hasNext()) {
                val age = iterator.next()
                if (age >= RING_FRAMES) {
                    iterator.remove()
                    continue
                }
                wavePaint.alpha = 255 * (RING_FRAMES - age) / RING_FRAMES / 2
                canvas.drawCircle(cx, cy, centerRadius + step * age, wavePaint)
                iterator.set(age + 1)
            }
            postInvalidateDelayed(16)
        }
        canvas.drawCircle(cx, cy, centerRadius, centerPaint)
    }

    private companion object {
        /** Frames a ring takes from the centre circle to the edge. */
        const val RING_FRAMES = 180
    }
}
