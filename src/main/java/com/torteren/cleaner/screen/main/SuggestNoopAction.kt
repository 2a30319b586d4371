/*
 * Shared singleton usable as a () -> Unit; invoking it does nothing.
 */
package com.torteren.cleaner.screen.main

object SuggestNoopAction : () -> Unit {
    override fun invoke() {} // Do nothing
}
