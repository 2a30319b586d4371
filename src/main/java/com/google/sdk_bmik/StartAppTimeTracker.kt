/*
 * Sends a START_APP_TIME tracking event. It measures the milliseconds since startTime, reads
 * available memory on the default dispatcher and reads the last remote-config time. These go out
 * with the network type and the controller's remote-data flag. A failure reading the time or
 * sending the event is swallowed, so tracking does not throw to the caller.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trackStartAppTime(
    startTime: Long,
    activity: Activity,
    controller: SDKBaseController
) {
    // For example, startTime 1000 and a current time of 3500 give ads_time "2500".
    val adsTime = System.currentTimeMillis() - startTime
    val memoryInfo = Ref.ObjectRef<ActivityManager.MemoryInfo?>()
    withContext(Dispatchers.Default) {
        MemoryDetailCoroutine(memoryInfo, activity).invokeSuspend()
    }
    val lastRemoteTime = runCatching {
        IapManager.getString("last_time_get_remote_config_pf", "")
    }.getOrElse {
        ""
    }
    runCatching {
        SDKTrackingController.trackingAllApp(
            activity,
            TrackingEventName.START_APP_TIME.value,
            "ads_time" to adsTime.toString(),
            "network_type" to SDKBaseApplication.instance.mSDKNetworkType.networkType,
            "action_ads" to StatusAdsResult.SHOW_FAIL.value,
            "current_ram" to (memoryInfo.element?.availMem ?: 0L).toString(),
            "lt_remote" to lastRemoteTime,
            "first_ad_from_remote" to controller.mDataFromRemote.toString()
        )
    }
}
