/*
 * Shows a looping animation in which four icon views take turns moving toward the centre of a
 * frame while shrinking to nothing, then tells an AnimationListener that it has stopped.
 * playAnimation measures the frame and the first icon, then starts a CountDownTimer that drives
 * the cycle. On each tick, nextIcon picks one of the four startIconPosition methods. That method
 * starts X, Y and scale ValueAnimators on its slot, loads the drawable at nextPosition into the
 * following slot and advances nextIcon. Detaching the view cancels the timer and any pending stop
 * callback.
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
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.LayoutSprialDefaultBinding
import com.torteren.cleaner.listener.animation.AnimationListener

class AppIconSpiralViewDefault : ConstraintLayout {
    private var viewBinding: LayoutSprialDefaultBinding? = null

    /**
     * Only the two constructors that receive attrs inflate the layout; after this one viewBinding
     * stays null, so playAnimation measures and loads nothing and every tick skips its work,
     * though the timer still runs and onStop is still delivered.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Create viewbind and xml
     *
     * @param context
     * @param attrs
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated views become children of this ConstraintLayout
        // itself.
        viewBinding = LayoutSprialDefaultBinding.inflate(inflater, this, true)
    }

    /**
     * Duration in milliseconds of every translation and scale animator; at 450 it is longer than
     * the 300 ms tick, so one icon is still moving when the next one starts.
     */
    private var time: Long = 450

    //Which icon slot animates on the next tick
    var nextIcon = 1

    //nextIcon
    val ICON_FIRST = 1
    /**
     * The slot codes run in the order 1, 2, 3, 4 and back to 1, because each startIconPosition
     * method sets nextIcon to the following code.
     */
    val ICON_SECOND = 2
    val ICON_THIRD = 3
    val ICON_FOURTH = 4

    //Drawables cycled through the icon slots
    var listAppIcon = arrayOf(
        R.drawable.img_cpu, R.drawable.img_apk, R.drawable.img_sytem_cache, R.drawable.img_memory
    )

    //nextPosition
    var nextPosition = 0

    //Interpolator class for the animation effect will be faster to slow
    private val decelerateInterpolator = DecelerateInterpolator(1.3f)
    //Will start slowly and then fast
    private val accelerateInterpolator = AccelerateInterpolator(1.3f)

    //Measured sizes of the frame and icon, and the translation target
    var widthFrame = 0
    /**
     * All sizes are 0 until measured; each target is half of the frame size minus the icon size,
     * so a 300 by 200 frame with a 60 by 60 icon gives translateXTo 120 and translateYTo 70.
     */
    var heightFrame = 0
    var widthIcon = 0
    var heightIcon = 0
    var translateXTo = 0
    var translateYTo = 0

    //Running timer and the handler that delivers the delayed finish callback
    private var timer: CountDownTimer? = null
    /**
     * Kept in a field so onDetachedFromWindow can remove the delayed onStop post.
     */
    private var finishHandler: Handler? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks once the view leaves the window, so no more startIconPosition calls
        // run on a detached view.
        timer?.cancel()
        // A null token removes every callback and message on this handler, which drops the delayed
        // listener.onStop() if it has not run yet.
        finishHandler?.removeCallbacksAndMessages(null)
    }

    //Measures the views, then cycles the icons until the timer finishes
    fun playAnimation(listener: AnimationListener) {
        // If the frame is already laid out with no layout pending, its measured size is read now;
        // otherwise a listener waits for the next layout pass, reads the size and unregisters
        // itself so it fires only once.
        viewBinding?.frameLayout?.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                widthFrame = it.measuredWidth
                heightFrame = it.measuredHeight
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        widthFrame = view.measuredWidth
                        heightFrame = view.measuredHeight
                    }
                })
            }
        }
        // Only icon1 is measured, and its size is used for all four slots in the centring
        // arithmetic.
        viewBinding?.icon1?.let {
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                widthIcon = it.measuredWidth
                heightIcon = it.measuredHeight
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        widthIcon = view.measuredWidth
                        heightIcon = view.measuredHeight
                    }
                })
            }
        }

        //Move the icons from the side of the frame to the center and take turns
        Handler(Looper.getMainLooper()).post {
            //translate the icons from the edge of the screen to the center of the frame
            translateXTo = (widthFrame - widthIcon) / 2
            translateYTo = (heightFrame - heightIcon) / 2
        }
        //First icon when activity start
        if (listAppIcon.isNotEmpty() && context != null) {
            // icon1 shows the first drawable before any tick; the first tick then animates icon1
            // and also loads listAppIcon[0] into icon2, because nextPosition is still 0.
            viewBinding?.icon1?.let {
                Glide.with(this).load(listAppIcon[0]).into(it)
            }
        }
        //Ticks every 300ms for 4s, then notifies the listener 500ms later
        timer = object : CountDownTimer(4000, 300) {
            override fun onTick(l: Long) {
                if (viewBinding != null) {
                    // Recomputed on each tick so that sizes delivered later by a layout listener
                    // are used as soon as they arrive; until then the targets may be built from
                    // zeros.
                    translateXTo = (widthFrame - widthIcon) / 2
                    translateYTo = (heightFrame - heightIcon) / 2
                    if (nextIcon == ICON_FIRST) {
                        startIconPositionFirst(translateXTo, translateYTo)
                    } else if (nextIcon == ICON_SECOND) {
                        startIconPositionSecond(translateXTo, translateYTo)
                    } else if (nextIcon == ICON_THIRD) {
                        startIconPositionThird(translateXTo, translateYTo)
                    } else if (nextIcon == ICON_FOURTH) {
                        startIconPositionFourth(translateXTo, translateYTo)
                    }
                    // nextPosition is the drawable index loaded into the slot after the one just
                    // animated, wrapping at listAppIcon.size; with four drawables, tick 1 loads
                    // index 0 into icon2, tick 2 loads 1 into icon3, tick 3 loads 2 into icon4,
                    // tick 4 loads 3 into icon1, and tick 5 starts again at 0.
                    nextPosition += 1
                    if (nextPosition == listAppIcon.size) //if nextPosition = 4(size), set = 0 to restart back to the loop from icon1
                    {
                        nextPosition = 0
                    }
                }
            }

            override fun onFinish() {
                // CountDownTimer delivers onFinish on the looper of the thread that created it, so
                // myLooper() is that looper here and the 500 ms delayed onStop is posted back to
                // the same thread.
                finishHandler = Handler(Looper.myLooper()!!)
                finishHandler?.postDelayed({
                    listener.onStop()
                }, 500)
            }
        }.start()
    }

    //Makes the icon visible again before it is animated
    fun resetIcon(view: View?) {
        // Only visibility is set here; position and size are reset by the animators started next,
        // which begin at translation 0 and scale 1.
        if (view != null) {
            view.visibility = VISIBLE
        }
    }

    //Start animating the image at position 0
    fun startIconPositionFirst(
        translateXTo: Int, translateYTo: Int
    ) {
        // Slot 1 moves left by translateXTo less 15 dp (negative is true) and down by
        // translateYTo, while shrinking from full size to 0 over time milliseconds.
        if (viewBinding != null) {
            //after diplay icon will animator
            resetIcon(viewBinding!!.icon1)

            //give view animation path
            setAnimatorTranslationX(
                translateXTo - padding(15), decelerateInterpolator, viewBinding!!.icon1, true
            )
            setAnimatorTranslationY(
                translateYTo, accelerateInterpolator, viewBinding!!.icon1, false
            )
            setAnimatorScale(viewBinding!!.icon1)
            if (listAppIcon.isNotEmpty() && context != null) {
                // The slot animated next, icon2, gets the drawable at nextPosition now, before
                // onTick increments the index.
                Glide.with(this).load(listAppIcon[nextPosition]).into(viewBinding!!.icon2)
            }
            nextIcon = ICON_SECOND
        }
    }

    /**
     * Slot 2 moves right by translateXTo and down by translateYTo less 15 dp; the local
     * viewBinding is used only for resetIcon, and the other calls read the field through this.
     */
    fun startIconPositionSecond(
        translateXTo: Int, translateYTo: Int
    ) {
        val viewBinding: LayoutSprialDefaultBinding? = viewBinding
        //after diplay icon will animator
        resetIcon(viewBinding?.icon2)

        //give view animation path
        setAnimatorTranslationX(translateXTo, accelerateInterpolator, this.viewBinding?.icon2, false)
        setAnimatorTranslationY(
            translateYTo - padding(15), decelerateInterpolator, this.viewBinding?.icon2, false
        )
        setAnimatorScale(this.viewBinding?.icon2)
        if (listAppIcon.isNotEmpty() && context != null) {
            this.viewBinding?.icon3?.let {
                Glide.with(this).load(listAppIcon[nextPosition]).into(it)
            }
        }
        nextIcon = ICON_THIRD
    }

    /**
     * Slot 3 moves right by translateXTo less 15 dp and up by translateYTo, then loads the next
     * drawable into icon4.
     */
    fun startIconPositionThird(
        translateXTo: Int, translateYTo: Int
    ) {
        val viewBinding: LayoutSprialDefaultBinding? = viewBinding
        //after diplay icon will animator
        resetIcon(viewBinding?.icon3)

        //give view animation path
        setAnimatorTranslationX(
            translateXTo - padding(15), decelerateInterpolator, this.viewBinding?.icon3, false
        )
        setAnimatorTranslationY(translateYTo, accelerateInterpolator, this.viewBinding?.icon3, true)
        setAnimatorScale(this.viewBinding?.icon3)
        if (listAppIcon.isNotEmpty() && context != null) {
            this.viewBinding?.icon4?.let {
                Glide.with(this).load(listAppIcon[nextPosition]).into(it)
            }
        }
        nextIcon = ICON_FOURTH
    }

    /**
     * Slot 4 moves left by translateXTo and up by translateYTo less 15 dp, loads the next drawable
     * into icon1 and sets nextIcon back to ICON_FIRST, which closes the four-slot cycle.
     */
    fun startIconPositionFourth(
        translateXTo: Int, translateYTo: Int
    ) {
        val viewBinding: LayoutSprialDefaultBinding? = viewBinding
        //after diplay icon will animator
        resetIcon(viewBinding?.icon4)

        //give view animation path
        setAnimatorTranslationX(translateXTo, accelerateInterpolator, this.viewBinding?.icon4, true)
        setAnimatorTranslationY(
            translateYTo - padding(15), decelerateInterpolator, this.viewBinding?.icon4, true
        )
        setAnimatorScale(this.viewBinding?.icon4)

        if (listAppIcon.isNotEmpty() && context != null) {
            this.viewBinding?.icon1?.let {
                Glide.with(this).load(listAppIcon[nextPosition]).into(it)
            }
        }
        nextIcon = ICON_FIRST
    }

    //animation to set y
    fun setAnimatorTranslationY(
        toY: Int, timeInterpolator: TimeInterpolator, view: View?, negative: Boolean
    ) {
        // The animator always starts at 0, so a reused slot snaps back to its resting position
        // before it moves again; the sign is applied in the listener rather than to toY.
        val animatorTranslateY = ValueAnimator.ofFloat(0f, toY.toFloat()).setDuration(time)
        animatorTranslateY.interpolator = timeInterpolator
        animatorTranslateY.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            if (negative) //negative moves the view up
            {
                if (view != null) {
                    view.translationY = -value
                }
            } else {
                if (view != null) {
                    view.translationY = value
                }
            }
        }
        animatorTranslateY.start()
    }

    //animation set x
    fun setAnimatorTranslationX(
        toX: Int, timeInterpolator: TimeInterpolator, view: View?, negative: Boolean
    ) {
        // As with Y, the value runs from 0 to toX and negative only flips the sign written to
        // translationX; with a null view the animator runs without any visible effect.
        val animatorTranslateX = ValueAnimator.ofFloat(0f, toX.toFloat()).setDuration(time)
        animatorTranslateX.interpolator = timeInterpolator
        animatorTranslateX.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            if (negative) {
                //negative moves the view left
                if (view != null) {
                    view.translationX = -value
                }
            } else {
                if (view != null) {
                    view.translationX = value
                }
            }
        }
        animatorTranslateX.start()
    }

    //animation set zoom in-out
    fun setAnimatorScale(view: View?) {
        val animatorScale =
            ValueAnimator.ofFloat(1f, 0f).setDuration(time)
        // The accelerating curve keeps the icon near full size early and shrinks it fastest at the
        // end, where both axes reach scale 0.
        animatorScale.interpolator = AccelerateInterpolator(1.4f)
        animatorScale.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            if (view != null) {
                view.scaleX = animatedValue
            }
            if (view != null) {
                view.scaleY = animatedValue
            }
        }
        animatorScale.start()
    }

    //Converts dp to pixels
    fun padding(padding: Int): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 15 dp at density
        // 2.75 is 41.25, plus 0.5 gives 41.75, which becomes 41.
        return (padding * resources.displayMetrics.density + .5f).toInt()
    }

    //Removes the listeners and cancels the animator
    fun cancelAnimator(animator: Animator?) {
        if (animator != null) {
            // Listeners are removed before cancel() so that the cancel and end callbacks it
            // triggers reach no listener, and so that update listeners stop writing to the view.
            animator.removeAllListeners()
            if (animator is ValueAnimator) {
                animator.removeAllUpdateListeners()
            }
            animator.cancel()
        }
    }
}
