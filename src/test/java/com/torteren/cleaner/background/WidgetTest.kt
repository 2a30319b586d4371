/*
 * Checks the two app widgets against a battery level of 42, published by a sticky
 * ACTION_BATTERY_CHANGED in setUp. The home widget redraws the level on its auto-update action,
 * and its battery ring opens HomeActivity with POWER_BATTERY_INFOR. The battery widget shows the
 * level once created. The shadow AppWidgetManager binds each widget to its provider and layout and
 * returns the view it last received, and the tests read text and click on that view.
 */
package com.torteren.cleaner.background

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.appwidget.BatteryWidgetProvider
import com.torteren.cleaner.appwidget.MyAppWidgetProvider
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val manager get() = AppWidgetManager.getInstance(app)

    @Before
    fun setUp() {
        // A sticky broadcast stays after delivery, so registering for ACTION_BATTERY_CHANGED
        // returns it as the current battery state.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42))
    }

    @Test
    fun homeWidgetUpdateDrawsTheBatteryLevelAndItsRingOpensBatteryInfo() {
        val id = shadowOf(manager).createWidget(MyAppWidgetProvider::class.java, R.layout.widget_home)

        // An explicit intent to MyAppWidgetProvider with its auto-update action asks it to redraw
        // its widgets.
        app.sendBroadcast(Intent(app, MyAppWidgetProvider::class.java).setAction(MyAppWidgetProvider.ACTION_AUTO_UPDATE_WIDGET))
        // Reads the view anew on each call, because each update replaces the view the shadow holds
        // for the widget.
        val batteryText = { shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.homeWidget_batteryValue)!!.text.toString() }
        // The redraw may finish off the main thread, so idle waits up to 5 s of real time for
        // "42%".
        idle(5000) { batteryText() == "42%" }

        assertEquals("42%", batteryText())
        shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.homeWidget_battery)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertEquals(Config.FUNCTION.POWER_BATTERY_INFOR.id, started.getIntExtra("widget_open_funtion", 0))
    }

    @Test
    fun batteryWidgetShowsTheLevel() {
        val id = shadowOf(manager).createWidget(BatteryWidgetProvider::class.java, R.layout.widget_battery)
        // Runs the update work queued when the widget was created before its text is read.
        idle()
        assertEquals("42%", shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.batteryWidget_value)!!.text.toString())
    }
}
