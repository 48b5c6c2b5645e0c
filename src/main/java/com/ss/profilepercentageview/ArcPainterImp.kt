package com.ss.profilepercentageview

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF

/**
 * Draws a gauge arc that opens downwards: it starts at START_ANGLE and a full arc sweeps
 * FULL_SWEEP degrees, inset by half the stroke so the stroke stays inside the view.
 */
abstract class ArcPainterImp(override var backColor: Int, arcWidth: Float) : Painter {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
    }
    private val bounds = RectF()
    private var width = 0
    private var height = 0
    private var dashEnable = false
    private var dashWidth = 0f
    private var dashSpace = 0f

    override fun setDashEnable(value: Boolean) {
        dashEnable = value
        updateDash()
    }

    override fun setDashSpace(value: Float) {
        dashSpace = value
        updateDash()
    }

    override fun setDashWidth(value: Float) {
        dashWidth = value
        updateDash()
    }

    override fun setArcWidth(value: Float) {
        paint.strokeWidth = value
    }

    override fun setRounded(value: Boolean) {
        paint.strokeCap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT
    }

    /**
     * Height comes before width here, the reverse of View.onSizeChanged.
     */
    override fun onSizeChanged(height: Int, width: Int) {
        this.height = height
        this.width = width
    }

    private fun updateDash() {
        // Dashing needs both lengths above zero; otherwise the arc is drawn solid.
        paint.pathEffect = if (dashEnable && dashWidth > 0f && dashSpace > 0f)
            DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f) else null
    }

    /**
     * The part of the full arc to draw, from 0 to 1.
     */
    protected abstract fun fraction(): Float

    override fun draw(canvas: Canvas) {
        // Half the stroke lies outside the path, so the square is shrunk by it on every side. E.g.
        // a 200×100 view with a 20 px stroke: side 100, bounds (60, 10, 140, 90).
        val inset = paint.strokeWidth / 2f
        val side = minOf(width, height).toFloat()
        val left = (width - side) / 2f + inset
        val top = (height - side) / 2f + inset
        bounds.set(left, top, left + side - 2f * inset, top + side - 2f * inset)
        paint.color = backColor
        // Canvas angles run clockwise from 3 o'clock, so 135° is bottom-left and a 270° sweep ends
        // bottom-right, leaving the bottom quarter open.
        canvas.drawArc(bounds, START_ANGLE, FULL_SWEEP * fraction(), false, paint)
    }

    companion object {
        const val START_ANGLE = 135f
        const val FULL_SWEEP = 270f
    }
}

/**
 * The gauge's track: the whole arc.
 */
class ArcBackgroundPainterImp(backColor: Int, arcWidth: Float) :
    ArcPainterImp(backColor, arcWidth), ArcBackgroundPainter {
    override fun fraction() = 1f
}

/**
 * The gauge's reading: the part of the arc that value fills, from 0 to max.
 */
class ArcProgressPainterImp(backColor: Int, arcWidth: Float, private val max: Int) :
    ArcPainterImp(backColor, arcWidth), ArcProgressPainter {
    private var value = 0

    override fun setValue(value: Int) {
        // Clamping keeps the arc from sweeping past the track or backwards.
        this.value = value.coerceIn(0, max)
    }

    /**
     * E.g. value 40 of max 100 sweeps 0.4 × 270 = 108°.
     */
    override fun fraction() = value.toFloat() / max
}
