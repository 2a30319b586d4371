/*
 * Finds files that the MediaStore external files collection lists under the MIME type returned for
 * the "apk" extension. It can either build a group of child items with a size total or just add up
 * the file lengths. scanOldApk gets its files from getAllFileInDirectory, which returns them
 * oldest first, keeps only non-empty files and reports each one to the listener as it goes.
 * scanOldApk then keeps only names ending in ".apk", sums their lengths into the group and
 * mTotalJunkTemp, and signals completion. Both public methods block their caller until the IO work
 * ends, and a failed query gives an empty list or a zero sum.
 */
package com.torteren.cleaner.screen.junkfile

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat

import com.torteren.cleaner.R
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The listener may be null; the scans then run the same way but report nothing.
 */
class ScanOldApkFile(val context: Context, private val mOnActionListener: OnActionListener?) {

    /**
     * Set to zero at the start of each scanOldApk run and then to that run's total, so it holds
     * only the latest scan's sum; scanOldApkSize leaves it unchanged.
     */
    var mTotalJunkTemp: Long = 0
    /**
     * Blocks the caller until the group's title, items and total are filled on a background
     * thread. The scans run on IO: their callers block a Default thread while they wait, and on a
     * device with two cores two waiting callers would hold every Default thread the scan needs.
     */
    fun scanOldApk(): GroupItem {
        // This group is returned even when nothing is found; its title, items and total are then
        // never set by this method.
        val mailStorageGroupItem = GroupItem()

        runBlocking {
            withContext(Dispatchers.IO)
            {
                mTotalJunkTemp = 0
                val list = ArrayList<File>()
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")
                val filterMime = mime ?: ""
                list.addAll(getAllFileInDirectory(context, filterMime))
                // onScanComplete fires only when at least one file was found, so an empty scan
                // sends no completion signal.
                if (list.size > 0) {
                    mailStorageGroupItem.title = context.getString(R.string.obsolete_apk)
                    mailStorageGroupItem.check = true
                    mailStorageGroupItem.type = 0
                    val items = ArrayList<ChildItem>()
                    var total: Long = 0
                    for (file in list) {
                        var childItem: ChildItem? = null
                        // A file is dropped here if its name lacks the suffix or its length has
                        // become zero. For example, with files of 2,000 and 5,000 bytes plus
                        // "x.bin", the total is 7,000.
                        if (file.name.endsWith(".apk") && file.length() > 0) {
                            ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)
                                ?.let {
                                    childItem = ChildItem(
                                        file.name,
                                        file.name,
                                        it,
                                        file.length(),
                                        0,
                                        file.path,
                                        true
                                    )
                                }
                            // If the drawable lookup returns null, the file still adds to the
                            // total but gets no item, so the total can exceed the sum of the item
                            // sizes.
                            childItem?.let { items.add(it) }
                            total += file.length()
                        }
                    }
                    mailStorageGroupItem.total = total
                    mailStorageGroupItem.items = items
                    // The field was zeroed at the start, so this sets it to this scan's total.
                    mTotalJunkTemp += total
                    mOnActionListener?.onScanComplete()
                }
            }
        }
        return mailStorageGroupItem
    }


    fun scanOldApkSize(): Long {
        var total: Long = 0
        // The caller waits for the scan, so the returned value holds its sum.
        runBlocking {
            withContext(Dispatchers.IO)
            {
                // Unlike scanOldApk, this counts every matching row, with no size filter in the
                // query and no name check.
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk") ?: ""
                try {
                    val uri: Uri = MediaStore.Files.getContentUri("external")
                    val cursor: Cursor? = context.contentResolver?.query(
                        uri,
                        arrayOf(MediaStore.Files.FileColumns.DATA),
                        MediaStore.Files.FileColumns.MIME_TYPE + "=?",
                        arrayOf(mime),
                        null
                    )
                    while (cursor != null && cursor.moveToNext()) {
                        val path: String? =
                            cursor.getString(0)
                        if (path != null) {
                            val f = File(path)
                            total += f.length()
                        }
                    }
                    cursor?.close()
                } catch (ex: Exception) {
                }
            }
        }
        return total
    }


    /**
     * Runs on IO inside the caller's IO block and returns only after every cursor row has been
     * read.
     */
    private fun getAllFileInDirectory(context: Context, mime: String): ArrayList<File> {
        val result = ArrayList<File>()
        runBlocking {
            withContext(Dispatchers.IO) {
                try {
                    val uri: Uri = MediaStore.Files.getContentUri("external")
                    val projection = arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.TITLE,
                        MediaStore.Files.FileColumns.DATA
                    )
                    val cursor: Cursor? = context.contentResolver?.query(
                        uri,
                        projection,
                        MediaStore.Files.FileColumns.MIME_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0",
                        arrayOf(mime),
                        MediaStore.Files.FileColumns.DATE_ADDED + " ASC"
                    )
                    while (cursor != null && cursor.moveToNext()) {
                        val title =
                            cursor.getString(1)
                        val path: String? =
                            cursor.getString(2)
                        if (path != null) {
                            val f = File(path)
                            // SIZE>0 in the query uses the indexed size; this check reads the file
                            // itself, so it drops files that have since been deleted or emptied.
                            if (f.length() > 0) {
                                // Reports each kept file's title, or its name when the title is
                                // null, as it is found, before the list is complete.
                                mOnActionListener?.onScanUpdate(title ?: f.name)
                                result.add(f)
                            }
                        }
                        // This pauses on every row, skipped ones included, so 50 matching rows
                        // take at least five seconds.
                        Thread.sleep(100)
                    }
                    cursor?.close()
                } catch (ex: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Both callbacks are invoked from inside the withContext(Dispatchers.IO) blocks, so they run
     * on an IO worker thread, not the main thread.
     */
    interface OnActionListener {
        fun onScanUpdate(app: String)
        fun onScanComplete()
    }
}
