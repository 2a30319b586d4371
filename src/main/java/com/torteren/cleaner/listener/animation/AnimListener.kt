/*
 * Single callback used to report that an animation has stopped.
 */
package com.torteren.cleaner.listener.animation

interface AnimListener {
    fun onStop()
}
