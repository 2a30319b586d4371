/*
 * Runs a battery-saving screen as a fragment. It reads which function to run from its arguments,
 * lays out the header, ad slot and app list, and then either plays a scan animation that leads
 * straight to the result screen or scans running apps in the background into lstApp. The user can
 * uncheck apps and tap the optimize button. That runs ProgressKillApp over the list, plays the
 * done animation and opens the result screen through finishAnimationDone, which also records the
 * last use of the function. The flag anmationRunning is shared by every stage: it blocks the
 * header menu and decides which confirmation handleOnBackPress shows. The flag isDestroy stops the
 * result screen from opening once the user has left.
 */
package com.torteren.cleaner.screen.phoneboost

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppSelect
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.data.ProgressKillApp
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.databinding.ActivityPhonePowerSavingHomeBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.listener.animation.AnimationListener
import com.torteren.cleaner.listener.animation.AnimationListenerBack
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.widget.PowerScanView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActPowerSavingHome : BaseFragment<ActivityPhonePowerSavingHomeBinding>() {

    /**
     * The same list object is handed to AdapterAppSelect and ProgressKillApp. The isChecked flag
     * on each item is the whole selection state, read by setTotalApp, checkItemSelect,
     * checkEmptyItemSelect and playAnimationDone.
     */
    private val lstApp: ArrayList<TaskInfo> = ArrayList()
    private var mAdapterAppSelect: AdapterAppSelect? = null

    /**
     * Set only in runkillApp, so before the first optimize it stays 0 and setViewAffterScan sees a
     * very large elapsed time.
     */
    private var startTime: Long = 0
    /**
     * Filled in scanApp from the second value of getTotalRam, divided by 2^30.
     */
    private var mCurrentRam = 0f
    /**
     * Kept so that the back confirmation and onDestroy can cancel the scan coroutine.
     */
    private var mTaskScan: Job? = null
    private var mTaskStopTask: Job? = null
    private var mNewRamValue = 0f
    /**
     * True while the scan result, the kill work or the done animation is on screen. While set, the
     * header menu does nothing and back press asks about the selected apps instead of about
     * stopping the scan.
     */
    private var anmationRunning = false

    /**
     * Chosen in initView from the fragment arguments and read by every later stage. Only
     * POWER_SAVING and LOWER_BATTERY get the grid layout, the battery percentage and the
     * animations.
     */
    var mFunction = Config.FUNCTION.PHONE_BOOST


    private fun initView() {

        // Uses the key written by newInstance. A missing argument, or a value that is not a
        // Config.FUNCTION, falls back to PHONE_BOOST.
        mFunction = arguments?.getSerializable("data open boost screen") as? Config.FUNCTION
            ?: Config.FUNCTION.PHONE_BOOST

        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actPoweSaverNativeAds as? ViewGroup,
            "act_native_power_saving_home",
            "act_native_power_saving_home",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        mBinding?.powerSavingheader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.powerSavingheader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.powerSavingheader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        activity?.let {
            mBinding?.powerSavingheader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
        // The title text comes from the selected function, so each function shows its own header.
        mBinding?.powerSavingheader?.tvToolbar?.setText(getStringRes(mFunction.title))
        mBinding?.itemBatteryOptimize?.visibility = View.VISIBLE
        mBinding?.phoneBoostTvTypePercent?.visibility = View.VISIBLE
        changeColorToolbar(true)
        mBinding?.phoneBScreenTvDescibeInfor?.text =
            getStringRes(R.string.recommend_drain_app)
        mBinding?.batteryLevel?.text = "0"
        mBinding?.tvTitleFoundApps?.setText(R.string.battery_draining_app)
        mBinding?.tvBoost?.setText(R.string.btn_optimize_battry)


        // requireView throws if the fragment has no view yet, so this method may only run after
        // the layout is created.
        requireView().findViewById<PowerScanView>(R.id.powerScanView)?.visibility = View.VISIBLE


        if (kindScreen == 1) {
            // When the start animation stops, the header colours are reset 3000 ms later. The back
            // callback of the animation goes through the same confirmation as the toolbar back
            // button.
            requireView().findViewById<PowerScanView>(R.id.powerScanView)?.playAnimationStartReal(
                object : AnimationListener {
                    override fun onStop() {
                        // Handler() with no argument binds to the looper of the thread that calls
                        // onStop.
                        Handler().postDelayed(
                            {
                                changeColorToolbar(false)
                            }, 3000
                        )
                    }
                },
                object : AnimationListenerBack {
                    override fun onStopBack() {
                        handleOnBackPress()
                    }
                }
            )
        } else {
            requireView().findViewById<PowerScanView>(R.id.powerScanView)?.playAnimationStartReal(
                object : AnimationListener {
                    override fun onStop() {
                        Handler().postDelayed(
                            {
                                changeColorToolbar(false)
                            }, 3000
                        )
                    }
                },
                object : AnimationListenerBack {
                    override fun onStopBack() {
                        handleOnBackPress()
                    }
                }
            )
        }
    }

    /**
     * Sets the back icon and the title colour of the header. Callers pass true when work starts
     * and false when a scan step ends.
     */
    fun changeColorToolbar(checkColor: Boolean) {
        if (checkColor) {
            mBinding?.powerSavingheader?.imBackToolbar?.setImageDrawable(
                activity?.getDrawable(
                    R.drawable.ic_back_white
                )
            )
            activity?.let {
                mBinding?.powerSavingheader?.tvToolbar?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
            }
        } else {
            mBinding?.powerSavingheader?.imBackToolbar?.setImageDrawable(
                activity?.getDrawable(
                    R.drawable.ic_back_white
                )
            )
            activity?.let {
                mBinding?.powerSavingheader?.tvToolbar?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.white
                    )
                )
            }
        }
    }


    override fun initData() {
        // lstApp is passed in, so later clear and addAll calls on it only need a
        // notifyDataSetChanged to show.
        mAdapterAppSelect = AdapterAppSelect(
            activity, AdapterAppSelect.TYPE_SELECT.CHECK_BOX, lstApp
        )
        mBinding?.rcvAppDrain?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding?.rcvAppDrain?.adapter = mAdapterAppSelect
        // Tapping an item recounts the checked apps, so the select-all box and the optimize button
        // stay in step. The switch callback is left empty.
        mAdapterAppSelect?.setmItemClickListener(object : AdapterAppSelect.ItemClickListener {
            override fun OnClickItem(position: Int) {
                setTotalApp()
            }

            override fun OnClickItemSwitch(z: Boolean, mTaskInfo: TaskInfo) {

            }
        })
        // POWER_SAVING and LOWER_BATTERY swap the linear layout set above for a 3-column grid. The
        // adapter is told the same, so item views match the layout.
        when (mFunction) {
            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                mBinding?.rcvAppDrain?.layoutManager =
                    GridLayoutManager(activity, 3)
                mAdapterAppSelect?.rcvType = AdapterAppSelect.RCVTaskInfoType.GRID
            }
            else -> {}
        }

        // When the preference check returns false, no app list is built: the fake animation runs
        // and the result screen opens. Otherwise a real scan fills the list.
        if (!PreferenceUtils.getInstance()
                .checkLastTimeUseFunction(mFunction)
        ) {
            phaKeScan()
        } else {
            scanApp()
        }

    }

    /**
     * Ends in finishAnimationDone with empty strings, so the result screen gets no time estimate.
     */
    private fun phaKeScan() {
        lifecycleScope.launch {

            requireView().findViewById<PowerScanView>(R.id.powerScanView)?.playAnimationStartFake(
                object : AnimationListener {
                    override fun onStop() {
                        finishAnimationDone()
                    }
                },
                object : AnimationListenerBack {
                    override fun onStopBack() {
                        handleOnBackPress()
                    }
                }
            )
        }
    }


    /**
     * The scan runs on Dispatchers.IO and its result is applied on Main. If the fragment is left
     * mid-scan, mTaskScan is cancelled and this block stops at withContext.
     */
    fun scanApp() {
        anmationRunning = false

        mTaskScan = lifecycleScope.launch(Dispatchers.Main) {
            val scanTaskListener = ListBoostTask(ScanAppTaskListener(this@ActPowerSavingHome))
            val t1 = System.currentTimeMillis()
            val mTaskInfos = withContext(Dispatchers.IO) {
                scanAppArrList(
                    scanTaskListener, this@ActPowerSavingHome,
                    startTime = t1
                )
            }
            anmationRunning = false
            // A null or empty scan skips the list and goes straight to the result screen.
            if (mTaskInfos.isNullOrEmpty()) {
                finishAnimationDone()
                return@launch
            }
            // Sorts case-insensitively by title, so "bank" and "Alarm" come out as Alarm, bank.
            val sortedWith = mTaskInfos.sortedWith { a, b ->
                a.title.compareTo(b.title, ignoreCase = true)
            }
            val pair = UtilsGetTotalRam.getInstance().getTotalRam(0L)
            setViewAffterScan()
            // Dividing by 2^30 means a value of 2147483648 becomes 2.0.
            mCurrentRam = pair.second.toFloat() / 1073741824.0f
            lstApp.clear()
            lstApp.addAll(sortedWith)
            // Every found app starts checked. setTotalApp then sets the button text and its
            // enabled state, and the box below is checked to match.
            setListStatusItem(true)
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_select_all)?.isChecked = true
            mAdapterAppSelect?.notifyDataSetChanged()
        }


    }


    private fun setViewAffterScan() {

        when (mFunction) {
            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                // i is how much of a 2000 ms window is left since startTime. For example, 500 ms
                // elapsed gives i = 1500, so the stop is posted. The delay is always 2500 ms, not
                // i.
                val i = 2000 - (System.currentTimeMillis() - startTime)
                // Less than two seconds since the start: stop the scan animation a bit later
                if (i > 0) {
                    // This runs on the main dispatcher, whose thread has a looper, so myLooper()
                    // is non-null here.
                    Handler(Looper.myLooper()!!).postDelayed({
                        requireView().findViewById<PowerScanView>(R.id.powerScanView)
                            ?.stopAnimationStart()
                    }, 2500L)
                } else {
                    requireView().findViewById<PowerScanView>(R.id.powerScanView)?.stopAnimationStart()
                }
            }
            else -> {}
        }

        when (mFunction) {
            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                anmationRunning = true
                changeColorToolbar(false)
                // The percentage is computed off the main thread and shown truncated, so 73.9
                // displays as "73".
                lifecycleScope.launch(Dispatchers.Main) {
                    val calculateBatteryPercent =
                        withContext(Dispatchers.IO) { batteryPercent() }
                    mBinding?.batteryLevel?.text = calculateBatteryPercent.toInt().toString()
                }
            }
            else -> {}
        }
    }


    private fun runFirstAnimation() {
        when (mFunction) {
            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {

                // Fades the scan view in over 1000 ms while it plays its first animation.
                YoYo.with(Techniques.FadeIn).duration(1000)
                    .playOn(requireView().findViewById<PowerScanView>(R.id.powerScanView))
                requireView().findViewById<PowerScanView>(R.id.powerScanView)?.playFirstAnimation()
            }

            else -> {

            }
        }
    }


    private fun playAnimationDone() {
        // Only the size of lstSelect is used, as the upper bound of the random minute value below.
        val lstSelect: ArrayList<TaskInfo> = ArrayList()
        for (taskInfo in lstApp) {
            if (taskInfo.isChecked) {
                lstSelect.add(taskInfo)
            }
        }
        val count = lstSelect.size
        when (mFunction) {

            Config.FUNCTION.POWER_SAVING, Config.FUNCTION.LOWER_BATTERY -> {
                anmationRunning = true
                val mutableListOf: ArrayList<TaskInfo> = ArrayList()
                for (taskInfo in lstApp) {
                    val findViewById = requireView().findViewById<View>(R.id.power_Savingheader)
                    if (taskInfo.isChecked) {
                        mutableListOf.add(taskInfo)
                    }
                }
                // Receives the checked apps, a 300 ms value and the full list. The listener
                // callbacks decide which text the result screen shows.
                requireView().findViewById<PowerScanView>(R.id.powerScanView)?.playAnimationDone(mutableListOf,
                    300L,
                    object : AnimListenerHome {
                        override fun onStopAnimFirst() {
                        }

                        override fun onStopAnimSecond() {

                            val stringResultSelect =
                                getStringRes(R.string.text_minute_format).takeIf { it.isNotBlank() }
                                    ?: return
                            // The range is 5 up to ten times the checked count, so 3 checked apps
                            // give a number from 5 to 30.
                            val random = (5..lstSelect.size * 10).random()
                            val strTimeUse = String.format(stringResultSelect, random)
                            // The minute text is wrapped in inline HTML font and bold tags before
                            // it is inserted into the result sentence.
                            val stringResult = String.format(
                                getStringRes(R.string.text_resutl_battery),
                                "<font color='#FF623D'><b>" + strTimeUse + "</b></font >"
                            )
                            finishAnimationDone(stringResult)
                        }

                        override fun onRepeatCount() {

                            // This path shows the generic success string instead of a time
                            // estimate.
                            finishAnimationDone(getStringRes(R.string.success))
                        }
                    },
                    lstApp
                )
            }
            else -> {

            }
        }
    }

    private fun finishAnimationDone(
        stringResult: String = "",
        stringResultRam: String = ""
    ) {
        // Set before the isDestroy check, so the screen counts as busy even when it returns early.
        anmationRunning = true
        // isDestroy is set by a confirmed back press and by onDestroy. It keeps a late animation
        // callback from opening the result screen after the user has left.
        if (isDestroy) {
            return
        }
        openScreenResult(
            mFunction = mFunction,
            checkShowView = true,
            stringResult = stringResult,
            stringResult2 = stringResultRam,
            showCustomAutoAds = mShowCustomAutoAds
        )
        // Recording the time here changes the outcome of checkLastTimeUseFunction the next time
        // this function is opened.
        PreferenceUtils.getInstance().setLastTimeUseFunction(mFunction)
    }


    fun initAction() {

        // The popup anchors on the menu icon inside the header. Any item in it opens the ignore
        // screen.
        mBinding?.powerSavingheader?.idMenuToolbar?.setOnClickListener {

            if (anmationRunning) {
                return@setOnClickListener
            }
            val header = requireView().findViewById<View>(R.id.power_Savingheader)
            val popupMenu = PopupMenu(
                activity,
                header?.findViewById<ImageView>(R.id.id_menu_toolbar)
            )
            popupMenu.menuInflater.inflate(R.menu.phone_boost_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                openIgnoreScreen()
                true
            }
            popupMenu.show()

        }

        // The click listener runs after the box has toggled, so isChecked is already the new state
        // to copy to every item.
        mBinding?.cbSelectAll?.setOnClickListener {

            val checkBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_select_all)
            setListStatusItem(checkBox?.isChecked == true)
            mAdapterAppSelect?.notifyDataSetChanged()
        }
        mBinding?.tvBoost?.setOnClickListener {

            // With nothing checked, a toast shows and no kill work starts.
            if (checkEmptyItemSelect()) {
                runkillApp(true)
            }
        }

    }

    private fun setListStatusItem(status: Boolean) {
        for (data in lstApp) {
            data.isChecked = status
        }
        setTotalApp()
    }


    /**
     * Counts the checked apps and derives the select-all box, the label and the button from that
     * count. For example, 2 of 5 checked leaves select-all unchecked and the button enabled with
     * the optimize text and "( 2 )".
     */
    private fun setTotalApp() {

        val taskInfoOptimize: ArrayList<TaskInfo> = ArrayList()
        for (taskInfo in lstApp) {
            if (taskInfo.isChecked) {
                taskInfoOptimize.add(taskInfo)
            }
        }
        val count = taskInfoOptimize.size
        mBinding?.cbSelectAll?.isChecked = count == lstApp.size
        mBinding?.phoneBoostTvTotalApps?.text =
            String.format(getStringRes(R.string.text_total_app), count)
        mBinding?.tvBoost?.isEnabled = count > 0
        if (count > 0) {
            mBinding?.tvBoost?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
            mBinding?.tvBoost?.text =
                getStringRes(R.string.optimize) + "( ${
                    count.toString()
                } )"
        } else {
            // With zero checked, the button is disabled and shows the cool-down text on the grey
            // background.
            mBinding?.tvBoost?.text = getStringRes(R.string.cool_down)
            mBinding?.tvBoost?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
        }
    }

    private fun checkItemSelect(): Int {
        var count = 0
        for (data in lstApp) {
            if (data.isChecked) {
                count++
            }
        }
        return count
    }

    internal var isDestroy = false
    /**
     * There are three outcomes. While animating with apps checked, a dialog shows the checked
     * count. While animating with none checked, the screen leaves at once. Otherwise a
     * confirmation asks first and cancels the scan before leaving. The method always returns true.
     */
    override fun handleOnBackPress(): Boolean {
        val actionBack: () -> Unit = {
            isDestroy = true
            activity?.onBackPressed()
        }
        val actionCancel: () -> Unit = {}
        // setViewAffterScan sets anmationRunning only for POWER_SAVING and LOWER_BATTERY, so after
        // a scan for any other function back press goes to the second dialog.
        if (anmationRunning) {
            if (checkItemSelect() > 0) {
                showConfirmBackProgressed(
                    (checkItemSelect().toString()),
                    false,
                    null,
                    { actionBack.invoke() },
                    { actionCancel.invoke() }
                )
            } else {
                actionBack.invoke()
            }
        } else {
            showConfirmBack(
                true,
                {
                    mTaskScan?.cancel()
                    actionBack.invoke()
                },
                { actionCancel.invoke() }
            )
        }
        return true
    }

    private fun checkEmptyItemSelect(): Boolean {

        val check = lstApp.any { it != null && it.isChecked }
        if (check) {
            return true
        }
        Toast.makeText(
            activity,
            R.string.empty_item_select, Toast.LENGTH_LONG
        ).show()
        return false
    }

    /**
     * The initView and initAction code in this class never shows the header menu icon, and tvBoost
     * calls this with true, which is passed unchanged to ProgressKillApp.
     */
    private fun runkillApp(
        isSelmeVio: Boolean = false
    ) {
        changeColorToolbar(true)
        anmationRunning = true
        // This timestamp is what setViewAffterScan later measures its 2000 ms window against.
        startTime = System.currentTimeMillis()
        runFirstAnimation()

        mTaskStopTask = lifecycleScope.launch(Dispatchers.Main) {


            // The done animation starts only after startProgress returns. The RAM value is read
            // after the kill step.
            ProgressKillApp().startProgress(
                activity,
                lstApp,
                isSelmeVio = isSelmeVio
            )
            val pair = UtilsGetTotalRam().getTotalRam(0L)
            mNewRamValue = pair.second.toFloat() / 1073741824.0f
            playAnimationDone()
        }
    }


    /**
     * Sets isDestroy before the jobs are cancelled, so any callback still pending cannot open the
     * result screen.
     */
    override fun onDestroy() {
        isDestroy = true
        super.onDestroy()
        mTaskScan?.cancel()
        mTaskStopTask?.cancel()


    }

    override fun initHeaderView(): View? {
        return mBinding?.powerSavingheader?.root
    }

    override fun initViews() {
        initView()
    }

    override fun initActions() {
        initAction()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_phone_power_saving_home
    }

    companion object {

        /**
         * A companion field is shared by every instance of the screen. initView reads it to choose
         * between two calls of playAnimationStartReal.
         */
        var kindScreen = 1


        /**
         * Stores the function under the same key that initView reads back. Pass a function, or the
         * screen falls back to PHONE_BOOST.
         */
        fun newInstance(function: Config.FUNCTION): ActPowerSavingHome {
            val clearFragment = ActPowerSavingHome()
            val extras = Bundle()
            extras.putSerializable("data open boost screen", function)
            clearFragment.arguments = extras
            return clearFragment
        }


    }


}
