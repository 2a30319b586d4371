/*
 * Shows a smart charge boost screen that runs a background scan and clean, then opens the shared
 * result screen. initViews sets the toolbar and requests a banner ad, and initData starts one
 * coroutine on lifecycleScope. That coroutine plays the battery animation, runs ListBoostTask and
 * then ChargeDetailCleanTask on the IO dispatcher one after the other, and opens the result
 * screen. The scan streams app names back to the pin-charger view through a listener. onDestroy
 * cancels the stored jobs.
 */
package com.torteren.cleaner.screen.smartCharger

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ChargeDetailCleanTask
import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.databinding.ActivitySmartChargerBoostBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActSmartChargerBoost: BaseFragment<ActivitySmartChargerBoostBinding>() {
    /**
     * Cleared both when the second animation stage ends and when the coroutine completes,
     * whichever comes first.
     */
    var animationRunning = false
    private var finish = false
    private var mRunBoost: kotlinx.coroutines.Job? = null
    private var mTaskScan: kotlinx.coroutines.Job? = null
    override fun initViews() {
        mBinding?.chargeBoostHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.chargeBoostHeader?.tvToolbar?.text = getStringRes(R.string.smart_charge)
        SDKBaseController.getInstance().handleShowBannerAdsType(activity, mBinding?.chargeBoostBanner as? ViewGroup, "ac_smart_charge_boost", "ac_smart_charge_boost")
    }

    override fun initActions() {
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_smart_charger_boost
    }

    override fun initHeaderView(): View? {
        return mBinding?.chargeBoostHeader?.root
    }

    override fun initData() {
        // Launched on Main so the view calls below run directly, and lifecycleScope cancels the
        // coroutine when the lifecycle is destroyed.
        mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
            val task1 = ListBoostTask(object: ListBoostTask.OnTaskListListener {
                override fun onProgress(appName: String) {
                    // onProgress is reached from the scan running on the IO dispatcher, so UI
                    // updates are posted to the UI thread, and they are skipped if the fragment
                    // has no activity.
                    activity?.runOnUiThread {
                        // The label is bold HTML, for example "<b>Analyzing battery usage: </b>
                        // Maps" for an app named Maps.
                        mBinding?.chargeBoostPinChargerView?.setContent("<b>" + getStringRes(R.string.analyzing_battery_usage) + ": </b>  "+
                        appName
                            )
                        mBinding?.chargeBoostPinChargerView?.setContent("<b>" + getStringRes(R.string.analyzing_battery_usage) + ": </b>  "+
                        appName
                            )
                    }
                }

                override fun onResult(arrList: List<TaskInfo>) {

                }

            })

            mBinding?.chargeBoostPinChargerView?.playAnimationBatteryCharge(object :
                AnimListenerHome {
                override fun onStopAnimSecond() {
                    animationRunning = false
                }

                override fun onRepeatCount() {

                }

                override fun onStopAnimFirst() {

                }

            })

            // Each withContext suspends the coroutine, so the scan must finish before the clean
            // task starts, and both finish before the result screen opens.
            val state = withContext(Dispatchers.IO) {
                task1.runScan(context)
            }
            withContext(Dispatchers.IO) {
                // If the fragment has no context, the clean task is skipped and the flow still
                // reaches the result screen.
                context?.let {
                    ChargeDetailCleanTask(it).runTask {

                    }
                }
            }

            // Opens the result screen for SMART_CHARGE, passing the ad flag mShowCustomAutoAds,
            // only while finish is false.
            if (!finish) openScreenResult(Config.FUNCTION.SMART_CHARGE, false, null, null, false, true, false, "result_screen", mShowCustomAutoAds)
            animationRunning = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling mTaskScan stops the scan coroutine at its next suspension point.
        mTaskScan?.cancel()
        mRunBoost?.cancel()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): ActSmartChargerBoost = ActSmartChargerBoost().apply {
            this.arguments = Bundle()
        }
    }
}
