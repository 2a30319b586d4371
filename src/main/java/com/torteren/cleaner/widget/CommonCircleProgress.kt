/*
 * Draws a square ring-shaped progress indicator made of a full background ring, a gradient arc
 * whose length is mProgress as a share of maxProgressBar, and a filled disc inside the ring.
 * Callers change its state through setters or through ValueAnimator and AnimatorSet runs. Their
 * update listeners write mProgress, the two gradient colors or the paint alpha and then call
 * invalidate, so each frame is rebuilt in onDraw from those fields. isFromRightToLeft chooses
 * between a clockwise arc and a counter-clockwise arc covering the remainder, and the blink and
 * clear methods switch it while mirroring the progress value.
 */
package com.torteren.cleaner.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.torteren.cleaner.R

import kotlin.math.min

class CommonCircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        const val MAX_PERCENT = 100f
        const val ALPHA_COLOR = 1f
        /**
         * 270 degrees is the top of the circle in Canvas angles, where 0 is at three o'clock and
         * angles grow clockwise. Both arcs and the gradient rotation start there.
         */
        private const val START_ANGLE_VALUE = 270
        private const val MAX_SWEEP_ANGLE_VALUE = 360
        /**
         * Divisor for the default stroke width, so a 320 px view gets a 20 px stroke.
         */
        private const val ARC_WIDTH = 16
        const val DIRECTION_RIGHT_TO_LEFT = 0
        const val DIRECTION_LEFT_TO_RIGHT = 1
        private const val PAINT_ALPHA = 255
        private const val DURATION_300L = 300L
        private const val DURATION_400L = 400L
        private const val DURATION_1000L = 1000L
        private const val DURATION_1500L = 1500L
        /**
         * The smooth animation ends here instead of at maxProgressBar when it targets the maximum,
         * so the ring stops just short of closing before it fades.
         */
        private const val MAX_DELTA_PERCENT = 99f
        /**
         * The start color sits at stops 0 and 1 and the end color at 0.5, so the sweep begins and
         * ends on the same color and shows no seam.
         */
        private const val POSITION_START_COLOR = 0f
        private const val POSITION_CENTER_COLOR = 0.5f
        private const val POSITION_END_COLOR = 1f
    }

    /**
     * Measured in the units of maxProgressBar. drawCircle caps it at MAX_PERCENT.
     */
    private var mProgress: Float = 0f
    private var mProgressBackgroundColor: Int = ContextCompat.getColor(context,R.color.white_80)
    private var mCircleBackgroundColor: Int = ContextCompat.getColor(context,R.color.color_white_40)
    /**
     * A negative value means no width has been chosen yet, and drawCircle then replaces it with a
     * size-based width.
     */
    private var mStrokeWidth: Int = -1
    private var mProgressColorEnd: Int = ContextCompat.getColor(context,R.color.color_white)
    private var mProgressColorStart: Int = ContextCompat.getColor(context,R.color.color_white)
    private var mOldProgressColorEnd: Int = mProgressColorEnd
    private var mOldProgressColorStart: Int = mProgressColorStart
    /**
     * When true, a positive (clockwise) sweep of the progress share is drawn. When false, the
     * counter-clockwise remainder is drawn.
     */
    private var isFromRightToLeft: Boolean = true
    /**
     * The alpha of this paint is animated, so the blink and clear paths reset it to fully opaque.
     */
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPaintBackground: Paint = Paint()
    /**
     * Denominator for the arc share. setMaxProgress keeps it at or below MAX_PERCENT.
     */
    private var maxProgressBar : Float = 100f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircle(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square so the ring stays circular, for example a 300 by 500 measure becomes 300
        // by 300.
        val size = min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    private fun drawCircle(canvas: Canvas) {
        // This runs only while the width is negative, so the first computed value is kept even if
        // the view is later resized.
        if (mStrokeWidth < 0) mStrokeWidth = min(width, height) / ARC_WIDTH
        // The stroke is centered on the path, so the rect is inset by half the stroke on each
        // side. Without the inset, the outer half of the ring would be clipped.
        val rect = RectF(
            mStrokeWidth / 2f,
            mStrokeWidth / 2f,
            width - mStrokeWidth / 2f,
            height - mStrokeWidth / 2f
        )
        mPaintBackground.color = mProgressBackgroundColor
        mPaintBackground.strokeWidth = mStrokeWidth.toFloat()
        mPaintBackground.isAntiAlias = true
        mPaintBackground.style = Paint.Style.STROKE
        mPaintBackground.strokeCap = Paint.Cap.ROUND

        // The shader is rebuilt on every frame so that it picks up the current, possibly
        // animating, colors.
        val shader = SweepGradient(
            measuredWidth / 2.0f,
            measuredHeight / 2.0f,
            intArrayOf(mProgressColorStart, mProgressColorEnd, mProgressColorStart),
            floatArrayOf(POSITION_START_COLOR, POSITION_CENTER_COLOR, POSITION_END_COLOR)
        )
        val matrix = Matrix()
        // A sweep gradient starts at three o'clock. Rotating it 270 degrees about the center moves
        // the start color to the top, where the arcs begin.
        matrix.setRotate(START_ANGLE_VALUE.toFloat(), measuredWidth / 2.0f, measuredHeight / 2.0f)
        shader.setLocalMatrix(matrix)

        mPaint.strokeWidth = mStrokeWidth.toFloat()
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.STROKE
        mPaint.shader = shader

        canvas.drawArc(
            rect,
            START_ANGLE_VALUE.toFloat(),
            MAX_SWEEP_ANGLE_VALUE.toFloat(),
            false,
            mPaintBackground
        )
        // The cap is stored back into the field, so clearAnimationBlink later mirrors the capped
        // value.
        if(mProgress > MAX_PERCENT) mProgress = MAX_PERCENT
        if (isFromRightToLeft) {
            // The sweep is 360 times the share, so progress 25 with max 100 gives 90 degrees, from
            // the top to three o'clock.
            canvas.drawArc(
                rect,
                START_ANGLE_VALUE.toFloat(),
                MAX_SWEEP_ANGLE_VALUE * (mProgress / maxProgressBar),
                false,
                mPaint
            )
        } else {
            // A negative sweep runs counter-clockwise from the top over the part the share leaves
            // out, so progress 25 of 100 gives -270 degrees.
            canvas.drawArc(
                rect,
                START_ANGLE_VALUE.toFloat(),
                -(MAX_SWEEP_ANGLE_VALUE - MAX_SWEEP_ANGLE_VALUE * (mProgress / maxProgressBar)),
                false,
                mPaint
            )
        }
        // The disc radius is half the size minus one full stroke, which is the inner edge of the
        // ring, so the disc fills the hole without covering the ring.
        val paint = Paint()
        paint.color = mCircleBackgroundColor
        paint.isAntiAlias = true
        canvas.drawCircle(
            width / 2f, height / 2f,
            min(
                width / 2f - mStrokeWidth, height / 2f - mStrokeWidth
            ), paint
        )
    }


    fun setProgressCircle(progress: Float) {
        mProgress = progress
        invalidate()
    }

    /**
     * Tweens between two values using ValueAnimator's default interpolator, with a default
     * duration of 300 ms. Note that toProgress is the first parameter.
     */
    fun animateProgressLinearAnimation(
        toProgress: Float,
        fromProgress: Float = 0f,
        duration: Long = DURATION_300L,
        listener: Animator.AnimatorListener? = null
    ) {
        val graphAnimAnimator = ValueAnimator.ofFloat(fromProgress, toProgress)
        graphAnimAnimator.duration = duration
        graphAnimAnimator.addUpdateListener {
            mProgress = it.animatedValue as Float
            invalidate()
        }
        listener?.let { graphAnimAnimator.addListener(listener) }
        graphAnimAnimator.start()
    }

    /**
     * Without animation, the colors are stored and shouldInvalidate decides whether to redraw now.
     * With animation, shouldInvalidate is not read, because each frame calls invalidate.
     */
    fun setColorCircleGraph(
        startColor: Int, endColor: Int,
        shouldInvalidate: Boolean = true,
        shouldAnimation: Boolean = false,
        duration: Long = DURATION_1000L
    ) {
        if (shouldAnimation.not()) {
            if (shouldInvalidate) {
                mProgressColorStart = startColor
                mProgressColorEnd = endColor
                invalidate()
            } else {
                mProgressColorStart = startColor
                mProgressColorEnd = endColor
            }
            return
        }
        // Each animator blends the ARGB channels from the color shown now to the target, so a
        // change started mid-animation continues from the current blend.
        val colorStartAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(), mProgressColorStart,
            startColor
        )
        val colorEndAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(), mProgressColorEnd,
            endColor
        )
        colorStartAnimator.addUpdateListener {
            mProgressColorStart = it.animatedValue as Int
            invalidate()
        }
        colorStartAnimator.duration = duration
        colorEndAnimator.addUpdateListener {
            mProgressColorEnd = it.animatedValue as Int
            invalidate()
        }

        colorEndAnimator.duration = duration
        val animatorSet = AnimatorSet()
        animatorSet.apply {
            playTogether(colorStartAnimator, colorEndAnimator)
            // An AnimatorSet interpolator is applied to its child animators, so both colors ease
            // out together.
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mOldProgressColorStart = mProgressColorStart
                    mOldProgressColorEnd = mProgressColorEnd
                }
            })
            start()
        }
    }

    /**
     * animateSmoothProgressBar is special animation have 3 step progress bar:
     * step 1 to progress animation -> progress bar to progress add max 5 value
     * step 2 to progress animation -> progress bar to progress minus 3
     * step 3 to progress animation -> progress bar from step 2 animation to progress value
     */
    fun animateSmoothProgressBar(
        fromProgress: Float,
        toProgress: Float,
        delay: Int,
        newStartColor: Int,
        newEndColor: Int,
        listener: Animator.AnimatorListener? = null
    ) {
        // Equal values count as decreasing and give -1.
        val direction = if (toProgress - fromProgress > 0) 1 else -1
        // The animation overshoots and then undershoots the target. From 20 to 60 the keyframes
        // are 20, 65, 57, 60, and from 60 to 20 they are 60, 15, 23, 20. Only the upper side is
        // capped at maxProgressBar.
        val animFirstProgress = toProgress + direction * 5


        val animFirstToProgress = if (animFirstProgress > maxProgressBar) {
            maxProgressBar
        } else {
            animFirstProgress
        }
        val animSecondProgress = toProgress - direction * 3
        val animSecondToProgress = if (animSecondProgress > maxProgressBar) {
            maxProgressBar
        } else {
            animSecondProgress
        }
        // Exact equality with maxProgressBar selects the closing path. For example, from 40 to 100
        // with max 100 the keyframes are 40, 97, 99, and the arc then fades out instead of
        // reaching 100.
        val graphAnimAnimator = if (toProgress == maxProgressBar) {
            ValueAnimator.ofFloat(fromProgress, animSecondToProgress, MAX_DELTA_PERCENT)
        } else {
            ValueAnimator.ofFloat(
                fromProgress,
                animFirstToProgress,
                animSecondToProgress,
                toProgress
            )
        }
        graphAnimAnimator.addUpdateListener {
            mProgress = it.animatedValue as Float
            invalidate()
        }
        graphAnimAnimator.duration = DURATION_1000L

        val colorStartAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), mProgressColorStart, newStartColor)
        val colorEndAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), mProgressColorEnd, newEndColor)
        colorStartAnimator.addUpdateListener {
            mProgressColorStart = it.animatedValue as Int
            invalidate()
        }
        colorStartAnimator.duration = DURATION_1000L
        colorEndAnimator.addUpdateListener {
            mProgressColorEnd = it.animatedValue as Int
            invalidate()
        }
        colorEndAnimator.duration = DURATION_1000L

        // Alpha fade over 400 ms. It plays only in the closing case, after the progress and color
        // animators finish.
        val animValue = ValueAnimator.ofInt(PAINT_ALPHA, 0).setDuration(DURATION_400L)
        animValue.addUpdateListener {
            mPaint.alpha = it.animatedValue as Int
            invalidate()
        }
        val animatorSet = AnimatorSet()
        animatorSet.apply {
            interpolator = DecelerateInterpolator()
            startDelay = delay.toLong()
            if (toProgress == maxProgressBar) {
                play(graphAnimAnimator).with(colorStartAnimator).with(colorEndAnimator)
                    .before(animValue)
            } else {
                play(graphAnimAnimator).with(colorStartAnimator).with(colorEndAnimator)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Restores full opacity at start, because an earlier closing run left the paint
                // alpha at 0.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    mPaint.alpha = PAINT_ALPHA
                    listener?.onAnimationStart(animation)
                }

                // Records the final colors and then forwards the event. The caller receives the
                // set's callbacks, not those of the inner animators.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mOldProgressColorStart = mProgressColorStart
                    mOldProgressColorEnd = mProgressColorEnd
                    listener?.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    listener?.onAnimationRepeat(animation)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    listener?.onAnimationCancel(animation)
                }
            })
            start()
        }
    }

    /**
     * Runs a single clockwise sweep on an accelerating curve, from 0 to 100 over 1500 ms by
     * default.
     */
    fun startBlinkAnimation(
        fromProgress: Float = 0f,
        toProgress: Float = MAX_PERCENT,
        duration: Long = DURATION_1500L,
        listener: Animator.AnimatorListener? = null
    ) {
        // Set before start so every frame of this run draws clockwise, whatever the previous
        // direction was.
        isFromRightToLeft = true
        val graphAnimAnimator = ValueAnimator.ofFloat(fromProgress, toProgress)
        graphAnimAnimator.duration = duration
        graphAnimAnimator.interpolator = AccelerateInterpolator()
        graphAnimAnimator.addUpdateListener {
            mProgress = it.animatedValue as Float
            invalidate()
        }
        graphAnimAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This comparison is always true, and the one in onAnimationCancel is always
                // false. ValueAnimator calls onAnimationEnd after onAnimationCancel, so a
                // cancelled run also finishes with true.
                isFromRightToLeft = DIRECTION_RIGHT_TO_LEFT == 0
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                isFromRightToLeft = DIRECTION_RIGHT_TO_LEFT == 1
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                listener?.onAnimationStart(animation)
            }
        })
        graphAnimAnimator.start()
    }

    /**
     * clearAnimation acts on a view Animation attached to this view. The ValueAnimators started by
     * the methods above are not held by the view.
     */
    fun clearAnimationGraphCircle() {
        clearAnimationBlink()
        alpha = ALPHA_COLOR
        clearAnimation()
    }

    fun clearAnimationBlink() {
        mPaint.alpha = PAINT_ALPHA
        // Switching to the counter-clockwise path and mirroring the value together keep the same
        // arc length, so the ring does not jump. Because this runs only from the clockwise state,
        // a second call leaves progress alone.
        if (isFromRightToLeft) {
            isFromRightToLeft = DIRECTION_RIGHT_TO_LEFT == 1
            // This mirrors the value against the max, for example 30 becomes 70 with max 100.
            // Together with the counter-clockwise direction set just above, the painted arc
            // still covers 30% of the ring.
            mProgress = maxProgressBar - mProgress
        }
        // Re-applies the current colors without animation and invalidates, so the view redraws
        // with the new alpha and direction.
        setColorCircleGraph(mProgressColorStart, mProgressColorEnd)
    }

    fun setMaxProgress(maxData: Float){
        // Caps the value at MAX_PERCENT, so 150 becomes 100 and 60 stays 60. There is no redraw
        // here, and the next draw uses the new value.
        maxProgressBar = if(maxData > MAX_PERCENT) MAX_PERCENT else maxData
    }

    /**
     * This Int overload sits beside View.setRotation(Float). Only DIRECTION_RIGHT_TO_LEFT selects
     * the clockwise path, and any other value selects the counter-clockwise one, effective on the
     * next draw.
     */
    fun setRotation(value : Int =  DIRECTION_LEFT_TO_RIGHT){
        isFromRightToLeft = (value == DIRECTION_RIGHT_TO_LEFT)
    }

    /**
     * There is no redraw here. A negative value makes the next draw recompute the size-based
     * width.
     */
    fun setStrokeWidth(value: Int) {
        mStrokeWidth = value
    }

    /**
     * Takes a color resource id rather than a color int, and resolves it against the view's
     * context.
     */
    fun setStrokeColor(color: Int) {
        mProgressBackgroundColor = ContextCompat.getColor(context,color)
        invalidate()
    }

    /**
     * Also takes a color resource id. It sets the fill of the inner disc, not the ring.
     */
    fun setBackgroundCircleColor(color: Int) {
        mCircleBackgroundColor = ContextCompat.getColor(context,color)
        invalidate()
    }
}
