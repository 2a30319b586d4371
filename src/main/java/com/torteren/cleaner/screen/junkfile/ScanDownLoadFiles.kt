/*
 * Lists the top level of the public Downloads folder as one selectable group of files. scanFile
 * first reports each entry's path to the listener with a 100 ms pause after each one. It then
 * builds a GroupItem of the non-directory files and adds their size to mTotalSize. scanTotalSize
 * only sums lengths and keeps no state.
 */
package com.torteren.cleaner.screen.junkfile

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import java.io.File

class ScanDownLoadFiles(private val context: Context, private val mOnScanLargeFilesListener: OnScanDownloadFilesListener?) {

    interface OnScanDownloadFilesListener {
        fun onScanUpdate(app: String)
    }

    var mTotalSize = 0L


    fun scanFile(): GroupItem? {
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val dirDownload = File(downloadPath)
        // listFiles returns null when the folder can't be read; both null and empty make scanFile
        // return null.
        val listFiles = dirDownload.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (i in listFiles.indices) {
                val file = listFiles[i]
                mOnScanLargeFilesListener?.onScanUpdate(file.path)
                try {
                    // Pauses 100 ms per entry, so 20 entries hold the caller about 2 s before any
                    // item is built.
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }

        if (listFiles != null && listFiles.isNotEmpty()) {
            val groupItem = GroupItem()
            groupItem.title = context.getString(R.string.downloader_files)
            groupItem.type = 0
            val childItems = ArrayList<ChildItem>()
            var total = 0L
            for (i in listFiles.indices) {
                val file = listFiles[i]
                if (!file.isDirectory) {
                    // Counted before the icon lookup, so a file skipped for a missing drawable
                    // still adds to total.
                    total += file.length()
                    val childItem: ChildItem? = ContextCompat.getDrawable(context, R.drawable.ic_android_white_24dp)?.let {
                        ChildItem(file.name, file.name, it, file.length(), type = 2, path = file.path, check = false)
                    }
                    childItem?.let {
                        childItems.add(it)
                    }
                }
            }
            // The first file is preselected; a folder holding only subdirectories yields a group
            // with no items, total 0 and check false.
            childItems.firstOrNull()?.check = true
            groupItem.total = total
            groupItem.check = childItems.size > 0
            groupItem.items = childItems
            mTotalSize += total

            return groupItem
        }
        return null
    }

    fun scanTotalSize(): Long {
        val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        val dirDownload = File(downloadPath)
        val listFiles = dirDownload.listFiles()
        var filesSize = 0L
        if (listFiles != null && listFiles.isNotEmpty()) {
            for (i in listFiles.indices) {
                // Directories are not skipped here as they are in scanFile, and File.length of a
                // directory does not measure the files inside it.
                filesSize += listFiles[i].length()
            }
        }
        return filesSize
    }
}
