/*
 * Shows a phone-boost style screen: a scan animation runs while running apps are loaded off the
 * main thread, sorted by title and shown in a list, and RAM usage is shown as a percentage and in
 * GB. Tapping a row opens that app's system settings page and later drops it from the list. The
 * Done button plays a finishing animation whose result counts the apps removed since the scan,
 * then opens the result screen. listApp and listSize are shared by the scan coroutine, the adapter
 * and the result text, and the jobs held in mTaskScan and mTaskStopTask are cancelled in
 * onDestroy.
 */
package com.torteren.cleaner.screen.processmanager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppRunningProcessManagerAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ListProcessRunning
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.databinding.FragmentProcessManagerBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProcessManagerFragment : BaseFragment<FragmentProcessManagerBinding>() {
    private var mTaskStopTask: Job? = null
    private var mTaskScan: Job? = null

    // default recyclerview rcvAppDrain
    internal var adapter: AppRunningProcessManagerAdapter? = null

    // list app
    internal val listApp: ArrayList<TaskInfo> = arrayListOf()

    /**
     * Number of apps found by the last non-empty scan; the Done result is this minus the apps
     * still listed.
     */
    private var listSize  = 0

    //ram config
    private var mCurrentRam = 0f

    private var titleScreen: String = getStringRes(R.string.process_manager_home)

    internal var mIsAnimationRunning = true
        get() = field
        set(value) {
            field = value
        }
    internal var mIsScanRunning = true

    /**
     * Set first thing in onDestroy so the animation callbacks stop before touching views or
     * opening the result screen.
     */
    private var isDestroy = false

    private var mFunction: Config.FUNCTION = Config.FUNCTION.PHONE_BOOST // function this screen was opened for
    companion object {
        /**
         * Puts the function into the arguments under the key that initViews reads back, falling
         * back to PHONE_BOOST there.
         */
        fun newInstance(function : Config.FUNCTION): ProcessManagerFragment {
            val newGift = ProcessManagerFragment()
            val bundle = Bundle()
            bundle.putSerializable("data open boost screen", function)
            newGift.arguments = bundle
            return newGift
        }
    }

    private var startTime: Long = 0

    override fun getContentViewResId(): Int {
        return R.layout.fragment_process_manager
    }

    override fun initHeaderView(): View? {
        return mBinding?.let {
            binding -> binding.fragmentProcessManagerHeader?.root
        }
    }

    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active",
            "action_name" to "process_manager")
        // A missing argument, or one of another type, becomes null through the safe cast, so
        // mFunction falls back to PHONE_BOOST and titleScreen follows it.
        arguments?.getSerializable("data open boost screen").let {
            it as? Config.FUNCTION?
        }.also {
            mFunction = it?: Config.FUNCTION.PHONE_BOOST
            titleScreen = getStringRes(mFunction.title)
        }

        setShowBackHeader(true, {handleOnBackPress()})
        setTitleHeader(getStringRes(Config.FUNCTION.PHONE_BOOST.title))

        mBinding?.fragmentProcessManagerTvBatteryLevel?.text = "0.0"
        mBinding?.fragmentProcessManagerHeader?.idMenuToolbar?.visibility = View.GONE

        // The callback passed here leaves the screen the same way the back button does.
        mBinding?.fragmentProcessManagerAppRunningScan?.playAnimationStart(titleScreen){
            handleOnBackPress()
        }

        startTimeCounter()
    }

    private fun startTimeCounter() {
        // A mutable int box, starting at 0, handed to the timer so it can keep a count that
        // outlives each tick.
        val counterTime = Ref.IntRef()
        mIsAnimationRunning = true
        ScanCounterTimer(counterTime, this).start()
        // The scan starts together with the counter, so the list may fill in while the scan
        // animation is still running.
        scanApp(120000L)
    }

    override fun initActions() {
        mBinding?.fragmentProcessManagerTvDone?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "process_manager",
                "action_type" to "action",
                "action_name" to "done")
            onDoneBtnClick()
        }
    }

    override fun initData() {
        adapter = AppRunningProcessManagerAdapter(context, listApp)
        mBinding?.fragmentProcessManagerRcvAppDrain?.adapter = adapter
        adapter?.setItemClickListener(object : AppRunningProcessManagerAdapter.ItemClickListener {
            override fun onClickItem(position: Int) {
                val item = listApp[position]
                // The "package:" URI tells the system which app's details page to open.
                val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                i.data = Uri.parse("package:" + item.packageName)
                startActivity(i)
                // The app leaves the list and its count 2 s after the settings screen is started.
                // The app at position at click time is the one removed, even if a quick second tap
                // shifts the indices meanwhile.
                lifecycleScope.launch {
                    stopAppAfterDelay(position)
                }
            }
        })
    }

    private fun onDoneBtnClick() {
        YoYo.with(Techniques.FadeIn)
            .duration(1000L)
            .playOn(mBinding?.fragmentProcessManagerAppRunningScan)
        // Kept in mTaskStopTask so onDestroy can cancel it if the screen goes away before the
        // animation starts.
        mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
            playAnimationDone()
        }
    }

    private fun checkStopApp() {
    }

    internal fun playAnimationDone() {
        if(isDestroy) return

        // The count passed here and the one in the text are the same difference: for example, 8
        // apps scanned with 5 still listed gives 3.
        mBinding?.fragmentProcessManagerAppRunningScan?.playAnimScanDone(object : AnimListenerHome{
            override fun onRepeatCount() {

            }

            override fun onStopAnimFirst() {

            }

            override fun onStopAnimSecond() {
                // Only the second stage's end is handled; the repeat and first-stage callbacks do
                // nothing.
                val stringResult: String = String.format(getStringRes(R.string.result_content_process_manager), listSize - listApp.size)
                finishAnimationDone(stringResult)
            }
        },listSize - listApp.size, titleScreen, R.string.result_content_process_manager)

    }

    private fun scanApp(timeCleanCache: Long) {
        // Runs on the IO dispatcher; listApp and listSize are written on Main together with the
        // adapter notifications, since the adapter and the row taps read listApp there.
        mTaskScan = lifecycleScope.launch(Dispatchers.IO) {
            val loader = ListProcessRunning()
            val list = withContext(Dispatchers.IO) {
                loader.loadRunningApps(timeCleanCache)
            }
            // With no running apps, the done animation plays once the scan counter has ended too;
            // listSize stays 0, so the result counts 0 stopped apps.
            if (list.isEmpty()) {
                withContext(Dispatchers.Main) {
                    markScanFinished()
                }
                return@launch
            }
            // Sorted case-insensitively by title, so "camera" and "Calendar" end up next to each
            // other regardless of case.
            val appRunning = list.sortedWith { lhs, rhs ->
                lhs.title.compareTo(rhs.title, ignoreCase = true)
            }
            // The second value of the pair is the one converted here; setViewAfterScan divides it
            // by the first to get a percentage.
            val result = UtilsGetTotalRam.getInstance().getTotalRam(0)
            // bytes to GB
            mCurrentRam = result.second.toFloat() / 1073741824f

            // The list is replaced on Main, and listSize is taken in the same block, so the
            // adapter never sees a half-filled list.
            withContext(Dispatchers.Main){
                listApp.clear()
                listApp.addAll(appRunning)

                listSize = listApp.size
                updateTotalAppCount()
            }


            withContext(Dispatchers.Main) {
                showResultIfAnimationDone()
            }

            // Only reached on the non-empty path; the empty path returns before this line.
            mIsScanRunning = false
        }
    }

    private fun finishAnimationDone(stringResult: String = "") {
        // The last-use time is saved before the destroy check, so it is stored even when the
        // result screen is not opened.
        PreferenceUtils.getInstance().setLastTimeUseFunction(mFunction)
        if(isDestroy) return

        openScreenResult(mFunction, true, stringResult)

    }

    fun setViewAfterScan(){

        // Compares the time since startTime with 1500 ms: if 1000 ms have passed, 500 is positive
        // and the views swap after 1500 ms; otherwise they swap after 300 ms. The two branches
        // fade in different frames.
        if((1500 - (System.currentTimeMillis() - startTime)) > 0 ){
            // Looper.myLooper() must be non-null, so this has to be called on a thread with a
            // looper, such as the main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                mBinding?.fragmentProcessManagerAppRunningScan?.visibility = View.GONE
                YoYo.with(Techniques.FadeIn)
                    .duration(1000L)
                    .playOn(mBinding?.fragmentProcessManagerFrame)
                mBinding?.fragmentProcessManagerAppRunningScan?.stopAnimationSplash()


                }, 1500L)
        }else {
            Handler(Looper.myLooper()!!).postDelayed({
                mBinding?.fragmentProcessManagerAppRunningScan?.visibility = View.GONE
                YoYo.with(Techniques.FadeIn)
                    .duration(1000L)
                    .playOn(mBinding?.fragmentProcessManagerFrameMain)
                mBinding?.fragmentProcessManagerAppRunningScan?.stopAnimationSplash()

                }, 300L)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            val ramNotLoad = UtilsGetTotalRam.getInstance().getTotalRam(0)
            // The Done button is shown only when the second value is above zero relative to the
            // first.
            if((ramNotLoad.second.toLong().toFloat() / ramNotLoad.first.toLong()) > 0f ){
                mBinding?.fragmentProcessManagerTvDone?.visibility = View.VISIBLE
            }
            // The same ratio times 100 is shown with one decimal: a second value of 3 GiB over a
            // first of 4 GiB shows "75.0".
            mBinding?.fragmentProcessManagerTvBatteryLevel?.text = String.format(Locale.US, "%.1f", (ramNotLoad.second.toLong().toFloat() / ramNotLoad.first.toLong()) * 100)
            // Locale.US keeps a dot as the decimal separator, so 4294967296 bytes is shown as
            // "4.0".
            val ramTotal = String.format(Locale.US, "%.1f", (ramNotLoad.first.toFloat() / 1073741824f))
            val ramCurrent = String.format(Locale.US, "%.1f", (ramNotLoad.second.toFloat() / 1073741824f))

            mBinding?.fragmentProcessManagerTvContentHeader?.let { it -> it.text = String.format(getStringRes(R.string.text_gb_phone_boost), ramCurrent, ramTotal) }
        }

    }

    override fun handleOnBackPress(): Boolean {
        // Pops every back-stack entry, runs the pending home suggestion once and then replaces it
        // with an empty lambda, so a later back press does not run it again.
        val actionBack = {
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            HomeActivity.actionSuggest()
            HomeActivity.actionSuggest = {}
            SDKTrackingController.trackingAllApp(context, "process_manager",
                "action_type" to "action",
                "action_name" to "back_to_home")
        }
        // With apps still listed, the user confirms first and sees how many apps remain; with none
        // listed, the ad and navigation follow straight away.
        if(listApp.size > 0){

            showConfirmBackProgressed(
                listApp.size.toString(),
                false,
                mFunction,
               {
                        // Both the dismiss and the show-failure callbacks run actionBack, so the
                        // user leaves the screen whether or not the ad appears.
                        SDKBaseController.getInstance()?.showInterstitialAds(
                            activity,
                            "fm_process_manager_back",
                            "fm_process_manager_back",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsDismiss() {
                                    actionBack()
                                }

                                override fun onAdsShowFail(errorCode: Int) {
                                    actionBack()
                                }
                            }
                        )
                    }
            ) {}

        }else {
            SDKBaseController.getInstance()?.showInterstitialAds(
                activity,
                "fm_process_manager_back",
                "fm_process_manager_back",
                true,
                object : CommonAdsListenerAdapter() {
                    override fun onAdsDismiss() {
                        actionBack()
                    }

                    override fun onAdsShowFail(errorCode: Int) {
                        actionBack()
                    }
                }
            )
        }


        // Always returns true, so the back press counts as handled here.
        return true
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
        // The jobs are cancelled after super.onDestroy.
        mTaskScan?.cancel()
        mTaskStopTask?.cancel()
    }

}
