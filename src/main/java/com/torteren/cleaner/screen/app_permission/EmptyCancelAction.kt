/*
 * A shared cancel callback whose invoke does nothing.
 */
package com.torteren.cleaner.screen.app_permission

object EmptyCancelAction : () -> Unit {
    override fun invoke() {
    }
}
