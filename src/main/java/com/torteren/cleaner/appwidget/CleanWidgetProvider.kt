/*
 * Shows the saved junk size, formatted by Toolbox.formatDataSizeAtcHour, on every placed clean
 * widget and makes a tap open junk files. The value is read from PreferenceUtils on each update.
 * It changes on screen only when that preference is rewritten and then ACTION_AUTO_UPDATE_WIDGET
 * is sent or the system updates the widget.
 */
package com.torteren.cleaner.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox

/**
 * The 4x1 widget: the junk size of the last scan (saved by the home screen) with a clean button,
 * which opens junk files.
 */
class CleanWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_clean)
            // With nothing saved under "key junk file", the default 0L is formatted, so the widget
            // shows a zero size.
            views.setTextViewText(
                R.id.cleanWidget_value,
                Toolbox.formatDataSizeAtcHour(PreferenceUtils.getInstance().getLong("key junk file", 0L))
            )
            views.setOnClickPendingIntent(R.id.cleanWidget_root, widgetOpenFunction(context, Config.FUNCTION.JUNK_FILES))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_AUTO_UPDATE_WIDGET) {
            val manager = AppWidgetManager.getInstance(context)
            // The broadcast names no ids, so all placed clean widgets are looked up and redrawn.
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, CleanWidgetProvider::class.java)))
        }
    }

    companion object {
        const val ACTION_AUTO_UPDATE_WIDGET = "com.torteren.cleaner.ACTION_AUTO_UPDATE_CLEAN_WIDGET"
    }
}
