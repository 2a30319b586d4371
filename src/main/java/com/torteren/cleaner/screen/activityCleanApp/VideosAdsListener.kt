/*
 * Whether the ad fails to show or is dismissed, sets isOpenFile to 2 and opens the app's "videos"
 * detail list.
 */
package com.torteren.cleaner.screen.activityCleanApp

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class VideosAdsListener(
    private val main: CleanCacheAppOtherMain
) : CommonAdsListenerAdapter() {

    override fun onAdsShowFail(errorCode: Int) {
        main.isOpenFile = 2
        main.openDetailData(main.nameApp, "videos")
    }

    override fun onAdsDismiss() {
        main.isOpenFile = 2
        main.openDetailData(main.nameApp, "videos")
    }


}
