/*
 * Ticks the stored mode when the page loads, using mode 4 when none was saved. A mode button opens
 * DialogShowPowerBattery for that mode, with useMode as its first callback. useMode writes
 * brightness and timeout to the system settings, saves the mode as a Long and ticks the matching
 * row. checkMode ticks exactly one of the four boxes for modes 1 to 4.
 */
package com.torteren.cleaner.fragment

import android.os.Bundle
import android.provider.Settings
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentPowerSavingBinding
import com.torteren.cleaner.dialog.DialogShowPowerBattery
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * First page of the power saving screen: four modes (1 smart power saving, 2 maximum standby,
 * 3 sleep, 4 current). Using one sets the screen brightness shown in its dialog and a 30 s screen
 * timeout, and ticks its row.
 */
class FragmentPowerSaving : BaseFragment<FragmentPowerSavingBinding>() {

    override fun getContentViewResId(): Int = R.layout.fragment_power_saving

    override fun initViews() {
    }

    override fun initActions() {
        mBinding?.btnSmartPowerSaving?.setOnClickListener { showMode(1) }
        mBinding?.btnMaximumStandby?.setOnClickListener { showMode(2) }
        mBinding?.btnSleepMode?.setOnClickListener { showMode(3) }
        mBinding?.btnCurrentMode?.setOnClickListener { showMode(4) }
    }

    override fun initData() {
        // The mode is stored as a Long and turned back into an Int here.
        checkMode(PreferenceUtils.getInstance().getLong(KEY_POWER_SAVING_MODE, 4L).toInt())
    }

    private fun showMode(mode: Int) {
        activity?.supportFragmentManager?.let {
            DialogShowPowerBattery.getInstance({ useMode(mode) }, null, mode)
                .show(it, DialogShowPowerBattery::class.java.name)
        }
    }

    private fun useMode(mode: Int) {
        // Writing system settings needs the write-settings access asked for before this screen
        // opens; without it the values are left as they are.
        try {
            val resolver = context?.contentResolver
            // Brightness is a 0 to 255 value computed from the percent in integer math. Mode 1
            // gives 50 * 255 / 100 = 127, modes 2 and 3 give 76, and mode 4 gives 38. A mode
            // outside 1 to 4 throws here and lands in the catch, so neither setting is written.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, BRIGHTNESS_PERCENT[mode - 1] * 255 / 100)
            // 30 * 1000 milliseconds is a 30 second timeout.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 30 * 1000)
        } catch (e: Exception) {
        }
        // The mode is saved and ticked even when the settings write failed.
        PreferenceUtils.getInstance().putLong(KEY_POWER_SAVING_MODE, mode.toLong())
        checkMode(mode)
    }

    private fun checkMode(mode: Int) {
        mBinding?.checkSmartPowerSave?.isChecked = mode == 1
        mBinding?.checkboxMaximumStandTime?.isChecked = mode == 2
        mBinding?.checkboxSleepMode?.isChecked = mode == 3
        mBinding?.checkboxCurrentMode?.isChecked = mode == 4
    }

    companion object {
        const val KEY_POWER_SAVING_MODE = "KEY_POWER_SAVING_MODE"
        private val BRIGHTNESS_PERCENT = intArrayOf(50, 30, 30, 15)

        fun newInstance(): FragmentPowerSaving {
            // An empty Bundle is attached; this class never reads its arguments.
            val fragment = FragmentPowerSaving()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
