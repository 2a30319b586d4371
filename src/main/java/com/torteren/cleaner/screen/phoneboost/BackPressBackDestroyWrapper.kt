/*
 * Back-press callback that runs the given back action, then marks the home screen as destroyed.
 */
package com.torteren.cleaner.screen.phoneboost

internal class BackPressBackDestroyWrapper(
    private val actionBack: () -> Unit,
    private val home: com.torteren.cleaner.screen.phoneboost.ActPowerSavingHome
) : () -> Unit {
    override fun invoke() {
        actionBack.invoke()
        home.isDestroy = true
    }
}
