/*
 * Shows a wheel of four power-mode labels and saves the picked value under one of four
 * preferences, chosen by mOptionSwitch. getInstance sets that switch and the OK callback.
 * DialogBase inflates the layout and calls init, which fills and wires the picker. Each wheel
 * change is written at once, so OK only runs the callback and cancel dismisses without undoing
 * writes already made.
 */
package com.torteren.cleaner.dialog

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.RelativeLayout
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.widget.DialogBase
import com.torteren.cleaner.utils.PreferenceUtils

class DialogShowAutoPowerBattery : DialogBase() {
    private var actionOke: (() -> Unit)? = null

    private var btn_ok: RelativeLayout? = null
    private var btn_cancel: RelativeLayout? = null
    private var numberPicker: NumberPicker? = null
    /**
     * Chooses which setter the wheel writes to: 1 setSwitchBatteryLow, 2 setSwitchBatteryCharge, 3
     * setWithInPeriod, 4 setOutSidePeriod. Any other value writes nothing; the default is 1.
     */
    private var mOptionSwitch = 1
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    override fun setWidthScale(): Float {
        return 1f
    }

    override fun getContentViewId(): Int {
        return R.layout.dialog_auto_power_save
    }

    override fun init(view: View?) {
       btn_ok = view?.findViewById(R.id.btn_ok)
       btn_cancel = view?.findViewById(R.id.btn_cancel)
       numberPicker = view?.findViewById(R.id.number_Picker)
        // NumberPicker shows displayValues[value - minValue], so with the range 1..4 value 1 shows
        // the first label and value 4 the last.
        val displayValues = arrayOf(
            resources.getString(R.string.title_powerSaving),  //displayValues[0]
            resources.getString(R.string.title_maximum_standby_time),  //displayValues[1]
            resources.getString(R.string.title_sleep_mode),  //displayValues[2]
            resources.getString(R.string.title_current_mode) //displayValues[3]
        )
        numberPicker?.let {
            // The range is set before setDisplayedValues so the four labels cover the four values
            // exactly. The starting value 4 shows the current-mode label.
            it.setMaxValue(4)
            it.setMinValue(1)
            it.setValue(4)
            it.setDisplayedValues(displayValues)
            // Only a wheel change fires this; setValue above does not. Opening the dialog and
            // pressing OK without scrolling therefore saves nothing. newVal is stored as a number
            // from 1 to 4, not as the label.
            it.setOnValueChangedListener { picker, oldVal, newVal ->
                if (mOptionSwitch == 1){
                    PreferenceUtils.getInstance()
                        .setSwitchBatteryLow(newVal)
                }else if (mOptionSwitch == 2){
                    PreferenceUtils.getInstance()
                        .setSwitchBatteryCharge(newVal)
                }else if (mOptionSwitch == 3){
                    PreferenceUtils.getInstance()
                        .setWithInPeriod(newVal)
                }else if (mOptionSwitch == 4){
                    PreferenceUtils.getInstance()
                        .setOutSidePeriod(newVal)
                }
            }
            it.setOnFocusChangeListener { _, _ ->
            }
        }

        // No value is saved here; the wheel listener has already written any change.
        btn_ok?.setOnClickListener {

            actionOke?.invoke()
        }
        btn_cancel?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance( optionSwitch: Int,
                         action: () -> Unit
        ): DialogShowAutoPowerBattery {
            // The switch and callback are set before the instance is returned, so init reads the
            // caller's option rather than the default.
            return DialogShowAutoPowerBattery().apply {
                actionOke = action
                mOptionSwitch = optionSwitch
            }
        }
    }


}
