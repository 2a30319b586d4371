/*
 * Gathers stateless Android helpers in one singleton object: storage sizes and their text, network
 * and permission checks, intents for sharing, uninstalling, mail, store and web pages, locale
 * switching, and name-conflict handling for file copies. convertStorageSize turns a byte count,
 * such as one from totalMemory or freeMemory, into a value and unit pair, and the formatStorage
 * variants render that pair as text. Conflict handling uses checkExitFile to find clashing names
 * and findPerfectConflictRename to pick a free numbered name, both built on getName. Many helpers
 * catch exceptions and return a neutral value such as 0, false, null or an empty string. State
 * shared across calls includes the mutable mDisableFragmentAnimations flag and the process default
 * locale, which setSystemLocale changes and which formatSize, getUsbDrive and getIPAddress read.
 */
package com.torteren.cleaner.base

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StatFs
import android.provider.DocumentsContract
import android.provider.Settings
import android.text.Html
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.torteren.cleaner.R

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

object UtilsApp {

    var mDisableFragmentAnimations: Boolean = false

    /**
     * Resolves a host name through DNS, so it blocks the calling thread; only an
     * UnknownHostException leads to false, and any other exception escapes to the caller.
     */
    fun isInternetAvailable(): Boolean {
        try {
            val address = InetAddress.getByName("www.google.com")
            return !address.equals("")
        } catch (e: UnknownHostException) {
        }
        return false
    }

