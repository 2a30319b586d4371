/*
 * Runs loadAppMedia over the images collection with type code 1 and forwards each name to
 * loadNameFile while scanning. It then reports the total size and finally the list, all
 * synchronously from listImages.
 */
package com.torteren.cleaner.screen.loadfile

import android.app.Activity
import android.provider.MediaStore
import com.torteren.cleaner.utils.getfile.ItemList

/**
 * The images of one app (by its name in their path), reported to the listener on the calling
 * thread.
 */
class LoadFileImages(private val activity: Activity, private val typeApp: String, private val listener: OnLoadImageFilesListener) {

    interface OnLoadImageFilesListener {
        fun onLoadFile(arrImages: ArrayList<ItemList>?)
        fun loadNameFile(nameFile: String)
        fun totalLongFile(longFile: Long)
    }

    fun listImages() {
        val (list, total) = loadAppMedia(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, typeApp, 1) { listener.loadNameFile(it) }
        listener.totalLongFile(total)
        listener.onLoadFile(list)
    }
}
