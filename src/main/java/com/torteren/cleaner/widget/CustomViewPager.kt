/*
 * Returning false from both touch methods means the pager never takes or consumes a gesture.
 * Touches reach its pages, while page changes come only from setCurrentItem calls.
 */
package com.torteren.cleaner.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The home pager: its pages change through the bottom bar only, not by swiping.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