    /**
     * Sends a plain-text share containing the store link for this package; startActivity is called
     * with no chooser and no catch, so a device with no share target throws here.
     */
    fun shareApp(context: Context) {
        val appPackageName = context.packageName
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out the App at: https://play.google.com/store/apps/details?id=$appPackageName"
        )
        intent.type = "text/plain"
        context.startActivity(intent)
    }

    /**
     * Scans the direct children of /storage for a name containing "usb" that is searchable
     * (canExecute on a directory), then tries two fixed paths under /mnt/sdcard, and returns null
     * when none match.
     */
    fun getUsbDrive(): File? {
        val storage = File("/storage")

        try {
            val files = storage.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.exists()) {
                        // Lowercasing uses the process default locale, which setSystemLocale can
                        // change.
                        val name = file.name.lowercase(Locale.getDefault())
                        if (name.contains("usb") && file.canExecute()) {
                            return file
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        }

        val storageFile = File("/mnt/sdcard/usbStorage")
        if (storageFile.exists() && storageFile.canExecute()) {
            return storageFile
        }
        val usbStorage = File("/mnt/sdcard/usb_storage")
        return if (usbStorage.exists() && usbStorage.canExecute()) {
            usbStorage
        } else {
            null
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; it does not ask for the permission, it only reports the
     * current grant.
     */
    fun checkStoragePermission(context: Context): Boolean {
        val result = ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check a network is connected
     */
    fun isNetworkConnected(context: Context?, callback: (Boolean) -> Unit) {
        // The callback runs synchronously before this method returns; a null context or a missing
        // service reports false.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) {
            callback.invoke(false)
            return
        }

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as connected here.
        callback.invoke(activeNetwork?.isConnectedOrConnecting == true)
    }

    /**
     * FLAG_IMMUTABLE exists from API 23 on, so older devices get FLAG_UPDATE_CURRENT alone;
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
     * code and matching intent.
     */
    fun getBroadcastIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Same flag choice as getBroadcastIntent, but the PendingIntent starts an activity instead of
     * sending a broadcast.
     */
    fun getActivityIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity?.currentFocus
        // If no view currently has focus, create a new one, just so we can grab a window token
        // from it
        if (view == null) {
            view = View(activity)
        }

        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Total size in bytes is the block count times the block size; a path StatFs cannot read
     * yields 0 instead of an exception.
     */
    fun totalMemory(path: String): Long {
        return try {
            val stat = StatFs(path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            totalBlocks * blockSize
        } catch (e: java.lang.Exception) {
            0L
        }
    }

    /**
     * Uses available blocks, which count only the space an app may use, so the result can be lower
     * than the raw free space; any failure yields 0.
     */
    fun freeMemory(path: String): Long {
        return try {
            val stat = StatFs(path)
            val blockSize = stat.blockSizeLong
            val freeBlocks = stat.availableBlocksLong
            freeBlocks * blockSize
        } catch (e: java.lang.Exception) {
            0L
        }
    }

    /**
     * Picks the largest binary unit the byte count reaches; for example 1536 bytes is at least
     * 1024 but below 1024*1024, so it becomes (1.5, "KB"), and 3221225472 bytes becomes (3.0,
     * "GB").
     */
    fun convertStorageSize(data: Long): Pair<Double, String> {
        val dataDouble = data.toDouble()
        val gb = 1024 * 1024 * 1024.toDouble()
        val mb = 1024 * 1024.toDouble()
        val kb = 1024.toDouble()
        return when {
            dataDouble >= gb -> Pair(dataDouble / gb, "GB")
            dataDouble >= mb -> {
                val value = dataDouble / (1024 * 1024)
                if (value > 1024) {
                    Pair(value, "GB")
                } else {
                    Pair(value, "MB")
                }
            }
            dataDouble >= kb -> {
                val value = dataDouble / (1024)
                if (value > 1024) {
                    Pair(value, "MB")
                } else {
                    Pair(value, "KB")
                }
            }
            else -> {
                val value = dataDouble
                if (value > 1024) {
                    Pair(value / (1024), "KB")
                } else {
                    Pair(value, "B")
                }
            }
        }
    }

    /**
     * Formats the value with one decimal and English symbols, so the decimal mark is always a dot
     * whatever the device locale; short units "G", "M" and "K" are accepted too, and any other
     * unit is printed as B. Example: (1.5, "KB") gives "1.5 KB".
     */
    fun formatStorage(storageSize: Pair<Double, String>): String = when {
        storageSize.second == "GB" || storageSize.second == "G" -> "${
            DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.ENGLISH)
            ).format(
                storageSize.first
            )
        } GB"
        storageSize.second == "MB" || storageSize.second == "M" -> "${
            DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.ENGLISH)
            ).format(storageSize.first)
        } MB"
        storageSize.second == "KB" || storageSize.second == "K" -> "${
            DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.ENGLISH)
            ).format(storageSize.first)
        } KB"
        else -> "${
            DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.ENGLISH)
            ).format(storageSize.first)
        } B"
    }

    /**
     * Same rounding and unit mapping as formatStorage, but returns the number and the unit
     * separately so they can be shown apart; a formatting failure yields "0.0" and "B".
     */
    fun formatStorageOther(storageSize: Pair<Double, String>): Pair<String, String> = try {
        when {
            storageSize.second == "GB" || storageSize.second == "G" -> "${
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first)
            }" to "GB"
            storageSize.second == "MB" || storageSize.second == "M" -> "${
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first)
            }" to "MB"
            storageSize.second == "KB" || storageSize.second == "K" -> "${
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first)
            }" to "KB"
            else -> "${
                DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(storageSize.first)
            }" to "B"
        }
    }catch (e: java.lang.Exception) {
        "0.0" to "B"
    }

    /**
     * Drops the unit and returns only the one-decimal number, for example (2.26, "GB") gives
     * "2.3".
     */
    fun formatStorageClean(storageSize: Pair<Double, String>): String =
        "${
            DecimalFormat(
                "0.0",
                DecimalFormatSymbols(Locale.ENGLISH)
            ).format(
                storageSize.first
            )
        }"

    fun formatDataGB (data: Float): String = "${DecimalFormat(
        "0.0",
        DecimalFormatSymbols(Locale.ENGLISH)
    ).format(data)}"

    /**
     * Formats in the device's default time zone; on failure it logs the stack trace and returns an
     * empty string.
     */
    fun formatDate(time: Long): String {
        return try {
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(time))
        } catch (e: Exception) {
            LoggerUtil.d(e.stackTraceToString())
            ""
        }
    }

    /**
     * Renders seconds as MM:SS or H:MM:SS, for example 125 gives "02:05" and 3725 gives "1:02:05".
     */
    fun formatDuration(seconds: Long): String = DateUtils.formatElapsedTime(seconds)

    fun isUserApp(ai: ApplicationInfo): Boolean {
        val mask = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP
        // The infix and binds tighter than ==, so this is (flags and mask) == 0; an updated system
        // app is not a user app.
        return ai.flags and mask == 0
    }

    /**
     * digitGroups is the whole part of log base 1024 of the size, which indexes units; for example
     * 1536 gives log 1.058, so 1, and 1536/1024 prints "1.5 KB". DecimalFormat here uses the
     * default locale, so grouping and decimal marks follow it.
     */
    fun formatSize(size: Long): String {
        if (size <= 0) return "0.0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    fun formatPercent(size: Float): String {
        // Values at or below 0.01 print as "0.0%"; others keep up to two decimals, for example
        // 12.5 gives "12.5%".
        if (size <= 0F || size <= 0.01f) return "0.0%"
        return DecimalFormat("#,##0.##").format(size) + "%"
    }

    /**
     * True only for a tree URI from the external storage provider whose document id contains
     * "primary", the id the provider uses for the built-in volume.
     */
    fun isInternalStorage(uri: Uri?): Boolean {
        return if (isExternalStorageDocument(uri)) {
            val docId = DocumentsContract.getTreeDocumentId(uri)
            docId.contains("primary")
        } else {
            false
        }
    }

    /**
     * An SD card root here is a storage-provider tree at a volume root that is not the primary
     * volume.
     */
    private fun checkIfSDCardRoot(uri: Uri): Boolean {
        return (isExternalStorageDocument(uri) && isRootUri(uri) && !isInternalStorage(uri))
    }

    /**
     * A volume root id ends right after the colon, as in "primary:", while a subfolder looks like
     * "primary:Download".
     */
    private fun isRootUri(uri: Uri): Boolean {
        val docId = DocumentsContract.getTreeDocumentId(uri)
        return docId.endsWith(":")
    }

    fun isExternalStorageDocument(uri: Uri?): Boolean {
        return "com.android.externalstorage.documents" == uri?.authority
    }

    /**
     * With a null context both the clipboard and the label fall back, and nothing is copied.
     */
    fun copyToClipboard(context: Context?, text: String) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val label: String = context?.getString(R.string.app_name) ?: ""
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Returns true once the system uninstall screen has been launched, not when the package is
     * actually removed; NEW_TASK lets a non-activity context start it.
     */
    fun unInstallApk(context: Context, pkg: String?): Boolean {
        var isSuccess: Boolean
        if (pkg.isNullOrBlank()) return false
        try {
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:$pkg")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            isSuccess = true
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("unInstallApk," + e.stackTraceToString())
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * Asks PackageInstaller to uninstall and route the result back to the calling activity through
     * the PendingIntent; true means only that the request was submitted without an exception.
     */
    fun unInstallApk1(context: Activity, pkg: String?): Boolean {
        var isSuccess: Boolean
        if (pkg.isNullOrBlank()) return false
        try {
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent
            // for this activity class.
            val intent = Intent(context, context::class.java)
            // The installer adds status extras to this intent, so it must stay mutable.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
            )
            val packageInstaller = context.packageManager.packageInstaller
            packageInstaller.uninstall(pkg, pendingIntent.intentSender)
            isSuccess = true
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("unInstallApk," + e.stackTraceToString())
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * Opens the system app-details page for the package; blank names are ignored and launch
     * failures are only logged.
     */
    fun viewDetailApplication(context: Context, pkg: String?) {
        if (pkg.isNullOrBlank()) return
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.parse("package:$pkg")
            intent.data = uri
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("unInstallApk," + e.stackTraceToString())
        }
    }

    /**
     * NEW_TASK is set so the mail intent can be started from a non-activity context.
     */
    fun sendFeedBack(context: Context, appName: String) {
        context.startActivity(createEmailIntent(context, appName).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun sendCrashFeedBack(context: Context, appName: String, content: String) {
        context.startActivity(createCrashEmailIntent(context, appName, content).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Builds a feedback mail with device and app details; the recipient comes from
     * R.string.email_feedback and the version name prints as "null" if the package info cannot be
     * read.
     */
    fun createEmailIntent(context: Context, appName: String): Intent {
        val deviceManufacturer: String = context.getString(R.string.email_feedback)
        val releaseVersion = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        val deviceName = Build.MODEL
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName: String? = packageInfo?.versionName

        val subject = "$appName feedback:"
        // trimIndent strips the shared leading indentation, so the body lines start at column zero
        // in the mail.
        val body = """
        --------------------
        Device information:
        
        Phone name: $deviceName
        API Level: $sdkVersion
        Version: $releaseVersion
        App version: $versionName
        Username: customer
        --------------------
        
        Content: 
        
        """.trimIndent()

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(
            "mailto:" + Uri.encode(deviceManufacturer)
                .toString() + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
        )
        // Returns the mailto intent when some activity can handle it; otherwise falls back to a
        // generic text send inside a chooser.
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            return intent
        }
        val intent2 = Intent(Intent.ACTION_SEND)
        intent2.type = "text/plain"
        intent2.putExtra(Intent.EXTRA_EMAIL, arrayOf(deviceManufacturer))
        intent2.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent2.putExtra(Intent.EXTRA_TEXT, body)
        return Intent.createChooser(intent2, "Send feedback for developer")
    }

    /**
     * Same construction as createEmailIntent, with a crash subject and the given content placed
     * after "Content:" in the body.
     */
    fun createCrashEmailIntent(context: Context, appName: String, content: String): Intent {
        val deviceManufacturer: String = context.getString(R.string.email_feedback)
        val releaseVersion = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        val deviceName = Build.MODEL
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName: String? = packageInfo?.versionName

        val subject = "$appName Crash feedback:"
        val body = """
        --------------------
        Device information:
        
        Phone name: $deviceName
        API Level: $sdkVersion
        Version: $releaseVersion
        App version: $versionName
        Username: customer
        --------------------
        
        Content: $content
        
        """.trimIndent()

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(
            "mailto:" + Uri.encode(deviceManufacturer)
                .toString() + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
        )
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        if (activities.isNotEmpty()) {
            return intent
        }
        val intent2 = Intent(Intent.ACTION_SEND)
        intent2.type = "text/plain"
        intent2.putExtra(Intent.EXTRA_EMAIL, arrayOf(deviceManufacturer))
        intent2.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent2.putExtra(Intent.EXTRA_TEXT, body)
        return Intent.createChooser(intent2, "Send feedback for developer")
    }

    /**
     * Always changes the process default locale first, then on Nougat and later returns a new
     * context carrying the locale; on older versions it updates the given context's resources in
     * place and returns that same context.
     */
    fun setSystemLocale(lang: String, context: Context): Context {
        val locale = Locale(lang)
        val resources = context.resources
        // A fresh Configuration carries only the locale set below, so other fields of the current
        // configuration are not copied into it.
        val configuration = Configuration()
        setSystemLocale(locale, configuration)
        // From Nougat the configuration is passed to createConfigurationContext, and the
        // configured context it returns is given back to the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createConfigurationContext(configuration)
        } else {
            applyLocaleChangeLegacy(resources, configuration)
        }
        return context
    }

    private fun setSystemLocale(locale: Locale, configuration: Configuration) {
        // Changing the default locale affects every later default-locale formatting in the
        // process, such as formatSize.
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
     * Tries the store app first; if no activity handles the market scheme, the https page is
     * opened instead, and a failure there is not caught.
     */
    fun openStore(mContext : Context, packageName : String) {
        try {
            //Try to open Playstore
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            //If playstore does not exist, open in browser
            mContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Parses an APK file without installing it and loads its icon; null comes back for a blank
     * path, an archive that cannot be parsed, or any exception.
     */
    fun getIconOfApkFile(context: Context, path: String?): Drawable? {
        return if (path.isNullOrBlank()) {
            null
        } else {
            return try {
                val packageManager: PackageManager = context.packageManager
                val packageInfo = packageManager.getPackageArchiveInfo(path, 0) ?: return null
                // Pointing both source paths at the archive lets loadIcon read the icon from that
                // file's resources.
                packageInfo.applicationInfo?.sourceDir = path
                packageInfo.applicationInfo?.publicSourceDir = path
                val drawable = packageInfo.applicationInfo?.loadIcon(packageManager)
                drawable
            }catch (_: java.lang.Exception) {
                null
            }
        }
    }

    /**
     * Returns, in input order, the entries whose file name already exists in targetPath; the file
     * checks run on the caller's dispatcher.
     */
    suspend fun checkExitFile(files: java.util.ArrayList<HomeSubListDto>, targetPath: String): java.util.ArrayList<HomeSubListDto> {
        return supervisorScope {
            // Collect the entries whose name is already taken in the target folder
            val existFiles = java.util.ArrayList<HomeSubListDto>()
            for (file in files) {
                if (File(targetPath, getName(file.path)).exists()) {
                    existFiles.add(file)
                }
            }
            existFiles
        }
    }

    /**
     * Returns currentName unchanged when it is free in targetPath, otherwise the first free
     * numbered variant.
     */
    suspend fun findPerfectConflictRename(targetPath: String, currentName: String): String {
        var newName = currentName
        return supervisorScope {
            // Only look for a numbered name when the current one is already taken
            if (File(targetPath, newName).exists()) {
                newName = findPerfectConflictEndRename(targetPath, currentName)
            }
            newName
        }
    }

    /**
     * Tries index 1 first and recurses with index+1 while the candidate exists, so recursion depth
     * grows with the number of taken names. Example: "photo.jpg" becomes "photo(1).jpg", then
     * "photo(2).jpg"; "notes" becomes "notes(1)".
     */
    suspend fun findPerfectConflictEndRename(targetPath: String, currentName: String, index: Int = 1): String {
        val conflictSuffix: String = if (currentName.contains(".")) {
            "($index)."
        } else {
            "($index)"
        }
        return supervisorScope {
            // Put the numbered suffix in front of the extension, if there is one
            val dotIndex = currentName.lastIndexOf('.')
            val newName = if (dotIndex >= 0) {
                // The suffix already ends with a dot, so the extension is appended after it
                // without its own dot.
                currentName.substring(0, dotIndex) + conflictSuffix + currentName.substring(dotIndex + 1)
            } else {
                currentName + conflictSuffix
            }
            if (File(targetPath, newName).exists()) {
                findPerfectConflictEndRename(targetPath, currentName, index + 1)
            } else {
                newName
            }
        }
    }

    /**
     * Cuts the last name off the end of the path and keeps the trailing slash, for example
     * "/a/b/c.txt" gives "/a/b/".
     */
    fun getParent(path: String): String {
        val currentPath = StringBuilder(path)
        return StringBuilder(
            currentPath.substring(0, currentPath.length - getName(path).length)
        ).toString()
    }

    /**
     * One trailing slash is dropped before taking the part after the last slash, so "/a/b/" gives
     * "b" and a string with no slash is returned whole.
     */
    fun getName(path: String): String {
        var path = path
        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }
        return path.substring(path.lastIndexOf('/') + 1)
    }

    /**
     * In MODE_DEFAULT the app-op leaves the decision to the PACKAGE_USAGE_STATS permission, so
     * that permission is checked; otherwise only MODE_ALLOWED counts, and any exception gives
     * false.
     */
    fun isUsageAccessAllowed(mContext : Context): Boolean {
        return try {
            val appOpsManager =
                mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), mContext.packageName
            )
            return if (mode == AppOpsManager.MODE_DEFAULT) {
                mContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
            } else (mode == AppOpsManager.MODE_ALLOWED)
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Same usage-access test, using unsafeCheckOpNoThrow from Q on; below Lollipop it returns
     * true, and a missing AppOpsManager leaves mode null, which matches neither mode and gives
     * false.
     */
    fun isGrantPermissionUsageSetting(context: Context?): Boolean {
        if (context == null) return false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                val mode: Int?
                mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOps?.unsafeCheckOpNoThrow("android:get_usage_stats", Process.myUid(), context.packageName)
                } else {
                    appOps?.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.packageName)
                }
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    return context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
                }
                return mode == AppOpsManager.MODE_ALLOWED
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Same unit choice as formatSize, but with US symbols so the output ignores the device locale,
     * and non-positive sizes give "0.0 MB".
     */
    fun formatDataSize(size: Long): String {
        if (size <= 0) return "0.0 MB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(size.toDouble() / 1024.0.pow(digitGroups.toDouble())).toString() + " " + units[digitGroups]
    }

    /**
     * From Nougat the compact HTML mode is passed explicitly; a null view is ignored and parsing
     * errors are only logged.
     */
    fun setTextHtml(textView: TextView?, value: String) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView?.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
            } else {
                textView?.text = Html.fromHtml(value)
            }
        }catch (e: java.lang.Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    /**
     * Reads the first line of thermal zone 0 and divides by 1000, so a reading of 45000 gives 45;
     * an empty, non-numeric or unreadable result gives defaultTemp.
     */
    fun cpuTemperature(defaultTemp: Int = 40): Int {
        return try {
            val process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
            process.waitFor()
            var temperature: Int = defaultTemp
            BufferedReader(InputStreamReader(process.inputStream)).readLine().toFloat().apply {
                temperature = (this / 1000.0f).toInt()
            }
            temperature
        } catch (e: Exception) {
            e.printStackTrace()
            defaultTemp
        }
    }

    /**
     * True only if a running process named after the package has foreground importance; a null
     * process list gives false.
     */
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = (activityManager as ActivityManager).runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Starts the view intent only when some activity resolves it; NEW_TASK allows a non-activity
     * context, and failures are logged.
     */
    fun openBrowser(context: Context?, url: String?) {
        if (context == null) return
        try {
            val urlIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(url)
            )
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (urlIntent.resolveActivity(context.packageManager) != null) context.startActivity(
                urlIntent
            )
        } catch (e: java.lang.Exception) {
            LoggerUtil.e("openBrowser," + e.stackTraceToString())
        }
    }

    /**
     * Like openBrowser but without NEW_TASK, and exceptions are dropped silently.
     */
    fun openWebPage(context: Context?, url: String?) {
        if (context == null) return
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Requires a dot after the first character, so "archive.tar.gz" gives "gz", while ".gitignore"
     * and names without a dot give an empty string.
     */
    fun fileExt(str: String): String {
        try {
            val dotIndex = str.lastIndexOf(".")
            if (dotIndex > 0) {
                return str.substring(dotIndex + 1, str.length)
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Derives the extension the way MimeTypeMap parses URLs and looks up its MIME type; unknown
     * extensions give null.
     */
    fun getMimeType(str: String?): String? {
        val type: String?
        val extension = MimeTypeMap.getFileExtensionFromUrl(str)
        type = if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            mime.getMimeTypeFromExtension(extension)
        } else null
        return type
    }

    /**
     * Returns the first non-loopback address of the requested family; an address with a colon
     * counts as IPv6, whose zone suffix is removed and letters uppercased, so "fe80::1%wlan0"
     * gives "FE80::1". No match or an exception gives "".
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> =
                    Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop IPv6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }

    /**
     * From Q the active network's capabilities are checked for the Wi-Fi transport; older versions
     * compare the active network type, and no active network gives false.
     */
    fun isConnectWifi(context: Context?): Boolean {
        if (context == null) return false
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
        val netInfo = cm.activeNetworkInfo // deprecated in API 29
        return netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * All times are parsed as HH:mm on one reference day, and the current time is cut to minutes.
     * With the defaults the start is after the end, so the last branch applies: 02:30 is before
     * 07:00 and gives true. Both ends are exclusive, so exactly 23:00 or 07:00 gives false.
     */
    fun isNightSight(startDatetime : String = "23:00", endDatetime: String = "07:00"): Boolean {
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        try {
            val date1 = format.parse(startDatetime)
            val date2 = format.parse(endDatetime)
            val current = format.format(Date())
            val date3 = format.parse(current)
            if (date3 != null && date3.after(date1) && date3.before(date2)) {
                return true
            } else if (date1 != null && date1.before(date2)) { //If start time is before end time, means that they are on the same day
                return if (date3 != null && date3.after(date1) && date3.before(date2)) true else false
            } else {
                return date3 != null && (date3.after(date1) || date3.before(date2))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

     fun getDayInstallApp(context: Context?, callback: (Long) -> Unit) {
        // Runs on the main dispatcher in GlobalScope, so it is not cancelled with any screen, and
        // the callback arrives on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val firstInstalledDate = context?.let {
                it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime
            } ?: System.currentTimeMillis()
            // Whole days since first install, by integer division by 86400000 ms; 36 hours gives
            // 1, and a null context measures from now and gives 0.
            val d = (System.currentTimeMillis() - firstInstalledDate) / (1000 * 60 * 60 * 24)
            callback.invoke(d)
        }
    }
}
