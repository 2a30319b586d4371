package com.torteren.cleaner.screen.main

// Action when resuming the fragment, not performing any additional action
object ResumeNoopAction : () -> Unit {
    override fun invoke() {} // Do nothing
}
