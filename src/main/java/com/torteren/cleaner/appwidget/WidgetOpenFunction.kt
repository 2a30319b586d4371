/*
 * Builds the PendingIntent a widget tap fires: an intent to HomeActivity.tagHome carrying the
 * function id, wrapped by UtilsApp.getActivityIntent with that id as request code.
 */
package com.torteren.cleaner.appwidget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config

/**
 * A tap on a home-screen widget opens HomeActivity with the function under "widget_open_funtion",
 * which HomeActivity (running) or HomeFragment (starting) opens. The function id is the request
 * code, so each function keeps its own PendingIntent.
 */
internal fun widgetOpenFunction(context: Context, function: Config.FUNCTION): PendingIntent {
    val intent = Intent(context, HomeActivity.tagHome)
    // NEW_TASK lets a widget's context start the activity; CLEAR_TOP removes activities above an
    // existing HomeActivity in the task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("widget_open_funtion", function.id)
    return UtilsApp.getActivityIntent(context, function.id, intent)
}
