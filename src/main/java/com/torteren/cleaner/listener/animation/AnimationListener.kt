/*
 * One-method callback interface whose implementer handles an onStop event.
 */
package com.torteren.cleaner.listener.animation

interface AnimationListener {
    fun onStop()
}
