/*
 * Runs the ads availability check off the main thread; the check fills the update flag and JSON
 * through shared Refs. If it passes and no other ad is showing, the update-app screen is shown.
 * The callback then receives the check result.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseApplication
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkAppUpdate(
    adsManager: AdsManager,
    activity: Activity,
    callback: ((Boolean) -> Unit)?
) {
    val isShowUpdateSDK = Ref.BooleanRef()
    val jsonObject = Ref.ObjectRef<String>()
    // An ObjectRef starts null, so it is set to empty; a non-null String is then read later even
    // if the checker never assigns it.
    jsonObject.element = ""
    val check = withContext(Dispatchers.Default) {
        AdsAvailabilityChecker(adsManager, jsonObject, isShowUpdateSDK).check()
    }
    if (check && !adsManager.isAnOtherAdsShowing()) {
        SDKBaseApplication.instance.showUpdateApp(
            activity,
            isShowUpdateSDK.element,
            jsonObject.element
        )
    }
    callback?.invoke(check)
}
