/*
 * Fills a home-screen widget's RemoteViews with three ring gauges and captions, for RAM use,
 * storage use and battery level, then pushes them through AppWidgetManager. A caller builds
 * WidgetViewsUpdate with the widget id, the RemoteViews to fill and the gauge size and stroke,
 * then calls update from a coroutine. Each gauge is an off-screen CommonCircleProgress that is
 * laid out and drawn into a bitmap, because RemoteViews carry bitmaps and text rather than custom
 * views. The readings come from the private helpers at the bottom and run on background
 * dispatchers.
 */
package com.torteren.cleaner.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.BatteryManager
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.torteren.cleaner.R
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.widget.CommonCircleProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds one widget's target and drawing settings: size is the edge in pixels of every square gauge
 * bitmap and of the view's layout, and sizeStroke is the ring width passed to each
 * CommonCircleProgress.
 */
class WidgetViewsUpdate(
    private val context: Context?,
    private val appWidgetManager: AppWidgetManager?,
    private val appWidgetId: Int,
    private val thisApply: RemoteViews,
    private val size: Int,
    private val sizeStroke: Int,
) {

    /**
     * Runs three sections in a fixed order: RAM, storage, then battery. Each section has its own
     * try, so a failed reading or draw leaves only that gauge's views as they were, and the later
     * gauges are still built.
     */
    suspend fun update(scope: CoroutineScope) {
        try {
            // With a null context all three gauges are skipped, so thisApply is sent with the
            // views it already held.
            context?.let { ctx ->
                thisApply.apply {
                    // Started before the gauge view is built, so the RAM query on
                    // Dispatchers.Default overlaps the view setup. The await below suspends until
                    // the query is done and rethrows any failure into the surrounding try.
                    val ram = scope.async(Dispatchers.Default) {
                        ram()
                    }
                    try {
                        val circleProgress1 = CommonCircleProgress(ctx)
                        val colorWidgetRam = ContextCompat.getColor(ctx, R.color.color_widget_ram)
                        circleProgress1.setColorCircleGraph(
                            colorWidgetRam,
                            colorWidgetRam,
                            false
                        )
                        val ramResult = ram.await()
                        // Used RAM as a percentage of the total, computed in Float. For example, a
                        // total of 8,000,000,000 and a used value of 6,000,000,000 give 0.75 × 100
                        // = 75.0.
                        val place =
                            (ramResult.second.toFloat() / ramResult.first) * 100
                        circleProgress1.setProgressCircle(place)
                        circleProgress1.layout(0, 0, size, size)
                        circleProgress1.setStrokeWidth(sizeStroke)
                        circleProgress1.measure(size, size)
                        circleProgress1.setColorCircleGraph(
                            colorWidgetRam,
                            colorWidgetRam,
                            false
                        )
                        // Off-screen ARGB bitmap the same size as the laid-out view. Drawing the
                        // view onto its Canvas turns the gauge into an image that RemoteViews can
                        // carry.
                        val bitmapL = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        circleProgress1.draw(Canvas(bitmapL))
                        val icon1 = BitmapFactory.decodeResource(
                            ctx.resources,
                            R.drawable.ic_widget_ram
                        )
                        val mutable1 = icon1.copy(Bitmap.Config.ARGB_8888, true)
                        circleProgress1.draw(Canvas(mutable1))
                        setImageViewBitmap(R.id.homeWidget_ramCircle, bitmapL)
                        // Formats with one decimal place in the default locale, so 75.0 becomes
                        // "RAM 75.0%". Some locales print a comma as the decimal mark.
                        val placeText = String.format("%.1f", place)
                        setTextViewText(
                            R.id.homeWidget_ramValue,
                            "RAM $placeText%"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Both storage queries start together and run in parallel. The array drives
                    // the gauge and the string becomes the caption.
                    val memoryInfo = scope.async(Dispatchers.Default) {
                        memory(ctx)
                    }
                    val memoryValueDef = scope.async(Dispatchers.Default) {
                        memoryString(ctx)
                    }
                    try {
                        val circleProgress2 = CommonCircleProgress(ctx)
                        val colorWidgetMemory =
                            ContextCompat.getColor(ctx, R.color.color_widget_memory)
                        val memory = memoryInfo.await()
                        val memoryValue = memoryValueDef.await()
                        // Used storage as a percentage, (total − free) / total × 100, from the
                        // {free, total} array. For example, free 32 and total 128 give 96 / 128 ×
                        // 100 = 75. A null array or a missing entry counts as 0.
                        val place2 =
                            ((memory?.getOrNull(1)
                                ?: 0) - (memory?.getOrNull(0) ?: 0)).toFloat() / (memory
                                ?.getOrNull(1) ?: 0) * 100
                        circleProgress2.setProgressCircle(place2)
                        circleProgress2.layout(0, 0, size, size)
                        circleProgress2.setStrokeWidth(sizeStroke)
                        circleProgress2.measure(size, size)
                        circleProgress2.setColorCircleGraph(
                            colorWidgetMemory,
                            colorWidgetMemory,
                            false
                        )
                        val bitmap2 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        circleProgress2.draw(Canvas(bitmap2))
                        val icon2 =
                            BitmapFactory.decodeResource(
                                ctx.resources,
                                R.drawable.ic_widget_ram
                            )
                        val mutable2 =
                            icon2.copy(Bitmap.Config.ARGB_8888, true)
                        circleProgress2.draw(Canvas(mutable2))
                        setImageViewBitmap(R.id.homeWidget_memoryCircle, bitmap2)
                        setTextViewText(
                            R.id.homeWidget_memoryValue,
                            memoryValue
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This reading is not started early like the others. withContext suspends here
                    // until the battery value has been read on Dispatchers.IO.
                    val level = withContext(Dispatchers.IO) {
                        progress()
                    }
                    try {
                        val circleProgress3 = CommonCircleProgress(ctx)
                        val colorWidgetBattery = ContextCompat.getColor(ctx, R.color.color_widget_battery)
                        circleProgress3.setColorCircleGraph(
                            colorWidgetBattery,
                            colorWidgetBattery,
                            false
                        )
                        // The level goes straight in as the percentage, and the caption shows it
                        // as a whole number, so 80 gives "80%".
                        circleProgress3.setProgressCircle(level.toFloat())
                        circleProgress3.layout(0, 0, size, size)
                        circleProgress3.setStrokeWidth(sizeStroke)
                        circleProgress3.measure(size, size)
                        circleProgress3.setColorCircleGraph(
                            colorWidgetBattery,
                            colorWidgetBattery,
                            false
                        )
                        val bitmap3 = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        circleProgress3.draw(Canvas(bitmap3))
                        val icon3 =
                            BitmapFactory.decodeResource(
                                ctx.resources,
                                R.drawable.ic_widget_ram
                            )
                        val mutable3 =
                            icon3.copy(Bitmap.Config.ARGB_8888, true)
                        circleProgress3.draw(Canvas(mutable3))
                        setImageViewBitmap(R.id.homeWidget_batteryCircle, bitmap3)
                        setTextViewText(
                            R.id.homeWidget_batteryValue,
                            "$level%"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from outside the three inner sections, so update does not throw
            // them and still reaches the widget refresh below.
            e.printStackTrace()
        }
        // The widget is refreshed even when the context is missing or loading failed
        appWidgetManager?.updateAppWidget(appWidgetId, thisApply)
    }

    /** RAM as (total, used) bytes. */
    private suspend fun ram(): Pair<Long, Long> = UtilsGetTotalRam.getInstance().getTotalRam()

    /** Storage as {free, total} bytes. */
    private fun memory(ctx: Context): Array<Long>? = StorageHelperUtil.getMemoryInfoData(ctx)

    /** Storage as "used/total unit" text. */
    private fun memoryString(ctx: Context): String = StorageHelperUtil.getMemoryInfo(ctx)

    /** Battery level in percent, from the last battery broadcast; 0 when there is none. */
    private fun progress(): Int = context?.applicationContext
        ?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
}
