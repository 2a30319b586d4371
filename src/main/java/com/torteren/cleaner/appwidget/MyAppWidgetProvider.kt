/*
 * Fills the 4x2 widget. For each id, onUpdate sets three tap targets, then starts a main-thread
 * coroutine in which WidgetViewsUpdate draws the rings. WidgetViewsUpdate gets the manager, the
 * id, the views and the ring size and stroke from dimension resources. The
 * ACTION_AUTO_UPDATE_WIDGET broadcast refreshes all placed ids through the same path.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The 4x2 widget: RAM, storage and battery rings drawn by WidgetViewsUpdate. The RAM ring opens
 * phone boost, the storage ring junk files and the battery ring the battery information.
 */
class MyAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Read once per update in pixels, so every widget id gets the same ring size and stroke.
        val size = context.resources.getDimensionPixelSize(R.dimen.widget_circle_size)
        val stroke = context.resources.getDimensionPixelSize(R.dimen.widget_circle_stroke)
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_home)
            views.setOnClickPendingIntent(R.id.homeWidget_ram, widgetOpenFunction(context, Config.FUNCTION.PHONE_BOOST))
            views.setOnClickPendingIntent(R.id.homeWidget_memory, widgetOpenFunction(context, Config.FUNCTION.JUNK_FILES))
            views.setOnClickPendingIntent(R.id.homeWidget_battery, widgetOpenFunction(context, Config.FUNCTION.POWER_BATTERY_INFOR))
            // onUpdate returns before the coroutine runs. Nothing here calls updateAppWidget, so
            // the tap targets reach the widget only through WidgetViewsUpdate.
            CoroutineScope(Dispatchers.Main).launch {
                WidgetViewsUpdate(context, appWidgetManager, appWidgetId, views, size, stroke).update(this)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_AUTO_UPDATE_WIDGET) {
            val manager = AppWidgetManager.getInstance(context)
            // Looks up every placed id of this class, since the custom broadcast carries none.
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, MyAppWidgetProvider::class.java)))
        }
    }

    companion object {
        const val ACTION_AUTO_UPDATE_WIDGET = "com.torteren.cleaner.ACTION_AUTO_UPDATE_HOME_WIDGET"
    }
}
