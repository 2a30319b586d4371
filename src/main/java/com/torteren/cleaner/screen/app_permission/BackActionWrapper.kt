/*
 * Adapts a back callback to a plain function type by delegating each invoke.
 */
package com.torteren.cleaner.screen.app_permission

class BackActionWrapper(private val actionBack : () -> Unit) : () ->  Unit{
    override fun invoke() {
       this.actionBack()
    }
}
