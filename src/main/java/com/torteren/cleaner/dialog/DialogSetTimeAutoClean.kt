/*
 * Lets the user pick a time on a 24-hour TimePicker and stores it as the auto-clean time.
 * DialogBase inflates the layout named by getContentViewId and hands it to init, which binds the
 * picker and buttons. Build the dialog with getInstance so the OK callback is set. OK saves the
 * time and then runs that callback; only cancel calls dismiss here.
 */
package com.torteren.cleaner.dialog

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.TimePicker
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.widget.DialogBase
import com.torteren.cleaner.utils.PreferenceUtils

class DialogSetTimeAutoClean : DialogBase() {
    private var actionOke: (() -> Unit)? = null
    private var timePicker1: TimePicker? = null
    private var btnOk: TextView? = null
    private var btnCancelAlram: TextView? = null
    private var actionExit: (() -> Unit)? = null
    override fun onStart() {
        super.onStart()
        // Gravity is written into the window's attributes object in place, centring the dialog.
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
        return R.layout.dialog_set_time_auto_clean
    }

    override fun init(view: View?) {
        btnOk = view?.findViewById(R.id.dialogAutoCleanBtnOkeSetAlram)
        btnCancelAlram = view?.findViewById(R.id.dialogAutoClean_btnCancelSetAlram)

        timePicker1 = view?.findViewById(R.id.dialogAutoClean_TimePicker1)
        // The 24-hour view keeps the picked hour in 0–23, matching the saved string.
        timePicker1?.setIs24HourView(true)

        btnOk?.setOnClickListener {
            val hour: Int
            val minute: Int

            // The hour and minute properties exist from API 23; older releases only offer
            // currentHour and currentMinute.
            if (Build.VERSION.SDK_INT >= 23) {
                hour = timePicker1!!.hour
                minute = timePicker1!!.minute
            } else {

                hour = timePicker1!!.currentHour
                minute = timePicker1!!.currentMinute
            }

            // Saved as 24-hour "HH:mm", the form its readers parse, so 13:05 stays "13:05".
            PreferenceUtils.getInstance().setSwitchTimeAutoClean("${String.format("%02d", hour)}:${String.format("%02d", minute)}")
            // Runs after the save, so the callback can read the new time from PreferenceUtils.
            actionOke?.invoke()
        }
        btnCancelAlram?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(
            action: () -> Unit
        ): DialogSetTimeAutoClean {
            // apply sets the callback before the instance is returned, so a dialog built here has
            // OK wired.
            return DialogSetTimeAutoClean().apply { actionOke = action }
        }
    }


}
