/*
 * Draws a horizontal bar with rounded ends along the top edge of the view. The bar is
 * mStrokeHeight tall, and its width is mProgress/MAX_PROGRESS of the view's width. The setters
 * change progress, height or color and then call invalidate, so onDraw repaints from those fields.
 * The two animate methods use a one-second ValueAnimator to move mProgress frame by frame.
 */
package com.torteren.cleaner.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R

class CustomProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mProgress: Int = 0
    private var mStrokeHeight: Float = 0f
    private val mPaint = Paint()

    private var mStrokeBackground: Int = Color.WHITE  // Stroke color

    init {
        initView()
    }

    private fun initView(){
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND

        mPaint.color = mStrokeBackground
        // The height comes from the application context's resources, not from the context passed
        // to this view.
        mStrokeHeight = MyCleanApp.context().resources.getDimension(R.dimen._2sdp) // Default stroke height
    }

    private fun drawProgress(canvas: Canvas) {
        val rect = RectF()

        // The ratio is computed in floats, so integer division does not truncate it. For example,
        // a progress of 50 gives 0.5, and on a 400 px wide view the bar is 200 px wide.
        val ratio = (mProgress.toFloat()) / (MAX_PROGRESS.toFloat())
        rect.set(0f, (0).toFloat(),ratio * width, mStrokeHeight)
        // The corner radius equals the bar height, which rounds the ends.
        canvas.drawRoundRect(rect, mStrokeHeight, mStrokeHeight, mPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
    }

    fun animateProgress(progress: Int) {
        // The animation goes from the current value up to 100 and then back to the target, within
        // one second. For example, from 20 with a target of 60 it runs 20→100→60.
        val animator = ValueAnimator.ofInt(mProgress, MAX_PROGRESS, progress)
        animator.interpolator = LinearInterpolator()
        animator.duration = ANIMATE_DURATION
        animator.addUpdateListener {
            // Each frame stores the animated value, so a later call starts from wherever the bar
            // is drawn.
            mProgress  = it.animatedValue as Int
            invalidate()
        }
        animator.start()
    }

    fun setProgress(progress: Int) {
        mProgress = progress
        invalidate()
    }

    fun setStrokeHeight(progress: Float) {
        mStrokeHeight = progress
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        mStrokeBackground = color
        mPaint.color = mStrokeBackground
        invalidate()
    }

    fun animateUpdateProgress(progress: Int) {
        // This moves straight from the current value to the target, without passing through 100.
        val animator = ValueAnimator.ofInt(mProgress, progress)
        animator.interpolator = LinearInterpolator()
        animator.duration = ANIMATE_DURATION
        animator.addUpdateListener {
            mProgress  = it.animatedValue as Int
            invalidate()
        }
        animator.start()
    }

    companion object {
        private const val MAX_PROGRESS: Int = 100
        private const val ANIMATE_DURATION: Long = 1000
    }
}
