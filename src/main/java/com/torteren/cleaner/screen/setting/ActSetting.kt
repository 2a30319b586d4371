/*
 * Shows the settings screen as a fragment and keeps its switches in step with values stored
 * through PreferenceUtils. initViews styles the header and shows the junk-reminder interval,
 * initData sets each switch from its stored value, and initActions wires the click handlers that
 * write those values back. Some handlers ask for a permission first, and others start or stop the
 * notification service or cancel reminder alarms. Switches that need a permission are turned off
 * at once and turned on again only from the grant callback, so a denied or failed request leaves
 * them off.
 */
package com.torteren.cleaner.screen.setting

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.ActivitySettingsBinding
import com.torteren.cleaner.dialog.JunkReminderFrequencyDialog
import com.torteren.cleaner.screen.notDissturb.ActNotDisturb
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox

/**
 * The header, switches and rows are reached through mBinding with safe calls, so each step does
 * nothing while the binding is null.
 */
class ActSetting : BaseFragment<ActivitySettingsBinding>() {
    /**
     * The back arrow forwards to the hosting activity's onBackPressed, so leaving this screen
     * follows the activity's back handling.
     */
    override fun initViews() {
        mBinding?.settingActivityHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.settingActivityHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        changeHeaderBackground(R.color.color_white_item)
        mBinding?.settingActivityHeader?.tvToolbar?.text = getStringRes(R.string.setting)
        context?.let {
            mBinding?.settingActivityHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_light
                )
            )
        }
        mBinding?.settingActivityHeader?.imBackToolbar?.setImageResource(R.drawable.ic_back_blue_light)
        val txtTimeRemind = mBinding?.settingActivityReminder?.tvTimeJunkRemind
        // stored value is the reminder interval in days, 0 meaning never
        when (PreferenceUtils.getInstance().getTimeRemindJunkFile()) {
            // Only 0, 1, 3 and 7 are matched; any other stored interval leaves the label with
            // whatever text the layout gives it.
            0 -> {
                txtTimeRemind?.text = getStringRes(R.string.never_reminder)
            }
            1 -> {
                txtTimeRemind?.text = getStringRes(R.string.every_day)
            }
            7 -> {
                txtTimeRemind?.text = getStringRes(R.string.every_7days)
            }
            3 -> {
                txtTimeRemind?.text = getStringRes(R.string.every_3days)
            }
        }
    }

    /**
     * Each switch toggles itself before its click listener runs, so the handlers either read the
     * new isChecked value or compare against the stored value to know which way the user moved it.
     */
    override fun initActions() {
        mBinding?.settingActivityPhoneBoost?.llCreateShortcut?.setOnClickListener {
            context?.let { Toolbox.creatShorCutNormal(it) }
        }
        mBinding?.settingActivityPhoneBoost?.llAppProtected?.setOnClickListener {
            openIgnoreScreen()
        }
        mBinding?.settingActivityNotification?.llIgnoreList?.setOnClickListener {
            openWhileListVirusSceen()
        }
        mBinding?.settingActivityReminder?.swUninstallScan?.setOnClickListener {
            // The stored flag, not isChecked, decides the direction: true means the user just
            // turned the switch off, so only the stored flag needs clearing.
            if (PreferenceUtils.getInstance().isScanUninstaillApk) {
                PreferenceUtils.getInstance().setScanUninstaillApk(false)
            } else {
                // The switch is forced off until askPermissionStorage reports a grant. On a denial
                // it stays off and the stored flag stays false.
                mBinding?.settingActivityReminder?.swUninstallScan?.isChecked = false
                try {
                    askPermissionStorage { p ->
                        if (p) {
                            mBinding?.settingActivityReminder?.swUninstallScan?.isChecked = true
                            PreferenceUtils.getInstance().setScanUninstaillApk(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mBinding?.settingActivityReminder?.swInstallScan?.setOnClickListener {
            // Works the same way as the uninstall-scan switch, but for the install-scan flag.
            if (PreferenceUtils.getInstance().isScanInstaillApk) {
                PreferenceUtils.getInstance().setScaninstaillApk(false)
            } else {
                mBinding?.settingActivityReminder?.swInstallScan?.isChecked = false
                try {
                    askPermissionStorage { p ->
                        if (p) {
                            mBinding?.settingActivityReminder?.swInstallScan?.isChecked = true
                            PreferenceUtils.getInstance().setScaninstaillApk(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mBinding?.settingActivityNotification?.swProtectionRealTime?.setOnClickListener {
            if (PreferenceUtils.getInstance().isProtectionRealTime) {
                PreferenceUtils.getInstance().setProtectionRealTime(false)
            } else {
                // Stays off until the draw-over-apps and then the storage permission are granted;
                // a thrown exception also leaves it off.
                mBinding?.settingActivityNotification?.swProtectionRealTime?.isChecked = false
                try {
                    checkdrawPermission(StoragePermissionListener(this))
                } catch (e: Exception) {

                }
            }
        }
        mBinding?.settingActivityPhoneBoost?.swNotificaitonToggle?.setOnClickListener {
            // A false stored flag means the user is turning the notification on.
            if (!PreferenceUtils.getInstance().isShowHideNotificationManager) {
                try {
                    // Any running instance is told not to restart and destroyed before a new start
                    // is requested.
                    ServiceManager.getInstance()?.setRestartService(false)
                    ServiceManager.getInstance()?.onDestroy()
                    val i = Intent(activity,ServiceManager::class.java)
                    // From Android O, apps in the background cannot use plain startService, so
                    // startForegroundService is used there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context?.let { ContextCompat.startForegroundService(it, i) }
                    } else {
                        context?.startService(Intent(activity, ServiceManager::class.java))
                    }
                    // Set only after the start call returns; an exception skips it, and the flag
                    // stays false.
                    PreferenceUtils.getInstance().isShowHideNotificationManager = true
                } catch (e: Exception) {
                    LoggerUtil.e(e.stackTraceToString())
                    LoggerUtil.e("start service error")
                }
            } else {
                // The positive button, labelled cancel, puts the switch back to checked because
                // the click has already unchecked it. Only the negative button removes the
                // notification view and clears the flag.
                val builder =
                    activity?.let { it1 -> AlertDialog.Builder(it1).setTitle(getStringRes(R.string.note)).setMessage(
                        String.format(getStringRes(R.string.note_turn_off_notifi), getStringRes(R.string.app_name))
                    ) }?.setPositiveButton(
                        getStringRes(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            mBinding?.settingActivityPhoneBoost?.swNotificaitonToggle?.isChecked = true
                        })?.setNegativeButton(
                        getStringRes(R.string.turn_off),
                        DialogInterface.OnClickListener { dialog, which ->
                            ServiceManager.getInstance()?.deleteViewNotifi()
                            PreferenceUtils.getInstance().isShowHideNotificationManager = false
                        })
                if (builder != null) {
                    // Showing a dialog on a finishing activity would fail, so the dialog is
                    // skipped then; the switch is left unchecked while the flag stays true.
                    if (activity?.isFinishing != true) {
                        builder.show()
                    }
                }
            }
        }
        mBinding?.settingActivityReminder?.swPhoneBoost?.setOnClickListener {
            // Unlike the scan switches, these reminder switches read isChecked, which already
            // holds the new state.
            if (mBinding?.settingActivityReminder?.swPhoneBoost?.isChecked == true)
                // A non-zero interval marks the reminder as enabled. initData reads any value other
                // than 0L as on, so 0 must mean off.
                UtilsApp.getDayInstallApp(context, TimeAlarmPhoneBoostListener(this))
            else {
                // Writing 0 keeps initData in step: it reads 0L as off on the next load.
                PreferenceUtils.getInstance().setTimeAlarmPhoneBoost(0)
                // Each reminder cancels its alarm by its own string key: "alarm phone boost" here,
                // "alarm cpu cooler" and "alarm battery save" below.
                context?.let { AlarmUtils.cancel(it, "alarm phone boost") }
            }
        }
        mBinding?.settingActivityReminder?.swCpuCooler?.setOnClickListener {
            if (mBinding?.settingActivityReminder?.swCpuCooler?.isChecked == true)
                // Same pattern as phone boost: a listener stores a non-zero interval when on, and
                // 0 plus an alarm cancel when off.
                UtilsApp.getDayInstallApp(context, TimeAlarmCpuCoolerListener(this))
            else {
                PreferenceUtils.getInstance().setTimeAlarmCpuCooler(0)
                context?.let { AlarmUtils.cancel(it, "alarm cpu cooler") }
            }
        }
        mBinding?.settingActivityReminder?.swBatterySave?.setOnClickListener {
            if (mBinding?.settingActivityReminder?.swBatterySave?.isChecked == true)
                UtilsApp.getDayInstallApp(context, TimeAlarmBatterySaveListener(this))
            else {
                PreferenceUtils.getInstance().setTimeAlarmBatterySave(0)
                context?.let { AlarmUtils.cancel(it, "alarm battery save") }
            }
        }
        mBinding?.settingActivityReminder?.llJunkReminder?.setOnClickListener {
            // The callback is empty, so tvTimeJunkRemind is not refreshed after a choice; the new
            // interval shows only when initViews runs again.
            val junkDialog = JunkReminderFrequencyDialog.getInstance { }
            junkDialog.show(activity?.supportFragmentManager);
        }
        mBinding?.settingActivityPhoneBoost?.llDissturb?.setOnClickListener {
            pushScreen(
                ActNotDisturb.newInstance(),
                ActNotDisturb::class.java.name
            )
        }
        // A checked-change listener also fires for changes made in code. If it is attached before
        // initData sets this switch, it writes the same stored value back.
        mBinding?.settingActivityPhoneBoost?.fmSettingSwAutoOpenApp?.setOnCheckedChangeListener { _, isChecked ->
            PreferenceUtils.getInstance().isSwitchAutoOpenApp = isChecked
        }

    }

    /**
     * Hands the header root to BaseFragment for its own header handling.
     */
    override fun initHeaderView(): View? {
        return mBinding?.settingActivityHeader?.root
    }

    /**
     * Only reads stored values into the switches. Reminders count as on for any non-zero stored
     * time, so 0 is the single off value.
     */
    override fun initData() {
        mBinding?.settingActivityReminder?.swUninstallScan?.isChecked = PreferenceUtils.getInstance().isScanUninstaillApk
        mBinding?.settingActivityReminder?.swInstallScan?.isChecked = PreferenceUtils.getInstance().isScanInstaillApk
        mBinding?.settingActivityNotification?.swProtectionRealTime?.isChecked = PreferenceUtils.getInstance().isProtectionRealTime
        mBinding?.settingActivityPhoneBoost?.swNotificaitonToggle?.isChecked =  PreferenceUtils.getInstance().isShowHideNotificationManager
        // getTimeAlarmPhoneBoost tra ve long
        mBinding?.settingActivityReminder?.swPhoneBoost?.isChecked =  PreferenceUtils.getInstance().getTimeAlarmPhoneBoost() != 0L
        mBinding?.settingActivityReminder?.swCpuCooler?.isChecked =  PreferenceUtils.getInstance().getTimeAlarmCpuCooler() != 0L
        mBinding?.settingActivityReminder?.swBatterySave?.isChecked =  PreferenceUtils.getInstance().getTimeAlarmBatterySave() != 0L
        mBinding?.settingActivityPhoneBoost?.fmSettingSwAutoOpenApp?.isChecked =  PreferenceUtils.getInstance().isSwitchAutoOpenApp
    }

    /**
     * Layout inflated for this fragment; ActivitySettingsBinding must match it.
     */
    override fun getContentViewResId(): Int = R.layout.activity_settings

    companion object {

        /**
         * The arguments Bundle is empty; it is attached so the fragment always has non-null
         * arguments.
         */
        fun newInstance(): ActSetting {
            val args = Bundle()
            val fragment = ActSetting()
            fragment.arguments = args
            return fragment
        }
    }
}
