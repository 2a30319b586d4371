/*
 * Shows a battery settings screen. It reads the current level once from the sticky battery
 * broadcast, animates a progress view up to it, and shows the stored low-battery and
 * while-charging choices from PreferenceUtils. Tapping either row opens DialogShowAutoPowerBattery
 * with mode 1 or 2. The dialog's callback rereads the preference, refreshes that row's label and,
 * when the level is below 30, shortens the screen timeout. The OK button saves the charge switch
 * and the auto power save flag, then leaves the screen. BaseFragment drives setup through
 * initViews, which must run after the view exists because initView calls requireView.
 */
package com.torteren.cleaner.screen.battery

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityAutoPowerSavingBinding
import com.torteren.cleaner.dialog.DialogShowAutoPowerBattery
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class ActAutoPowerSaving : BaseFragment<ActivityAutoPowerSavingBinding>() {
    /**
     * Sticky battery intent returned by registerReceiver; stays null when initView runs without an
     * activity.
     */
    private var batteryStatus: Intent? = null
    /**
     * Raw EXTRA_LEVEL value read once in initView: -1 if the extra is absent, 0 if there was no
     * activity, and not refreshed while the screen stays open.
     */
    internal var levelBatery = 0
    /**
     * Kept so each dialog's callback can dismiss the same instance it was opened with; replaced on
     * every row tap.
     */
    internal var dialogShowPowerBattery: DialogShowAutoPowerBattery? = null
    /**
     * Overwritten with a label string by both update methods; codes outside 1 to 4 leave it as it
     * was.
     */
    private var textMessage = ""

    private fun initView() {
        // Loads a banner into the act_AutoPowerBanner container; the safe cast passes null if that
        // view is missing or is not a ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, requireView().findViewById<View>(R.id.act_AutoPowerBanner) as? ViewGroup,
            "ac_auto_power_saving", "ac_auto_power_saving", AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        val context = activity
        if (context != null) {
            val ifiltter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // A null receiver only fetches the last sticky ACTION_BATTERY_CHANGED broadcast
            // without registering anything, so nothing has to be unregistered later.
            batteryStatus = context.registerReceiver(null, ifiltter)
            levelBatery = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        }
        val switchBatteryLow: Int = PreferenceUtils.getInstance().switchBatteryLow
        val switchBatteryCharge: Int = PreferenceUtils.getInstance().switchBatteryCharge
        // Shows the stored choices on first display, before any dialog has been opened.
        updateSwitchBatteryLow(switchBatteryLow)
        updateSwitchBatteryCharge(switchBatteryCharge)
        activity?.let { currentActivity ->
            mBinding?.actHeaderPowerSave?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    currentActivity,
                    R.color.color_blue_light
                )
            )
        }
        mBinding?.actHeaderPowerSave?.tvToolbar?.text =
            resources.getString(R.string.title_auto_power_saving)
        mBinding?.actHeaderPowerSave?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actHeaderPowerSave?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        mBinding?.actHeaderPowerSave?.imBackToolbar?.setVisibility(View.VISIBLE)
        mBinding?.actHeaderPowerSave?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        // The charge switch starts from the stored flag; that state is written back to preferences
        // just below and again when OK is pressed.
        mBinding?.switchScharge?.isChecked = PreferenceUtils.getInstance().turnOffLowPowerMode
        mBinding?.btnBatteryLow?.setOnClickListener {
            // Mode 1 opens the dialog for the low-battery choice. Its callback rereads the stored
            // choice and refreshes the label. When the level is under 30, for example 25,
            // setTimeout(..., 1) sets the screen timeout to 30 s.
            dialogShowPowerBattery = DialogShowAutoPowerBattery.getInstance(1) {
                val switchBatteryLow: Int = PreferenceUtils.getInstance().switchBatteryLow
                updateSwitchBatteryLow(switchBatteryLow)
                if (levelBatery < 30) activity?.let { currentActivity -> setTimeout(currentActivity, 1) }
                dialogShowPowerBattery?.dismiss()
            }
            activity?.supportFragmentManager?.let { fragmentManager ->
                dialogShowPowerBattery?.show(fragmentManager, "")
            }
        }
        PreferenceUtils.getInstance().turnOffLowPowerMode =
            requireView().findViewById<Switch>(R.id.switch_scharge)?.isChecked ?: false
        mBinding?.btnSwitchBatteryCharge?.setOnClickListener {
            mBinding?.btnSwitchBatteryCharge
            // Same flow with mode 2 for the while-charging choice, including the 30 s timeout when
            // the level is below 30.
            dialogShowPowerBattery = DialogShowAutoPowerBattery.getInstance(2) {
                val switchBatteryCharge: Int =
                    PreferenceUtils.getInstance().switchBatteryCharge
                updateSwitchBatteryCharge(switchBatteryCharge)
                if (levelBatery < 30) activity?.let { currentActivity -> setTimeout(currentActivity, 1) }
                dialogShowPowerBattery?.dismiss()
            }
            activity?.supportFragmentManager?.let { fragmentManager ->
                dialogShowPowerBattery?.show(fragmentManager, "")
            }
        }
        // Sweeps the progress view from 0 up to the level that was read, over 1000 ms; at level 80
        // it ends on 80.
        val animator = ValueAnimator.ofInt(0, levelBatery)
        animator.duration = 1000
        animator.addUpdateListener {
            val valueAnimator = it as ValueAnimator
            val valuechange = valueAnimator.animatedValue as Int
            mBinding?.actPowerSaveLevelBatery?.setProgress(valuechange)
        }
        animator.start()
        requireView().findViewById<RelativeLayout>(R.id.btnactScheduleOk)?.setOnClickListener {
            // The flags are saved before leaving, so the screen it returns to reads the new values.
            PreferenceUtils.getInstance().turnOffLowPowerMode =
                requireView().findViewById<Switch>(R.id.switch_scharge)?.isChecked ?: false
            // Set to true on each confirm; nothing in this screen sets it back to false.
            PreferenceUtils.getInstance().switchBoxAutoPowerSave = true
            popBackStack()
        }
    }

    override fun getContentViewResId(): Int =
        R.layout.activity_auto_power_saving

    /**
     * Hands the toolbar root to BaseFragment; null if the binding is not set.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actHeaderPowerSave?.root
    }

    /**
     * The only setup entry point; initData and initActions are empty, so all wiring happens in
     * initView.
     */
    override fun initViews() {
        initView()
    }

    override fun initData() {
    }

    override fun initActions() {
    }

    internal fun setTimeout(context: Context, screenOffTimeout: Int) {
        // Maps an option index to milliseconds: 0→5000, 1→30000, 2→60000, 3→120000; any other
        // index gives -1.
        val timeout: Int = when (screenOffTimeout) {
            0 -> 5 * 1000
            1 -> 30 * 1000
            2 -> 60 * 1000
            3 -> 2 * 60 * 1000
            else -> -1
        }
        // Writing system settings needs the write-settings permission; if the call throws, the
        // catch drops the error and the timeout stays as it was.
        try {
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT,
                timeout
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Codes 1 to 4 pick the low-battery label: power saving, maximum standby time, sleep mode,
     * current mode. Other codes change nothing. requireView throws if this is called while the
     * fragment has no view.
     */
    internal fun updateSwitchBatteryLow(numberSellect: Int) {
        when (numberSellect) {
            1 -> {
                requireView().findViewById<TextViewCustomMedium>(R.id.txt_valueSwitchBatteryLow)?.text =
                    resources.getString(R.string.title_powerSaving)
                textMessage = resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                requireView().findViewById<TextViewCustomMedium>(R.id.txt_valueSwitchBatteryLow)?.text =
                    resources.getString(R.string.title_maximum_standby_time)
                textMessage =
                    resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                requireView().findViewById<TextViewCustomMedium>(R.id.txt_valueSwitchBatteryLow)?.text =
                    resources.getString(R.string.title_sleep_mode)
                textMessage = resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                requireView().findViewById<TextViewCustomMedium>(R.id.txt_valueSwitchBatteryLow)?.text =
                    resources.getString(R.string.title_current_mode)
                textMessage = resources.getString(R.string.title_current_mode)
            }
        }
    }

    /**
     * Writes the while-charging label for codes 1 to 4 and does nothing for other codes.
     */
    fun updateSwitchBatteryCharge(numberSellect: Int) {
        when (numberSellect) {
            1 -> {
                textMessage = resources.getString(R.string.title_powerSaving)

                requireView().findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    resources.getString(R.string.title_powerSaving)
            }
            2 -> {
                textMessage = resources.getString(R.string.title_powerSaving)
                requireView().findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    resources.getString(R.string.title_maximum_standby_time)
            }
            3 -> {
                textMessage = resources.getString(R.string.title_sleep_mode)
                requireView().findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    resources.getString(R.string.title_sleep_mode)
            }
            4 -> {
                textMessage = resources.getString(R.string.title_current_mode)
                requireView().findViewById<TextView>(R.id.txt_valueSwitchBatteryCharge)?.text =
                    resources.getString(R.string.title_current_mode)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; nothing shown here reads from it.
         */
        fun newInstance(): ActAutoPowerSaving {
            val args = Bundle()
            val fragment = ActAutoPowerSaving()
            fragment.arguments = args
            return fragment
        }
    }
}
