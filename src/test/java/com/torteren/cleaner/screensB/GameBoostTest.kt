/*
 * Robolectric tests of the game booster, reached from the home screen. The booster's game list
 * always starts with an "Add a game" entry that opens the ActAppSelect picker; picking apps there
 * and pressing add saves them to PreferenceUtils.listAppGameBoost and adds one row per game after
 * that entry. The tests cover picking by switch, by row tap and across a scroll, adding an app
 * through the "Other apps" screen, launching a listed game, hiding other apps' notifications while
 * a boosted game is in front, and a picker adapter refusing a tap on a disabled app. The helpers
 * openGamePicker, drag and tap drive the screens the way a finger would, so each tap first checks
 * that the view could really be reached.
 */
package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import android.app.Notification
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.text.format.DateUtils
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppSelectEvreLin
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.screen.gameboost.ActAppGameBoosterOther
import com.torteren.cleaner.screen.gameboost.ActGameBoost
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationListener
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
class GameBoostTest {

    @Test
    fun aPickedGameIsListedAndLaunchedAfterTheBoost() {
        // Every booster test that opens the screens first allows the usage-stats app op.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.racer", "Racer", game = true)
        installApp("com.example.notes", "Notes")
        val home = openHome()

        // The first entry adds games: only installed games are offered.
        val (games, select) = openGamePicker(home)
        val offered = select.mBinding!!.ignoreAppRcvApp
        idle(15000) { offered.childCount > 0 }
        // Only Racer is marked as a game, so Notes must not be offered and the count is 1.
        assertEquals(1, offered.adapter!!.itemCount)
        tap(offered.getChildAt(0).findViewById<View>(R.id.itemSelect_sw_select)!!)
        tap(select.mBinding!!.ignoreAppBtnAdd)
        // Two rows are the "Add a game" entry plus Racer.
        idle(15000) { games.childCount == 2 }

        assertEquals(listOf("com.example.racer"), PreferenceUtils.getInstance().listAppGameBoost.map { it.pkgName })
        // Row 0 is the "Add a game" entry, so the saved game is at row 1.
        games.getChildAt(1).performClick()
        // Other screens the home started before (a permission request) come first in the queue.
        var launched: Intent? = null
        idle(15000) {
            // Each pass drains the queue of started activities until one targets Racer;
            // generateSequence stops at the first null, and earlier intents are thrown away.
            launched = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.example.racer" }
            launched != null
        }
        // ACTION_MAIN shows the game was started with a launch intent, not some other screen of
        // it.
        assertEquals(Intent.ACTION_MAIN, launched?.action)
    }

    @Test
    fun aGamePickedByTappingItsRowIsAdded() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.racer", "Racer", game = true)
        val (games, select) = openGamePicker(openHome())
        val offered = select.mBinding!!.ignoreAppRcvApp
        idle(15000) { offered.childCount > 0 }
        // The row itself is tapped here, not its switch, and must select the game just the same.
        tap(offered.getChildAt(0))
        tap(select.mBinding!!.ignoreAppBtnAdd)
        idle(15000) { games.childCount == 2 }

