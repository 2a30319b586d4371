/*
 * Screen where the user turns a daily auto-clean reminder on or off and picks its time, keeping
 * the state in PreferenceUtils and driving a repeating RTC_WAKEUP alarm aimed at the
 * AutoCleanAlarmRemind receiver. initViews restores the saved switch and time, then wires the
 * switch. Turning it on with no stored loop time opens the time dialog, and otherwise re-arms the
 * alarm. Turning it off cancels the alarm through the shared pendingIntent. The dialog's time
 * callback formats the labels, saves the time and sets the alarm, while isCheckShowTimeDialog
 * keeps a second dialog from opening. Back press shows an interstitial and pops the screen once
 * the ad closes or fails.
 */
package com.torteren.cleaner.screen.autoclean

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.ActivityAutoCleanBinding
import com.torteren.cleaner.dialog.DialogAutoCleanTimeRemind
import com.torteren.cleaner.receiver.AutoCleanAlarmRemind
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import java.util.Calendar

class ActAutoClean : BaseFragment<ActivityAutoCleanBinding>() {
    private var dialogAutoCleanTimeRemind: DialogAutoCleanTimeRemind? = null
    /**
     * Guard read by the time label's click handler and the switch listener. It is lowered by the
     * dialog's trailing callback, or after an alarm is set from the chosen time.
     */
    var isCheckShowTimeDialog: Boolean = false
    /**
     * Trigger time in epoch millis, written only by the dialog's time callback.
     */
    var time: Long? = null
    val currentTime: Long = System.currentTimeMillis()
    var alarmManager: AlarmManager? = null
    var pendingIntent: PendingIntent? = null

