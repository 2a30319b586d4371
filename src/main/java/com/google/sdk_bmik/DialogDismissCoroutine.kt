package com.google.sdk_bmik

import com.meltato.android.sdk.dialogs.SDKDialogLoading
import kotlinx.coroutines.delay

// Dismisses the loading dialog, retrying twice while it still has a context.
internal suspend fun dismissLoadingDialog(
    loadingDialog: SDKDialogLoading
) {
    // Waits 3 s, then up to two more attempts 2 s apart, stopping once the dialog loses its
    // context.
    delay(3000)
    loadingDialog.dismissDialog()
    if (loadingDialog.context == null) return
    delay(2000)
    loadingDialog.dismissDialog()
    if (loadingDialog.context == null) return
    delay(2000)
    loadingDialog.dismissDialog()
}
