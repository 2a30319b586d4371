/*
 * Stateless helpers for the deep-clean screens: folder listing, a permission check that treats a
 * null context as not granted, a storage-access test by platform level, and a byte-count
 * formatter.
 */
package com.torteren.cleaner.selmevio.utilts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

object DupUtils {

    /**
     * The entries of a folder; null when the path is not a readable folder.
     */
    @JvmStatic
    fun getFileList(path: String): Array<File>? {
        return File(path).listFiles()
    }

    @JvmStatic
    fun checkSelfPermission(context: Context?, permission: String): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True while the app cannot read and write shared storage: above Q that needs all-files
     * access, below it the storage permissions.
     */
    @JvmStatic
    fun isPermissionStorageDisable(context: Context): Boolean {
        // Above Q means API 30 and up, which needs all-files access; on Q and below, both read and
        // write permission are required.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            !Environment.isExternalStorageManager()
        } else {
            !checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Bytes in the largest unit that keeps the number at 1 or more: 1536 gives "1.5 KB".
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the base-1024 logarithm rounded down: 1536 gives about 1.06, so group 1,
        // KB, and 1536/1024 = 1.5.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        // Locale.US fixes a dot for decimals and a comma for thousands, with at most one decimal:
        // 1048000 bytes read "1,023.4 KB".
        return DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US))
            .format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }
}
