/*
 * Shows two checkboxes from stored flags and opens one of two screens on a tap. Each screen is
 * given a callback that reruns showSwitches when its view is destroyed, so the ticks are reread
 * from storage on return. initData does the same refresh on the first load.
 */
package com.torteren.cleaner.fragment

import android.os.Bundle
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentSwitchModeBinding
import com.torteren.cleaner.screen.battery.ActAutoPowerSaving
import com.torteren.cleaner.screen.battery.ActScheduleSwitch
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Second page of the power saving screen: opens the automatic (battery level) and the scheduled
 * mode switch, each ticked once its screen has been confirmed.
 */
class FragmentSwitchMode : BaseFragment<FragmentSwitchModeBinding>() {

    override fun getContentViewResId(): Int = R.layout.fragment_switch_mode

    override fun initViews() {
    }

    override fun initActions() {
        // The confirm buttons of both screens store their flag before going back to this page.
        mBinding?.btnAutoPowerSaving?.setOnClickListener {
            // The listener is set before pushScreen, so it is already in place whenever the screen
            // closes.
            val screen = ActAutoPowerSaving.newInstance().apply { onViewDestroyedListener = { showSwitches() } }
            pushScreen(screen, ActAutoPowerSaving::class.java.name)
        }
        mBinding?.btnSchedule?.setOnClickListener {
            val screen = ActScheduleSwitch.newInstance().apply { onViewDestroyedListener = { showSwitches() } }
            pushScreen(screen, ActScheduleSwitch::class.java.name)
        }
    }

    override fun initData() {
        showSwitches()
    }

    private fun showSwitches() {
        // The boxes are only read from storage here; nothing in this class writes the flags.
        mBinding?.checkboxAutoPowerSaving?.isChecked = PreferenceUtils.getInstance().switchBoxAutoPowerSave
        mBinding?.checkboxSchedule?.isChecked = PreferenceUtils.getInstance().checkBoxSchedule
    }

    companion object {
        fun newInstance(): FragmentSwitchMode {
            val fragment = FragmentSwitchMode()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
