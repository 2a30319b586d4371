/*
 * Runs loadAppMedia over the audio collection with type code 3, passing a name callback that does
 * nothing. It reports the total size first and then the list, which is never null.
 */
package com.torteren.cleaner.screen.loadfile

import android.app.Activity
import android.provider.MediaStore
import com.torteren.cleaner.utils.getfile.ItemList

/**
 * The audio files of one app (by its name in their path), reported to the listener on the calling
 * thread.
 */
class LoadFileAudios(private val activity: Activity, private val typeApp: String, private val listener: OnLoadAudioFilesListener) {

    interface OnLoadAudioFilesListener {
        fun onLoadFile(arrAudios: ArrayList<ItemList>?)
        fun totalLongFile(longFile: Long)
    }

    fun listAudio() {
        val (list, total) = loadAppMedia(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, typeApp, 3) {}
        listener.totalLongFile(total)
        listener.onLoadFile(list)
    }
}
