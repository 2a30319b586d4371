/*
 * Builds a notification body for a file and sends it through DetectorFileNotify. The file name,
 * ellipsized to 50, and its relative age are bolded, formatted into a string resource and parsed
 * from HTML.
 */
package com.torteren.cleaner.service

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.torteren.cleaner.R
import java.io.File

suspend fun handleScreenShotNotifyBody(
    filePath: String,
    detectorFileNotifyObj: DetectorFileNotify,
    context: Context
) {
    val fileScreenShot = File(filePath)
    var spanned: Spanned? = null
    try {
        // File.length returns 0 for an empty or missing file, so no body is built in that case.
        if (fileScreenShot.length() > 0) {
            val text = String.format(
                context.getString(R.string.text_title_notify_screen_shot),
                "<b>${detectorFileNotifyObj.ellipsize(fileScreenShot.name ?: "", 50)}</b>",
                "<b>${detectorFileNotifyObj.getTimeAgo(context, fileScreenShot.lastModified())}</b>",
            )
            spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        }
    } catch (_: Exception) {
    }
    // spanned stays null after an exception or an empty file, so no notification is sent.
    if (spanned?.isNotBlank() == true && filePath.isNotBlank()) {
        detectorFileNotifyObj.sendNotification(context, spanned)
    }
}
