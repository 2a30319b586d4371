/*
 * Runs a CPU temperature screen: a splash scan animation plays while running apps are scanned,
 * sorted by title and shown in a list, and the battery temperature is displayed. `initData` binds
 * the adapter to the shared `listApp` and records `startTime`, which `setViewAfterScan` uses to
 * choose how it reveals the result views. `scanApp` fills `listApp` on the main thread. The Done
 * button kills the listed apps, plays a finish animation and opens the result screen. Back press
 * asks for confirmation and shows an interstitial ad before clearing the back stack.
 */
package com.torteren.cleaner.screen.cputemp

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppRunningCpuTempAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ListAppRunning
import com.torteren.cleaner.data.ProgressKillApp
import com.torteren.cleaner.databinding.FragmentCpuTempBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CpuTempFragment : BaseFragment<FragmentCpuTempBinding>() {
    /**
     * Set in `onDestroy`; `playAnimationDone` and `finishAnimationDone` check it so no animation
     * or navigation starts after the fragment is destroyed.
     */
    private var isDestroy = false
    private var mTaskScan: Job? = null
    internal lateinit var adapter: AppRunningCpuTempAdapter
    private var startTime: Long = 0
    /**
     * Count of apps found by the last `scanApp`, passed to the done animation.
     */
    internal var listSizeStop = 0
    private var mTaskStopTask: Job? = null
    private var mFunction = Config.FUNCTION.CPU_COOLER
    /**
     * The adapter holds this same instance, so it is changed in place with `clear` and `addAll`,
     * never reassigned.
     */
    internal val listApp = ArrayList<TaskInfo>()
    private var titleScreen = getStringRes(R.string.cpu_temperature)

    override fun initHeaderView(): View? {
        return mBinding?.fragmentCpuTempHeader?.root
    }

    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active", "action_name" to "cpu_temp")
        // Uses the key written by `newInstance`; falls back to `CPU_COOLER` when arguments are
        // missing or hold another type.
        mFunction =
            arguments?.getSerializable("data open boost screen") as? Config.FUNCTION ?: Config.FUNCTION.CPU_COOLER
        titleScreen = getStringRes(mFunction.title)
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        // The header always shows the `CPU_COOLER` title, while `titleScreen` follows `mFunction`.
        setTitleHeader(
            getStringRes(Config.FUNCTION.CPU_COOLER.title)
        )
        // Stays until `setViewAfterScan` reads the battery temperature.
        mBinding?.fragmentCpuTempTvTemp?.text = "0.0"
        mBinding?.fragmentCpuTempHeader?.idMenuToolbar?.visibility = View.GONE
        titleScreen = getStringRes(mFunction.title)
        // Closing the splash goes through the same back confirmation as the header button.
        mBinding?.fragmentCpuTempCpuScan?.playCpuTmpAnimationStart(
            titleScreen,
            callbackOut = {
                handleOnBackPress()
            }
        )
        startTimeCounter()
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_cpu_temp
    }

    private fun startTimeCounter() {
        // The counter timer gets a fresh `IntRef` and this fragment.
        CpuTempCounterTimer(Ref.IntRef(), this).start()
        val countSplash = Ref.IntRef()
        // The first tick fires at start, so from the second tick on the splash is stopped and the
        // timer cancelled once it is found running; otherwise `onFinish` stops it after 5000 ms.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(p0: Long) {
                countSplash.element += 1
                if (countSplash.element >= 2) {
                    if (mBinding?.fragmentCpuTempCpuScan?.isRunningAnimationSplash() == true) {
                        cancel()
                        mBinding?.fragmentCpuTempCpuScan?.stopAnimationSplash()
                    }
                }
            }

            override fun onFinish() {
                mBinding?.fragmentCpuTempCpuScan?.stopAnimationSplash()
            }
        }.start()
    }

    override fun initActions() {
        mBinding?.fragmentCpuTempTvGotIt?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "cpu_temp", "action_type" to "action", "action_name" to "done")
            onDoneBtnClick()
        }
    }

    override fun initData() {
        adapter = AppRunningCpuTempAdapter(context, listApp)
        mBinding?.fragmentCpuTempRcvAppDrain?.adapter = adapter
        // Start point for the 1500 ms check in `setViewAfterScan`.
        startTime = System.currentTimeMillis()
    }

    private fun onDoneBtnClick() {
        YoYo.with(Techniques.FadeIn).duration(1000)
            .playOn(mBinding?.fragmentCpuTempCpuScan)
        // Runs on Main, and `playAnimationDone` follows only after `startProgress` returns; the
        // job is kept so `onDestroy` can cancel it.
        mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {
            ProgressKillApp().startProgress(context, listApp, true)
            playAnimationDone()
        }
    }

    private fun playAnimationDone() {
        if (isDestroy) return
        mBinding?.fragmentCpuTempCpuScan?.playAnimScanDone(object : AnimListenerHome {
            override fun onStopAnimFirst() {

            }

            override fun onStopAnimSecond() {
                // Navigation waits for the second animation stage; the other callbacks do nothing.
                finishAnimationDone(getStringRes(R.string.deep_clean_result))
            }

            override fun onRepeatCount() {

            }

        }, listSizeStop, titleScreen, R.string.deep_clean_result)
    }

    internal fun scanApp() {
        // The job is kept so `onDestroy` can cancel the scan.
        mTaskScan = lifecycleScope.launch(Dispatchers.IO) {
            val listAppRunning = ListAppRunning()
            val list = withContext(Dispatchers.IO) {
                listAppRunning.scanAppList()
            }
            // With no apps the splash is still hidden and the temperature shown, but `listApp` and
            // `listSizeStop` keep their old values and `updateTotalAppsAfterScan` is not called.
            if (list.isEmpty()) {
                withContext(Dispatchers.Main) {
                    setViewAfterScan()
                }
                return@launch
            }
            // Case-insensitive order, so "maps" comes before "Notes".
            val listSort = list.sortedWith(Comparator { o1, o2 ->
                o1.title.compareTo(o2.title, ignoreCase = true)
            })
            withContext(Dispatchers.Main) {
                setViewAfterScan()
            }
            withContext(Dispatchers.Main) {
                // The shared list is replaced on Main, where the adapter (built on this same
                // listApp instance) and the kill task read it, right before notifyDataSetChanged.
                listApp.clear()
                listApp.addAll(listSort)
                listSizeStop = listApp.size
                updateTotalAppsAfterScan()
            }
        }
    }

    internal fun finishAnimationDone(stringResult: String = "") {
        // Recorded before the `isDestroy` check, so the last-use time is saved even when
        // navigation is skipped.
        PreferenceUtils.getInstance().setLastTimeUseFunction(mFunction)
        if (isDestroy) return
        openScreenResult(mFunction, true, stringResult)
    }

    internal fun setViewAfterScan() {
        // Example: 400 ms after `initData`, `timeCountDown` is 1100, so after a fixed 1500 ms
        // `fragmentCpuTempFrame` fades in. After 1600 ms it is -100, so after 300 ms
        // `fragmentCpuTempFrameMain` fades in instead.
        val countDown = 1500
        val timeRunningAnimation = System.currentTimeMillis() - startTime
        val timeCountDown = (countDown - timeRunningAnimation)
        if (timeCountDown > 0) {
            // `myLooper()!!` needs a looper on the calling thread; `scanApp` calls this inside
            // `withContext(Dispatchers.Main)`.
            Looper.myLooper()!!.let { looper ->
                Handler(looper).postDelayed({
                    mBinding?.fragmentCpuTempCpuScan?.visibility = View.GONE
                    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.fragmentCpuTempFrame)
                    mBinding?.fragmentCpuTempCpuScan?.stopAnimationSplash()
                }, 1500)
            }
        } else {
            Looper.myLooper()!!.let { looper ->
                Handler(looper).postDelayed({
                    mBinding?.fragmentCpuTempCpuScan?.visibility = View.GONE
                    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.fragmentCpuTempFrameMain)
                    mBinding?.fragmentCpuTempCpuScan?.stopAnimationSplash()
                }, 300)
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // A null receiver returns the sticky battery intent without registering anything.
            val intent = context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (intent != null) {
                val temp = getStringRes(R.string.text_tempo_format)
                // `EXTRA_TEMPERATURE` is in tenths of a degree Celsius: 352 becomes 35.2. A
                // missing extra shows 0.0.
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0).toFloat() / 10
                mBinding?.fragmentCpuTempTvTemp?.text =
                    String.format(temp, temperature.toString())
            }
        }
    }

    override fun handleOnBackPress(): Boolean {
        // Clears the whole back stack, then runs `HomeActivity.actionSuggest` once and resets it
        // so it cannot fire again.
        val actionBack: () -> Unit = {
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            HomeActivity.actionSuggest.invoke()
            HomeActivity.actionSuggest = {}
            SDKTrackingController.trackingAllApp(context, "cpu_temp", "action_type" to "action", "action_name" to "back_to_home")
        }
        // The dialog gets the listed app count. Confirming shows the interstitial, and
        // `actionBack` runs whether the ad is dismissed or fails to show. Cancelling does nothing.
        showConfirmBackProgressed(
            listApp.size.toString(),
            false, mFunction, {
                SDKBaseController.getInstance().showInterstitialAds(activity,
                    "fm_cpu_temp_back",
                    "fm_cpu_temp_back", true, object : CommonAdsListenerAdapter() {
                        override fun onAdsDismiss() {
                            actionBack()
                        }

                        override fun onAdsShowFail(errorCode: Int) {
                            actionBack()
                        }
                    }
                )
            }, {}
        )
        // Always consumes the back press; leaving happens only through `actionBack`.
        return true
    }

    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
        // Cancelling both jobs stops a pending scan or kill from touching views after destruction.
        mTaskScan?.cancel()
        mTaskStopTask?.cancel()
    }

    companion object {
        /**
         * Stores the function under the key `initViews` reads back.
         */
        fun newInstance(function: Config.FUNCTION): CpuTempFragment {
            val fragment = CpuTempFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("data open boost screen", function)
            }
            return fragment
        }
    }
}
