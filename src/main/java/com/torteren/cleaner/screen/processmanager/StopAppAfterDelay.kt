package com.torteren.cleaner.screen.processmanager

import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import kotlinx.coroutines.delay

/**
 * Waits 2000 ms, then tracks and removes the app at position. runCatching swallows an out-of-range
 * position if the list changed during the delay.
 */
internal suspend fun ProcessManagerFragment.stopAppAfterDelay(position: Int) {
    delay(2000)
    runCatching {
        SDKTrackingController.trackingAllApp(
            context,
            "process_manager",
            "action_type" to "action",
            "action_name" to "stop_app",
            "app_name" to listApp[position].title
        )

        // Cập nhật UI
        listApp.removeAt(position)
        mBinding?.fragmentProcessManagerTvTotalApps?.text =
            String.format(getStringRes(R.string.total_app_process_manager), listApp.size)
        adapter?.notifyDataSetChanged()
    }
}
