package com.torteren.cleaner.screen.loadfile

import android.app.Activity
import android.provider.MediaStore
import com.torteren.cleaner.utils.getfile.ItemList

/**
 * The videos of one app (by its name in their path), reported to the listener on the calling
 * thread.
 */
class LoadFileVideos(private val activity: Activity, private val typeApp: String, private val listener: OnLoadVideosFilesListener) {

    interface OnLoadVideosFilesListener {
        fun onLoadFile(arrVideos: ArrayList<ItemList>?)
        fun loadNameFile(nameFile: String)
        fun totalLongFile(longFile: Long)
    }

    fun listVideos() {
        val (list, total) = loadAppMedia(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, typeApp, 2) { listener.loadNameFile(it) }
        listener.totalLongFile(total)
        listener.onLoadFile(list)
    }
}
