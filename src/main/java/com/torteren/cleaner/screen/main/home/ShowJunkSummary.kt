/*
 * Formats the total junk size as bold HTML and saves the raw byte count in preferences. It then
 * waits two seconds and writes the texts into the home views. Last, it asks the service to refresh
 * its notification, and any exception along the way is ignored.
 */
package com.torteren.cleaner.screen.main.home

import com.torteren.cleaner.R
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentHome.showJunkSummary() {
    try {
        // Format của file rác
        var junkText = "<b><font>${
            Toolbox.formatDataSizeAtcHour(mTotalJunk)
        }</font></b> ${getStringRes(R.string.text_junk_home)}"

        // save lại dung lượng file rác
        PreferenceUtils.getInstance().putLong("key junk file", mTotalJunk)
        // The sleep runs on Dispatchers.Default, so it blocks a pool thread and not the caller's
        // thread.
        withContext(Dispatchers.Default) {
            // Nghỉ 1 chút
            Thread.sleep(2000L)
        }
        // The safe calls on mBinding skip each view update when the binding is gone.
        setTextHtml(mBinding?.optimalPower, junkText)
        val junkValueView = mBinding?.fmHomeHeader?.headerHomeCleanValue
        junkValueView?.text = getStringRes(R.string.text_rick_junk)
        ServiceManager.getInstance()?.updateNotification()
    } catch (e: Exception) {
        // bỏ qua lỗi
    }
}
