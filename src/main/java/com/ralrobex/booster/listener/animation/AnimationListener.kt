/*
 * Callback interface with one method, onStop, which takes no arguments.
 */
package com.ralrobex.booster.listener.animation

interface AnimationListener {
    fun onStop()
}
