/*
 * Shows a dialog-style screen for a tapped notification, with its description, image and action
 * button chosen by the notification id in the launching intent. onCreate wires click handlers
 * first, then initView fills the views and builds resultIntent, which the handlers read. The
 * action button and the whole container both open the splash screen with a feature id extra; the
 * close icon only finishes this screen. Some branches also send a tracking event marking the
 * feature as started from a notification.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

class ActivityNotifyNative : ActivityDialogBase() {
    /**
     * Holds the feature this dialog offers; it stays null until a branch of initView assigns it.
     */
    private var function : Config.FUNCTION? = null
    /**
     * Built in initView and read only when a click handler runs, so it is never null by the time
     * the user can tap.
     */
    private var resultIntent : Intent? = null
    companion object {
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
        const val KEY_IS_CANCEL_NOTIFY = "KEY_IS_CANCEL_NOTIFY"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_notification_dialog_native)
        // Registering listeners before initView is fine because each lambda reads the resultIntent
        // field at click time, not at registration.
        initAction()
        try {
            initView()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // A missing extra falls back to 10007, so a bare launch shows the junk-clean variant.
        val notifyId = intent.getIntExtra(KEY_NOTIFICATION_ID, 10007)
        // The default -1 means nothing is cancelled; only a positive id reaches NotificationUtil.
        val isCancelNotify = intent.getIntExtra(KEY_IS_CANCEL_NOTIFY, -1)
        if (isCancelNotify > 0) {
            // getInstance() may return null, in which case the safe call skips the cancel
            // silently.
            NotificationUtil.getInstance()?.cancelNotificationClean(isCancelNotify)
        }
        // NEW_TASK with CLEAR_TASK clears any existing task the splash screen would join, so it
        // starts as the new root.
        resultIntent = Intent(this, ActSplash::class.java).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Ids are compared exactly; any id not listed, such as 10008, takes the else branch and
        // gets the generic junk-clean look.
        when (notifyId) {
            100010 -> {
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.phone_lower_des))
                findViewById<TextView>(R.id.notificationDialogNative_des2)?.visibility = View.VISIBLE
                // Whatever value is stored is turned into text and placed before the drain string;
                // a stored 15 shows as "15" followed by that string.
                val percentBattery = PreferenceUtils.getInstance().isNotifiBatteryStatus()
                findViewById<TextView>(R.id.notificationDialogNative_des2)?.setText(percentBattery.toString()+ getStringRes(R.string.phone_lower_des_drain))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_lowbattery)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.optimize))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setTextColor(ContextCompat.getColor(this, R.color.color_text_home_phone_boost))
                function = Config.FUNCTION.LOWER_BATTERY
                // The key is spelled exactly as "alarm open funtion", and whatever reads this
                // extra must use the same spelling.
                resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.LOWER_BATTERY.id)
            }
            10004 -> {
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.text_notify_des_boost))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_notify_native_boost)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.optimize))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setTextColor(ContextCompat.getColor(this, R.color.color_text_home_phone_boost))
                // Track the feature being started from the notification
                SDKTrackingController.trackingAllApp(this, "process_manager", "action_type" to "start", "from" to "noti")
                function = Config.FUNCTION.PHONE_BOOST
                resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.PHONE_BOOST.id)
            }
            10005 -> {
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.text_notify_des_cool))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_notify_native_cool)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.analyze))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_base))
                // Track the feature being started from the notification
                SDKTrackingController.trackingAllApp(this, "cpu_temp", "action_type" to "start", "from" to "noti")
                function = Config.FUNCTION.CPU_COOLER
                resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.CPU_COOLER.id)
            }
            10006 -> {
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.text_notify_des_battery))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_notify_native_battery)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.optimize))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setTextColor(ContextCompat.getColor(this, R.color.color_button_battery))
                function = Config.FUNCTION.POWER_SAVING
                resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.POWER_SAVING.id)
            }
            10007 -> {
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.text_notify_des_junk))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_notify_native_clean)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.clean))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setTextColor(ContextCompat.getColor(this, R.color.color_button_junk))
                // Same extra key and junk-clean id as the else branch, but with the native-clean
                // image and a tracking event.
                resultIntent?.putExtra("alarm open funtion",  Config.FUNCTION.JUNK_FILES.id)
                SDKTrackingController.trackingAllApp(this, "junk_clean", "action_type" to "start", "from" to "noti")
            }
            else -> {
                // Unlike the numbered branches, this one changes the button background rather than
                // its text color.
                findViewById<TextView>(R.id.notificationDialogNative_des)?.setText(getStringRes(R.string.text_notify_des_junk))
                findViewById<ImageView>(R.id.notificationDialogNative_img)?.setImageResource(R.drawable.image_notify_dialog_clean)
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setText(getStringRes(R.string.clean))
                findViewById<TextView>(R.id.notificationDialogNative_action)?.setBackgroundResource(R.drawable.ripper_btn_dialog_activity_clean)
                function = Config.FUNCTION.JUNK_FILES
                resultIntent?.putExtra("alarm open funtion", Config.FUNCTION.JUNK_FILES.id)
            }
        }
    }

    /**
     * Each view lookup uses a safe call, so a layout lacking one of these ids just leaves that
     * control without a handler.
     */
    fun initAction() {
        // The button and the container start the same intent, so a tap anywhere on the card opens
        // the chosen feature.
        findViewById<TextView>(R.id.notificationDialogNative_action)?.setOnClickListener {
            startActivity(resultIntent)
        }
        findViewById<ConstraintLayout>(R.id.notificationDialogNative_container)?.setOnClickListener {
            startActivity(resultIntent)
        }
        // Closing does not start the splash screen or cancel any notification; it only ends this
        // activity.
        findViewById<ImageView>(R.id.notificationDialogNative_close)?.setOnClickListener {
            finish()
        }
    }
}
