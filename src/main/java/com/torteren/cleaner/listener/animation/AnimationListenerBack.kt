/*
 * One-method callback interface whose implementer handles an onStopBack event.
 */
package com.torteren.cleaner.listener.animation

interface AnimationListenerBack {
    fun onStopBack()
}
