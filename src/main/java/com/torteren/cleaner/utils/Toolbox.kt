/*
 * Stateless helpers shared across screens, all reached through the companion object. The size
 * helpers turn a byte count into a number and unit through Utils.convertStorageSize and
 * Utils.formatStorage, and differ only in spacing and target. The others read the ignore list and
 * the junk reminder interval through PreferenceUtils, and query the system for memory, foreground
 * state and the keyboard. They also build shortcuts, colour animations and strings in a chosen
 * locale.
 */
package com.torteren.cleaner.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.model.ActivityType
import com.torteren.cleaner.model.ShortcutDto
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class Toolbox {
    companion object {

        /**
         * "1.5 KB", "12.35 MB": the value of Utils.convertStorageSize with its unit.
         */
        fun formatSize(size: Long): String {
            val storage = Utils.convertStorageSize(size)
            // storage.second is the unit text, and the number comes from formatStorage of the same
            // pair, so number and unit always agree.
            return Utils.formatStorage(storage) + " " + storage.second
        }

        /**
         * This and the two functions below return exactly formatSize's text.
         */
        fun formatDataSize(size: Long): String = formatSize(size)

        fun formatDataSizeAtc(size: Long): String = formatSize(size)

        fun formatDataSizeAtcHour(size: Long): String = formatSize(size)

        /**
         * The size without a space, for the notification line.
         */
        fun setTextFromSizeClean(size: Long): String {
            val storage = Utils.convertStorageSize(size)
            return Utils.formatStorage(storage) + storage.second
        }

        /**
         * Puts the number in tvSize and the unit in tvUnit.
         */
        fun setTextFromSize(size: Long, tvSize: TextView, tvUnit: TextView) {
            val storage = Utils.convertStorageSize(size)
            tvSize.text = Utils.formatStorage(storage)
            tvUnit.text = storage.second
        }

        fun convertToFormat(value: Float): String {
            // English symbols keep the decimal point a dot in every locale. The pattern drops a
            // zero fraction and keeps at most one digit, so 2.0f gives "2" and 2.46f gives "2.5".
            return DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH)).format(value)
        }

        fun isUserApp(applicationInfo: ApplicationInfo): Boolean {
            // A preinstalled app counts as a user app once it has been updated, because the second
            // test overrides FLAG_SYSTEM.
            return applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 ||
                    applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
        }

        /**
         * An app the user keeps out of boosting: it is on the protected (ignore) list.
         */
        fun checkLockedItem(context: Context, packageName: String): Boolean {
            // Matches by package name only; an empty ignore list gives false.
            return PreferenceUtils.getInstance(context).listAppIgnore.any { it.pkgName == packageName }
        }

        /**
         * The junk reminder: its interval in milliseconds (repeat), or the next time it is due.
         */
        fun getTimeAlarmJunkFile(repeat: Boolean): Long {
            // timeRemindJunkFile counts days, so 3 days give 3 × 24 × 3,600,000 = 259,200,000 ms.
            val interval = PreferenceUtils.getInstance().timeRemindJunkFile * 24L * 3600000L
            return if (repeat) interval else System.currentTimeMillis() + interval
        }

        fun animationTransColor(colorFrom: Int, colorTo: Int, duration: Long, view: View) {
            ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                this.duration = duration
                // ArgbEvaluator yields a packed ARGB Int, so the cast holds on every frame.
                addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
                start()
            }
        }

        /**
         * Total memory in bytes, from the MemTotal line of /proc/meminfo.
         */
        fun getTotalRAM(): Long {
            return try {
                // Only the first line is read, with every non-digit stripped. "MemTotal: 3884356
                // kB" becomes 3884356, which is scaled from kB to bytes as 3,977,580,544.
                RandomAccessFile("/proc/meminfo", "r").use { reader ->
                    reader.readLine().replace(Regex("\\D+"), "").toLong() * 1024L
                }
            } catch (e: Exception) {
                // A read failure, or a line with no digits (toLong then throws), returns 0 in
                // place of a size.
                0L
            }
        }

        fun isAppOnForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A null manager, a null process list or no match gives false. Only this app's own
            // process at foreground importance counts.
            return activityManager?.runningAppProcesses?.any {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        it.processName == context.packageName
            } ?: false
        }

        /**
         * The home-screen shortcut of the junk cleaner.
         */
        fun creatShorCutNormal(context: Context) {
            Utils.createShorCut(
                context,
                ShortcutDto(context.getString(R.string.clean_junk_file), R.drawable.ic_shortcut_clean_phone, ActivityType.CLEAN_PHONE)
            )
        }

        /**
         * Encodes a stored secret (the private-album answer) so it is not kept as plain text.
         */
        fun endCode(value: String): String {
            // NO_WRAP keeps the result on one line with no trailing newline, so the stored text
            // has no line breaks.
            return Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
        }

        /**
         * The string in the given locale, whatever the app's language.
         */
        fun getStringByLocalPlus17(context: Context, id: Int, locale: String): String {
            // Works on a copy, so the context's own configuration and language stay unchanged.
            // Only the created context uses the given locale.
            val configuration = android.content.res.Configuration(context.resources.configuration)
            configuration.setLocale(Locale(locale))
            return context.createConfigurationContext(configuration).resources.getString(id)
        }

        fun hideSoftKeyboard(activity: Activity) {
            // With no focused view there is no window token to hide from, so nothing is done.
            val view = activity.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun getProgressDrawableColors(context: Context): IntArray {
            return intArrayOf(
                ContextCompat.getColor(context, R.color.color_blue_light),
                ContextCompat.getColor(context, R.color.color_orange),
                ContextCompat.getColor(context, R.color.color_red_light),
                ContextCompat.getColor(context, R.color.color_button_battery)
            )
        }
    }
}
