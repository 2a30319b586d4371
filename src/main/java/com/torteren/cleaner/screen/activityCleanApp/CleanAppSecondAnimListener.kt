/*
 * Handles the end of the second cleaning animation by hiding the cache-files row and opening the
 * result screen with "<size> <junk files disposed>" as its label. It also records the current time
 * as the last successful junk cleaning. Two seconds later it hides the animation and shows the
 * header, info block and size views. The other two animation callbacks do nothing.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.utils.PreferenceUtils

class CleanAppSecondAnimListener(
    private val main: CleanCacheAppOtherMain
) : AnimListenerHome {

    override fun onRepeatCount() {

    }

    override fun onStopAnimFirst() {

    }

    override fun onStopAnimSecond() {
        main.mBinding?.cleanCacheShowInfor?.cleanScreenRltCacheFiles?.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            main.mBinding?.cleanDataAnmimCleanCache?.visibility = View.GONE
            main.mBinding?.cleanDataScreenstatusHeader?.visibility = View.VISIBLE
            main.view!!.findViewById<View>(R.id.clean_CacheShowInfor)?.visibility = View.VISIBLE
            main.mBinding?.cleanDataScreenstatusMb?.visibility = View.VISIBLE
        }, 2000)
        val nameData = main.sizeFileCache + " " + main.getStringRes(R.string.junk_fles_disposed)

        PreferenceUtils.getInstance().putLong(
            "KEY_LAST_JUNK_FILE_SUCCESS",
            System.currentTimeMillis()
        )

        // The result screen opens at once, so the delayed view changes run after it has been
        // requested.
        main.openScreenResult(main.function, true, nameData, null, false, false, false, "first_result")
    }


}
