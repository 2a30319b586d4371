/*
 * Measures files and folders and turns byte counts, timestamps and package names into the text and
 * flags the screens show. getFolderSizeLabel(File) sums a whole tree through getFolderSize and
 * returns bytes. Both size labels read bytes: one hands them to Toolbox, and the other writes its
 * own label straight into a TextView. The date helpers format a file's time, or a raw millisecond
 * time, as day.month.year.
 */
package com.torteren.cleaner.screen.loadfile

import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import com.torteren.cleaner.utils.Toolbox
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

class UtilsLoadAllFile {
    companion object {
        /**
         * Treats the input as bytes, as getFolderSizeLabel(File) gives them: 80,000 gives
         * "78.1 KB"; a null reads as 0.
         */
        fun getFolderSizeLabel(size: Long?): String {
            return Toolbox.formatSize(size ?: 0L)
        }
        /**
         * Writes only the number and its unit, with no space between them, into the view; a zero
         * or negative size shows "0.0" with no unit.
         */
        fun getFolderSizeLabel2(size: Long, tvNumber: TextView) {
            if (size <= 0) {
                tvNumber.text = "0.0"
                return
            }
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Counts the 1024 steps: 1,500,000 bytes gives a log ratio of about 2.05, so 2, and
            // 1,500,000 / 1024² ≈ 1.43 prints "1.4MB".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            tvNumber.text = DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(
                size / 1024.0.pow(digitGroups.toDouble())) + units[digitGroups]
        }
        fun getFolderSizeLabel(file: File?): Long {
            // Returns bytes, which getFolderSizeLabel(Long) and the byte formatters read.
            return if (file != null) getFolderSize(file) else 0L
        }
        /**
         * Sums file lengths depth-first over every child; a plain file returns its own length.
         */
        fun getFolderSize(file: File): Long {
            var size: Long = 0
            if (file.isDirectory) {
                // listFiles returns null for an unreadable directory, which then adds nothing.
                for (child in file.listFiles() ?: emptyArray()) {
                    size += getFolderSize(child)
                }
            } else {
                size = file.length()
            }
            return size
        }

        fun getSizeFile(file: File): Double {
            val path = file.path
            // Size in mebibytes: 3,145,728 bytes gives 3.0, and a missing file reads as 0.
            return File(path).length() / 1048576.0
        }

        /**
         * Formats the modification time as day.month.year; any failure returns the four-letter
         * text "null", not a null reference.
         */
        fun getDateFile(file: File): String {
            try {
                val date = Date(file.lastModified())
                val format2 = SimpleDateFormat("dd.MM.yyyy")
                return format2.format(date).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "null"
        }
        fun getDateFile(dateTime:Long): String {
            try {
                val date = Date(dateTime)
                val format2 = SimpleDateFormat("dd.MM.yyyy")
                return format2.format(date).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "null"
        }
        /**
         * True only when the package manager finds the name; a NameNotFoundException gives false.
         */
        fun isPackageInstalled(packageName: String, context: Context): Boolean {
            try {
                val pm = context.packageManager
                pm.getPackageInfo(packageName, 0)
                return pm.getPackageInfo(packageName, 0) != null
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        }
    }
}
