/*
 * Animation listener whose three callbacks all do nothing, so animation events trigger no work.
 */
package com.torteren.cleaner.screen.scanwifi

import com.torteren.cleaner.listener.animation.AnimListenerHome

internal class InitViewsAnimListener : AnimListenerHome {
    override fun onStopAnimFirst() {}
    override fun onStopAnimSecond() {}
    override fun onRepeatCount() {}
}
