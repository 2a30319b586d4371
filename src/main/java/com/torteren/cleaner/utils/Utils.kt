/*
 * Collects Android helpers used across the app: launcher shortcuts, locale switching, starting and
 * binding services, permission checks, and byte-size formatting. createShorCut builds its launch
 * intent with mapActivity, so both shortcut kinds open HomeActivity and differ only in an extra or
 * the action. convertStorageSize produces a value-and-unit pair, and formatStorage turns that pair
 * into text, choosing the decimals by the unit. setSystemLocale changes the JVM default locale for
 * the whole process, which affects getStringRes and any later locale-dependent formatting. The
 * only state held on the object is mDisableFragmentAnimations.
 */
package com.torteren.cleaner.utils

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.model.ActivityType
import com.torteren.cleaner.model.ShortcutDto
import com.torteren.cleaner.base.Constants
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.ServiceManager

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    fun getStringRes(context: Context?, res: Int): String {
        // Returns an empty string when context is null. The default locale is passed as a format
        // argument, so it only shows up if the resource string has a placeholder.
        return context?.resources?.getString(res, Locale.getDefault()) ?: ""
    }

    fun createShorCut(mContext: Context, shortcutDto: ShortcutDto) {
        // Below API 26 the shortcut is installed by the legacy launcher broadcast. From API 26 it
        // goes through a pin request, which the launcher shows to the user for confirmation.
        if (Build.VERSION.SDK_INT < 26) {
            val shortcutIntent: Intent = mapActivity(mContext, shortcutDto.activityType)
            val addIntent = Intent()
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutDto.shortcutName)
            addIntent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(
                    mContext, shortcutDto.shortcutIconRes
                )
            )
            addIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            mContext.sendBroadcast(addIntent)
        } else {
            val shortcutManager = mContext.getSystemService(ShortcutManager::class.java)
            // When the launcher does not support pinning, no request is made.
            if (shortcutManager?.isRequestPinShortcutSupported == true) {
                val intent = mapActivity(mContext, shortcutDto.activityType).apply {
                    putExtra("duplicate", false)//do not create duplicate
                }
                // The shortcut kind is the shortcut id, so a second request for the same kind
                // reuses that id.
                val shortcut = ShortcutInfoCompat.Builder(mContext, shortcutDto.activityType.name)
                    .setIcon(IconCompat.createWithResource(mContext, shortcutDto.shortcutIconRes))
                    .setIntent(intent)
                    .setShortLabel(shortcutDto.shortcutName)
                    .build()
                ShortcutManagerCompat.requestPinShortcut(mContext, shortcut, null)
            }
            // The toast appears on every API 26+ call, including when pinning is unsupported, and
            // before the user has accepted the pin dialog.
            Toast.makeText(
                mContext,
                mContext.getString(R.string.notification_created_shortcut, shortcutDto.shortcutName),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The screens are fragments of HomeActivity, so a shortcut opens HomeActivity and names its
     * screen: the game-shortcut extra, or the junk-files shortcut action.
     */
    fun mapActivity(context: Context, activityType: ActivityType): Intent = when (activityType) {
        ActivityType.GAME_BOOST -> Intent(context, HomeActivity.tagHome).setAction(Intent.ACTION_MAIN)
            .putExtra(Constants.ACTION_SHORTCUT_GAME, Constants.ACTION_SHORTCUT_GAME)
        ActivityType.CLEAN_PHONE -> Intent(context, HomeActivity.tagHome).setAction("com.torteren.cleaner.app_shortcut.junk_files")
    }

    /**
     * Sets the JVM default locale and builds a configuration holding only that locale. On Android
     * 7 and later, the context returned by createConfigurationContext is returned; older versions
     * update the input context's resources and return it.
     */
    fun setSystemLocale(lang: String, context: Context): Context {
        val locale = Locale(lang)
        val resources: Resources = context.resources
        val configuration: Configuration = Configuration()

        // Besides filling the configuration, this changes Locale.getDefault() for the whole
        // process.
        setSystemLocale(locale, configuration)

        // Update configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On this path the input context keeps its old resources and only the returned context
            // uses the new locale, so callers must use the return value.
            return context.createConfigurationContext(configuration)
        } else {
            // Before N the shared Resources object is updated in place, so the same context comes
            // back with the new locale applied.
            applyLocaleChangeLegacy(resources, configuration)
        }

        return context
    }

    private fun setSystemLocale(locale: Locale, configuration: Configuration) {
        Locale.setDefault(locale)
        configuration.setLocale(locale)
    }

    private fun applyLocaleChange(context: Context, configuration: Configuration) {
        context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun applyLocaleChangeLegacy(resources: Resources, configuration: Configuration) {
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Function to start service.
     *
     * @param context, serviceClass
     */
    fun startService(context: Context?, serviceClass: Class<*>) {
        // Does nothing for a null context.
        if (context == null) return
        try {
            // From API 26 a service started this way must call startForeground soon after
            // starting, or the system raises an error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(
                    context, Intent(context, serviceClass)
                )
            } else {
                context.startService(Intent(context, serviceClass))
            }
        } catch (e : Exception){
            // Any start failure is logged and not rethrown, so callers get no signal of it.
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    /**
     * Function to check write system settings permission.
     *
     * @param context
     */
    fun isGrantPermissionWriteSetting(context: Context?): Boolean {
        // A null context counts as not granted. Below API 23 the permission is granted at install
        // time, hence true.
        return if (context == null) {
            false
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            true
        }
    }

    /**
     *  Function to check usage stats permission.
     *
     *  @param context
     *  @return true if granted permission, false otherwise.
     */
    fun isGrantPermissionUsageSetting(context: Context?): Boolean {
        if (context == null) return false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                // API 29 and later use unsafeCheckOpNoThrow, the replacement for the deprecated
                // checkOpNoThrow.
                val mode: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOps?.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        context.packageName
                    )
                } else {
                    appOps?.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        context.packageName
                    )
                }
                // MODE_DEFAULT means the op was never set explicitly, so the manifest permission
                // decides. A null mode means no AppOpsManager was obtained.
                return if (mode == AppOpsManager.MODE_DEFAULT) {
                    (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED)
                } else if (mode == null) {
                    false
                } else {
                    mode == AppOpsManager.MODE_ALLOWED
                }
            } else {
                // Before API 21 usage stats access is not gated, so it counts as granted.
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when an exception was caught above.
        return false
    }

    fun isGrantNotificationListenerEnabled(context: Context?): Boolean {
        if (context == null) return false
        return try {
            val packageName: String = context.applicationContext.packageName
            // The setting holds flattened component names joined by colons, for example
            // "a.b/.Listener:c.d/.Other".
            val flat: String? = Settings.Secure.getString(
                context.contentResolver, "enabled_notification_listeners"
            )
            // True when at least one entry parses to a component in this app's package. A null or
            // blank setting gives false.
            !flat.isNullOrBlank() &&
                    flat.split(":").any {
                        val componentName = ComponentName.unflattenFromString(it)
                        componentName != null && TextUtils.equals(packageName, componentName.packageName)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Function to get status bar height
     *
     * @return status bar height.
     */
    fun getStatusBarHeight(): Int {
        // Looks up the framework's status_bar_height dimension by name through the application
        // context. An id of 0 means it was not found, and the height stays 0.
        val resourceId: Int = MyCleanApp.context().resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        var height = 0
        if (resourceId > 0) {
            height = MyCleanApp.context().resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    /**
     * check permission read and write storage
     * @param context: Context
     * @return true if a storage permission is missing
     */
    fun checkPermissionStorage(context: Context?): Boolean {
        // The result is the reverse of the name: true means a permission is missing. A null
        // context returns false, so nothing is reported missing.
        if (context == null) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val permissionRead = ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            // Above API 29, all-files access is also required and the write permission is not
            // checked. On API 21 to 29, read and write are both needed.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                permissionRead || !Environment.isExternalStorageManager()
            } else {
                val permissionWrite = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                permissionRead || permissionWrite
            }
        }
        // Below API 21 storage is never reported missing.
        return false
    }

    /**
     * Uses 1024-based units and returns the scaled value with its unit label. Example: 5,000 bytes
     * is at least 1024 but below 1,048,576, so it gives 5000/1024 ≈ 4.883 with "KB". 3,221,225,472
     * bytes gives 3.0 with "GB".
     */
    fun convertStorageSize(data: Long): Pair<Double, String> {
        val size = data.toDouble()
        return when {
            size >= 1073741824.0 -> Pair(size / 1073741824.0, "GB")
            size >= 1048576.0 -> {
                val mb = size / 1048576.0
                Pair(mb, if (mb > 1024.0) "GB" else "MB")
            }
            size >= 1024.0 -> {
                val kb = size / 1024.0
                Pair(kb, if (kb > 1024.0) "MB" else "KB")
            }
            size > 1024.0 -> Pair(size / 1024.0, "KB")
            else -> Pair(size, "B")
        }
    }

    /**
     * Picks the decimals by unit: one for KB, two for MB and GB, none for bytes. Example: (4.883,
     * "KB") formats as "4.9". Locale.ENGLISH keeps "." as the separator whatever the device
     * locale.
     */
    fun formatStorage(storageSize: Pair<Double, String>): String {
        val formatMb = when (storageSize.second) {
            "KB", "K" -> "0.0"
            "GB", "G", "MB", "M" -> "0.00"
            else -> "0"
        }

        return DecimalFormat(formatMb, DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first)
    }

    /**
     * Binds to the service and, once connected, makes it a foreground service with notification id
     * 1000, then unbinds. If binding throws, the service is started directly instead.
     */
    fun startBindServiceManager(context: Context, intent: Intent) {
        LoggerUtil.d("startBindServiceManager start")
        val connection = object : ServiceConnection {
            var mServiceManager: ServiceManager? = null
            override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
                try {
                    LoggerUtil.d("startBindServiceManager onServiceConnected.")
                    // A binder of another type leaves mServiceManager null, so the service calls
                    // below are skipped while startForegroundService still runs.
                    val binder = iBinder as? ServiceManager.LocalBinder
                    mServiceManager = binder?.getService()
                    mServiceManager?.createNotificationChannel(context)
                    // Starting the service before unbindService keeps it alive, since a service
                    // that is only bound is destroyed when its last client unbinds.
                    context.startForegroundService(intent)
                    mServiceManager?.startForeground(
                        1000,
                        mServiceManager!!.getNotification(context)
                    )
                    // deleteViewNotifi is called only when the preference
                    // isShowHideNotificationManager is false.
                    if (!PreferenceUtils.getInstance().isShowHideNotificationManager) {
                        mServiceManager?.deleteViewNotifi()
                    }
                    // The connection is used once and released here, after the setup is done.
                    context.unbindService(this)
                } catch (e: Exception) {
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                LoggerUtil.d("startBindServiceManager Service is disconnected..")
            }

            override fun onBindingDied(name: ComponentName) {
                LoggerUtil.d("startBindServiceManager Binding has dead.")
            }

            override fun onNullBinding(name: ComponentName) {
                LoggerUtil.d("startBindServiceManager Bind was null.")
            }
        }

        try {
            LoggerUtil.d("startBindServiceManager startBind")
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: RuntimeException) {
            // When binding fails, the service gets a plain foreground start, so it must call
            // startForeground on its own.
            ContextCompat.startForegroundService(context, intent)
            LoggerUtil.e("startBindServiceManager" + e.stackTraceToString())
        }
    }

    /**
     * open web page with url
     * @param context Context
     * @param url String
     */
    fun openWebPage(context: Context?, url: String) {
        if (context == null) return
        try {
            val webpage: Uri = Uri.parse(url)
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)
            // Opens nothing when no installed app can handle the URL. Parse and start errors are
            // swallowed.
            if (webIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(webIntent)
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * method format date now
     * @return String
     */
    fun formatDate(): String {
        return try {
            // "hh" is the 12-hour clock with no AM/PM marker, so 15:05 and 03:05 both give
            // "03:05".
            val dateFormat = SimpleDateFormat("hh:mm", Locale.US)
            val currentTime = Date()
            dateFormat.format(currentTime)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * get the name of the current process
     * @param context Context
     */
    fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches this process's pid against the running process list and returns null if it is
        // not listed.
        for (process in manager.runningAppProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

    // flag to disable fragment animations
    var mDisableFragmentAnimations = false
}
