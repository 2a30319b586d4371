/*
 * Runs the app's long-lived foreground service, which keeps an ongoing notification with a custom
 * layout showing a junk-size figure, a CPU temperature and quick-action buttons. Each time that
 * notification is built, two click receivers are registered again and a chain of four file scans
 * is started; a changed total is stored and the notification is posted again. Creation and each
 * start command set up helper receivers, file detectors and reminder alarms. Active notifications
 * and timestamps in PreferenceUtils decide when to post clean reminders or open full screens.
 * onCreate or onStartCommand must set mContext and the static instance before the other methods
 * use them, and onDestroy cancels the coroutine scope and undoes the registrations.
 */
package com.torteren.cleaner.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.lock.services.ManagerBackground
import com.torteren.cleaner.lock.services.ServiceLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.receiver.AlarmRemindUpdateCPU
import com.torteren.cleaner.receiver.AlarmRvr
import com.torteren.cleaner.receiver.AutoRebootRvr
import com.torteren.cleaner.receiver.BatteryStatusRvr
import com.torteren.cleaner.receiver.PackageRvr
import com.torteren.cleaner.screen.junkfile.ActJunkFile
import com.torteren.cleaner.screen.junkfile.ScanCache
import com.torteren.cleaner.screen.junkfile.ScanDownLoadFiles
import com.torteren.cleaner.screen.junkfile.ScanLargeFiles
import com.torteren.cleaner.screen.junkfile.ScanOldApkFile
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.smartCharger.ActScanSmartCharger
import com.torteren.cleaner.screen.traking.ActScanAppInstall
import com.torteren.cleaner.screen.traking.ActScanAppUninstall
import com.torteren.cleaner.screen.traking.ActivityNotifyCleanHourDay
import com.torteren.cleaner.screen.traking.ActivityNotifyNative
import com.torteren.cleaner.screen.traking.ScanTimeCleanForDay
import com.torteren.cleaner.screen.traking.ScanTimeCleanForHour
import com.torteren.cleaner.utils.AlarmUtils
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.ContextUtils
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Started and bound service. Clients reach it through LocalBinder.getService or through the static
 * getInstance, which returns null between onDestroy and the next creation.
 */
class ServiceManager : Service() {
    /**
     * Set only by the two createNotificationChannel overloads, which do their work only on API 26
     * and above. On older devices it stays null, so deleteViewNotifi has nothing to cancel.
     */
    private var mNotificationManager: NotificationManager? = null

    /**
     * Read in onDestroy to decide whether a restart alarm is set. onCreate sets it to false for
     * the first live instance, so it is true at destroy time only if setRestartService(true) was
     * called afterwards.
     */
    private var restartService = true
    var downloadFolderDetector: DownloadFolderDetector? = null
        private set
    private var mTotalJunkTemp: Long = 0
    /**
     * Last ratio taken from UtilsGetTotalRam. It starts at 80, so the first scan coroutine always
     * differs from it by more than 5: with a ratio of 0.6, abs(80 - 0.6) = 79.4 and the
     * notification is posted once more. After that it holds 0.6, and a later reading of 0.62
     * differs by only 0.02.
     */
    private var progressUpdate = 80f
    /**
     * Temperature shown in the notification. It stays at 30 until updateNotificationCheck stores a
     * real sensor reading.
     */
    private var progressTemPCpu: Float = 30f
    /**
     * Fallback for the stored "key junk file" total. setupViewNotyfi uses it both when the key is
     * absent and when it holds 0.
     */
    private var defaultValue1_2G: Long = 1324087820
    /**
     * registerReceiver with a null receiver only returns the current sticky ACTION_BATTERY_CHANGED
     * intent and registers nothing, so nothing has to be unregistered for this.
     */
    private var batteryStatus: Intent? = null
    private var mAlarmReceiver: AlarmRvr? = null
    private var mAutoRebootRvr: AutoRebootRvr? = null
    private var mPackageRecerver: PackageRvr? = null
    private var mBatteryStatusReceiver: BatteryStatusRvr? = null
    var screenshotDetector: ScreenshotDetector? = null
        private set
    lateinit var mContext: Context
        private set
    private var alarmRepeatUpdateTempCPU: AlarmManager? = null
    /**
     * A SupervisorJob keeps one failing launch from cancelling its siblings. onDestroy cancels the
     * whole job, and with it every scan still running.
     */
    private val mJob = SupervisorJob()
    private val mUiScope = CoroutineScope(Dispatchers.Main + mJob)
    /**
     * Every notification build launches a scan run, so this lock makes the runs take turns on the
     * shared mTotalJunkTemp instead of adding into it at the same time.
     */
    private val mScanMutex = Mutex()
    var pendingIntent: PendingIntent? = null
    /**
     * Time of the last accepted click in receiver. Clicks less than 1000 ms after it are dropped.
     */
    var mLastTimeAction = 0L
    /**
     * Separate debounce time for notifyActionReceiver, so a click on one receiver never swallows a
     * click on the other.
     */
    var mLastTimeAction1 = 0L
    var mUninstallCallback: ((String) -> Unit)? = null
        /**
         * The property setter would get the same JVM signature as setMUninstallCallback below. The
         * JvmName rename keeps the two from clashing.
         */
        @JvmName("setUninstallCallbackValue") set

    /**
     * Java-friendly setter that stores the callback in mUninstallCallback.
     */
    fun setMUninstallCallback(callback: (String) -> Unit) {
        mUninstallCallback = callback
    }

    /**
     * Controls whether onDestroy schedules the "action_repeat_service" alarm one second later.
     */
    fun setRestartService(restartService: Boolean) {
        this.restartService = restartService
    }

