/*
 * Callable wrapper whose invocation simply runs the supplied back action.
 */
package com.torteren.cleaner.screen.junkfile

class BackBackPressAction(private val actionBack: () -> Unit): () -> Unit {
    override fun invoke() {
        actionBack.invoke()
    }
}