        assertEquals(listOf("com.example.racer"), PreferenceUtils.getInstance().listAppGameBoost.map { it.pkgName })
    }

    @Test
    fun anAppChosenUnderOtherAppsIsListedWithTheGames() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.notes", "Notes")
        val home = openHome()
        // The second item of the pair is the picker, whose "Other apps" button leads to
        // ActAppGameBoosterOther.
        val otherApps = openGamePicker(home).second.mBinding!!.ignoreAppSellectAppTher
        assertEquals("Other apps", otherApps.text.toString())
        otherApps.performClick()
        // The screen is found by its class name used as the fragment tag, and is used only after
        // it is resumed.
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppGameBoosterOther::class.java.name)?.isResumed == true }
        val other = home.supportFragmentManager.findFragmentByTag(ActAppGameBoosterOther::class.java.name) as ActAppGameBoosterOther
        val apps = other.mBinding!!.appManagerRcv
        idle(15000) { apps.childCount > 0 }
        // Notes is the only app installed here and not a game, so it must be the first row.
        assertEquals("Notes", apps.getChildAt(0).findViewById<TextView>(R.id.itemApp_tvName)!!.text.toString())
        // On this screen the row button with the uninstall id is what chooses the app.
        tap(apps.getChildAt(0).findViewById<View>(R.id.itemApp_btnUninstall)!!)
        tap(other.mBinding!!.managerBtnappGameOther)

        // Confirming opens the game list anew, the chosen app after the "Add a game" entry.
        idle(15000) { (home.supportFragmentManager.findFragmentByTag(ActGameBoost::class.java.name) as ActGameBoost).mBinding?.gameBoostRcvGameBoost?.childCount == 2 }
        // The booster is looked up again by tag, because confirming opens a new game list.
        val games = (home.supportFragmentManager.findFragmentByTag(ActGameBoost::class.java.name) as ActGameBoost).mBinding!!.gameBoostRcvGameBoost
        assertEquals("Notes", games.getChildAt(1).findViewById<TextView>(R.id.itemIcon_tvAppName)!!.text.toString())
    }

    @Test
    @RobolectricConfig(qualifiers = "w320dp-h470dp")
    fun gamesChosenOnBothSidesOfAScrollAreAllAdded() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        (1..11).forEach { installApp("com.example.game$it", "Game $it", game = true) }
        (1..6).forEach { installApp("com.example.app$it", "App $it") }
        val home = openHome()
        val (games, select) = openGamePicker(home)
        val offered = select.mBinding!!.ignoreAppRcvApp
        idle(15000) { offered.childCount > 0 }
        // 11 games are offered; the 6 plain apps are left out.
        assertEquals(11, offered.adapter!!.itemCount)
        // Fewer children than items means some rows are off screen and will be recycled by the
        // scroll.
        assertTrue(offered.childCount < 11)

        // Two games on top, the list dragged to its end, the last game, then back to the top.
        fun switchOn(row: View): String {
            tap(row.findViewById<View>(R.id.itemSelect_sw_select)!!)
            return row.findViewById<TextView>(R.id.itemSelect_tv_appname)!!.text.toString()
        }
        val chosen = mutableListOf(switchOn(offered.getChildAt(0)), switchOn(offered.getChildAt(1)))
        // A negative dy moves the finger up, which scrolls the list toward its end; each drag
        // covers half the list height.
        while (offered.canScrollVertically(1)) drag(offered, -offered.height / 2)
        // After scrolling to the end, the last child is the last game.
        chosen += switchOn(offered.getChildAt(offered.childCount - 1))
        // Scrolling back to the top makes the first two rows rebind, so their choice must survive
        // recycling twice.
        while (offered.canScrollVertically(-1)) drag(offered, offered.height / 2)
        tap(select.mBinding!!.ignoreAppBtnAdd)
        // Four rows are the "Add a game" entry plus the three chosen games.
        idle(15000) { games.childCount == 4 }

        // Titles are compared as sets because the saved order is not checked.
        assertEquals(chosen.toSet(), PreferenceUtils.getInstance().listAppGameBoost.map { it.title }.toSet())
        assertEquals(chosen.toSet(), (1..3).map { games.getChildAt(it).findViewById<TextView>(R.id.itemIcon_tvAppName)!!.text.toString() }.toSet())
    }

    @Test
    fun whileABoostedGameIsInFrontOtherAppsNotificationsAreHidden() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.racer", "Racer", game = true)
        installApp("com.example.notes", "Notes")
        // Racer is saved as a boosted game directly, without going through the picker.
        PreferenceUtils.getInstance().listAppGameBoost = arrayListOf(AppSelectDto("com.example.racer", "Racer"))
        // Listing NotificationListener in the secure setting makes notification access appear
        // granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, NotificationListener::class.java).flattenToString())
        val boost = openHome().openFunction(Config.FUNCTION.GAME_BOOSTER, ActGameBoost::class.java.name) as ActGameBoost
        // Tapping this view turns on hiding notifications; the test waits until its checkbox shows
        // that.
        tap(boost.mBinding!!.gameBoostViewCheckbox)
        idle(15000) { boost.mBinding!!.gameBoostCbHideNotification.isChecked }
        val listener = Robolectric.buildService(NotificationListener::class.java).create().get()
        // Each call increments this time by 1 ms, so events stay in order and still lie in the
        // past.
        var eventTime = System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS * 2
        // [front] comes to the front, then a chat app posts; true when its notification stays on the status bar.
        // The game first comes two hours back: an app stays in front until another comes.
        fun staysWith(front: String): Boolean {
            val usage = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            // An ACTIVITY_RESUMED event for the package makes it the app in front from that time.
            shadowOf(usage).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setEventType(UsageEvents.Event.ACTIVITY_RESUMED).setTimeStamp(++eventTime).setPackage(front).build())
            val sbn = StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 0, 0, Notification.Builder(app, "c").build(), Process.myUserHandle(), null, eventTime)
            // The notification is also added to the shadow's active set, so that
            // activeNotifications shows whether the listener removed it.
            shadowOf(listener).addActiveNotification(sbn)
            listener.onNotificationPosted(sbn)
            // Cancelling all notifications afterwards leaves the next call starting with none.
            return listener.activeNotifications.any { it.key == sbn.key }.also { listener.cancelAllNotifications() }
        }

        // With Racer in front, the chat notification is removed.
        assertFalse(staysWith("com.example.racer"))
        // With Notes in front it stays, because Notes is not a boosted game.
        assertTrue(staysWith("com.example.notes"))
        // Tapping the view again turns hiding off, and the saved preference must follow.
        tap(boost.mBinding!!.gameBoostViewCheckbox)
        assertFalse(PreferenceUtils.getInstance().isHideNotification)
        // Racer in front again no longer hides anything.
        assertTrue(staysWith("com.example.racer"))
    }

    @Test
    fun anAppWhoseTapIsRefusedStaysUntickedInTheOtherPickerList() {
        // isClickEnable = false is the refusal under test: the app must stay unselected whatever
        // is tapped.
        val racer = TaskInfo(app, installApp("com.example.racer", "Racer", game = true).applicationInfo!!).apply { isClickEnable = false }
        // Collects every isCheck value the adapter reports to its listener.
        val told = ArrayList<Boolean>()
        val adapter = AdapterAppSelectEvreLin(app, AdapterAppSelectEvreLin.TYPE_SELECT.CHECK_BOX, arrayListOf(racer), object : AdapterAppSelectEvreLin.ListenListApp {
            override fun isCheckAppGameBooste(isCheck: Boolean) { told.add(isCheck) }
        })

        // The list row: its box, then the row itself, are tapped; neither selects the app, and the box shows that.
        val listRow = row(adapter, 0)
        val box = listRow.findViewById<CheckBox>(R.id.itemSelect_cb_select)!!
        box.performClick()
        assertFalse(box.isChecked)
        listRow.performClick()
        assertFalse(racer.isChecked)
        assertFalse(box.isChecked)

        // The same in the grid.
        adapter.rcvType = AdapterAppSelectEvreLin.RCVTaskInfoType.GRID
        val cell = row(adapter, 0)
        val gridBox = cell.findViewById<CheckBox>(R.id.itemSelectGrid_cb_select)!!
        gridBox.performClick()
        assertFalse(gridBox.isChecked)
        cell.performClick()
        assertFalse(racer.isChecked)
        assertFalse(gridBox.isChecked)
        // Four taps lead to exactly two reports, and both say unchecked.
        assertEquals(listOf(false, false), told)
    }

    /** Opens Game boost from Home and taps its first entry, "Add a game": the game list and the picker it opens. */
    private fun openGamePicker(home: HomeActivity): Pair<RecyclerView, ActAppSelect> {
        val boost = home.openFunction(Config.FUNCTION.GAME_BOOSTER, ActGameBoost::class.java.name) as ActGameBoost
        val games = boost.mBinding!!.gameBoostRcvGameBoost
        // One child means only the "Add a game" entry exists, because no game is saved yet.
        idle(15000) { games.childCount == 1 }
        assertEquals("Add a game", games.getChildAt(0).findViewById<TextView>(R.id.itemIcon_tvAppName)!!.text.toString())
        games.getChildAt(0).performClick()
        // The picker is returned only once it is resumed, so its binding is in place.
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name)?.isResumed == true }
        return games to home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name) as ActAppSelect
    }

    /** Drags a finger [dy] pixels down (up when negative) across the middle of [view]. */
    private fun drag(view: RecyclerView, dy: Int) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // The start point is shifted by half of dy, so the path is centred on the middle; for
        // example height 400 and dy -200 start at y 300 and end at y 100.
        val y = view.height / 2f - dy / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 50L, MotionEvent.ACTION_MOVE, x, y + dy * it / 10f, 0)) }
        // The finger lifts at the full dy after 600 ms; all events share one down time.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, x, y + dy, 0))
        // The drag ends only after any fling has settled, so the next check sees the final scroll
        // position.
        idle(1000) { view.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** Taps a view where a finger would: it is shown, has a size and lies in the window. */
    private fun tap(view: View) {
        // getGlobalVisibleRect is false when the view is fully clipped or off screen, so a tap on
        // a row scrolled out of sight fails here.
        assertTrue(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        view.performClick()
    }
}