    companion object {
        /**
         * Stores the first space-separated word of nameApp under "type_app" and the whole string
         * under "name_app". For example, "Auto Clean" gives "Auto" and "Auto Clean".
         */
        fun newInstance(function: Config.FUNCTION, nameApp: String): ActAutoClean {
            val bundle = Bundle()
            bundle.putSerializable("type_app", nameApp.split(" ").getOrNull(0))
            bundle.putSerializable("name_app", nameApp)
            val fragment = ActAutoClean()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showDialogAutoClean() {
        // Raised while the dialog is up, so the switch it turns on does not open a second one.
        isCheckShowTimeDialog = true
        // The first lambda shows the scheduled label and rebuilds pendingIntent with request code
        // 0. The listener handles a chosen time, and the trailing lambda resets state when the
        // dialog finishes.
        dialogAutoCleanTimeRemind = DialogAutoCleanTimeRemind.getInstance({
            mBinding?.actAutoCleanTapTimeToAdjustScheduled?.visibility = View.VISIBLE
            activity?.let { nContext ->
                val intent = Intent(nContext, AutoCleanAlarmRemind::class.java)
                pendingIntent = UtilsApp.getBroadcastIntent(nContext, 0, intent)
            }
        }, object : DialogAutoCleanTimeRemind.SetTimeAutoCleanListen {
            override fun timeSetAuto(hourAuto: Int, minute: Int) {
                // Checking the switch here runs its change listener. The raised guard stops that
                // listener from opening another dialog.
                mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked = true
                var timeAm: String = String.format("%02d", hourAuto)
                timeAm += ":"
                timeAm += String.format("%02d", minute)
                // The hour stays in 24-hour form and only the suffix changes. 9:05 gives "09:05
                // am", 14:05 gives "14:05 pm", and 12:00 gives "12:00 am" because only hours above
                // 12 count as pm.
                if (hourAuto > 12) {
                    timeAm += " pm"
                } else {
                    timeAm += " am"
                }
                val scheduled = String.format(
                    getStringRes(R.string.auto_cleamup_scheduled_00), timeAm
                )
                mBinding?.actAutoCleanTapTimeToAdjustScheduled?.text = scheduled
                mBinding?.actAutoCleanTime?.text =
                    "${String.format("%02d", hourAuto)}:${String.format("%02d", minute)}"
                PreferenceUtils.getInstance().setSwitchAutoClean(true)
                // Saved as zero-padded "HH:mm", the form setTimeAlarmAuto later splits on ":".
                PreferenceUtils.getInstance()
                    .saveTimeAutoClean("${String.format("%02d", hourAuto)}:${String.format("%02d", minute)}")
                // Starts from now and swaps in the chosen hour and minute. If that moment has
                // already passed today, it moves to tomorrow: at 10:00, picking 08:30 gives 08:30
                // the next day.
                val calendar: Calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = hourAuto
                calendar[Calendar.MINUTE] = minute
                calendar[Calendar.HOUR_OF_DAY] = hourAuto
                calendar[Calendar.MINUTE] = minute
                if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DATE, 1)
                // Subtracting the remainder modulo 60,000 drops the seconds and millis left over
                // from Calendar.getInstance(). A remainder of 42,123 ms is cut, so the trigger
                // lands on the whole minute.
                val timeMils = (calendar.timeInMillis - (calendar.timeInMillis % 60000))
                time = timeMils
                time?.let { nTime ->
                    PreferenceUtils.getInstance().setTimeAutoCleanEveryDay(nTime)
                    val sysMils = System.currentTimeMillis()
                    // Adds one day (86,400,000 ms) to the field only. The preference already holds
                    // the value saved just above.
                    if (sysMils > nTime) {
                        time = nTime + 86400000
                    }
                    // The alarm's first trigger comes from the stored loop value, not from nTime.
                    // If that value is null, no alarm is set and the guard stays raised in this
                    // callback.
                    PreferenceUtils.getInstance().getLoopAutoCleanEveryDay()?.let { timeMil ->
                        alarmManager?.setRepeating(
                            AlarmManager.RTC_WAKEUP,
                            timeMil,
                            AlarmManager.INTERVAL_DAY,
                            pendingIntent!!
                        )
                        isCheckShowTimeDialog = false
                    }
                }
            }
        }) {
            // Runs when the dialog finishes. Without a positive stored loop time, the switch is
            // unchecked so it does not show on with nothing scheduled.
            val timeAutoClean =
                PreferenceUtils.getInstance().getLoopAutoCleanEveryDay() ?: 0
            if (timeAutoClean <= 0) {
                mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked = false
            }
            isCheckShowTimeDialog = false
        }
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let {
            dialogAutoCleanTimeRemind?.show(it.supportFragmentManager, "auto_clean")
        }
    }

    override fun initViews() {
        // Loads the medium custom ad into the native ad container.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actAutoCleanNativeAds as? ViewGroup,
            "act_native_auto_clean",
            "act_native_auto_clean",
            AdsLayoutType.CUSTOM_MEDIUM
        )

        // Placeholder "00:00" label until a time is chosen or setTimeAlarmAuto rewrites it.
        val timeDefault =
            "${String.format("%02d", 0)}:${String.format("%02d", 0)}"
        val scheduled = String.format(
            getStringRes(R.string.auto_cleamup_scheduled_00), timeDefault
        )
        mBinding?.actAutoCleanTapTimeToAdjustScheduled?.text = scheduled
        alarmManager =
            activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Built here too, so the switch can schedule or cancel the alarm before the dialog runs.
        activity?.let { pendingIntent = UtilsApp.getBroadcastIntent(it, 0, Intent(it, AutoCleanAlarmRemind::class.java)) }
        mBinding?.actAutoCleanHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_title))
        mBinding?.actAutoCleanHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.tvToolbar?.text =
            getStringRes(R.string.auto_clean_title)

        mBinding?.actAutoCleanTime?.setOnClickListener {
            if (!isCheckShowTimeDialog) {
                showDialogAutoClean()
            }
        }
        // Restored before the listener is attached below, so this assignment does not schedule or
        // cancel anything.
        mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked =
            PreferenceUtils.getInstance().isSwitchAutoClean()
        if (mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked == true) {
            mBinding?.actAutoCleanTime?.setBackgroundDrawable(
                getDrawableRes(R.drawable.bg_daily_cleaning_time)
            )
            mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.blue_color))
        } else {
            mBinding?.actAutoCleanTime?.setBackgroundDrawable(
                getDrawableRes(R.drawable.bg_daily_cleaning_time_gray)
            )
            mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_a8a8a8))
        }
        val timeAutoClean = PreferenceUtils.getInstance().getTimeAutoClean()
        mBinding?.actAutoCleanTime?.text = timeAutoClean
        // With the switch on, setTimeAlarmAuto rebuilds the scheduled label from the stored
        // "HH:mm" string.
        if (PreferenceUtils.getInstance().isSwitchAutoClean()){
            setTimeAlarmAuto()
        }else{
            mBinding?.actAutoCleanTime?.text = PreferenceUtils.getInstance().getTimeAutoClean()
        }
        // Persists the new switch state first, then swaps the time label between the blue and gray
        // styles.
        mBinding?.actAutoCleanSwicthTimeAutoClean?.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.getInstance().setSwitchAutoClean(isChecked)
            if (mBinding?.actAutoCleanSwicthTimeAutoClean?.isChecked == true) {
                mBinding?.actAutoCleanTapTimeToAdjustScheduled?.visibility = View.VISIBLE
                mBinding?.actAutoCleanTime?.setBackgroundDrawable(
                    getDrawableRes(R.drawable.bg_daily_cleaning_time)
                )
                mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.blue_color))
            } else {
                mBinding?.actAutoCleanTapTimeToAdjustScheduled?.visibility = View.GONE
                mBinding?.actAutoCleanTime?.setBackgroundDrawable(
                    getDrawableRes(R.drawable.bg_daily_cleaning_time_gray)
                )
                mBinding?.actAutoCleanTime?.setTextColor(getColorRes(R.color.color_a8a8a8))
            }
            if (isChecked) {
                // A missing or non-positive loop time means no time was ever applied, so the
                // dialog is opened to collect one.
                val timeAutoClean =
                    PreferenceUtils.getInstance().getLoopAutoCleanEveryDay() ?: 0
                if (timeAutoClean <= 0) {
                    if (!isCheckShowTimeDialog) {
                        showDialogAutoClean()
                    }
                } else {
                    // Refreshes the label and re-arms the daily alarm from the stored loop time,
                    // reusing the pendingIntent built in initViews.
                    setTimeAlarmAuto()
                    PreferenceUtils.getInstance().getLoopAutoCleanEveryDay()?.let {timeMils ->
                        alarmManager?.setRepeating(
                            AlarmManager.RTC_WAKEUP,
                            timeMils,
                            AlarmManager.INTERVAL_DAY,
                            pendingIntent!!
                        )
                    }
                }
            } else {
                // Cancelling with a matching PendingIntent removes the repeating alarm. The stored
                // time is kept for the next time the switch is turned on.
                pendingIntent?.let { pendingIntent ->
                    alarmManager?.cancel(pendingIntent)
                }
            }
        }
    }

    /**
     * Splits the stored "HH:mm" on ":" and re-pads both parts. "07:30" gives hour 7 and minute 30,
     * so the label reads "07:30 am". It also writes the switch preference as on. A part that is
     * not numeric makes toInt throw.
     */
    fun setTimeAlarmAuto(){
        PreferenceUtils.getInstance().setSwitchAutoClean(true)
        val timeAutoClean = PreferenceUtils.getInstance().getTimeAutoClean()
        val hour : Int? = timeAutoClean?.split(":")?.getOrNull(0)?.toInt()
        val minute : Int? = timeAutoClean?.split(":")?.getOrNull(1)?.toInt()
        val cacheTimeAuto = String.format("%02d", hour) + ":" + String.format("%02d", minute)
        // Without a stored hour the suffix falls back to "pm"
        val suffix = if (hour != null) {
            if (hour > 12) " pm" else " am"
        } else {
            "pm"
        }
        // Fills the time_auto_clean string, not the auto_cleamup_scheduled_00 string used by the
        // dialog callback.
        val timeAutoAdjust = String.format(getStringRes(R.string.time_auto_clean), cacheTimeAuto + suffix)
        mBinding?.actAutoCleanTapTimeToAdjustScheduled?.text = timeAutoAdjust
    }

    override fun getContentViewResId(): Int =
        R.layout.activity_auto_clean

    override fun initActions() {
    }

    override fun initHeaderView(): View?  = mBinding?.actAutoCleanHeader?.root

    /**
     * Returns the superclass result at once. popBackStack runs later, from the ad callbacks.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity,
            "fm_auto_clean_back",
            "fm_auto_clean_back",
            true,
            object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    popBackStack()
                }

                override fun onAdsDismiss() {
                    popBackStack()
                }
            }
        )
        return super.handleOnBackPress()
    }

    /**
     * Sets up the toolbar: purple back arrow routed to the same ad-then-pop flow as the system
     * back press, title shown, menu hidden.
     */
    override fun initData() {
        mBinding?.actAutoCleanHeader?.tvToolbar?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_blue_title
            )
        )
        mBinding?.actAutoCleanHeader?.imBackToolbar?.setImageResource(
            R.drawable.ic_arrow_back_purple
        )
        mBinding?.actAutoCleanHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actAutoCleanHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.actAutoCleanHeader?.idMenuToolbar?.visibility = View.GONE
    }
}
