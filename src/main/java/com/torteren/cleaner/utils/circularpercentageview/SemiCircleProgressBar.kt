/*
 * Draws a half ring across the top of the view: a gray track and a blue arc from the left end. The
 * arc's length follows the clamped progress set through setProgress, which invalidates so onDraw
 * repeats with the new value.
 */
package com.torteren.cleaner.utils.circularpercentageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R

/**
 * The upper half of a ring filled from left to right to the progress (0..100).
 */
class SemiCircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.color_gray_main1)
        strokeWidth = 10f * resources.displayMetrics.density
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.color_blue_light)
        strokeWidth = 10f * resources.displayMetrics.density
    }
    private val bounds = RectF()
    private var progress = 0

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = progressPaint.strokeWidth
        // The oval is twice the view's height, so its centre sits on the bottom edge and only its
        // upper half is visible.
        bounds.set(inset, inset, w - inset, 2 * h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(bounds, 180f, 180f, false, trackPaint)
        // Starts at the left (180°) and sweeps clockwise 1.8° per percent, so 50 reaches the top
        // at 270°.
        canvas.drawArc(bounds, 180f, progress * 1.8f, false, progressPaint)
    }
}
