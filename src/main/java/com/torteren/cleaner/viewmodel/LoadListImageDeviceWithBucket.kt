/*
 * Loads external images from MediaStore, keeps only those whose bucket display name equals the
 * given bucket, and publishes them as ItemList entries to a LiveData. The query, the on-disk
 * length check and the date and size formatting through UtilsLoadAllFile run on
 * Dispatchers.Default. An exception stops the scan but keeps the entries collected so far.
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
 * Bucket filtering happens per row after the query, so every image row is still read and has its
 * file length checked.
 */
suspend fun loadListImageDeviceWithBucket(
    result: MutableLiveData<ArrayList<ItemList>>,
    c: Context?,
    bucket: String
) {
    val imgList = ArrayList<ItemList>()
    withContext(Dispatchers.Default) {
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

        // Newest-modified rows come first, but the date stored in each entry is DATE_TAKEN.
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

        try {
            // Requests a scan of the collection URI's path with no callback, so the query does not
            // wait for the scan.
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
                    val nameFolder = it.getString(4)
                    val file = File(path)

                    // A missing file reports length 0, so rows whose file is gone are dropped
                    // here.
                    if (file.length() > 0L) {
                        // The bucket match is exact and case-sensitive. With bucket "Camera", a
                        // row whose folder is "Camera" is kept, and a row whose folder is "camera"
                        // or null is not.
                        path?.let { p ->
                            if (p.isNotBlank() && bucket == nameFolder) {
                                val dateString = UtilsLoadAllFile.getDateFile(date)
                                val fileSize = UtilsLoadAllFile.getFolderSizeLabel(file)
                                imgList.add(
                                    ItemList(
                                        path,
                                        name,
                                        "0",
                                        false,
                                        date,
                                        dateString,
                                        1,
                                        fileSize,
                                        nameFolder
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

    // Assigned on the caller's dispatcher after withContext returns, and LiveData's setValue
    // requires that to be the main thread.
    result.value = imgList
}
