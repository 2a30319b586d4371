/*
 * Waits two seconds and then dismisses the loading dialog, doing nothing if the dialog has no
 * context.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.dialogs.SDKDialogLoading
import kotlinx.coroutines.delay

internal class DismissLoadingCoroutine(private val loadingDialog: SDKDialogLoading) {

    suspend operator fun invoke() {
        if (loadingDialog.context == null) return

        delay(2000L)
        loadingDialog.dismissDialog()
    }
}
