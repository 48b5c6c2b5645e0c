/*
 * Draws a 0 to MAX_VALUE gauge by layering two painters on one square: onDraw draws the full track
 * first and the progress arc over it, so the reading stays on top. setValue either jumps to a
 * value or runs a ValueAnimator whose frames all go through show, which stores the value, hands it
 * to the progress painter (which clamps it to 0..MAX_VALUE) and invalidates. The painters learn
 * their size only from onSizeChanged, so before the first layout they hold a size of zero.
 */
package com.ss.profilepercentageview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * A gauge that shows a value from 0 to MAX_VALUE as an arc over a full-length track.
 */
class ProfilePercentageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stroke width in pixels, shared by both painters, e.g. 8 dp at density 2.75 gives 22 px.
     */
    private val arcWidth = ARC_WIDTH_DP * resources.displayMetrics.density
    private val backgroundPainter: ArcBackgroundPainter = ArcBackgroundPainterImp(TRACK_COLOR, arcWidth)
    private val progressPainter: ArcProgressPainter = ArcProgressPainterImp(PROGRESS_COLOR, arcWidth, MAX_VALUE)
    private var value = 0
    private var animator: ValueAnimator? = null

    init {
        backgroundPainter.setRounded(true)
        progressPainter.setRounded(true)
    }

    /**
     * Moves the arc to value; with animate it sweeps there from the value shown now.
     */
    fun setValue(value: Int, animate: Boolean) {
        // Cancelling first keeps an older animation's later frames from overwriting the new value.
        animator?.cancel()
        if (animate) {
            // Starting from this.value, the last value shown, even mid-animation, keeps the sweep
            // continuous.
            animator = ValueAnimator.ofInt(this.value, value).apply {
                duration = ANIMATION_MILLISECONDS
                addUpdateListener { show(it.animatedValue as Int) }
                start()
            }
        } else {
            show(value)
        }
    }

    private fun show(value: Int) {
        this.value = value
        progressPainter.setValue(value)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The painters take height first.
        backgroundPainter.onSizeChanged(h, w)
        progressPainter.onSizeChanged(h, w)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPainter.draw(canvas)
        progressPainter.draw(canvas)
    }

    companion object {
        const val MAX_VALUE = 100
        const val ARC_WIDTH_DP = 8f
        const val ANIMATION_MILLISECONDS = 400L
        val TRACK_COLOR = Color.argb(80, 128, 128, 128)
        val PROGRESS_COLOR = Color.rgb(0, 176, 255)
    }
}
