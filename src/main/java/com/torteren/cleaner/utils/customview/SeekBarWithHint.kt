/*
 * Adds a text hint, moving with the thumb, on top of the standard seek bar's drawing.
 */
package com.torteren.cleaner.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R

/**
 * A seek bar that writes its value in percent above the thumb.
 */
class SeekBarWithHint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_blue_title)
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Places the hint along the padded track in proportion to progress over max, which is kept
        // at least 1 to avoid dividing by zero. With width 300, padding 20 on each side and
        // progress 50 of 100, x is 20 + 260 × 0.5 = 150.
        val x = paddingLeft + (width - paddingLeft - paddingRight) * progress.toFloat() / max.coerceAtLeast(1)
        // A baseline of -ascent puts the top of the text at the view's top edge.
        canvas.drawText("$progress%", x, -hintPaint.ascent(), hintPaint)
    }
}
