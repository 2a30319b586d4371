/*
 * Draws a filled circle centred in the view's padded area, with a vertical two-colour gradient and
 * a thin ring that casts a coloured shadow. The colours come from the CommonCircleView XML
 * attributes when the view is built. They can then be replaced from resource ids, from colour
 * ints, or through an animated change. The setters only update the colour fields and request a
 * redraw. onDraw rebuilds the gradient from those fields and the current size on every pass.
 */
package com.torteren.cleaner.base

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.torteren.cleaner.R

class CircleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var paintShadow: Paint? = null
    private var mRadius = -1f
    private var mStartColor = ContextCompat.getColor(getContext()!!, R.color.color_bg)
    private var mEndColor = ContextCompat.getColor(getContext()!!, R.color.color_bg)
    private var mGradientStrokerColor = ContextCompat.getColor(getContext()!!, R.color.color_bg)

    private var mRecHeight = 0f

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mPaint and the
     * colour defaults already exist here. The one- and two-argument constructors call initView
     * again after this block, and each run recreates paintShadow.
     */
    init {
        initView(context, attrs)
    }

    constructor(context: Context) : this(context, null) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CommonCircleView)
            mStartColor = array.getColor(R.styleable.CommonCircleView_start_color, mStartColor)
            // If end_color is absent, it falls back to the start colour just read, which gives a
            // solid fill.
            mEndColor = array.getColor(R.styleable.CommonCircleView_end_color, mStartColor)
            mGradientStrokerColor = array.getColor(R.styleable.CommonCircleView_gradient_stroke_color, Color.BLUE)
            array.recycle()
        }

        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        // The view is not laid out yet, so height is 0 and this shader spans nothing; drawView
        // replaces it with one sized to the view.
        val gradient = LinearGradient(
            0F, 0F, 0F, this.height.toFloat(),
            mStartColor, mEndColor, Shader.TileMode.MIRROR
        )
        mPaint.shader = gradient

        mRecHeight = measuredHeight.toFloat()

        // The ring is 2dp wide, with a shadow blurred over 20dp and offset 2px right and down, in
        // the stroke colour, which is blue if the attribute is absent.
        paintShadow = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        paintShadow?.strokeWidth = convertHeightDpToPixel(2f)
        paintShadow?.setShadowLayer(
            convertHeightDpToPixel(20f),
            2f,
            2f,
            mGradientStrokerColor
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawView(canvas)
    }

    private fun drawView(canvas: Canvas) {
        val gradient = LinearGradient(
            0F, 0F, 0F, this.height.toFloat(),
            mStartColor, mEndColor, Shader.TileMode.MIRROR
        )
        mPaint.shader = gradient
        paintShadow?.shader = gradient
        val viewWidth = width
        val viewHeight = height
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val contentWidth = viewWidth - (paddingRight + paddingLeft)
        val contentHeight = viewHeight - (paddingBottom + paddingTop)
        // This is integer maths: a 300x200 view with 10px padding on every side gives 280x180 of
        // content, a radius of 90 and a centre at (150, 100).
        val radius = Math.min(contentWidth, contentHeight) / 2
        val cx = paddingLeft + contentWidth / 2
        val cy = paddingTop + contentHeight / 2
        // The ring is drawn first so the fill over the same circle hides its inner half, leaving
        // the outer half and its shadow visible.
        paintShadow?.let {
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), it)
        }
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mPaint)
    }

    /**
     * This takes colour resource ids, whereas setColorCircleGraph takes resolved colour ints.
     */
    fun setColorView(startColor: Int, endColor: Int) {
        this.mStartColor = ContextCompat.getColor(getContext()!!, startColor)
        this.mEndColor = ContextCompat.getColor(getContext()!!, endColor)
        invalidate()
    }

    /**
     * Only the start colour changes here; the height is stored in pixels after conversion from dp.
     */
    fun setDataValue(color: Int, height: Float) {
        this.mStartColor = ContextCompat.getColor(getContext()!!, color)
        this.mRecHeight = convertHeightDpToPixel(height)
        invalidate()
    }

    /**
     * This scales by the system display's densityDpi / 160, so 2dp at 480 dpi becomes 6px. If
     * reading the metrics throws, it returns mRadius, which stays -1f.
     */
    private fun convertHeightDpToPixel(height: Float): Float {
        return try {
            val metrics = Resources.getSystem().displayMetrics
            val px = height * (metrics.densityDpi / 160f)
            px
        } catch (e: Exception) {
            mRadius
        }
    }

    fun setColorCircleGraph(
        startColor: Int,
        endColor: Int,
        shouldInvalidate: Boolean = true,
        shouldAnimation: Boolean = false,
        duration: Long = 1000L
    ) {
        // With shouldInvalidate false, the new colours appear only at the view's next redraw.
        if (!shouldAnimation) {
            if (shouldInvalidate) {
                mStartColor = startColor
                mEndColor = endColor
                invalidate()
            } else {
                mStartColor = startColor
                mEndColor = endColor
            }
        } else {
            // Each animator blends ARGB values from the current colour to the target and redraws
            // on every frame. The AnimatorSet gives both animators one decelerating interpolator,
            // and shouldInvalidate is ignored on this path.
            val startColorChangeAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(),
                mStartColor,
                startColor
            ).apply {
                addUpdateListener { valueAnimator ->
                    mStartColor = valueAnimator.animatedValue as Int
                    invalidate()
                }
                this.duration = duration
            }

            val endColorChangeAnimation = ValueAnimator.ofObject(
                ArgbEvaluator(),
                mEndColor,
                endColor
            ).apply {
                addUpdateListener { valueAnimator ->
                    mEndColor = valueAnimator.animatedValue as Int
                    invalidate()
                }
                this.duration = duration
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(startColorChangeAnimation, endColorChangeAnimation)
                interpolator = DecelerateInterpolator()
            }
            animatorSet.start()
        }
    }

    companion object
}
