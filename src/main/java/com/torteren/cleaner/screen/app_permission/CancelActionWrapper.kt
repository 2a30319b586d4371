/*
 * Adapts a cancel callback to a plain function type by delegating each invoke.
 */
package com.torteren.cleaner.screen.app_permission

class CancelActionWrapper(private val actionCancel : () -> Unit) : () ->  Unit{
    override fun invoke() {
       this.actionCancel()
    }
}
