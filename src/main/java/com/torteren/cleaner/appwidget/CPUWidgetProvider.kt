/*
 * Shows UtilsApp.cpuTemperature() in degrees Celsius on every placed CPU widget and makes a tap
 * open the CPU cooler. The temperature is read once per update and shared by all widget ids. The
 * ACTION_AUTO_UPDATE_WIDGET broadcast refreshes every placed instance through the same onUpdate.
 */
package com.torteren.cleaner.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.torteren.cleaner.R
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.utils.Config

/**
 * The CPU widget: the CPU temperature, opening the CPU cooler.
 */
class CPUWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Read before the loop, so all widget ids show the same reading from one call.
        val temperature = UtilsApp.cpuTemperature()
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_cpu)
            views.setTextViewText(R.id.cpuWidget_value, "$temperature°C")
            views.setOnClickPendingIntent(R.id.cpuWidget_root, widgetOpenFunction(context, Config.FUNCTION.CPU_COOLER))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_AUTO_UPDATE_WIDGET) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, CPUWidgetProvider::class.java)))
        }
    }

    companion object {
        /**
         * Each provider has its own action string, so one broadcast refreshes only this widget
         * kind.
         */
        const val ACTION_AUTO_UPDATE_WIDGET = "com.torteren.cleaner.ACTION_AUTO_UPDATE_CPU_WIDGET"
    }
}
