/*
 * Whether the ad fails to show or is dismissed, sets isOpenFile to 1 and opens the app's "images"
 * detail list.
 */
package com.torteren.cleaner.screen.activityCleanApp

import com.meltato.android.sdk.listener.CommonAdsListenerAdapter

class ImagesAdsListener(
    private val main: CleanCacheAppOtherMain
) : CommonAdsListenerAdapter() {

    override fun onAdsShowFail(errorCode: Int) {
        main.isOpenFile = 1
        main.openDetailData(main.nameApp, "images")
    }



    override fun onAdsDismiss() {
        main.isOpenFile = 1
        main.openDetailData(main.nameApp, "images")
    }


}
