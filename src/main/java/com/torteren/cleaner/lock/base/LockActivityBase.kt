/*
 * onCreate calls each step exactly once in a fixed order, after ActBase's own onCreate.
 */
package com.torteren.cleaner.lock.base

import android.os.Bundle
import com.torteren.cleaner.screen.ActBase

/**
 * Base of the lock screens: the layout is set, then views, data, actions and the full ad are
 * set up in that order.
 */
abstract class LockActivityBase : ActBase() {

    abstract fun getLayoutId(): Int
    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun initAction()
    abstract fun initFullAds()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is in place before initViews, so subclasses can look up their views there.
        setContentView(getLayoutId())
        initViews(savedInstanceState)
        initData()
        initAction()
        // Ads come last, after the screen's views, data and actions are ready.
        initFullAds()
    }
}
