/*
 * Draws a full gray ring, a blue arc from the top covering the stored percentage, and the
 * percentage text centred inside. setPercentage clamps the value and invalidates, onSizeChanged
 * sizes the ring's rectangle, and onDraw uses both. Subclasses reach the paints, bounds and
 * progress directly.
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
 * A ring filled to the percentage (0..100) with the number in its middle.
 */
open class PercentageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    protected val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.color_gray_main1)
        // Stroke widths are 8 dp converted to pixels. The text size below uses scaledDensity, so
        // it follows the user's font scale.
        strokeWidth = 8f * resources.displayMetrics.density
    }
    protected val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.color_blue_light)
        strokeWidth = 8f * resources.displayMetrics.density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_blue_title)
        textAlign = Paint.Align.CENTER
        textSize = 24f * resources.displayMetrics.scaledDensity
    }
    protected val bounds = RectF()

    protected var progress: Int = 0

    fun setPercentage(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = progressPaint.strokeWidth
        // Inset by the full stroke width so the stroke, which is centred on the oval's edge, stays
        // inside the view.
        bounds.set(inset, inset, w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // Starts at the top (-90°) and sweeps clockwise 3.6° per percent, so 25 draws a quarter
        // ring.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, progressPaint)
        // ascent is negative and descent positive, so subtracting their half-sum puts the middle
        // of the text, not its baseline, on the centre.
        canvas.drawText("$progress%", bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
