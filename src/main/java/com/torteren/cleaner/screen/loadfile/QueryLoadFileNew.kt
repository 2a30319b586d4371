/*
 * execute launches on GlobalScope's Main dispatcher, runs queryFiles on IO, and then calls either
 * onSuccess or onError, both on the main thread. Rows the media store marks as no media type and
 * that still carry a MIME type become FileObjects. A FileObject is built only while its path still
 * points to a regular file.
 */
package com.torteren.cleaner.screen.loadfile

import android.app.Activity
import android.provider.MediaStore
import com.torteren.cleaner.model.FileObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the files on shared storage that are neither images, videos nor audio (documents,
 * archives and the like) from the media store, newest first, and reports them on the main thread.
 */
class QueryLoadFileNew(private val listener: QueryListener, private val activity: Activity?) {

    interface QueryListener {
        fun onSuccess(fileObjects: ArrayList<FileObject>?)
        fun onError(error: String?)
    }

    fun execute() {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) { queryFiles() }
                // Because onSuccess runs inside the try, an exception thrown by the listener
                // itself is also reported through onError.
                listener.onSuccess(result)
            } catch (e: Exception) {
                // The message can be null.
                listener.onError(e.message)
            }
        }
    }

    private fun queryFiles(): ArrayList<FileObject> {
        val result = ArrayList<FileObject>()
        // A null activity gives an empty list, which is reported as success.
        val resolver = activity?.contentResolver ?: return result
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // Requiring a MIME type drops rows that have none.
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND " +
            "${MediaStore.Files.FileColumns.MIME_TYPE} IS NOT NULL"
        // MEDIA_TYPE_NONE selects rows not classed as image, audio, video or playlist.
        val args = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE.toString())
        resolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection, args,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val file = File(path)
                // Rows whose path is gone or names a directory are skipped.
                if (!file.isFile) continue
                val name = cursor.getString(1) ?: file.name
                // The media store keeps seconds; FileObject keeps milliseconds like File.
                result.add(FileObject(path, name, cursor.getLong(2) * 1000))
            }
        }
        return result
    }
}
