/*
 * Runs a timed animation that sends app icons from the centre of a frame out to its four corners
 * in turn, shrinking each to nothing on the way, then tells a listener it has stopped.
 * playAnimation records the frame and icon sizes, loads the first icon and starts a countdown
 * timer. Each tick dispatches on nextIcon to one of four startIconPosition methods. Each of those
 * animates its own icon view through the shared translation and scale helpers, loads the next list
 * entry into the following view and advances nextIcon, so the four views are used in a fixed
 * cycle. The tick handler advances the list index nextPosition, and the timer and the delayed
 * finish callback are dropped when the view leaves the window.
 */
package com.torteren.cleaner.base

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.torteren.cleaner.databinding.LayoutSprialBinding
import com.torteren.cleaner.listener.animation.AnimationListener
import com.torteren.cleaner.model.TaskInfo

/**
 * Only the constructors that take attributes inflate the layout; built with a context alone,
 * viewBinding stays null, every tick skips its work and only the finish callback has an effect.
 */
class AppIconSpiralView : ConstraintLayout {

    private var viewBinding: LayoutSprialBinding? = null

    /**
     * Index into listAppIcon of the next entry to load; it wraps to 0 at the list size and
     * playAnimation does not reset it, so a second run continues where the last one stopped.
     */
    var nextPosition = 0

    // frame
    var heightFrame: Int = 0
    var widthFrame: Int = 0

    //icon
    var heightIcon: Int = 0
    var widthIcon: Int = 0

    /**
     * Distance from the frame's centre to its edge for a centred icon on each axis; it stays 0
     * until the frame and icon sizes are known, so icons do not move before then.
     */
    var translateYTo: Int = 0
    var translateXTo: Int = 0

    /**
     * Duration in ms of every translation and scale animation. Each icon view is reused every
     * fourth tick, 4 × 300 = 1200 ms apart, so its 450 ms animation has ended before it starts
     * again.
     */
    private val time = 450L
    /**
     * Which icon view the next tick animates; each startIconPosition method sets the following
     * value, so it cycles 1, 2, 3, 4, 1.
     */
    var nextIcon = 1

    // list
    var listAppIcon = mutableListOf<TaskInfo>()

    // interpolator
    private val decelerateInterpolator = DecelerateInterpolator(1.3f)
    /**
     * Each move uses the decelerating curve on one axis and the accelerating one on the other, so
     * the icon covers one axis early and the other late and follows a curve rather than a straight
     * line.
     */
    private val accelerateInterpolator = AccelerateInterpolator(1.3f)

    // running timer and the handler that delivers the delayed finish callback
    private var timer: CountDownTimer? = null
    private var finishHandler: Handler? = null

