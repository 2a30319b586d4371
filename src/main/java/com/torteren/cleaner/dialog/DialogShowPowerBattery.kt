/*
 * Shows a full-width, centred dialog that describes one battery power mode, chosen by a number,
 * and reports the user's choice through two callbacks. getInstance stores the mode number and both
 * callbacks. init then picks the icon and texts for that mode. Tapping btnUseMode dismisses the
 * dialog and runs actionOke, and onDismiss runs actionBack whenever the dialog goes away. The mode
 * number lives in the companion object, so every instance shares it and the latest getInstance
 * call decides what any instance shows.
 */
package com.torteren.cleaner.dialog

import android.animation.AnimatorSet
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.widget.DialogBase

class DialogShowPowerBattery : DialogBase() {
    /**
     * Runs after the dialog is dismissed from the use-mode button; when it is null, the tap only
     * dismisses.
     */
    private var actionOke : (() -> Unit)? = null
    /**
     * Invoked from onDismiss, so it fires on every dismissal, including the one triggered by the
     * use-mode button.
     */
    private var actionBack : (() -> Unit)? = null
    private var btnUseMode : RelativeLayout? = null
    private var imgSmartPower : ImageView? = null
    private var titlePower : TextView? = null
    private var valueBrightness :  TextView? = null
    private var valueTimeOut : TextView? = null
    private var btnCancel : LinearLayout?= null


    override fun getContentViewId(): Int {
        return R.layout.dialog_infor_battery_power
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
    companion object{
        @JvmStatic
        private var optionFunction : Int = 1
        @JvmStatic
        fun getInstance(action : (() -> Unit)? , actionBack : (() -> Unit)? , optionShow : Int = 1) =
            DialogShowPowerBattery().apply {
                optionFunction = optionShow
                actionOke = action
                this.actionBack = actionBack
            }
    }


    override fun onStart() {
        super.onStart()
        // Done in onStart, after super, so the window already exists. The transparent background
        // lets the layout's own shape show instead of the default dialog frame.
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        actionBack?.invoke()
    }

    override fun init(view: View?) {
        btnUseMode = view?.findViewById(R.id.btn_use_mode)
        imgSmartPower = view?.findViewById(R.id.img_smartPower)
        titlePower = view?.findViewById(R.id.titile_power)
        valueBrightness = view?.findViewById(R.id.value_brighness)
        valueTimeOut = view?.findViewById(R.id.value_timeOut)

        // Modes 1 to 4 each set an icon, a title and a brightness text: 1 uses auto_50, 2 and 3
        // use auto_30, and 4 uses auto_15. Every mode shows second_time for the timeout. Any other
        // number matches no branch and leaves the layout's default contents.
        when(optionFunction){
            1->{
                imgSmartPower?.setImageResource(R.drawable.ic_battery_smart)
                titlePower?.text = resources.getString(R.string.title_powerSaving)
                valueBrightness?.text = resources.getString(R.string.auto_50)
                valueTimeOut?.text = resources.getString(R.string.second_time)
            }
            2->{
                imgSmartPower?.setImageResource(R.drawable.ic_max)
                titlePower?.text = resources.getString(R.string.title_maximum_standby)
                valueBrightness?.text = resources.getString(R.string.auto_30)
                valueTimeOut?.text = resources.getString(R.string.second_time)
            }
            3->{
                imgSmartPower?.setImageResource(R.drawable.ic_sleep)
                titlePower?.text = resources.getString(R.string.title_sleep_mode)
                valueBrightness?.text = resources.getString(R.string.auto_30)
                valueTimeOut?.text = resources.getString(R.string.second_time)
            }
            4->{
                imgSmartPower?.setImageResource(R.drawable.ic_current)
                titlePower?.text = resources.getString(R.string.title_current_mode)
                valueBrightness?.text = resources.getString(R.string.auto_15)
                valueTimeOut?.text = resources.getString(R.string.second_time)
            }
        }

        // The dialog dismisses itself before actionOke runs. The dismissal also passes through
        // onDismiss, so actionBack is triggered as well.
        btnUseMode?.setOnClickListener {
            dismiss()
            actionOke?.invoke()
        }

        btnCancel?.setOnClickListener { dismiss() }

    }
}
