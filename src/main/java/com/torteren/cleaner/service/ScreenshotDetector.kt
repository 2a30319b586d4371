/*
 * Watches the external image collection and, on each change, checks whether the newest image is a
 * fresh screenshot. start registers a ContentObserver that runs on the main looper, each change
 * runs queryScreenshots, and a match goes to mScreenshotCallback. stop unregisters the observer,
 * and every failure is swallowed.
 */
package com.torteren.cleaner.service

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the external images collection and reports the path of a screenshot just taken through
 * mScreenshotCallback, at most one per change.
 */
class ScreenshotDetector(private val context: Context) {

    /**
     * Non-null exactly while an observer is registered, so repeated start calls register only
     * once.
     */
    private var contentObserver: ContentObserver? = null

    /**
     * Called on the main thread because the observer's Handler uses the main looper; when it is
     * null, matches are dropped.
     */
    var mScreenshotCallback: ((String) -> Unit)? = null

    fun start() {
        try {
            if (contentObserver == null) {
                contentObserver = registerObserver(context.contentResolver)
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
            val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            context.contentResolver.query(uri, columns, null, null, sortOrder)?.use { c ->
                // Only the newest image is looked at: a screenshot added in the last 10 seconds.
                // DATE_ADDED is in seconds.
                if (c.moveToFirst()) {
                    // A null path becomes empty and fails the screenshot test below.
                    val path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: ""
                    val dateAdded = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                    // The test ignores case. With the clock at 1000 s, an image added at 992 s
                    // passes and one added at 985 s does not.
                    if (path.lowercase().contains("screenshot")
                        && dateAdded >= System.currentTimeMillis() / 1000 - 10
                    ) {
                        mScreenshotCallback?.invoke(path)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun registerObserver(resolver: ContentResolver): ContentObserver {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                // The changed uri is ignored and the whole collection is queried, so several
                // changes inside the window report the same image again.
                queryScreenshots(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            }
        }
        // notifyForDescendants is true, so changes to single image URIs also fire.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        return observer
    }
}
