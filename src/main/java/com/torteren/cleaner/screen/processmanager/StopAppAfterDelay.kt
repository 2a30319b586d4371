package com.torteren.cleaner.screen.processmanager

import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import kotlinx.coroutines.delay

/**
 * Waits 2000 ms, then tracks and removes the app that was at position when called. runCatching swallows
 * the case where that app is no longer in the list after the delay.
 */
internal suspend fun ProcessManagerFragment.stopAppAfterDelay(position: Int) {
    val app = listApp.getOrNull(position) ?: return
    delay(2000)
    runCatching {
        val index = listApp.indexOf(app)
        SDKTrackingController.trackingAllApp(
            context,
            "process_manager",
            "action_type" to "action",
            "action_name" to "stop_app",
            "app_name" to listApp[index].title
        )

        // Cập nhật UI
        listApp.removeAt(index)
        mBinding?.fragmentProcessManagerTvTotalApps?.text =
            String.format(getStringRes(R.string.total_app_process_manager), listApp.size)
        adapter?.notifyDataSetChanged()
    }
}
