/*
 * Function object whose invoke just calls the cancel action it was given.
 */
package com.torteren.cleaner.screen.junkfile

class HandleOnBackPressCancel2(val actionCancel : () -> Unit) : () -> Unit {
    override fun invoke() {
        actionCancel.invoke()
    }
}
