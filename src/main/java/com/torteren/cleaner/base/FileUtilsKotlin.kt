/*
 * Measures files and folders on disk and reports changed paths to the media scanner. The sizes of
 * HomeSubListDto items come from each item's own folderSize(context).
 */
package com.torteren.cleaner.base

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

object FileUtilsKotlin {

    /**
     * The bytes of a file, or of everything under a folder.
     */
    fun folderSize(file: File): Long {
        if (!file.isDirectory) return file.length()
        // A folder whose listing fails counts as 0 bytes. The recursion descends into every
        // subfolder, one call per entry.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    /**
     * The number of entries directly in the folder at path; hidden ones only with showHiddenFiles.
     */
    fun getFolderSize(path: String, showHiddenFiles: Boolean): Int {
        // An unreadable or missing path gives 0.
        return File(path).listFiles()?.count { showHiddenFiles || !it.isHidden } ?: 0
    }

    fun getTotalBytes(files: ArrayList<HomeSubListDto>, context: Context): Long {
        return files.sumOf { it.folderSize(context) }
    }

    /**
     * Tells the media store that the files changed, so galleries add or drop them.
     */
    fun scanFile(context: Context, files: Array<HomeSubListDto>) {
        MediaScannerConnection.scanFile(context, files.map { it.path }.toTypedArray(), null, null)
    }
}
