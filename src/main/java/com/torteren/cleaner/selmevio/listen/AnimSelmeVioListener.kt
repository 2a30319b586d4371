/*
 * Single-callback contract that the animation views call when their timed run ends.
 */
package com.torteren.cleaner.selmevio.listen

/**
 * Told when a clean or compress animation has finished.
 */
interface AnimSelmeVioListener {
    fun onStop()
}
