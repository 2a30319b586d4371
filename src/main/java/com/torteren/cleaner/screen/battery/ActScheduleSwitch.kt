/*
 * A fragment screen for choosing a daily power-schedule window and the battery modes used inside
 * and outside it. On init it logs a screen-active tracking event, shows a banner ad and styles the
 * toolbar. It then shows the saved within and outside mode labels from PreferenceUtils and wires
 * the two dialog rows and four number pickers. Picker listeners keep the hour and minute string
 * fields current, and the OK button joins them into "hour:minute" strings and saves them with
 * checkBoxSchedule set to true. Each dialog action receives this fragment and the battery level
 * read once during init.
 */
package com.torteren.cleaner.screen.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityScheduleSwitchBinding
import com.torteren.cleaner.dialog.DialogShowAutoPowerBattery
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class ActScheduleSwitch : BaseFragment<ActivityScheduleSwitchBinding>() {

    /**
     * Holds the most recently created dialog; each click on either row replaces it with a new
     * instance.
     */
    var dialogShowPowerBattery: DialogShowAutoPowerBattery? = null
    private var batteryStatus: Intent? = null
    /**
     * Written by both update methods with the label they last applied, so whichever ran last wins.
     */
    private var textMessageWithin: String = ""

    /**
     * Start time is kept as separate hour and minute strings; if the pickers are never touched, OK
     * saves "8:00".
     */
    private var timeStart1: String = "8"
    private var timeStart2: String = "00"

    /**
     * End time defaults the same way, so an untouched screen saves "12:00".
     */
    private var timeEnd1: String = "12"
    private var timeEnd2: String = "00"


    override fun getContentViewResId(): Int {
        return R.layout.activity_schedule_switch
    }

    override fun initViews() {
        initView()
    }

    private fun initView() {
        SDKTrackingController.trackingAllApp(
            context,
            "screen_active",
            Pair("action_name", "schedule")
        )
        SDKBaseController.getInstance()
            .handleShowBannerAdsType(
                activity,
                mBinding?.ctScheduleSwitchBanner as? ViewGroup,
                "ac_power_schedule_switch_tool",
                "ac_power_schedule_switch_tool",
                AdsLayoutType.CUSTOM_MINI_LAYOUT
            )
        activity?.let {
            mBinding?.actScheduleAppManagerHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_light
                )
            )
        }
        mBinding?.actScheduleAppManagerHeader?.tvToolbar?.text =
            resources.getString(R.string.title_scheduled)
        mBinding?.actScheduleAppManagerHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actScheduleAppManagerHeader?.imBackToolbar?.visibility =
            View.VISIBLE

        mBinding?.actScheduleAppManagerHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }

        // Stored mode numbers 1 to 4 select a label; any other value leaves the text views as the
        // layout defines them.
        val withInPeriod: Int = PreferenceUtils.getInstance().withInPeriod
        val outSidePeriod: Int = PreferenceUtils.getInstance().outSidePeriod

        updateSwitchBatteryWithIn(withInPeriod)
        updateSwitchBatteryOutSide(outSidePeriod)

        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last intent without subscribing, so there is nothing to unregister later.
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryStatus = activity?.registerReceiver(null, iFilter)
        // The level is read once, with -1 if the extra is absent; both click lambdas capture this
        // value, so a dialog opened minutes later still gets the level from init time.
        val level = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        mBinding?.lnWithinPeriod?.setOnClickListener {

            // The within-period row opens dialog type 3, and its action receives this fragment and
            // the captured level.
            dialogShowPowerBattery =
                DialogShowAutoPowerBattery.getInstance(
                    3,
                    ActScheduleSwitchInitView3Action(
                        this,
                        level
                    )
                )
            // Checking activity first keeps a click after detach from reaching requireActivity,
            // which throws when no activity is attached.
            if (activity != null) {
                dialogShowPowerBattery?.show(requireActivity().supportFragmentManager, "")
            }
        }
        // The battery-low row opens the same dialog class as type 4 with its own action.
        mBinding?.actScheduleLnBatteryLow?.setOnClickListener {
            dialogShowPowerBattery =
                DialogShowAutoPowerBattery.getInstance(
                    4,
                    ActScheduleSwitchInitView4Action(
                        this,
                        level
                    )
                )
            if (activity != null) {
                dialogShowPowerBattery?.show(requireActivity().supportFragmentManager, "")
            }
        }
        val actScheduleOk =
            view!!.findViewById<RelativeLayout>(R.id.actScheduleOk)
        actScheduleOk?.setOnClickListener {
            // Picker values are stored without zero padding, so hour 7 and minute 5 are saved as
            // "7:5" and minute 30 as "7:30".
            PreferenceUtils.getInstance().timeSchedulePowerStart = timeStart1 + ":" + timeStart2
            PreferenceUtils.getInstance().timeSchedulePowerEnd = timeEnd1 + ":" + timeEnd2

            // The schedule flag is set only after both times are written, then the screen closes.
            PreferenceUtils.getInstance().checkBoxSchedule = true
            popBackStack()
        }
        setupNumberPicker()
    }

    // Maps the selected option index to a screen-off timeout in milliseconds
    internal fun setTimeout(context: Context, screenOffTimeout: Int) {
        // For example, index 1 gives 30 * 1000 = 30000 ms, and any index outside 0 to 3 yields -1.
        val valTimeout = when (screenOffTimeout) {
            0 -> 5000
            1 -> 30 * 1000
            2 -> 60 * 1000
            3 -> 120 * 1000
            else -> -1
        }
        // Writing a system setting can throw, for instance without the write-settings permission;
        // the exception is swallowed, so the timeout silently stays unchanged.
        try {
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT,
                valTimeout
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Maps mode 1 to 4 onto the within-period label; other numbers change nothing. It dereferences
     * view with !!, so it must only run while the fragment's view exists.
     */
    fun updateSwitchBatteryWithIn(numberSellect: Int) {
        when (numberSellect) {
            1 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtWithInPeriod)
                    ?.setText(resources.getString(R.string.title_powerSaving))
                textMessageWithin = resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtWithInPeriod)
                    ?.setText(resources.getString(R.string.title_maximum_standby_time))
                textMessageWithin = resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtWithInPeriod)
                    ?.setText(resources.getString(R.string.title_sleep_mode))
                textMessageWithin = resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtWithInPeriod)
                    ?.setText(resources.getString(R.string.title_current_mode))
                textMessageWithin = resources.getString(R.string.title_current_mode)
            }
        }
    }

    /**
     * Uses the same mode-to-label mapping for the outside-period text view, and also overwrites
     * textMessageWithin.
     */
    fun updateSwitchBatteryOutSide(numberSellect: Int) {
        when (numberSellect) {
            1 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtOutSidePeriod)
                    ?.setText(resources.getString(R.string.title_powerSaving))
                textMessageWithin = resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtOutSidePeriod)
                    ?.setText(resources.getString(R.string.title_maximum_standby_time))
                textMessageWithin = resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtOutSidePeriod)
                    ?.setText(resources.getString(R.string.title_sleep_mode))
                textMessageWithin = resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                view!!.findViewById<TextViewCustomMedium>(R.id.actSchedule_txtOutSidePeriod)
                    ?.setText(resources.getString(R.string.title_current_mode))
                textMessageWithin = resources.getString(R.string.title_current_mode)
            }
        }
    }

    /**
     * Hours run 0 to 23 and minutes 0 to 59 with wrapping. Each listener mirrors the new value
     * into its preview text and into the field that OK later reads.
     */
    private fun setupNumberPicker() {
        mBinding?.actScheduleHRimepickerStart?.minValue = 0
        mBinding?.actScheduleHRimepickerStart?.maxValue = 23
        mBinding?.actScheduleHRimepickerStart?.wrapSelectorWheel = true
        mBinding?.actScheduleHRimepickerStart?.setOnValueChangedListener { _, _, newVal ->
            mBinding?.actScheduleStartTimeFirst?.text = newVal.toString()
            timeStart1 = newVal.toString()
        }
        mBinding?.actScheduleMinTimepickerStart?.minValue = 0
        mBinding?.actScheduleMinTimepickerStart?.maxValue = 59
        mBinding?.actScheduleMinTimepickerStart?.wrapSelectorWheel = true
        mBinding?.actScheduleMinTimepickerStart?.setOnValueChangedListener { _, _, newVal ->
            mBinding?.actScheduleStartTimeSecond?.text = newVal.toString()
            timeStart2 = newVal.toString()
        }

        mBinding?.actScheduleHrtimepickerEnd?.minValue = 0
        mBinding?.actScheduleHrtimepickerEnd?.maxValue = 23
        mBinding?.actScheduleHrtimepickerEnd?.wrapSelectorWheel = true
        mBinding?.actScheduleHrtimepickerEnd?.setOnValueChangedListener { _, _, newVal ->
            timeEnd1 = newVal.toString()
            mBinding?.actScheduleEndTimeFirst?.text = newVal.toString()
        }
        mBinding?.actScheduleMinTimepickerEnd?.minValue = 0
        mBinding?.actScheduleMinTimepickerEnd?.maxValue = 59
        mBinding?.actScheduleMinTimepickerEnd?.wrapSelectorWheel = true
        mBinding?.actScheduleMinTimepickerEnd?.setOnValueChangedListener { _, _, newVal ->
            timeEnd2 = newVal.toString()
            mBinding?.actScheduleEndTimeSecond?.text = newVal.toString()

        }
    }

    /**
     * Left empty; all wiring happens in initViews through initView.
     */
    override fun initActions() {
    }

    /**
     * No data loading is done here; the saved modes are read in initView.
     */
    override fun initData() {
    }

    companion object {
        /**
         * Returns a fresh fragment with an empty argument bundle, since the screen needs no input.
         */
        fun newInstance(): ActScheduleSwitch {
            val bundle = Bundle()
            val ass = ActScheduleSwitch()
            ass.arguments = bundle
            return ass
        }
    }
}
