/*
 * Shared callback for places that need a back-press action doing nothing.
 */
package com.torteren.cleaner.screen.phoneboost

internal object BackPressEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
