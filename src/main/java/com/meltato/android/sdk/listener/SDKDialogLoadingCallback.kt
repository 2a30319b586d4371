/*
 * onShow and onClose mark the start and end of that wait.
 */
package com.meltato.android.sdk.listener

/**
 * Lets the app show its own loading view while a full ad is prepared.
 */
interface SDKDialogLoadingCallback {
    fun onShow()
    fun onClose()
}
