/*
 * Stands in for the device media store during tests: a test adds pairs of a file and its
 * collection URI to the shared files list, and each query returns a row for every file in the
 * queried collection whose path contains the search text. Inserts, updates and deletes change
 * nothing, so the list holds exactly what the test put there.
 */
package com.torteren.cleaner.screensB

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore

/**
 * The device's media store for the files a test puts in [files]: answers the cleaner's
 * "path LIKE ?" queries of the images and videos collections.
 */
class MediaStoreStub : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // The surrounding % wildcards are trimmed, so "%/Download/%" becomes "/Download/"; with no
        // selection args the text is empty and every file in the collection matches.
        val wanted = selectionArgs?.firstOrNull()?.trim('%') ?: ""
        val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns.DATA))
        // A file is returned only for the exact URI it was registered with, so an image stays out
        // of a video query.
        files.filter { it.second == uri && it.first.path.contains(wanted) }.forEach { (file, _) ->
            cursor.addRow(projection!!.map {
                // Any column other than the path or name gets the file's modified time in whole
                // seconds, for example 1700000000123 ms becomes 1700000000.
                when (it) {
                    MediaStore.MediaColumns.DATA -> file.path
                    MediaStore.MediaColumns.DISPLAY_NAME -> file.name
                    else -> file.lastModified() / 1000
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /**
         * Shared by every instance and every test in the process; it is never cleared here, so a
         * test must empty it itself.
         */
        val files = ArrayList<Pair<java.io.File, Uri>>()
    }
}
