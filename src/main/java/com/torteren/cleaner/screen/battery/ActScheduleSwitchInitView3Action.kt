/*
 * Callback that applies the saved within-period setting, starts a timeout when the level is below
 * 30, then dismisses the power-battery dialog.
 */
package com.torteren.cleaner.screen.battery

import com.torteren.cleaner.utils.PreferenceUtils

internal class ActScheduleSwitchInitView3Action(private val scheduleSwitch: ActScheduleSwitch, private val level: Int) : Function0<Unit> {
  override fun invoke() {
    val withInPeriod = PreferenceUtils.getInstance().getWithInPeriod()
    scheduleSwitch.updateSwitchBatteryWithIn(withInPeriod)
    if (this.level < 30) {
      scheduleSwitch.activity?.let { scheduleSwitch.setTimeout(it, 1) }
    }
    scheduleSwitch.dialogShowPowerBattery?.dismiss()
  }
}
