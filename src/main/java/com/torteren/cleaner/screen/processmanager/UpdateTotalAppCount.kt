/*
 * Refreshes the shown app total from the list size and redraws the whole list adapter.
 */
package com.torteren.cleaner.screen.processmanager

import com.torteren.cleaner.R

internal fun ProcessManagerFragment.updateTotalAppCount() {
    mBinding?.fragmentProcessManagerTvTotalApps?.text =
        String.format(getStringRes(R.string.total_app_process_manager), listApp.size)
    adapter?.notifyDataSetChanged()
}
