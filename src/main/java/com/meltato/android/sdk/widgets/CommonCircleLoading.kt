/*
 * Draws a loading spinner of eight short rays spaced 45 degrees apart, whose brightness cycles
 * around the circle. Construction fills the ray direction table, sets up the shared paint and
 * starts the animator. onMeasure forces a square size and derives the stroke width and radius.
 * Each animator update stores progress and invalidates, and onDraw turns that progress into an
 * alpha for each ray. The animator is cancelled on detach and started again on attach if it is not
 * running.
 */
package com.meltato.android.sdk.widgets

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.R
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("AnimatorKeep")
class CommonCircleLoading(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f
    /**
     * A negative value means unset, so onMeasure derives it from the size only on the first
     * measure.
     */
    private var strokeWidth = -1f
    private var progress = 255f
    private val animator = ObjectAnimator.ofFloat(0.0f, 255.0f)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rayVectors: ArrayList<Pair<Double, Double>> = arrayListOf()

    init {
        init(context)
    }

    private fun init(context: Context) {
        paint.apply {
            this.isAntiAlias = true
            this.strokeCap = Paint.Cap.ROUND
            this.style = Paint.Style.FILL
            this.color = ContextCompat.getColor(
                context,
                R.color.color_ads
            )
        }

        rayVectors.clear()
        // Angles 0, 45 and so on up to 315 give eight unit vectors; x uses sin and y uses cos, so
        // ray 0 points straight up once onDraw subtracts y, since canvas y grows downward.
        for (i in 0 until 360 step 45) {
            val rad = Math.toRadians(i.toDouble()).toFloat()
            val vectorX = sin(rad.toDouble())
            val vectorY = cos(rad.toDouble())
            rayVectors.add(vectorX to vectorY)
        }
        startAnimation(500)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val innerAlpha = 255 - progress
        val innerRadius = radius - strokeWidth
        rayVectors.forEachIndexed(fun(i, pair) {
            val outerX = centerX + pair.first * radius
            val outerY = centerY - pair.second * radius
            val innerX = centerX + pair.first * innerRadius
            val innerY = centerY - pair.second * innerRadius
            // Each ray is one eighth dimmer than the next, shifted by the animation progress
            var alpha = 255.0 - (8 - i) * 255 * 0.125 + innerAlpha
            // Wraps alpha back into range: with progress 0, ray 1 gets 31.875 + 255 = 286.875 and
            // is drawn as 31, while ray 0 stays at 255.
            if (alpha > 255) alpha -= 255
            paint.alpha = alpha.toInt()
            canvas.drawLine(
                outerX.toFloat(),
                outerY.toFloat(), innerX.toFloat(), innerY.toFloat(), paint
            )
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(size, size)
        if (this.strokeWidth < 0) {
            this.strokeWidth = (size / 8).toFloat()
        }
        // For size 80, the stroke width is 10, the radius 35 and the inner radius 25, and the
        // round caps add half a stroke so the outer tips reach the view edge at 40.
        radius = (size.coerceAtMost(size) / 2).toFloat() - strokeWidth / 2
        paint.strokeWidth = strokeWidth
        centerX = size / 2.0f
        centerY = size / 2.0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is already started during construction, so this only restarts it after a
        // detach cancelled it.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }


    private fun startAnimation(animationDuration: Long) {
        animator.duration = animationDuration
        // Added once, from init, so each frame runs a single listener that drives both progress
        // and redraw.
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            if (context != null) {
                invalidate()
            } else {
                try {
                    animator.cancel()
                } catch (e: Exception) {
                }
            }
        }
        animator.interpolator = LinearInterpolator()
        // The animation repeats forever over 0 to 255 and is cancelled when the view is detached,
        // then started again when it is attached.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }
}
