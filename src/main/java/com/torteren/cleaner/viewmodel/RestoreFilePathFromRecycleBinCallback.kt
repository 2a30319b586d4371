/*
 * Wraps a success callback as a Boolean function, forwarding each result unchanged.
 */
package com.torteren.cleaner.viewmodel

internal class RestoreFilePathFromRecycleBinCallback(private val callbackDone: (success: Boolean) -> Unit) : ((Boolean) -> Unit){
    override fun invoke(done: Boolean) {
        callbackDone.invoke(done)
    }
}
