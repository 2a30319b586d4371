/*
 * Fills the available-space label by inserting the formatted byte count into a localized template
 * string.
 */
package com.torteren.cleaner.screen.activityCleanApp

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox

suspend fun CleanCacheAppOtherMain.updateAvailableSpace(totalSizeSpace: Long) {
        val avaiableSpace = String.format(
            getStringRes(R.string.avaiable_space),
            Toolbox.formatSize(totalSizeSpace)
        )
        mBinding?.cleanDataScreenAvailableSpace?.text = avaiableSpace
    }
