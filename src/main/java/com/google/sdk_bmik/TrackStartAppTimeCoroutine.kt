/*
 * Reports one START_APP_TIME event after an ad is shown. The event carries the time since
 * startTimeAds, the network type, the ad priority, the available RAM, a stored remote-config value
 * and the controller's mDataFromRemote flag. The memory read runs on Dispatchers.Default, so track
 * must be called from a coroutine. Failures while reading the stored value or sending the event
 * are swallowed.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.StatusAdsResult
import com.meltato.android.sdk.model.dto.TrackingEventName
import com.meltato.android.sdk.tracking.SDKTrackingController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackStartAppTimeCoroutine(
    val startTimeAds: Long,
    val activity: Activity,
    val priority: Int,
    val controller: SDKBaseController
) {

    suspend fun track(){
        val now = System.currentTimeMillis()
        // Elapsed time since the start, e.g. a start of 1,000 ms and a current time of 3,500 ms
        // gives ads_time "2500".
        val timeAds = now - startTimeAds
        var mi: ActivityManager.MemoryInfo? = null
            withContext(Dispatchers.Default) {
                // Reads the device memory state off the main thread
                val memoryInfo = ActivityManager.MemoryInfo()
                (activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
                mi = memoryInfo
            }
        // Stays an empty string when IapManager.getString throws.
        var timeGetRemote = ""
        try {
            timeGetRemote =
                IapManager.getString("last_time_get_remote_config_pf", "")
        } catch (e: Throwable) {
            //Do nothing
        }
        // current_ram falls back to 0 when the ActivityManager service was unavailable. Any
        // exception from building or sending the event is ignored.
        try {
            SDKTrackingController.trackingAllApp(
                activity,
                TrackingEventName.START_APP_TIME.value,
                "ads_time" to timeAds.toString(),
                "network_type" to SDKBaseApplication.getInstance()
                    .mSDKNetworkType.networkType,
                "ads_priority" to (priority).toString(),
                "action_ads" to StatusAdsResult.SHOWED.value,
                "current_ram" to (mi?.availMem ?: 0L).toString(),
                "lt_remote" to timeGetRemote,
                "first_ad_from_remote" to controller.mDataFromRemote
                    .toString(),
            )
        } catch (e: Throwable) {

        }
    }
}