    /**
     * Stops further ticks and removes the pending onStop call, so the listener is not called after
     * the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        finishHandler?.removeCallbacksAndMessages(null)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = LayoutSprialBinding.inflate(inflater, this, true)
    }

    /**
     * Replaces listAppIcon with the given list and starts a run of about four seconds; the
     * listener's onStop follows 500 ms after the timer finishes.
     */
    fun playAnimation(listener: AnimationListener, listAppIcon: MutableList<TaskInfo>) {
        this.listAppIcon = listAppIcon

        viewBinding?.frameLayout?.let {
            when {
                // Sizes are read at once only if the frame has been laid out and no layout is
                // pending; otherwise a one-shot listener records them on the next layout pass and
                // then removes itself.
                ViewCompat.isLaidOut(it) && !it.isLayoutRequested -> {
                    widthFrame = it.measuredWidth
                    heightFrame = it.measuredHeight
                }
                else -> {
                    it.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            widthFrame = v.measuredWidth
                            heightFrame = v.measuredHeight
                        }
                    })
                }
            }
        }

        // icon1's size is the only icon size measured and is used for the offsets of all four icon
        // views.
        viewBinding?.icon1?.let {
            when {
                ViewCompat.isLaidOut(it) && !it.isLayoutRequested -> {
                    widthIcon = it.measuredWidth
                    heightIcon = it.measuredHeight
                }
                else -> {
                    it.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            widthIcon = v.measuredWidth
                            heightIcon = v.measuredHeight
                        }
                    })
                }
            }
        }

        // Posted to the main looper. The offsets are also recomputed on every tick, so they pick up
        // the measured sizes once the listeners above fill them in. For example, a 300px frame and a 60px
        // icon give a 120px offset, which moves the icon from the centre to the frame's edge.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            translateXTo = (widthFrame - widthIcon) / 2
            translateYTo = (heightFrame - heightIcon) / 2
        }

        // The first entry goes into icon1 here because the first tick animates icon1 before any
        // other view has been loaded.
        if (listAppIcon.isNotEmpty() && context != null) {
            viewBinding?.icon1?.let {
                Glide.with(this)
                    .load(this.listAppIcon[0].appinfo?.loadIcon(context.packageManager))
                    .into(it)
            }
        }

        // Ticks about every 300 ms for 4000 ms, animating one icon view per tick.
        timer = object : CountDownTimer(4000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding?.let {
                    translateXTo = (widthFrame - widthIcon) / 2
                    translateYTo = (heightFrame - heightIcon) / 2
                    when (nextIcon) {
                        ICON_FIRST -> {
                            startIconPositionFirst(translateXTo, translateYTo)
                        }
                        ICON_SECOND -> {
                            startIconPositionSecond(translateXTo, translateYTo)
                        }
                        ICON_THIRD -> {
                            startIconPositionThird(translateXTo, translateYTo)
                        }
                        ICON_FOURTH -> {
                            startIconPositionFourth(translateXTo, translateYTo)
                        }
                    }
                    // Advanced after the call, so the method just run loaded the entry at the old
                    // index; with three entries the index runs 0, 1, 2, 0.
                    nextPosition++
                    if (nextPosition == this@AppIconSpiralView.listAppIcon.size)
                        nextPosition = 0
                }
            }

            override fun onFinish() {
                // Posted on the looper of the thread running onFinish and kept in finishHandler so
                // onDetachedFromWindow can remove it.
                finishHandler = Handler(Looper.myLooper()!!)
                finishHandler?.postDelayed({
                    listener.onStop()
                }, 500)
            }
        }.start()
    }

    /**
     * Makes the view visible before it is animated; a null view is ignored.
     */
    fun resetIcon(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /**
     * Sends icon1 towards the bottom-left corner: X is negated and Y is not, and X is cut by 15
     * dp. With a 120 px offset at density 2, icon1 ends at −90 px on X and +120 px on Y.
     */
    fun startIconPositionFirst(translateXTo: Int, translateYTo: Int) {
        viewBinding?.let { viewBinding ->
            resetIcon(viewBinding.icon1)

            setAnimatorTranslationX(
                translateXTo - padding(15),
                decelerateInterpolator,
                viewBinding.icon1,
                true
            )

            setAnimatorTranslationY(
                translateYTo,
                accelerateInterpolator,
                viewBinding.icon1,
                false
            )

            setAnimatorScale(viewBinding.icon1)

            // Loads the entry at nextPosition into icon2, the view the next tick animates.
            if (listAppIcon.isNotEmpty() && context != null) {
                viewBinding.icon2.let {
                    Glide.with(this)
                        .load(listAppIcon[nextPosition].appinfo?.loadIcon(context.packageManager))
                        .into(it)
                }
            }
            nextIcon = ICON_SECOND
        }
    }

    /**
     * Sends icon2 towards the bottom-right corner with neither axis negated. The 15 dp cut and the
     * decelerating curve move to Y, the reverse of icon1. It then loads icon3.
     */
    fun startIconPositionSecond(translateXTo: Int, translateYTo: Int) {
        resetIcon(viewBinding?.icon2)

        setAnimatorTranslationX(
            translateXTo,
            accelerateInterpolator,
            viewBinding?.icon2,
            false
        )

        setAnimatorTranslationY(
            translateYTo - padding(15),
            decelerateInterpolator,
            viewBinding?.icon2,
            false
        )

        setAnimatorScale(viewBinding?.icon2)

        if (listAppIcon.isNotEmpty() && context != null) {
            viewBinding?.icon3?.let {
                Glide.with(this)
                    .load(listAppIcon[nextPosition].appinfo?.loadIcon(context.packageManager))
                    .into(it)
            }
        }
        nextIcon = ICON_THIRD
    }

    /**
     * Sends icon3 towards the top-right corner: only Y is negated, and the cut and decelerating
     * curve are on X as for icon1; then loads icon4.
     */
    fun startIconPositionThird(translateXTo: Int, translateYTo: Int) {
        resetIcon(viewBinding?.icon3)

        setAnimatorTranslationX(
            translateXTo - padding(15),
            decelerateInterpolator,
            viewBinding?.icon3,
            false
        )

        setAnimatorTranslationY(
            translateYTo,
            accelerateInterpolator,
            viewBinding?.icon3,
            true
        )

        setAnimatorScale(viewBinding?.icon3)

        if (listAppIcon.isNotEmpty() && context != null) {
            viewBinding?.icon4?.let {
                Glide.with(this)
                    .load(listAppIcon[nextPosition].appinfo?.loadIcon(context.packageManager))
                    .into(it)
            }
        }
        nextIcon = ICON_FOURTH
    }

    /**
     * Sends icon4 towards the top-left corner with both axes negated, then loads the next entry
     * into icon1, closing the cycle of four views.
     */
    fun startIconPositionFourth(translateXTo: Int, translateYTo: Int) {
        resetIcon(viewBinding?.icon4)

        setAnimatorTranslationX(
            translateXTo,
            accelerateInterpolator,
            viewBinding?.icon4,
            true
        )

        setAnimatorTranslationY(
            translateYTo - padding(15),
            decelerateInterpolator,
            viewBinding?.icon4,
            true
        )

        setAnimatorScale(viewBinding?.icon4)

        if (listAppIcon.isNotEmpty() && context != null) {
            viewBinding?.icon1?.let {
                Glide.with(this)
                    .load(listAppIcon[nextPosition].appinfo?.loadIcon(context.packageManager))
                    .into(it)
            }
        }
        nextIcon = ICON_FIRST
    }


    /**
     * Animates translationY from 0 to toY, or to −toY when negative is true. Because it always
     * starts from 0, a reused icon first jumps back to the centre.
     */
    fun setAnimatorTranslationY(
        toY: Int,
        timeInterpolator: TimeInterpolator,
        view: View?,
        negative: Boolean
    ) {
        val animator =
            ValueAnimator.ofFloat(0f, toY.toFloat()).setDuration(time)
        animator.interpolator = timeInterpolator
        animator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            when (negative) {
                true -> view?.translationY = -value
                else -> view?.translationY = value
            }
        }
        animator.start()
    }

    /**
     * Same as setAnimatorTranslationY but on translationX; negative sends the icon left instead of
     * right.
     */
    fun setAnimatorTranslationX(
        toX: Int,
        timeInterpolator: TimeInterpolator,
        view: View?,
        negative: Boolean
    ) {
        val animator =
            ValueAnimator.ofFloat(0f, toX.toFloat()).setDuration(time)
        animator.interpolator = timeInterpolator
        animator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            when (negative) {
                true -> view?.translationX = -value
                else -> view?.translationX = value
            }
        }
        animator.start()
    }

    /**
     * Shrinks the view from full size to zero on both axes, slowly at first and then faster;
     * starting at 1 also restores a view its previous run left at scale 0.
     */
    fun setAnimatorScale(view: View?) {
        val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(time)
        animator.interpolator = AccelerateInterpolator(1.4f)
        animator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            view?.scaleX = value
            view?.scaleY = value
        }
        animator.start()
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel: 15 dp at density 2.625 gives 39.375 +
     * 0.5 = 39.875, which truncates to 39.
     */
    fun padding(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Cancels an animator with no callbacks: listeners are removed first, so cancel() cannot reach
     * onAnimationCancel or onAnimationEnd. Removing update listeners also stops value updates. A
     * null animator is ignored.
     */
    fun cancelAnimator(animator: Animator?) {
        if (animator != null) {
            animator.removeAllListeners()
            if (animator is ValueAnimator) {
                val valueAnimator: ValueAnimator = animator
                valueAnimator.removeAllUpdateListeners()
            }
            animator.cancel()
        }
    }

    /**
     * Values for nextIcon; each selects one icon view and its corner in the tick handler.
     */
    val ICON_FIRST = 1
    val ICON_SECOND = 2
    val ICON_THIRD = 3
    val ICON_FOURTH = 4

}
