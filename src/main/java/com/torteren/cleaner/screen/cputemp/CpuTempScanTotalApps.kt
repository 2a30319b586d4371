/*
 * Writes the listApp size into the total-apps label, then refreshes the adapter.
 */
package com.torteren.cleaner.screen.cputemp

import com.torteren.cleaner.R

internal fun CpuTempFragment.updateTotalAppsAfterScan() {
    // With a null binding the label is skipped, but the adapter is still notified.
    mBinding?.fragmentCpuTempTvTotalApps?.text = String.format(
        getStringRes(R.string.total_app_process_manager),
        listApp.size
    )
    adapter?.notifyDataSetChanged()
}
