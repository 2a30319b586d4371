/*
 * Finds files on shared storage that the media store lists with no media type and a size above
 * 10,000,000 bytes, leaving out paths containing the Downloads directory name, directories and
 * .apk files. getFile walks the query cursor, adds each kept file's length to mTotalJunk and
 * reports progress to the listener. scanFile resets the totals, calls getFile with pauses on, and
 * wraps the result in a GroupItem. scanLargeSize applies the same filters on its own to return
 * just a byte total, and returns 0 without querying when read-storage permission is not granted.
 */
package com.torteren.cleaner.screen.junkfile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import com.torteren.cleaner.R
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem

import java.io.File
import java.util.Locale

class ScanLargeFiles(private val context: Context, private val mOnScanLargeFilesListener: OnScanLargeFilesListener?) {

    /**
     * Running byte sum of the files kept by getFile; it keeps growing across getFile calls until
     * scanFile sets it back to zero.
     */
    var mTotalJunk: Long = 0
    var mTotalJunkTemp: Long = 0

    interface OnScanLargeFilesListener {
        fun onScanUpdate(app: String)
    }

    /**
     * Returns null both when no file qualifies and when any exception is thrown, so a caller
     * cannot tell those two cases apart.
     */
    fun scanFile(): GroupItem? {
        return try {
            mTotalJunk = 0
            mTotalJunkTemp = 0
            val collection: Uri = MediaStore.Files.getContentUri("external")
            val list: ArrayList<File> = getFile(collection, true)
            if (list.isEmpty()) return null
            val itemLargeFile = GroupItem()
            itemLargeFile.setTitle(context.getString(R.string.large_files))
            itemLargeFile.setCheck(false)
            itemLargeFile.setType(0)
            val listLargeFilesResult: MutableList<ChildItem> = java.util.ArrayList()
            var sumSize: Long = 0
            for (f in list) {
                // The same icon is loaded for every file; if it comes back null the file is left
                // out of the children, yet its length still counts toward the group total.
                val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                if (drawable != null) {
                    val childItem = ChildItem(
                        f.getName(),
                        f.getName(),
                        drawable,
                        f.length(),
                        3,
                        f.getPath(),
                        false
                    )
                    listLargeFilesResult.add(childItem)
                }
                // This running total becomes the group's total and matches the mTotalJunk amount
                // added during this scan.
                sumSize += f.length()
            }
            itemLargeFile.setItems(listLargeFilesResult)
            itemLargeFile.setTotal(sumSize)
            itemLargeFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Result is in bytes; an exception stops the loop and the sum reached so far is returned.
     */
    fun scanLargeSize(): Long {
        var sumSize: Long = 0
        try {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) return 0
            // Only DATA is projected, which is why the loop reads column 0.
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
            val collection = MediaStore.Files.getContentUri("external")
            val cursor: Cursor? = context.contentResolver?.query(
                collection,
                projection,
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
                        + " AND " + MediaStore.Files.FileColumns.SIZE + ">10000000", null, null
            )
            while (cursor != null && cursor.moveToNext()) {
                val filePath = cursor.getString(0)
                if (filePath != null) {
                    val file = File(filePath)
                    // Files in the Downloads folder are skipped
                    if (file.name == Environment.DIRECTORY_DOWNLOADS) {
                        continue
                    }
                    if (file.path.contains(Environment.DIRECTORY_DOWNLOADS)) {
                        continue
                    }
                    if (file.isDirectory)
                        continue
                    // Integer division: a file of 10,485,759 bytes gives 9 and is skipped, so only
                    // files of at least 10,485,760 bytes count, a stricter bound than the query's
                    // 10,000,000.
                    if (file.length() / 1024 / 1024 >= 10) {
                        if (!file.name.lowercase(
                                Locale.ROOT
                            ).endsWith(".apk")
                        ) {
                            sumSize += file.length()
                        }
                    }
                }
            }
            cursor?.close()
        } catch (e: Exception) {
        }
        return sumSize
    }

    /**
     * isSleep adds a 100 ms pause after each row that reaches the end of the loop, so a scan of 50
     * such rows takes at least five seconds.
     */
    fun getFile(uri: Uri, isSleep: Boolean): ArrayList<File> {
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.DATA
        )
        val selection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        // Rows arrive oldest first by DATE_ADDED, which sets the order of the returned list.
        val cursor: Cursor? = context.contentResolver?.query(
            uri,
            projection,
            "$selection AND ${MediaStore.Files.FileColumns.SIZE}>10000000",
            null,
            MediaStore.Files.FileColumns.DATE_ADDED + " ASC"
        )
        val listResult: ArrayList<File> = ArrayList()
        while (cursor != null && cursor.moveToNext()) {
            // Indices follow the projection: 1 is TITLE and 2 is DATA.
            val name = cursor.getString(1)
            val filePath = cursor.getString(2)
            if (filePath == null) continue
            val file = File(filePath)
            // Files in the Downloads folder are skipped
            if (file.name == Environment.DIRECTORY_DOWNLOADS) {
                continue
            }
            if (file.path.contains(Environment.DIRECTORY_DOWNLOADS)) {
                continue
            }
            // Same size rule as scanLargeSize: the file must be at least 10 MiB after integer
            // division, not just above the query's byte bound.
            if (!file.isDirectory && file.length() / 1024 / 1024 >= 10) {
                if (!file.name.endsWith(".apk")) {
                    mTotalJunk += file.length()
                    listResult.add(file)
                }
            }
            // Called for every row, including skipped ones, with the TITLE column, or the file
            // name when that column is null.
            mOnScanLargeFilesListener?.onScanUpdate(name ?: file.name)
            if (isSleep) {
                try {
                    // An interrupt is only printed, and the scan goes on with the next row.
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        cursor?.close()
        return listResult
    }
}
