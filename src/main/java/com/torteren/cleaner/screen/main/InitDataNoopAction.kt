package com.torteren.cleaner.screen.main

// Action used by initData, not performing any additional action
object InitDataNoopAction : () -> Unit {
    override fun invoke() {} // Do nothing
}
