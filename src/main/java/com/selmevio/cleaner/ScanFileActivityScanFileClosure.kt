/*
 * Runs one duplicate scan for ScanFileActivity. The scan executes on the IO dispatcher, its
 * results replace MainDupActivity.mListData, and the UI step is posted to the main looper so the
 * scan animation lasts at least one second from startTime. An empty result hides and cancels the
 * animation; otherwise a full-screen ad is shown and DuplicateActivity opens when it is dismissed.
 */
package com.selmevio.cleaner

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.evrelin.data.clean.ConfigAds
import com.evrelin.data.clean.model.dto.CommonAdsAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanFileActivityScanFileClosure(
    private val startTime: Long,
    private val activity: ScanFileActivity,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The suspend call resumes on the caller's context, so the list update and the handler
        // post only happen once the scan has finished.
        val list = withContext(Dispatchers.IO) {
            activity.scanDupFile(type)
        }
        MainDupActivity.mListData.clear()
        MainDupActivity.mListData.addAll(list)

        val timeLastEnd = System.currentTimeMillis()

        // Example: a scan that took 300 ms gives a 700 ms delay; one that took 1500 ms gives -500,
        // clamped to 0 so the post runs at once.
        val delay = 1000 - (timeLastEnd - startTime)
        val timeDelay = if (delay < 0) 0L else delay

        // start activity when finish scanning processing animation
        Handler(Looper.getMainLooper()).postDelayed({
            activity.isCanRunning = false
            if (list.size == 0) {
                activity.findViewById<ConstraintLayout?>(R.id.mainDupScan_scanAnimationContainer)?.visibility = View.GONE
                activity.findViewById<LottieAnimationView?>(R.id.mainDupScan_scanAnimation)?.cancelAnimation()
            } else {
                if (!activity.onDestroy) {
                    // The dismiss action is registered before showFullAds so that opening
                    // DuplicateActivity follows the ad; the whole step is skipped if the activity
                    // was destroyed meanwhile.
                    ConfigAds.instance.setOnFullAdsDismiss(
                        CommonAdsAction {
                            val intent = Intent(activity.applicationContext, DuplicateActivity::class.java)
                            intent.putExtra("title_tool_bar", activity.getTitleMainDupToolbar(type))
                            activity.startActivity(intent)
                        },
                    )
                    ConfigAds.instance.showFullAds(activity, "ac_dup_dup")
                }
            }
        }, timeDelay)
    }
}