    /**
     * Wraps the base context with the saved language before the service is attached, so strings
     * looked up through the service use that locale. When no language is saved, the base is passed
     * unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        var newContext: Context? = base
        PreferenceUtils.getInstance().language
            ?.let {
                newContext = newContext?.let { ctx -> ContextUtils.updateLocale(ctx, it) }
            }
        super.attachBaseContext(newContext)
    }

    /**
     * Every bind gets the same LocalBinder instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        LoggerUtil.d("jdoe onBind")
        return binder
    }

    // Class used for the client Binder.
    inner class LocalBinder : Binder() {
        fun getService(): ServiceManager =// Return this instance of ServiceManager so clients can call public methods
                this@ServiceManager
    }

    private val binder = LocalBinder()
    /**
     * Sets up the first live instance and its foreground notification, reschedules the reminder
     * alarms that are switched on, and starts the file detectors and the lock job when their
     * conditions hold.
     */
    override fun onCreate() {
        super.onCreate()
        LoggerUtil.d("jdoe onCreate")
        // The guard keeps a localized wrapper that updateLanguage may already have stored in
        // mContext.
        if (!this::mContext.isInitialized) {
            mContext = this
        }
        // Only the first live instance claims the static slot and posts the foreground
        // notification. onStartCommand repeats the same guard, so whichever runs first does this
        // work once.
        if (instance == null) {
            restartService = false
            instance = this
            createNotificationChannel(mContext)
            updateNotification()
        }
        // A stored interval of 0 means the reminder is off. A non-zero value is replaced from the
        // install age: 3,600,000 ms (1 h) for the first three days, then 10,800,000 ms (3 h). For
        // example, day 5 gives 3 h, which is saved and scheduled.
        val timePhoneBoost: Long = PreferenceUtils.getInstance().timeAlarmPhoneBoost
        if (timePhoneBoost != 0L) {
            UtilsApp.getDayInstallApp(mContext) { day: Long ->
                var timeAlarm: Long = 3600000L
                if (day > 3) {
                    timeAlarm = 3600000L * 3
                }
                PreferenceUtils.getInstance().timeAlarmPhoneBoost = timeAlarm
                AlarmUtils.setAlarmCPU(mContext, "alarm phone boost", timeAlarm)
            }
        }
        // Same install-age rule as the phone boost alarm, saved under the CPU cooler key and
        // scheduled with its own label.
        val timeCpuCooler: Long = PreferenceUtils.getInstance().timeAlarmCpuCooler
        if (timeCpuCooler != 0L) {
            UtilsApp.getDayInstallApp(mContext) { day: Long ->
                var timeAlarm: Long = 3600000L
                if (day > 3) {
                    timeAlarm = 3600000L * 3
                }
                PreferenceUtils.getInstance().timeAlarmCpuCooler = timeAlarm
                AlarmUtils.setAlarmCPU(this@ServiceManager, "alarm cpu cooler", timeAlarm)
            }
        }
        // Same rule again for the battery save reminder.
        val timeBatterySave: Long = PreferenceUtils.getInstance().timeAlarmBatterySave
        if (timeBatterySave != 0L) {
            UtilsApp.getDayInstallApp(mContext) { day: Long ->
                var timeAlarm: Long = 3600000L
                if (day > 3) {
                    timeAlarm = 3600000L * 3
                }
                PreferenceUtils.getInstance().timeAlarmBatterySave = timeAlarm
                AlarmUtils.setAlarmCPU(this@ServiceManager, "alarm battery save", timeAlarm)
            }
        }
        // The junk reminder triples Toolbox.getTimeAlarmJunkFile(true) after day 3. Unlike the
        // three alarms above, the result is only scheduled and not written back to the
        // preferences.
        val timeNotifyJunkFile: Int = PreferenceUtils.getInstance().timeRemindJunkFile
        if (timeNotifyJunkFile != 0) {
            UtilsApp.getDayInstallApp(mContext) { day: Long ->
                val timeAlarm: Long = if (day > 3) {
                    Toolbox.getTimeAlarmJunkFile(true) * 3
                } else Toolbox.getTimeAlarmJunkFile(true)
                AlarmUtils.setAlarmCPU(this@ServiceManager, "alarm junk file", timeAlarm)
            }
        }
        // The check is "not true", so a missing or non-boolean "disable_notify" entry counts as
        // notifications being enabled.
        if (SDKBaseController.getInstance().mOtherConfig["disable_notify"] != true) {
            // Both detectors watch storage, so they start only when READ_EXTERNAL_STORAGE is
            // granted. Without it, screenshotDetector and downloadFolderDetector stay null.
            if (ContextCompat.checkSelfPermission(
                    this@ServiceManager,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Each detector hands what it finds to a new DetectorFileNotify, which posts the
                // matching screenshot or download notification.
                screenshotDetector = ScreenshotDetector(mContext).apply {
                    start()
                    mScreenshotCallback = {
                        DetectorFileNotify().handleScreenShotNotify(mContext, it)
                    }
                }
                downloadFolderDetector = DownloadFolderDetector(mContext).apply {
                    start()
                    mScreenshotCallback = {
                        DetectorFileNotify().handleDownloadNotify(mContext, it)
                    }
                }
            }
        }

        // When the app lock was switched on, the lock work is started through ManagerBackground as
        // a job with id 10089.
        if (UtilSp.getInstance()?.getBoolean("app_lock_state", false) == true) {
            ManagerBackground.getInstance().init(this)
                .startJobIntentService(ServiceLock::class.java, 10089)
        }

    }

    /**
     * Runs on every start request. Each helper receiver is created only once per service life,
     * because onDestroy sets them back to null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LoggerUtil.d("jdoe onStartCommand")
        if (!this::mContext.isInitialized) {
            mContext = this
        }
        if (instance == null) {
            restartService = false
            instance = this
            createNotificationChannel(mContext)
            updateNotification()
        }
        // checkTime runs on every start command, so the screen-timeout schedule takes effect only
        // when a start happens during the stored minute.
        if (instance != null) {
            checkTime()
        }
        // The null checks keep repeated start commands from registering a second copy of any
        // helper receiver.
        if (mBatteryStatusReceiver == null) {
            mBatteryStatusReceiver = BatteryStatusRvr()
                .also { it.OnCreate(this@ServiceManager) }
        }
        if (mPackageRecerver == null) {
            mPackageRecerver = PackageRvr().also { it.onCreate(mContext) }
        }
        if (mAutoRebootRvr == null) {
            mAutoRebootRvr = AutoRebootRvr().also { it.onCreate(MyCleanApp.context()) }
        }
        alarmRepeatUpdateTempCPU = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (mAlarmReceiver == null) {
            mAlarmReceiver = AlarmRvr().also { it.OnCreate(mContext) }
        }
        // START_STICKY asks the system to recreate the service after it is killed. That is why
        // onStartCommand accepts a null intent.
        return Service.START_STICKY
    }

    fun checkTime() {
        // Hour and minute of the device's local time, as ActScheduleSwitch stores them. Neither
        // value is zero-padded.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val min = Calendar.getInstance().get(Calendar.MINUTE)
        val startHour: String? =
            PreferenceUtils.getInstance().timeSchedulePowerStart
        val endHour: String? =
            PreferenceUtils.getInstance().timeSchedulePowerEnd
        // Neither part is padded, so 7:05 becomes "7:5". This matches a stored "7:5" but not
        // "07:05".
        val hourNow = "$hour:$min"
        // At the start time the screen timeout is set to type 1 (30 s), and at the end time to
        // type 3 (2 min). Both need the write-settings permission.
        if (hourNow == startHour) {
            if (checkPermissionSetting(mContext)) {
                setTimeout(mContext, 1)
            }
        }
        if (hourNow == endHour) {
            if (checkPermissionSetting(mContext)) {
                setTimeout(mContext, 3)
            }
        }
    }

    /**
     * True only on API 23 or above, and only when the user has allowed this app to modify system
     * settings.
     */
    fun checkPermissionSetting(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(context)
    }

    /**
     * Maps a type to SCREEN_OFF_TIMEOUT in milliseconds: 0 gives 5 s, 1 gives 30 s, 2 gives 60 s
     * and 3 gives 2 min. Any other type gives -1.
     */
    private fun setTimeout(context: Context, type: Int) {
        val timeOut: Int = when (type) {
            0 -> 5000
            1 -> 30000
            2 -> 60000
            3 -> 120000
            else -> -1
        }
        // A failed write is ignored, and the previous timeout stays in place.
        try {
            Settings.System.putInt(
                context.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT, timeOut
            )
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Builds the notification with the saved locale and posts it in the foreground. Building it
     * also starts a new scan run through setupViewNotyfi. Any exception, including one from
     * startForeground, is logged.
     */
    fun updateNotification() {
        try {
            var context: Context = mContext
            PreferenceUtils.getInstance().language
                ?.let { context = ContextUtils.updateLocale(context, it) }
            // Id 1000 and channel "1000" are the ones deleteViewNotifi removes again.
            startForeground(1000, getNotification(context))
            val isShowHideNotifi = PreferenceUtils.getInstance().isShowHideNotificationManager
            // When the user has hidden it, the notification is posted and then removed right away.
            // The foreground start still happens first.
            if (!isShowHideNotifi) {
                deleteViewNotifi()
            }
        } catch (e: Exception) {
            LoggerUtil.e("updateNotification, "+e.stackTraceToString())
        }
    }

    /**
     * Channel deletion exists only from API 26, so older devices only cancel notification 1000.
     */
    fun deleteViewNotifi() {
        LoggerUtil.d("jdoe deleteViewNotifi")
        try {
            if (mNotificationManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mNotificationManager!!.deleteNotificationChannel("1000")
                }
                mNotificationManager!!.cancel(1000)
            }
        } catch (e: java.lang.Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    /**
     * Registers channel "1000" at default importance, using the app name as its label. Registering
     * an existing channel again is harmless, so repeated calls are fine.
     */
    fun createNotificationChannel(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name: CharSequence = context.getString(R.string.app_name)
                val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                mNotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel: NotificationChannel =
                    NotificationChannel("1000", name, importance)
                mNotificationManager?.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
            LoggerUtil.e("createNotificationChannel, "+e.stackTraceToString())
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun getNotification(ctx: Context): Notification {
        var context = ctx
        PreferenceUtils.getInstance().language
            ?.let { context = ContextUtils.updateLocale(context, it) }
        val notificationLayout = RemoteViews(context.packageName, R.layout.layout_notification_manager)
        setupViewNotyfi(context, notificationLayout)
        // The five click targets use the same view ids that receiver dispatches on through its
        // "extra click button" extra.
        notificationLayout.setOnClickPendingIntent(
            R.id.notifyMn_ll_cleanup,
            NotificationUtil.getInstance()
                ?.onButtonNotificationClick(context, R.id.notifyMn_ll_cleanup)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.notifyMn_ll_boost,
            NotificationUtil.getInstance()
                ?.onButtonNotificationClick(context, R.id.notifyMn_ll_boost)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.notifyMn_ll_cooldown,
            NotificationUtil.getInstance()
                ?.onButtonNotificationClick(context, R.id.notifyMn_ll_cooldown)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.notifyMn_battery,
            NotificationUtil.getInstance()
                ?.onButtonNotificationClick(context, R.id.notifyMn_battery)
        )
        notificationLayout.setOnClickPendingIntent(
            R.id.tv_clean_spam,
            NotificationUtil.getInstance()
                ?.onButtonNotificationClick(context, R.id.tv_clean_spam)
        )
        val intentFilter = IntentFilter()
        intentFilter.addAction("acction click notification")
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. The catch then registers it, so each build ends with exactly one
            // registration whether or not one existed before.
            context.unregisterReceiver(receiver)
            registerReceiverNotExported(context, receiver, intentFilter)
        } catch (e: java.lang.Exception) {
            try {
                registerReceiverNotExported(context, receiver, intentFilter)
            } catch (g: Exception) {
                LoggerUtil.e("registerReceiver Receiver: " + e.message)
            }
            LoggerUtil.e("unregisterReceiver Receiver: " + e.message)
        }
        val intentFilter1 = IntentFilter()
        intentFilter1.addAction("NOTIFY_ACTION_RECEIVER")
        intentFilter1.addAction("NOTIFY_ACTION_DISMISS")
        // Same unregister-then-register pattern for the receiver of the "NOTIFY_ACTION_RECEIVER"
        // and "NOTIFY_ACTION_DISMISS" actions.
        try {
            context.unregisterReceiver(notifyActionReceiver)
            registerReceiverNotExported(context, notifyActionReceiver, intentFilter1)
        } catch (e: java.lang.Exception) {
            try {
                registerReceiverNotExported(context, notifyActionReceiver, intentFilter1)
            } catch (g: java.lang.Exception) {
                LoggerUtil.e("registerReceiver notifyActionReceiver: " + e.message)
            }
            LoggerUtil.e("unregisterReceiver notifyActionReceiver: " + e.message)
        }
        // On API 26 and above the channel is created (or refreshed) before the builder uses it.
        // Older versions ignore the id.
        var CHANNEL_ID = "1000"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANNEL_ID = createNotificationChannel(CHANNEL_ID)
        }
        // VISIBILITY_PRIVATE hides the custom content on a secure lock screen.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setSmallIcon(R.mipmap.logo)
            .setCustomContentView(notificationLayout)
        return builder.build()
    }

    /**
     * Same channel setup as the public overload, without the try block, using the service itself
     * as the context. Returns the id it was given.
     */
    private fun createNotificationChannel(CHANNEL_ID: String): String {
        val name: CharSequence = getString(R.string.app_name)
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
        mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel: NotificationChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mNotificationManager?.createNotificationChannel(channel)
        return CHANNEL_ID
    }

    /**
     * Fills the notification views from stored values and the current fields. It then launches the
     * RAM check and the scan run that may post the notification again later.
     */
    private fun setupViewNotyfi(context: Context, notificationLayout: RemoteViews) {
        mTotalJunkTemp = PreferenceUtils
            .getInstance()
            .getLong("key junk file", defaultValue1_2G)
        // A stored 0 is treated like a missing value, so the view never shows a zero total.
        if (mTotalJunkTemp == 0L) {
            mTotalJunkTemp = defaultValue1_2G
        }
        notificationLayout.setTextViewText(
            R.id.notify_valueClean,
            Toolbox.formatDataSizeAtcHour(mTotalJunkTemp)
        )
        notificationLayout.setTextViewText(
            R.id.notifyMn_ll_cleanupText,
            context.getString(R.string.clean_up)
        )

        val isUpdateCpu: Boolean = PreferenceUtils.getInstance().getBoolean("KEY_CHECK_UPDATE_NOTI", false)
        val isUpdateCpuCooler: Boolean = PreferenceUtils.getInstance()
            .getBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", false)
        // After a cooling run has set both flags, the temperature is read again right away and
        // once more through the one-minute timer.
        if (isUpdateCpu && isUpdateCpuCooler) {
            mUiScope.launch(Dispatchers.Main) {
                updateNotificationCheck(context, this@ServiceManager)
            }
            UpdateCountDownTimer().start()
        }
        // Below 31 the temperature uses the toolkit colour, and from 31 up it uses the
        // clean-notification colour. For example, 30.0 gets the first colour and 45.0 gets the
        // second.
        if (progressTemPCpu < 31.0f) {
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpu,
                ContextCompat.getColor(mContext, R.color.color_text_toolkit)
            )
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpuUnit,
                ContextCompat.getColor(mContext, R.color.color_text_toolkit)
            )
        } else if (progressTemPCpu >= 31.0f) {
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpu, ContextCompat.getColor(
                    mContext,
                    R.color.color_txt_notify_clean
                )
            )
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpuUnit, ContextCompat.getColor(
                    mContext,
                    R.color.color_txt_notify_clean
                )
            )
        } else if (progressTemPCpu > 49.0f) {
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpu, ContextCompat.getColor(
                    mContext,
                    R.color.color_text_permission_danger
                )
            )
            notificationLayout.setTextColor(
                R.id.notify_temPeratureCpuUnit, ContextCompat.getColor(
                    mContext,
                    R.color.color_text_permission_danger
                )
            )
        }
        notificationLayout.setTextViewText(R.id.notify_temPeratureCpu, progressTemPCpu.toString())

        val check: Boolean = PreferenceUtils.getInstance().getBoolean("KEY_CHECK_UPDATE_NOTI", false)
        val checkCpuCooler: Boolean = PreferenceUtils.getInstance()
            .getBoolean("KEY_CHECK_UPDATE_NOTI", false)
        // The flag is cleared here, so progressUpdate drops to 0.1 only once per cooling run. The
        // cleared flag also keeps the next build out of the cooler branch above.
        if (check && checkCpuCooler) {
            progressUpdate = 0.1f
            PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI", false)
        }
        val update_ram_str: String = java.lang.String.format(
            Locale.US,
            "%d", (progressUpdate * 100).toInt()
        )
        batteryStatus = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        var level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1


        // The warning preference hides the value first, but the feature-name test below always
        // sets the visibility again. That test alone decides whether the value is shown.
        val isWarningDefault = PreferenceUtils.getInstance().isWarningNotifyDefault
        if (!isWarningDefault) {
            notificationLayout.setViewVisibility(R.id.notify_valueClean, View.GONE)
        }
        if (PreferenceUtils.getInstance().nameWarningFeature
            == WarningFeatureName.CLEAN.value
        ) {
            // When shown, the value is formatted with setTextFromSizeClean, which replaces the
            // formatDataSizeAtcHour text set above.
            notificationLayout.setViewVisibility(R.id.notify_valueClean, View.VISIBLE)
            notificationLayout.setTextViewText(
                R.id.notify_valueClean,
                Toolbox.setTextFromSizeClean(mTotalJunkTemp)
            )
        } else {
            notificationLayout.setViewVisibility(R.id.notify_valueClean, View.GONE)
        }

        // Runs on the main dispatcher. The four scans below run one after another on IO, each
        // adding to mTotalJunkTemp, before scanFinishedUpdate shows the total.
        mUiScope.launch(Dispatchers.Main) {
            // The ratio is second divided by first of the pair from getTotalRam(0L). Only a jump
            // of more than 5 from progressUpdate posts the notification again.
            val totalRam: Pair<Long, Long> =
                UtilsGetTotalRam.getInstance().getTotalRam(0L)
            val progress =
                (totalRam.second.toFloat() / totalRam.first.toFloat())
            if (abs(progressUpdate - progress) > 5) {
                progressUpdate = progress
                updateNotification()
            }
            // Waiting here means a second build's run starts only after the first has finished and
            // shown its total.
            mScanMutex.withLock {
                try {
                    // The reset happens inside the lock, so the total holds only this run's four
                    // sums. The stored figure is unchanged until scanFinishedUpdate accepts the
                    // new one.
                    mTotalJunkTemp = 0
                    getJunkFileClean()
                    scanCacheFile()
                    scanDownloadFile()
                    scanLargeFile()
                    withContext(Dispatchers.Main) {
                        scanFinishedUpdate(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        LoggerUtil.d("ServiceManager, scan data")
        Handler(Looper.getMainLooper()).postDelayed({
            PreferenceUtils.getInstance().nameWarningFeature
        }, 180000)
    }

    private fun setValueWaringFeature() {
        val random = (1..4).random()
        if (random == 1) {
            PreferenceUtils.getInstance().isWarningNotifyDefault = true
            PreferenceUtils.getInstance().nameWarningFeature = WarningFeatureName.CLEAN.value
        } else {
            WarningFeatureName.NO_WARNING.value
        }
    }

    /**
     * Adds the size of the download files. The addition runs on an IO thread while the scan lock
     * is held, so no other run writes the total at the same moment.
     */
    private suspend fun scanDownloadFile() {
        withContext(Dispatchers.IO) {
            val downLoadFile = ScanDownLoadFiles(mContext, ScanDownloadListener())
            var totalSizeDownload: Long = downLoadFile.scanTotalSize()
            mTotalJunkTemp += totalSizeDownload
        }
        LoggerUtil.d("ServiceManager, scanDownloadFile")
    }

    /**
     * Adds the scanned cache size to the running total, on IO, under the same lock.
     */
    private suspend fun scanCacheFile() {
        //XỬ LÝ DATA CACHE ĐÃ QUÉT.
        withContext(Dispatchers.IO) {
            val scanCacheSize = ScanCache(mContext, ScanCacheTask())
            mTotalJunkTemp += scanCacheSize.scanCacheSize()
        }
        LoggerUtil.d("ServiceManager, scanCacheFile")
    }

    /**
     * Adds the size of large files found by ScanLargeFiles to the running total.
     */
    private suspend fun scanLargeFile() {
        withContext(Dispatchers.IO) {
            val largeFile = ScanLargeFiles(mContext, ScanLargeFilesListener())
            mTotalJunkTemp += largeFile.scanLargeSize()
        }
        LoggerUtil.d("ServiceManager, scanLargeFile")
    }

    /**
     * First scan of each run: adds the size of old APK files to the freshly reset total.
     */
    private suspend fun getJunkFileClean() {
        withContext(Dispatchers.IO) {
            val junkFile = ScanOldApkFile(mContext, ScanOldApkTask())
            mTotalJunkTemp += junkFile.scanOldApkSize()
        }
        LoggerUtil.d("ServiceManager, getJunkFileClean")
    }

    /**
     * Handles clicks on the notification buttons. It maps the clicked view id to a Config.FUNCTION
     * and opens that screen, unless the junk screen is already showing in the foreground.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Two clicks less than a second apart count as one. The second is dropped before any
            // work is done.
            if (System.currentTimeMillis() - mLastTimeAction < 1000) {
                return
            }
            mLastTimeAction = System.currentTimeMillis()
            var tag: Config.FUNCTION? = null
            var isNowScreen = false
            // An unknown or missing id leaves tag null, and openScreenFromNoti then opens the home
            // screen without a function.
            when (intent.getIntExtra("extra click button", -1)) {
                R.id.notifyMn_ll_cleanup -> {
                    tag = Config.FUNCTION.JUNK_FILES
                    // Only the clean-up button checks the current screen. It counts as already
                    // shown when the main activity's fragment manager holds a fragment tagged with
                    // ActJunkFile's class name.
                    MyCleanApp.getInstance().getMainActivity()?.let {fm ->
                        fm.supportFragmentManager.let {
                            isNowScreen = it.findFragmentByTag(ActJunkFile::class.java.name ) != null
                        }
                    }
                }
                R.id.notifyMn_ll_boost -> tag = Config.FUNCTION.PHONE_BOOST
                R.id.notifyMn_ll_cooldown -> tag = Config.FUNCTION.CPU_COOLER
                R.id.notifyMn_battery -> tag = Config.FUNCTION.POWER_BATTERY_INFOR
                R.id.tv_clean_spam -> tag = Config.FUNCTION.NOTIFICATION_MANAGER
            }
            val isForeground: Boolean = Toolbox.isAppOnForeground(context)
            // The screen is skipped only when the app is in the foreground and the junk screen is
            // already present. In the background, the screen always opens, even for the clean-up
            // button.
            if ((if (isForeground) isNowScreen else false) == false) {
                openScreenFromNoti(tag)
            }
            // Asking the shade to collapse through CLOSE_SYSTEM_DIALOGS is restricted from Android
            // 12 (API 31), so the broadcast is sent only below that.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            }
        }
    }

    /**
     * Handles actions coming from the reminder notifications. A dismiss cancels the given
     * notification; any other action opens the function named by the "alarm open funtion" extra.
     */
    private var notifyActionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (System.currentTimeMillis() - mLastTimeAction1 < 1000) {
                return
            }
            mLastTimeAction1 = System.currentTimeMillis()
            LoggerUtil.d("asmith,"+intent.action)
            // The dismiss action only cancels the notification id it carries and opens nothing.
            if (intent.action == "NOTIFY_ACTION_DISMISS") {
                val notifyId: Int = intent.getIntExtra("NOTIFY_ID_ACTION_DISMISS", -1)
                NotificationUtil.getInstance()?.cancelNotificationClean(notifyId)
                return
            }
            Thread.sleep(200)
            val tagExtra: Int =
                intent.getIntExtra("alarm open funtion", -1)
            val isFullNotify = intent.getBooleanExtra("NOTIFY_FULL_INTENT", false)
            // getFunctionById turns the numeric extra into a Config.FUNCTION. The isFull flag
            // travels along with it into the screen that is opened.
            val mFunction: Config.FUNCTION? = Config.getFunctionById(tagExtra)
            // While the main activity is alive, the function is reached through a deep link opened
            // with UtilsApp.openBrowser. Otherwise HomeActivity is started fresh.
            if (MyCleanApp.getInstance().getMainActivity() != null
                && !MyCleanApp.getInstance().getMainActivity()?.isFinishing!!
                && !MyCleanApp.getInstance().getMainActivity()?.isDestroyed!!
            ) {
                val deepLink: String = "bmclean://" + mFunction?.name + "?isFull=" + isFullNotify
                UtilsApp.openBrowser(mContext, deepLink)
            } else {
                try {
                    val act = Intent(context, HomeActivity::class.java)
                    act.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The extras are copied flat and also nested whole under
                    // "NOTIFY_ACTION_RECEIVER", so HomeActivity can read them either way.
                    intent.extras?.let { act.putExtras(it) }
                    act.putExtra("NOTIFY_ACTION_RECEIVER", intent.extras)
                    context.startActivity(act)
                } catch (ignored: java.lang.Exception) {

                }
            }
            if (Build.VERSION.SDK_INT < 31) {
                context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            }
        }
    }

    /**
     * Opens a function screen. It uses a deep link made from the function name while the main
     * activity is alive, and otherwise starts a new home task that carries the function id.
     */
    fun openScreenFromNoti(mFunction: Config.FUNCTION?) {
        if (MyCleanApp.getInstance().getMainActivity() != null
            && !MyCleanApp.getInstance().getMainActivity()?.isFinishing!!
            && !MyCleanApp.getInstance().getMainActivity()?.isDestroyed!!
        ) {
            val deepLink: String = "bmclean://" + mFunction?.name
            UtilsApp.openBrowser(mContext, deepLink)
        } else {
            try {
                val intent = Intent(this, HomeActivity.tagHome)
                // NEW_TASK is needed because the activity is started from the application context,
                // which is not an activity. CLEAR_TOP drops any screens above an existing home.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                if (mFunction != null) {
                    intent.putExtra("data open function", mFunction.id)
                }
                val mContext = MyCleanApp.context()
                mContext.startActivity(intent)
            } catch (ignored: java.lang.Exception) {

            }
        }
    }

    /**
     * The small alarm notification 100011 is always posted. The full charger screen is opened only
     * when the app is not already in the foreground.
     */
    fun startSmartRecharger() {
        NotificationUtil.getInstance()
            ?.showNotificationAlarmSmall(mContext, 100011)
        try {
            if (isApplicationDisplay()) {
                return
            }
            val smartCharger = Intent(this, ActScanSmartCharger::class.java)
            smartCharger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val mContext = MyCleanApp.context()
            mContext.startActivity(smartCharger)
            LoggerUtil.d("startSmartRecharger,"+MyCleanApp.getInstance().mIsOnForeground)
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Posts notification 10009 for the removed package. When the app is not in the foreground, it
     * also opens the uninstall scan screen as a new task.
     */
    fun startUninstall(pkgName: String?) {
        try {
            NotificationUtil.getInstance()
                ?.showNotificationInstallUninstallApk(this, pkgName, 10009)
            if (isApplicationDisplay()) {
                return
            }
            val smartCharger = Intent(this, ActScanAppUninstall::class.java)
            smartCharger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            smartCharger.putExtra("package recerver data",pkgName)
            // The package is also saved, so checkShowNotificationAlarm can open the same screen
            // later from notification 10009 and then clear it.
            if (pkgName != null) {
                PreferenceUtils.getInstance().putString("package recerver data", pkgName)
            }
             smartCharger.putExtra("KEY_FROM_SCREEN", "service")
            val mContext = MyCleanApp.context()
            mContext.startActivity(smartCharger)
        } catch (ex: java.lang.Exception) {
        }
    }


    /**
     * Same flow as startUninstall, with notification 10008 and the install scan screen.
     */
    fun startInstall(pkgName: String?) {
        try {
            NotificationUtil.getInstance()
                ?.showNotificationInstallUninstallApk(this, pkgName, 10008)
            if (isApplicationDisplay()) {
                return
            }
            val smartCharger = Intent(this, ActScanAppInstall::class.java)
            smartCharger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            smartCharger.putExtra("package recerver data",pkgName)
            // Saved under the same key as uninstall, so the latest install or uninstall replaces
            // the previous package name.
            if (pkgName != null) {
                PreferenceUtils.getInstance().putString("package recerver data", pkgName)
            }
             smartCharger.putExtra("KEY_FROM_SCREEN", "service")
            val mContext = MyCleanApp.context()
            mContext.startActivity(smartCharger)
        } catch (ex: java.lang.Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A scan still running would post the notification again and so register the receivers anew.
        mJob.cancel()
        // Each receiver may never have been registered, for example when no notification was
        // built. The resulting exception is only logged.
        try {
            unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("unregisterReceiver Receiver: " + e.message)
        }
        try {
            unregisterReceiver(notifyActionReceiver)
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("unregisterReceiver notifyActionReceiver: " + e.message)
        }
        if (mBatteryStatusReceiver != null) {
            mBatteryStatusReceiver!!.OnDestroy(this)
        }
        mBatteryStatusReceiver = null
        if (mPackageRecerver != null) {
            mPackageRecerver!!.onDestroy(this)
        }
        mPackageRecerver = null
        if (mAlarmReceiver != null) {
            mAlarmReceiver!!.OnDestroy(this)
        }
        mAlarmReceiver = null
        if (mAutoRebootRvr != null) {
            mAutoRebootRvr!!.onDestroy(this)
        }
        mAutoRebootRvr = null
        // Clearing the slot lets the next created service claim it and post its own notification.
        instance = null
        // The restart is asked for through an alarm one second later rather than by starting the
        // service directly.
        if (restartService) {
            AlarmUtils.setAlarmCPU(this, "action_repeat_service", 1000)
        }
        // The detectors exist only if they were started in onCreate, hence the null checks.
        if (screenshotDetector != null) {
            screenshotDetector!!.stop()
        }
        if (downloadFolderDetector != null) {
            downloadFolderDetector?.stop()
        }
    }


    /**
     * Decides whether to post the daily (22000) or hourly (21000) clean reminder. When
     * isShowTypeDialog is true, it opens the matching full screen instead, but only while the app
     * is not in the foreground.
     */
    fun scanTimeCleanNoti(action: String, isShowTypeDialog: Boolean = false) {
        LoggerUtil.d("scanTimeClean jdoe, " + action)
        // With notifications turned off in the remote config, nothing is shown. Even
        // checkShowNotificationAlarm is skipped.
        if (SDKBaseController.getInstance().mOtherConfig["disable_notify"] == true) {
            return
        }
        try {
            // Active reminder notifications are turned into their full screens first, before any
            // new reminder is considered.
            checkShowNotificationAlarm(mContext)
            val mLastTimeDisplayDialogForDay = PreferenceUtils.getInstance()
                .getLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY")
            val timeDisplayForDay = System.currentTimeMillis() - mLastTimeDisplayDialogForDay
            val mLastTimeInitDialogForDay = PreferenceUtils.getInstance()
                .getLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY")
            val mLastTimeDisplayDialog =
                PreferenceUtils.getInstance().getLong("KEY_LAST_TIME_DIALOG_CLEAN_APP")
            // Any reminder screen opened in the last 3,600,000 ms (1 h) blocks both branches.
            if ((System.currentTimeMillis() - mLastTimeDisplayDialog) <= 3600000L) {
                return
            }
            // The first call only records the day start time and then moves on to the hourly
            // checks.
            if (mLastTimeInitDialogForDay == 0L) {
                PreferenceUtils.getInstance()
                    .putLong("KEY_LAST_TIME_CLEAN_APP_FOR_DAY", System.currentTimeMillis())
            } else if ((System.currentTimeMillis() - mLastTimeInitDialogForDay) >= 42000000L && timeDisplayForDay >= 3600000L) {
                PreferenceUtils.getInstance()
                    .putLong("KEY_LAST_TIME_CLEAN_APP_REMIND_3D_FOR_DAY", 0)

                if (!isShowTypeDialog) {
                    NotificationUtil.getInstance()
                        ?.showNotificationCleanBoostTime(mContext, 22000)
                } else {
                    if (isApplicationDisplay()) {
                        return
                    }
                    val intent = Intent(mContext, ScanTimeCleanForDay::class.java)

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra(
                        "KEY_FROM_SCREEN",
                        "AutoRebootRvr"
                    )
                    intent.putExtra("KEY_ACTION", "action")
                    mContext.startActivity(intent)
                    // Only the screen path records the display time. The notification path leaves
                    // "KEY_LAST_TIME_DIALOG_CLEAN_APP" unchanged.
                    PreferenceUtils.getInstance().putLong(
                        "KEY_LAST_TIME_DIALOG_CLEAN_APP",
                        System.currentTimeMillis()
                    )
                }
                return
            }

            val mLastTimeDisplayDialog1 = PreferenceUtils.getInstance()
                .getLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR")
            val timeDisplayForðHour = System.currentTimeMillis() - mLastTimeDisplayDialog1
            val mLastTimeInitDialogForHour = PreferenceUtils.getInstance()
                .getLong("KEY_LAST_TIME_CLEAN_APP_FOR_HOUR")
            // As with the daily branch, the first call only records the hourly start time.
            if (mLastTimeInitDialogForHour == 0L) {
                PreferenceUtils.getInstance()
                    .putLong("KEY_LAST_TIME_CLEAN_APP_FOR_HOUR", System.currentTimeMillis())
            } else {
                val mLastTimeInitDialogForHourInitDay = PreferenceUtils.getInstance()
                    .getLong("KEY_LAST_TIME_CLEAN_APP_REMIND_3D_FOR_HOUR")
                val timeInitForDayCALL =
                    System.currentTimeMillis() - mLastTimeInitDialogForHourInitDay

                val timeInitForðHourCALL = System.currentTimeMillis() - mLastTimeInitDialogForHour
                // Needs 24 h since the 3-day remind mark, 3 h since the hourly start and 1 h since
                // the hourly display. When the remind key holds 0, the first difference equals the
                // current epoch time, so that test passes.
                if (timeInitForDayCALL >= 86400000L && timeInitForðHourCALL >= 10800000L && timeDisplayForðHour >= 3600000L) {
                    PreferenceUtils.getInstance()
                        .putLong("KEY_LAST_TIME_CLEAN_APP_REMIND_3D_FOR_DAY", 0)
                    if (!isShowTypeDialog) {
                        NotificationUtil.getInstance()
                            ?.showNotificationCleanBoostTime(mContext, 21000)
                    } else {
                        if (isApplicationDisplay()) {
                            return
                        }
                        val intent = Intent(mContext, ScanTimeCleanForHour::class.java)

                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        intent.putExtra(
                            "KEY_FROM_SCREEN",
                            "AutoRebootRvr"
                        )
                        intent.putExtra("KEY_ACTION", "action")
                        mContext.startActivity(intent)
                        PreferenceUtils.getInstance().putLong(
                            "KEY_LAST_TIME_DIALOG_CLEAN_APP",
                            System.currentTimeMillis()
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LoggerUtil.d("scanTimeClean jdoe ex, " + e)
        }
    }

    /**
     * Removing the app from recents always schedules the restart alarm, whatever restartService
     * holds.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        AlarmUtils.setAlarmCPU(this, "action_repeat_service", 1000)

        super.onTaskRemoved(rootIntent)
    }

    /**
     * Replaces mContext with a wrapper in the saved language. Views built through mContext
     * afterwards use it; the service's own base context is not changed.
     */
    fun updateLanguage() {
        PreferenceUtils.getInstance().language
            ?.let {
                mContext = ContextUtils.updateLocale(mContext, it)
            }
    }

    /**
     * getMyMemoryState fills in the importance of this process. Only IMPORTANCE_FOREGROUND counts,
     * so a visible but background state returns false.
     */
    fun isApplicationDisplay(): Boolean {
        val m = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(m)
        return m.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    fun showNotifycationAlarmAutoClean(mContext: Context) {
        NotificationUtil.getInstance()?.showNotificationAlarmAutoClean(mContext)
    }

    /**
     * Id 100012 is routed to the auto-clean notification. Every other id is passed through to the
     * small alarm notification.
     */
    fun showNotifycationAlarm(mContext: Context, notificationID: Int) {
        if (notificationID == 100012) {
            NotificationUtil.getInstance()?.showNotificationAlarmAutoClean(mContext)
        } else NotificationUtil.getInstance()
            ?.showNotificationAlarmSmall(mContext, notificationID)
    }

    /**
     * Turns the first matching active notification into its full screen. Clean reminders are
     * checked first, then install and uninstall, then the other alarm ids. Only one screen opens
     * per call, and errors are ignored.
     */
    private fun checkShowNotificationAlarm(mContext: Context) {
        if (isApplicationDisplay()) {
            return
        }
        var notifyKey = -1
        try {
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // activeNotifications needs API 23, so older devices do nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // get all notifications which are active
                val mactiveNotifications = notificationManager.activeNotifications
                // look for an hourly or daily clean notification first
                var mNotifyMain = mactiveNotifications.firstOrNull { statusBar: StatusBarNotification -> statusBar.id == 21000 || statusBar.id == 22000 }
                if (mNotifyMain != null) {
                    notifyKey = mNotifyMain.id
                    val scanCleanMemory = Intent(this, ActivityNotifyCleanHourDay::class.java)
                    scanCleanMemory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    scanCleanMemory.putExtra("KEY_NOTIFICATION_ID", notifyKey)
                    if (!isApplicationDisplay()) {
                        mContext.startActivity(scanCleanMemory)
                    }
                    return
                }

                mNotifyMain =
                    mactiveNotifications.firstOrNull { statusBar: StatusBarNotification ->
                        statusBar.id == 10008 || statusBar.id == 10009
                    }

                if(mNotifyMain != null){


                    val pkgRecerver = PreferenceUtils.getInstance().getString("package recerver data","");
                    // Without a saved package, the install or uninstall notification opens the
                    // native notify screen with id 10007. That notification is cancelled, and the
                    // start is tracked.
                    if(pkgRecerver.isNullOrBlank()){
                        val scanCleanMemory = Intent(this, ActivityNotifyNative::class.java)
                        scanCleanMemory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        scanCleanMemory.putExtra("KEY_NOTIFICATION_ID", 10007)

                        SDKTrackingController.trackingAllApp(this,"junk_clean",
                            Pair("action_type", "start"),
                            Pair("from", "noti"))

                        mContext.startActivity(scanCleanMemory)

                        notificationManager.cancel(mNotifyMain.id)
                        return
                    }

                    // 10008 is the id startInstall posts, so it opens the install screen; 10009
                    // falls to the uninstall screen.
                    if(mNotifyMain.id == 10008){
                        //thong bao install app
                        val smartCharger = Intent(this, ActScanAppInstall::class.java)
                        smartCharger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        smartCharger.putExtra("package recerver data",pkgRecerver)
                        smartCharger.putExtra("KEY_FROM_SCREEN", "service")
                        if (!isApplicationDisplay()) {
                            mContext.startActivity(smartCharger)
                        }

                    }else {
                        //noti app uninstall
                        val smartCharger = Intent(this, ActScanAppUninstall::class.java)
                        smartCharger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        smartCharger.putExtra("package recerver data",pkgRecerver)
                        smartCharger.putExtra("KEY_FROM_SCREEN", "service")
                        if (!isApplicationDisplay()) {
                            mContext.startActivity(smartCharger)
                        }
                    }

                    // The saved package is cleared after use, so the same notification later takes
                    // the id 10007 path.
                    PreferenceUtils.getInstance().putString("package recerver data","")

                    return
                }

                mNotifyMain =
                    mactiveNotifications.firstOrNull { statusBar: StatusBarNotification -> statusBar.id == 100011 || statusBar.id == 100010
                            || statusBar.id == 10004 || statusBar.id == 10005 || statusBar.id == 10006
                            || statusBar.id == 10007 || statusBar.id == 100012
                    }
                // The remaining alarm ids open the native notify screen. The found id is passed
                // both as the notification id and as the cancel extra.
                if (mNotifyMain != null) {
                    val scanCleanMemory = Intent(this, ActivityNotifyNative::class.java)
                    scanCleanMemory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    scanCleanMemory.putExtra("KEY_NOTIFICATION_ID", mNotifyMain.id)
                    scanCleanMemory.putExtra("KEY_IS_CANCEL_NOTIFY", mNotifyMain.id)
                    if (!isApplicationDisplay()) {
                        mContext.startActivity(scanCleanMemory)
                    }
                    return
                }




            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun setAlarmCPU(timess: Long) {
        val manager = getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent1 = Intent(this, AlarmRemindUpdateCPU::class.java)
        val alarmPendingIntent1: PendingIntent =
            UtilsApp.getBroadcastIntent(this, 0, alarmIntent1)

        manager.setRepeating(
            AlarmManager.RTC,
            System.currentTimeMillis() + timess,
            AlarmManager.INTERVAL_HALF_HOUR,
            alarmPendingIntent1
        )
    }

    private fun setAlarmTotalJunkFile(timess: Long) {
        val manager = getSystemService(ALARM_SERVICE) as AlarmManager
        val alarmIntent1 = Intent(this, AlarmRemindUpdateCPU::class.java)
        val alarmPendingIntent1: PendingIntent =
            UtilsApp.getBroadcastIntent(this, 0, alarmIntent1)

        manager.setRepeating(
            AlarmManager.RTC,
            System.currentTimeMillis() + timess,
            AlarmManager.INTERVAL_HALF_HOUR,
            alarmPendingIntent1
        )
    }


    /**
     * Holds the running service. It is set by onCreate or onStartCommand and cleared in onDestroy,
     * so callers must handle null.
     */
    companion object {
        private var instance: ServiceManager? = null

        @JvmStatic
        fun getInstance(): ServiceManager? {
            return instance
        }
    }

    private class MyAlarm : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * After a CPU cooling run (both update flags set) the notification shows the temperature read
     * now, once: the cooler flag is cleared so the refresh below does not read it again.
     */
    private fun updateNotificationCheck(context: Context, service: ServiceManager) {
        PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_CPU_COOLER", false)
        service.progressTemPCpu = UtilsApp.cpuTemperature().toFloat()
        service.updateNotification()
    }

    /**
     * Posts the notification again a minute after a cooling run, so its figures are read afresh.
     */
    private inner class UpdateCountDownTimer : CountDownTimer(60000L, 60000L) {
        /**
         * The interval equals the total, so no tick does any work. Only onFinish matters.
         */
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            updateNotification()
        }
    }

    /**
     * Keeps the junk total of the scans and shows it. The notification is posted again only when the
     * total changed, since posting it starts the scans again.
     */
    private fun scanFinishedUpdate(context: Context) {
        // A run that found nothing (total 0) changes nothing. A total equal to the stored one is
        // not posted again, which ends the build-scan-post loop. For example, a stored 900 MB and
        // a new 750 MB gets saved and shown once.
        if (mTotalJunkTemp > 0 && mTotalJunkTemp != PreferenceUtils.getInstance().getLong("key junk file", defaultValue1_2G)) {
            PreferenceUtils.getInstance().putLong("key junk file", mTotalJunkTemp)
            updateNotification()
        }
    }

    // The scans are run for their totals only, so their progress goes nowhere.
    private class ScanDownloadListener : ScanDownLoadFiles.OnScanDownloadFilesListener {
        override fun onScanUpdate(app: String) {}
    }

    private class ScanCacheTask : ScanCache.OnActionListener {
        override fun onScanUpdate(app: String) {}
    }

    private class ScanLargeFilesListener : ScanLargeFiles.OnScanLargeFilesListener {
        override fun onScanUpdate(app: String) {}
    }

    /**
     * Besides the progress callback, the old-APK scan also reports completion. Both are ignored,
     * because the size comes from scanOldApkSize directly.
     */
    private class ScanOldApkTask : ScanOldApkFile.OnActionListener {
        override fun onScanUpdate(app: String) {}
        override fun onScanComplete() {}
    }
}
