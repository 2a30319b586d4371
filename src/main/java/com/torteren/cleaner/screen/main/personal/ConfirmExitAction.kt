/*
 * Int callback that ignores its argument and shows the profile's exit-confirmation dialog.
 */
package com.torteren.cleaner.screen.main.personal

class ConfirmExitAction(private val profile: FragmentProfile) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        profile.showDialogConfirmExit()
    }
}
