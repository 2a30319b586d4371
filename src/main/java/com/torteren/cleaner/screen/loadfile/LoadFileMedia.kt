/*
 * Shared loader behind the audio, image and video listers. Each caller passes its collection, a
 * type code stored in every ItemList, and a name callback. A failure in the query is printed, and
 * the items collected up to that point are still returned.
 */
package com.torteren.cleaner.screen.loadfile

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import com.torteren.cleaner.utils.getfile.ItemList
import java.io.File

/**
 * Reads one media collection for the files kept in an app's own folders, which carry the app's
 * name (typeApp, e.g. "Telegram") in their path; returns them, newest first, with their total
 * size, naming each file to onName as it is found.
 */
internal fun loadAppMedia(activity: Activity, collection: Uri, typeApp: String, type: Int, onName: (String) -> Unit): Pair<ArrayList<ItemList>, Long> {
    val list = ArrayList<ItemList>()
    var total = 0L
    try {
        activity.contentResolver.query(
            collection,
            arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED),
            "${MediaStore.MediaColumns.DATA} LIKE ?",
            arrayOf("%$typeApp%"),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )?.use {
            while (it.moveToNext()) {
                // A row without a stored path is skipped.
                val file = File(it.getString(0) ?: continue)
                // File.length returns 0 for a missing file, so both vanished files and empty files
                // are skipped.
                if (file.length() <= 0L) continue
                // DATE_MODIFIED is in seconds and Date needs milliseconds: a value of 5 becomes
                // 5000.
                val date = it.getLong(2) * 1000
                val name = it.getString(1) ?: file.name
                onName(name)
                total += file.length()
                // The fourth argument is always "0" and the selection flag false. The last field
                // is the parent folder's name, or empty when there is no parent.
                list.add(ItemList(file.path, name, "0", false, date, UtilsLoadAllFile.getDateFile(date), type, file.length(), file.parentFile?.name ?: ""))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return Pair(list, total)
}
