/*
 * Extension helpers that turn clipping on or off up a view's parent chain, read a media file's
 * duration in seconds, and map a collection concurrently.
 */
package com.torteren.cleaner.base

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

fun View.setAllParentsClip(enabled: Boolean) {
    var parentView = this.parent
    // The walk stops at the first parent that is not a ViewGroup, such as the view root.
    while (parentView is ViewGroup) {
        parentView.clipChildren = enabled
        parentView.clipToPadding = enabled
        parentView = parentView.parent
    }
}

fun File.getMediaDuration(context: Context): Long {
    return try {
        if (!exists()) {
            return 0
        }

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, Uri.parse(absolutePath))
        // The millisecond string becomes whole seconds, e.g. "125400" gives 125. A missing or
        // non-numeric value gives 0.
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()

        (time?.toLongOrNull() ?: 0L) / 1000
    } catch (ignored: Exception) {
        0
    }
}

/**
 * awaitAll keeps the input order. If any call fails, coroutineScope cancels the others and
 * rethrows.
 */
suspend fun <A, B> Iterable<A>.pMap(f: suspend (A) -> B): List<B> = coroutineScope {
    map {
        async {
            f(it)
        }
    }.awaitAll()
}
