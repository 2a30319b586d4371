/*
 * Gathers external images from MediaStore into a list of ItemList entries and publishes that list
 * to a LiveData. The collector queries rows with a positive size, newest modified first, checks
 * each file on disk, and appends entries without a folder name. It never switches dispatcher
 * itself. The loader builds a fresh list, runs the collector on Dispatchers.Default, and assigns
 * the filled list only after collection ends.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.getfile.ItemList
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Appends to the caller's list rather than returning a new one, so any entries already present
 * stay in place and come first. When an exception occurs, the rows appended before it are kept.
 * The function runs on whatever dispatcher calls it.
 */
internal suspend fun collectImageDevice(c: Context?, imgList: ArrayList<ItemList>) {
    val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media._ID, // 0
        MediaStore.Images.Media.DATA, // 1
        MediaStore.Images.Media.DISPLAY_NAME, // 2
        MediaStore.Images.Media.SIZE, // 3
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, // 4
        MediaStore.Images.Media.DATE_TAKEN, // 5
        MediaStore.Images.Media.DATE_MODIFIED // 6
    )

    val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

    try {
        // Requests a scan of the collection URI's path with no callback, so the query runs without
        // waiting for the scan.
        MediaScannerConnection.scanFile(c, arrayOf(collection.path), arrayOf("*/*"), null)
        val cursor = c?.contentResolver?.query(
            collection,
            projection,
            "${MediaStore.Images.Media.SIZE}>0",
            null,
            sortOrder
        )


        cursor?.use {
            while (it.moveToNext()) {
                val name = it.getString(2)
                val path = it.getString(1)
                it.getString(3)
                val date = it.getLong(5)
                it.getString(4)
                val file = File(path)

                // A missing file reports length 0, so index rows whose file is gone or empty are
                // skipped.
                if (file.length() > 0L) {
                    path?.let { p ->
                        if (p.isNotBlank() ) {
                            val dateString = UtilsLoadAllFile.getDateFile(date)
                            val fileSize = UtilsLoadAllFile.getFolderSizeLabel(file)
                            // No folder name argument is passed to ItemList here.
                            imgList.add(
                                ItemList(
                                    path,
                                    name,
                                    "0",
                                    false,
                                    date,
                                    dateString,
                                    1,
                                    fileSize
                                )
                            )

                        }
                    }
                }
            }
        }
        cursor?.close()
    } catch (e: Exception){
        // A failed query keeps whatever was loaded so far
    }
}

suspend fun loadListImageDeviceWithModel(
    result: MutableLiveData<ArrayList<ItemList>>, context: Context?
) {
    // this@apply is the new list. Because withContext suspends inside apply, result.value is set
    // only after collection finishes, back on the caller's dispatcher.
    result.value = arrayListOf<ItemList>().apply {
        withContext(Dispatchers.Default) {
            collectImageDevice(context, this@apply)
        }
    }
}
