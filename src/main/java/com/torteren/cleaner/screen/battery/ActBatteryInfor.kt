/*
 * Shows a battery information screen as a fragment, filling its views from the last
 * battery-changed broadcast, from BatteryManager properties and from a background app scan.
 * initView drives everything: it logs the screen, loads a banner, styles the toolbar, takes a
 * snapshot of the battery-changed intent that baInfo reads, and starts a coroutine that fills up
 * to three app slots once scanAppTime returns on the IO dispatcher. Capacity figures come from
 * batteryAgeing, which tries the PowerProfile reading first and then falls back to the charge
 * counter. Leaving the screen always passes through handleOnBackPress, which shows an interstitial
 * ad before the activity goes back.
 */
package com.torteren.cleaner.screen.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.ListBoostTask
import com.torteren.cleaner.databinding.ActivityPowerInforBinding
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActBatteryInfor : BaseFragment<ActivityPowerInforBinding>() {

    /**
     * Set in initView just before batteryAgeing runs, and read only by that method.
     */
    private var bManager: BatteryManager? = null
    private var mTaskScan: Job? = null
    /**
     * Exclusive bounds for the days since the last charge: only 3 or 4 days are shown as a number.
     */
    val DAY_RANDOM_MAX = 5
    val DAY_RANDOM_MIN = 2
    /**
     * Snapshot of the battery-changed broadcast that initView takes. It is not updated later, so
     * baInfo shows the values from when the screen opened.
     */
    private var batteryStatus: Intent? = null
    /**
     * Fixed when the fragment is constructed. The local currentTime in initView hides this field
     * and does not change it.
     */
    val currentTime = System.currentTimeMillis()

    /**
     * Milliseconds since construction as a decimal string, e.g. opened 1500 ms ago gives "1500".
     */
    val currentEndTime: String
        get() {
            val totalTime = System.currentTimeMillis() - currentTime
            return totalTime.toString()
        }

    /**
     * Work that runs synchronously (toolbar, battery values, charge date) fills in at once, while
     * the app slots fill in later when the coroutine resumes on the main thread.
     */
    fun initView() {

        SDKTrackingController.trackingAllApp(
            context,
            "screen_active",
            Pair("action_name", "battery_info")
        )
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            requireView().findViewById<View>(R.id.powerInfo_NativeBanner) as? ViewGroup,
            "ac_battery_infor",
            "ac_battery_infor",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        activity?.let {
            requireView().findViewById<View>(R.id.powerInfo_header)
                ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)
                ?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_text))
        }
        requireView().findViewById<View>(R.id.powerInfo_header)
            ?.findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.text =
            resources.getString(R.string.battery_information)

        requireView().findViewById<View>(R.id.powerInfo_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setOnClickListener { handleOnBackPress() }

        mBinding?.powerInfoTvGotIt?.setOnClickListener {
            SDKTrackingController.trackingAllApp(
                context,
                "battery_info",
                Pair("action_type", "action"),
                Pair("action_name", "done")
            )
            handleOnBackPress()
        }

        requireView().findViewById<View>(R.id.powerInfo_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_arrow_back_purple)

        requireView().findViewById<View>(R.id.powerInfo_header)
            ?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility = View.VISIBLE

        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver returns the last sticky battery-changed intent without
        // registering anything, so nothing has to be unregistered later.
        batteryStatus = activity?.registerReceiver(null, ifilter)

        val LNFrameLoading = requireView().findViewById<ProgressBar>(R.id.powerInfo_ln_frameLoading)
        // The spinner stays visible until the scan coroutine finishes and hides it.
        LNFrameLoading?.visibility = View.VISIBLE

        // Tied to the view lifecycle's scope, so the job is cancelled when the view is destroyed and
        // the view lookups below never run after that through this path.
        mTaskScan = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The listener holds a reference to this fragment. The task and the start time are
            // passed to scanAppTime, which runs off the main thread.
            val task = ListBoostTask(BatteryInforTaskListener(this@ActBatteryInfor))

            val startTime = System.currentTimeMillis()
            val boostTasks = withContext(Dispatchers.IO) {
                scanAppTime(task, this@ActBatteryInfor, startTime)
            }

            // count goes up for every returned entry, not only for the three shown, so after the
            // loop it equals the list size.
            var count = 0
            for (i in boostTasks.indices) {
                count++
                try {
                    // Entry 1 goes to slot 1, entry 2 to slot 2 and entry 3 to slot 3. Later
                    // entries are only counted. An exception while filling one slot is printed and
                    // the loop moves on to the next entry.
                    this@ActBatteryInfor.activity?.let { activity ->
                        val totalTime = boostTasks[i].totalTime
                        if (count == 1) {
                            Glide.with(activity).load(boostTasks[i].appinfo?.loadIcon(activity.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp1)!!)
                            requireView().findViewById<TextViewCustomMedium>(R.id.powerInfo_txtTimeUseApp1)
                                ?.text = totalTime
                        }
                        if (count == 2) {
                            Glide.with(activity).load(boostTasks[i].appinfo?.loadIcon(activity.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp2)!!)
                            requireView().findViewById<TextViewCustomMedium>(R.id.powerInfo_txtTimeUseApp2)
                                ?.text = totalTime
                        }
                        if (count == 3) {
                            Glide.with(activity).load(boostTasks[i].appinfo?.loadIcon(activity.packageManager))
                                .into(requireView().findViewById<ImageView>(R.id.powerInfo_imgApp3)!!)
                            requireView().findViewById<TextViewCustomMedium>(R.id.powerInfo_txtTimeUseApp3)
                                ?.text = totalTime
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            requireView().findViewById<ProgressBar>(R.id.powerInfo_ln_frameLoading)?.visibility = View.GONE
            (requireView().findViewById<LinearLayout>(R.id.powerInfo_ln_frameTimeApp))?.run {
                // The app usage frame is hidden only when the scan returned no entries.
                if (count == 0) visibility = View.GONE else visibility = View.VISIBLE

            }

        }

        if (batteryStatus != null) {
            // baInfo reads batteryStatus, so it runs only when the sticky intent was returned.
            baInfo()
        }
        bManager =
            activity?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        if (bManager != null) {
            batteryAgeing()
        }

        // Stored timestamp of the last charge, in epoch milliseconds, compared with the current
        // time.
        val lastCharge = PreferenceUtils.getInstance().isGetDateCharge
        val currentTime = System.currentTimeMillis()

        val differenceInMilliseconds = currentTime - lastCharge
        // Whole days, rounded down. For example, 80 hours ago gives 3 days, so the label reads "3
        // " plus the day string. 30 hours gives 1 day and 6 days gives 6, and both show the
        // yesterday string.
        val days = TimeUnit.MILLISECONDS.toDays(differenceInMilliseconds)

        if (days < DAY_RANDOM_MAX && days > DAY_RANDOM_MIN)
            requireView().findViewById<TextViewCustomMedium>(R.id.powerInfo_txt_dateCharge)?.text =
                "$days ${resources.getString(R.string.day)}"
        else requireView().findViewById<TextViewCustomMedium>(R.id.powerInfo_txt_dateCharge)?.text =
            resources.getString(R.string.yesterday)

        mBinding?.powerInfoLnFramePower?.setOnClickListener {
            ActPowerSaving.newInstance().apply {
                this@ActBatteryInfor.pushScreenWithAnimate(this, ActPowerSaving::class.java.name)
            }
        }
    }

    /**
     * Each reading falls back to -1 when its extra is missing. The ?: 0 applies only when
     * batteryStatus itself is null.
     */
    private fun baInfo() {
        val level =
            batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
        // The gauge gets the level 600 ms later on the main looper. mBinding?. skips the update if
        // the binding is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding?.powerInfoPercentageView?.setPercentage(level)
        }, 600)

        val health =
            batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: 0
        mBinding?.powerInfoTxtBatteryHealth?.text = batteryHealth(health)
        val technology =
            batteryStatus?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        mBinding?.powerInfoTypeBattery?.text = technology

        // The temperature extra is in tenths of a degree Celsius, so 372 becomes 37.2.
        val tempture = (batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: 0).toFloat() / 10
        mBinding?.powerInfoTxtTempture?.text = tempture.toString()
        // The voltage extra is in millivolts. For example, 4120 is shown as "4.1" volts.
        val voltage = batteryStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: 0
        mBinding?.powerInfoTxtVoltmeter?.text =
            String.format("%.1f", voltage.toFloat() / 1000)

    }

    /**
     * Maps health codes to localized strings. Any code not listed, including the -1 default, gives
     * null, and the text view then shows nothing.
     */
    private fun batteryHealth(bh: Int): String? {
        return when (bh) {
            BatteryManager.BATTERY_HEALTH_COLD -> String.format(getStringRes(R.string.cold))
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> String.format(getStringRes(R.string.unknow))
            BatteryManager.BATTERY_HEALTH_DEAD -> String.format(getStringRes(R.string.dead))
            BatteryManager.BATTERY_HEALTH_GOOD -> String.format(getStringRes(R.string.good))
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> String.format(getStringRes(R.string.over_heat))
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> String.format(getStringRes(R.string.over_voltage))
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> String.format(getStringRes(R.string.unspecfied_failure))
            else -> null
        }
    }

    /**
     * Maps a plugged-type code to a fixed English label. Any code not listed, including 0, gives
     * "NOT PLUGGED".
     */
    private fun batteryPluggCheck(bpl: Int): String? {
        return when (bpl) {
            BatteryManager.BATTERY_PLUGGED_AC -> "PLUGGED AC"
            BatteryManager.BATTERY_PLUGGED_USB -> "PLUGGED USB"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "PLUGGED WIRELESS"
            else -> "NOT PLUGGED"
        }
    }

    /**
     * Turns the present flag into a fixed English label.
     */
    private fun batteryPresent(bpr: Boolean): String? {
        return if (bpr) "PRESENT"
        else "NOT PRESENT"
    }

    /**
     * Maps a charging-status code to a fixed English label, with "?" for any code not listed.
     */
    private fun status(bst: Int): String? {
        return when (bst) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "CHARGING"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "DISCHARGING"
            BatteryManager.BATTERY_STATUS_FULL -> "FULL"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "NOT CHARGING"
            BatteryManager.BATTERY_STATUS_UNKNOWN -> "UNKNOWN"
            else -> "?"
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun batteryAgeing() {

        // The capacity property is the remaining charge in percent, and it defaults to 100 when
        // bManager is null.
        val BATTERY_CAPACITY_IN_SOH =
            bManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 100
        // The charge counter is in microampere-hours, which is why it is divided by 1000 below.
        val chargeCounter =
            bManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 0
        var totalCapacity = getTotalBatteryInfo()

        // Fall back to the charge counter (µAh) when the design capacity is unavailable
        if (totalCapacity <= 0) totalCapacity = chargeCounter / 1000

        mBinding?.powerInfoTxtBatterCapacity?.setText("$totalCapacity mAh")
        // Scales the capacity by the percentage. For example, 4000 mAh at 75 gives 3000.0, shown
        // as "3000".
        val nowMah = totalCapacity * (BATTERY_CAPACITY_IN_SOH / 100.0)
        mBinding?.powerInfoTxtMiliMahNow?.text = nowMah.toInt().toString()
        // This label shows the charge percent computed from a second sticky battery intent, not a
        // value derived from capacity.
        mBinding?.powerInfoTxtBatterMaximumCapacity?.text =
            activity?.let { getBatteryPercentage(it) }.toString() + " %"
    }


    /**
     * Computes level divided by scale times 100, truncated. For example, level 45 with scale 100
     * gives 45.
     */
    fun getBatteryPercentage(context: Context): Int {

        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = context.registerReceiver(null, iFilter)

        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        val batteryPct = level / scale.toFloat()

        return (batteryPct * 100).toInt()
    }

    // Reads the design capacity from the hidden PowerProfile class
    private fun getTotalBatteryInfo(): Int {
        // Any failure in the reflective lookup, construction or call is swallowed and leaves 0. A
        // result of 0 makes batteryAgeing use the charge counter instead.
        var result = 0.0
        try {
            val powerProfileClass =
                Class.forName("com.android.internal.os.PowerProfile")
            val powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
            result = powerProfileClass
                .getMethod("getAveragePower", String::class.java)
                .invoke(powerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
        }

        // Drops the fraction, so 3000.7 becomes 3000.
        return result.toInt()
    }

    /**
     * The base class calls this, and all setup is in initView.
     */
    override fun initViews() {
        initView()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_power_infor
    }

    override fun initActions() {
    }

    override fun initData() {
    }

    /**
     * Gives the base class the root view of the header from the binding.
     */
    override fun initHeaderView(): View? {
        return mBinding?.powerInfoHeader?.root
    }

    /**
     * Logs the back action and asks for an interstitial. The activity goes back only inside the
     * fail or dismiss callback, not directly from here. Returning true marks the press as handled.
     */
    override fun handleOnBackPress(): Boolean {
        SDKTrackingController.trackingAllApp(
            context,
            "battery_info",
            Pair("action_type", "action"),
            Pair("action_name", "back_to_home")
        )
        SDKBaseController.getInstance()
            .showInterstitialAds(
                activity,
                "fm_battery_info_back",
                "fm_battery_info_back",
                true,
                object : CommonAdsListenerAdapter() {
                    override fun onAdsShowFail(errorCode: Int) {
                        activity?.onBackPressed()
                    }

                    override fun onAdsDismiss() {
                        activity?.onBackPressed()
                    }
                })
        return true
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, since it reads no arguments.
         */
        fun newInstance(): ActBatteryInfor {
            val args = Bundle()
            val fragment = ActBatteryInfor()
            fragment.arguments = args
            return fragment
        }
    }
}
