/*
 * Callback that applies the saved outside-period setting, starts a timeout when the level is below
 * 30, then dismisses the power-battery dialog.
 */
package com.torteren.cleaner.screen.battery

import com.torteren.cleaner.utils.PreferenceUtils

internal class ActScheduleSwitchInitView4Action(private val scheduleSwitch: ActScheduleSwitch, private val level: Int) : Function0<Unit> {
  override fun invoke() {
    val outSidePeriod = PreferenceUtils.getInstance().getOutSidePeriod()
    scheduleSwitch.updateSwitchBatteryOutSide(outSidePeriod)
    if (this.level < 30) {
      scheduleSwitch.activity?.let { scheduleSwitch.setTimeout(it, 1) }
    }
    scheduleSwitch.dialogShowPowerBattery?.dismiss()
  }
}
