/*
 * Draws expanding rings that ripple out from the view's center. While the animation is enabled, a
 * self-reposting runnable adds a Circle at most once every mDuration2 ms. onDraw sizes each circle
 * by its age and draws it in colorStart until mDuration1, then in a gray color until
 * mDurationAlPha, then drops it. onDraw keeps redrawing every 10 ms while any circle remains.
 * Unless setMaxRadius was called, mMaxRadius is derived from the view size.
 */
package com.torteren.cleaner.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R

class ObjectRippleView : View {
    private var colorStart = 0
    private val circlesList = ArrayList<Circle>()
    private var lastCircleTime: Long = 0
    private var centerOffset: Int = 0

    private var mEnableAnimation = false
    private var mHasMaxRadius = false
    private var mMaxRadius = 0.0f
    private var mRadius = 0.0f
    private var mDuration1: Long = 1200
    private var mDurationAlPha: Long = 1700
    private var mDuration2 = 750
    private var mMaxRadiusRate = 1.0f
    private var mInterpolator: Interpolator = LinearInterpolator()
    private val paint = Paint()

    /**
     * Reposts itself only while mEnableAnimation is true. cancelBlinkCallbacks removes the pending
     * post but leaves the flag set, so animationBlink will not restart the loop until
     * disableAnimationBlink has cleared the flag.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (mEnableAnimation) {
                addCircle()
                postDelayed(this, mDuration2.toLong())
            }
        }
    }

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }


    override fun onDraw(canvas: Canvas) {
        val iterator = circlesList.iterator()
        while (iterator.hasNext()) {
            val circle = iterator.next()
            val currentLocation = circle.currentLocation

            // Alpha is set after color because assigning a color also replaces the alpha.
            // computeAlpha tops out at 30 (0.12 × 255), so rings in this phase have alpha between
            // 50 and 80.
            if (System.currentTimeMillis() - circle.current < mDuration1) {
                paint.color = colorStart
                paint.alpha = circle.computeAlpha() + 50
                canvas.drawCircle(
                    (width / 2).toFloat(),
                    (height / 2 + centerOffset / 2).toFloat(),
                    currentLocation,
                    paint
                )
            } else if (System.currentTimeMillis() - circle.current < mDurationAlPha) {
                // The interpolator input now exceeds 1. With the default linear interpolator, at
                // 1700 ms the fraction is 1700/1200 ≈ 1.42, so these gray rings grow past
                // mMaxRadius.
                paint.color = getColorRes(R.color.color_gray_main1)
                canvas.drawCircle(
                    (width / 2).toFloat(),
                    (height / 2 + centerOffset / 2).toFloat(),
                    currentLocation,
                    paint
                )
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping over the list.
                iterator.remove()
            }
        }

        // The redraw loop stops once the list is empty; invalidate in addCircle starts it again.
        if (circlesList.size > 0)
            postInvalidateDelayed(10)
    }

    /**
     * A zero id returns 0 without a lookup. Other ids are resolved against the application context
     * from MyCleanApp.
     */
    fun getColorRes(resId: Int): Int {
        if (resId == 0) {
            return resId
        }
        return ContextCompat.getColor(MyCleanApp.context(), resId)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (!this.mHasMaxRadius) {
            // For example, a 300×200 view with a rate of 1.0 gives min(300, 200) × 1.0 / 2 = 100.
            this.mMaxRadius = Math.min(w, h) * this.mMaxRadiusRate / 2.0f
        }
    }

    fun setCenterOffset(offset: Int) {
        this.centerOffset = offset
    }

    fun setColor(color: Int) {
        this.colorStart = color
    }

    fun setDuration(duration: Long) {
        this.mDuration1 = duration
    }

    fun setInitialRadius(radius: Float) {
        this.mRadius = radius
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.mInterpolator = interpolator
    }

    fun setMaxRadius(maxRadius: Float) {
        this.mMaxRadius = maxRadius
        this.mHasMaxRadius = true
    }

    fun setMaxRadiusRate(maxRadiusRate: Float) {
        this.mMaxRadiusRate = maxRadiusRate
    }

    fun setSpeed(millis: Int) {
        this.mDuration2 = millis
    }

    fun setStyle(style: Paint.Style?) {
        this.paint.style = style
    }

    private fun initView() {
        paint.style = Paint.Style.STROKE
        // convertDimen adds 0.5 before scaling, so at density 2.0 this gives (1 + 0.5) × 2 = 3 px.
        paint.strokeWidth = convertDimen(1.0f).toFloat()
    }

    private fun addCircle() {
        val currentTimeMillis = System.currentTimeMillis()
        // Keeps circles at least mDuration2 ms apart even if addCircle is reached sooner than the
        // runnable's delay.
        if (currentTimeMillis - lastCircleTime >= mDuration2) {
            circlesList.add(Circle())
            invalidate()
            lastCircleTime = currentTimeMillis
        }
    }

    fun cancelBlinkCallbacks() {
        try {
            removeCallbacks(runnable)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun animationBlink() {
        // Repeated calls are ignored so that only one runnable loop is ever posted.
        if (!mEnableAnimation) {
            mEnableAnimation = true
            runnable.run()
        }
    }

    fun disableAnimationBlink() {
        mEnableAnimation = false
    }


    companion object {
        fun convertDimen(value: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value + 0.5f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    /**
     * As an inner class, Circle reads the view's current radii, duration and interpolator on every
     * frame. Setters called mid-animation therefore also change circles that already exist.
     */
    inner class Circle {
        val current: Long = System.currentTimeMillis()

        // Alpha ratio is clamped to [0, 0.12] before scaling to 0..255
        fun computeAlpha(): Int {
            val currentLocation = this.currentLocation
            var s = 0.0
            // For example, with mRadius 50 and currentLocation 53, a = 3 / 50 = 0.06, so
            // computeAlpha returns 15.
            if (currentLocation <= mMaxRadius - mRadius / 2) {
                val a = (currentLocation - mRadius) / mRadius + 0.0
                var clamped = 0.12
                if (!(a >= 0.12)) clamped = a
                if (!(clamped < 0.0)) s = clamped
            } else if (currentLocation > mMaxRadius) {
                return 0
            } else {
                // For example, with mMaxRadius 100 and currentLocation 95, a = 0.05, which gives
                // an alpha of 12.
                val a = Math.abs((mMaxRadius - currentLocation) / mMaxRadius + 0.0)
                var clamped = 0.12
                if (!(a >= 0.12)) clamped = a
                if (!(clamped < 0.0)) s = clamped
            }
            return (s * 255).toInt()
        }

        val currentLocation: Float
            get() {
                // For example, with mRadius 20, mMaxRadius 100 and age 600 of 1200 ms under a
                // linear interpolator, the radius is 20 + 0.5 × 80 = 60.
                return mRadius + mInterpolator.getInterpolation((System.currentTimeMillis() - this.current) * 1.0f / mDuration1) * (mMaxRadius - mRadius)
            }
    }
}
