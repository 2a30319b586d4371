package com.torteren.cleaner.screen.activityCleanApp

internal fun reloadIfChanged(main: CleanCacheAppOtherMain) {
    // Reloads when the detail screen's shared file count differs from the matching local list.
    if (main.isOpenFile == 1) {
        if (CleanCacheAppOtherDetail.listFile.size != main.listItemFileImages.size) main.loadData()
    } else {
        // Values other than 1 and 2 never reload.
        if (main.isOpenFile == 2) {
            if (CleanCacheAppOtherDetail.listFile.size != main.listItemFileVideos.size) main.loadData()
        }
    }
}
