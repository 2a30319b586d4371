/*
 * Draws two 100-degree arcs facing each other and turns them 10 degrees a frame while started. The
 * spin keeps itself going because each onDraw asks for the next frame, and stop ends it at the
 * next draw. Subclasses reuse it unchanged.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R

/**
 * A loader of two arcs turning round while started; stopped, it draws nothing.
 */
open class RotateLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.color_blue_light)
        strokeWidth = 4f * resources.displayMetrics.density
    }
    private val bounds = RectF()
    private var angle = 0f

    var isStart = false
        private set

    fun start() {
        isStart = true
        invalidate()
    }

    fun stop() {
        isStart = false
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = paint.strokeWidth
        // Inset by the full stroke width so the stroke and its round caps stay inside the view; at
        // density 2 that is 8 px on each side.
        bounds.set(inset, inset, w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isStart) return
        canvas.drawArc(bounds, angle, 100f, false, paint)
        canvas.drawArc(bounds, angle + 180f, 100f, false, paint)
        // Wraps within 0 to 360, so 36 frames make one full turn.
        angle = (angle + 10f) % 360f
        postInvalidateOnAnimation()
    }
}
