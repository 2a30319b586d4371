/*
 * Callbacks for two separate stop points and one repeat event.
 */
package com.torteren.cleaner.listener.animation

interface AnimListenerHome {
    fun onStopAnimFirst()
    fun onRepeatCount()
    fun onStopAnimSecond()
}
