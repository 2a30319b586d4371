/*
 * Wraps a Boolean callback as a function object that passes each call through unchanged.
 */
package com.torteren.cleaner.viewmodel

class MoveFileToRecycleBinCallback(private val callbackDone: (value: Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callbackDone(value)
    }
}
