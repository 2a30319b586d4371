/*
 * Watches the external downloads media collection and reports the path of a recently modified
 * file. start registers one ContentObserver whose onChange runs on the main looper. Each change
 * queries the changed URI newest-first and passes the first path modified within the last two days
 * to mScreenshotCallback. stop unregisters it so that start can register again.
 */
package com.torteren.cleaner.service

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.net.toUri
import java.util.Calendar

class DownloadFolderDetector(private val context: Context) {

    /**
     * Non-null only while registered; start checks it so a second observer is never registered.
     */
    private var contentObserver: ContentObserver? = null

    /**
     * Receives the found path on the main thread, because the observer's handler uses the main
     * looper; when null, matches are dropped.
     */
    var mScreenshotCallback: ((String) -> Unit)? = null

    /**
     * Does nothing if already started; any registration exception is swallowed and leaves
     * contentObserver null.
     */
    fun start() {
        try {
            if (contentObserver == null) {
                val resolver = context.contentResolver
                contentObserver = registerObserver(resolver)
            }
        } catch (_: Exception) {
        }
    }

    fun stop() {
        try {
            contentObserver?.let { co ->
                context.contentResolver.unregisterContentObserver(co)
            }
            contentObserver = null
        } catch (_: Exception) {
        }
    }

    private fun queryScreenshots(uri: Uri) {
        try {
            // Both branches run the same query and filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryRelativeDataColumn(uri)
            } else {
                queryDataColumn(uri)
            }
        } catch (_: Exception) {
        }
    }

    private fun queryDataColumn(uri: Uri) {
        val calendar = Calendar.getInstance()
        // The cutoff is now minus two days, in local calendar time.
        calendar.add(Calendar.DAY_OF_MONTH, -2)
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED)
        // Rows come newest first, so the first row that passes the filter is the most recent
        // match.
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        val cursor: Cursor? = context.contentResolver.query(uri, columns, null, null, sortOrder)
        cursor?.use { c ->
            val dateAdded = c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            val data = c.getColumnIndex(MediaStore.Images.Media.DATA)
            while (c.moveToNext()) {
                // A missing column (index -1) or a null value becomes 0, which is below the
                // cutoff, so that row is skipped.
                val vDateAdded: Long = try {
                    (if (c.isNull(dateAdded)) null else c.getLong(dateAdded)) ?: 0
                } catch (_: Exception) {
                    0
                }

                val vData = try {
                    (if (c.isNull(data)) null else c.getString(data)) ?: ""
                } catch (_: Exception) {
                    ""
                }

                // DATE_MODIFIED is in seconds but Date.time is in milliseconds, so it is scaled:
                // 1,700,000,000 s becomes 1,700,000,000,000 ms before the compare.
                if (vDateAdded * 1000 >= calendar.time.time && vData.isNotBlank()) {
                    mScreenshotCallback?.invoke(vData)
                    // Only one path is reported per change.
                    break
                }
            }
        }
    }

    private fun queryRelativeDataColumn(uri: Uri) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -2)
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED)
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        val cursor: Cursor? = context.contentResolver.query(uri, columns, null, null, sortOrder)
        cursor?.use { c ->
            val dateAdded = c.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
            val data = c.getColumnIndex(MediaStore.Images.Media.DATA)
            while (c.moveToNext()) {
                val vDateAdded: Long = try {
                    (if (c.isNull(dateAdded)) null else c.getLong(dateAdded)) ?: 0
                } catch (_: Exception) {
                    0
                }

                val vData = try {
                    (if (c.isNull(data)) null else c.getString(data)) ?: ""
                } catch (_: Exception) {
                    ""
                }

                if (vDateAdded * 1000 >= calendar.time.time && vData.isNotBlank()) {
                    mScreenshotCallback?.invoke(vData)
                    break
                }
            }
        }
    }

    private fun registerObserver(resolver: ContentResolver): ContentObserver {
        val handler = Handler(Looper.getMainLooper())
        val observer = object : ContentObserver(handler) {
            // Queries the URI that changed, which may be a single item rather than the whole
            // collection; a null URI is ignored.
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                uri?.let { u ->
                    queryScreenshots(u)
                }
            }
        }
        val contentUri = "content://media/external/downloads".toUri()
        // true also delivers changes for descendant URIs under the downloads collection.
        resolver.registerContentObserver(contentUri, true, observer)
        return observer
    }
}
