/*
 * Appends one ItemList to the caller's list for each external-storage video that the media store
 * reports with a positive size, newest modification first, and whose file on disk is not empty.
 * The list is filled in place, so items added before any exception stay in it.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore.Video
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.getfile.ItemList
import java.io.File

internal fun collectVideoDevice(context: Context?, imgList: ArrayList<ItemList>) {
    val allVideoUri = Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        Video.Media._ID,
        Video.Media.DATA,
        Video.Media.DISPLAY_NAME,
        Video.Media.SIZE,
        Video.Media.BUCKET_DISPLAY_NAME,
        Video.Media.DATE_TAKEN,
        Video.Media.DATE_MODIFIED,
    )
    try {
        MediaScannerConnection.scanFile(context, arrayOf(allVideoUri.path), arrayOf("*/*"), null)
        val cursor = context?.contentResolver?.query(
            allVideoUri, projection, "${Video.Media.SIZE}>0", null, "${Video.Media.DATE_MODIFIED} DESC"
        )
        cursor?.use { c ->
            while (c.moveToNext()) {
                // The indices follow the projection order, so 2 is DISPLAY_NAME, 1 is DATA, 4 is
                // BUCKET_DISPLAY_NAME and 5 is DATE_TAKEN.
                val name = c.getString(2)
                val path = c.getString(1)
                val size = c.getString(3)
                val dateTaken = c.getLong(5)
                val nameFolder = c.getString(4)
                val fileSize = File(path)
                // The query already filters on the stored SIZE, but this check reads the actual
                // file length, so a row whose file is missing or empty is skipped.
                if (fileSize.length() > 0) {
                    if (!path.isNullOrBlank()) {
                        val dateCreate = UtilsLoadAllFile.getDateFile(dateTaken)
                        val size = UtilsLoadAllFile.getFolderSizeLabel(File(path))
                        imgList.add(
                            ItemList(
                                path, name, "0",false,  dateTaken, dateCreate , 1, size, nameFolder
                            )
                        )
                    }
                }
            }
        }
        cursor?.close()
    } catch (e: Exception) {
    }
}
