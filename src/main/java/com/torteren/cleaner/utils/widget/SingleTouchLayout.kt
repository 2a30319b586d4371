/*
 * Extends FrameLayout so it can intercept touches before they reach its children. An event with
 * two or more pointers is always intercepted. A down that arrives within BLOCKING_TIME of an
 * accepted down is also intercepted. Other events follow the default FrameLayout behavior.
 */
package com.torteren.cleaner.utils.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SingleTouchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var isBlockingTouchEvent = false // This flag blocks touch events

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val pointerCount = ev?.pointerCount
        if (pointerCount != null && pointerCount >= 2) {
            // Block multi-touch events
            return true
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (isBlockingTouchEvent) {
                // Block the touch event if we're currently blocking touches
                return true
            }

            // Only a down that is let through starts the timer, and blocked downs do not extend
            // it. For example, downs at 0, 300 and 600 ms: the one at 300 is blocked and the one
            // at 600 passes.
            isBlockingTouchEvent = true

            // Reset the flag after BLOCKING_TIME milliseconds
            Handler(Looper.getMainLooper()).postDelayed({
                // This runs on the main thread after 500 ms.
                isBlockingTouchEvent = false
            }, BLOCKING_TIME)
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object{
        private const val BLOCKING_TIME = 500L
    }
}
