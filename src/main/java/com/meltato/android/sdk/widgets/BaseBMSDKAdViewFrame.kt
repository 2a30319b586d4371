/*
 * Frame layout that holds one callback for attaching to a window and one for detaching, running
 * each once when that event happens. Adding a child with no explicit params reuses the child's own
 * layout params when it has them.
 */
package com.meltato.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class BaseBMSDKAdViewFrame @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var callbackOnAttachedToWindow: (() -> Unit)? = null
    private var callbackOnDetachedFromWindow: (() -> Unit)? = null

    override fun addView(child: View? ) {
        // Routes through the two-argument addView so the child's existing params are kept, while a
        // child without params takes the default path.
        child?.layoutParams?.let {
            addView(child, it)
        } ?: super.addView(child)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        callbackOnAttachedToWindow?.invoke()
        // Cleared after running, so a later attach runs nothing unless the callback is set again.
        callbackOnAttachedToWindow = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        callbackOnDetachedFromWindow?.invoke()
        callbackOnDetachedFromWindow = null
    }

    fun removeCallbackOnAttachedToWindow(action: () -> Unit) {
        callbackOnAttachedToWindow = null
    }

    fun removeCallbackOnDetachedFromWindow(action: () -> Unit) {
        callbackOnDetachedFromWindow = null
    }

    fun setCallbackOnAttachedToWindow(action: () -> Unit) {
        this.callbackOnAttachedToWindow = action
    }

    fun setCallbackOnDetachedFromWindow(action: () -> Unit) {
        this.callbackOnDetachedFromWindow = action
    }
}
