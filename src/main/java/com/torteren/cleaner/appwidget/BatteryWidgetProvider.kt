/*
 * Draws the battery level into every placed battery widget and makes a tap open the battery
 * information through widgetOpenFunction. The system calls onUpdate on its own schedule. A
 * broadcast with ACTION_AUTO_UPDATE_WIDGET makes onReceive look up all placed ids itself and run
 * the same onUpdate.
 */
package com.torteren.cleaner.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Config

/**
 * The battery widget: the battery level, opening the battery information.
 */
class BatteryWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Registering a null receiver for the sticky battery broadcast only reads its last value.
        // With no sticky intent, or no level extra, the text shows 0%.
        val level = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_battery)
            views.setTextViewText(R.id.batteryWidget_value, "$level%")
            views.setOnClickPendingIntent(R.id.batteryWidget_root, widgetOpenFunction(context, Config.FUNCTION.POWER_BATTERY_INFOR))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_AUTO_UPDATE_WIDGET) {
            val manager = AppWidgetManager.getInstance(context)
            // The custom broadcast carries no widget ids, so asking the manager for this
            // provider's ids refreshes every placed instance.
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, BatteryWidgetProvider::class.java)))
        }
    }

    companion object {
        const val ACTION_AUTO_UPDATE_WIDGET = "com.torteren.cleaner.ACTION_AUTO_UPDATE_BATTERY_WIDGET"
    }
}
