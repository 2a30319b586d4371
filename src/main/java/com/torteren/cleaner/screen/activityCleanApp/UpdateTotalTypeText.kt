/*
 * Shows longTotalData through Toolbox in the total and unit views, only when both exist.
 */
package com.torteren.cleaner.screen.activityCleanApp

import com.torteren.cleaner.utils.Toolbox

internal fun updateTotalTypeText(main: CleanCacheAppOtherMain) {
    main.mBinding?.cleanDataScreenjunkFileTvTotal?.let { total ->
        main.mBinding?.cleanDataScreenTvTypeUnit?.let { unit ->
            Toolbox.setTextFromSize(main.longTotalData, total, unit)
        }
    }
}
