package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.gameboost.ActAppGameBoosterOther
import com.torteren.cleaner.screen.gameboost.ActGameBoost
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameBoostTest {

    @Test
    fun aPickedGameIsListedAndLaunchedAfterTheBoost() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.racer", "Racer", game = true)
        installApp("com.example.notes", "Notes")
        val home = openHome()

        val boost = home.openFunction(Config.FUNCTION.GAME_BOOSTER, ActGameBoost::class.java.name) as ActGameBoost
        val games = boost.mBinding!!.gameBoostRcvGameBoost
        idle(15000) { games.childCount == 1 }
        assertEquals("Add a game", games.getChildAt(0).findViewById<TextView>(R.id.itemIcon_tvAppName)!!.text.toString())

        // The first entry adds games: only installed games are offered.
        games.getChildAt(0).performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name)?.isResumed == true }
        val select = home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name) as ActAppSelect
        val offered = select.mBinding!!.ignoreAppRcvApp
        idle(15000) { offered.childCount > 0 }
        assertEquals(1, offered.adapter!!.itemCount)
        tap(offered.getChildAt(0).findViewById<View>(R.id.itemSelect_sw_select)!!)
        tap(select.mBinding!!.ignoreAppBtnAdd)
        idle(15000) { games.childCount == 2 }

        assertEquals(listOf("com.example.racer"), PreferenceUtils.getInstance().listAppGameBoost.map { it.pkgName })
        games.getChildAt(1).performClick()
        // Other screens the home started before (a permission request) come first in the queue.
        var launched: Intent? = null
        idle(15000) {
            launched = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.example.racer" }
            launched != null
        }
        assertEquals(Intent.ACTION_MAIN, launched?.action)
    }

    @Test
    fun anAppChosenUnderOtherAppsIsListedWithTheGames() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.example.notes", "Notes")
        val home = openHome()
        val boost = home.openFunction(Config.FUNCTION.GAME_BOOSTER, ActGameBoost::class.java.name) as ActGameBoost
        idle(15000) { boost.mBinding!!.gameBoostRcvGameBoost.childCount == 1 }
        boost.mBinding!!.gameBoostRcvGameBoost.getChildAt(0).performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name)?.isResumed == true }

        val otherApps = (home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name) as ActAppSelect).mBinding!!.ignoreAppSellectAppTher
        assertEquals("Other apps", otherApps.text.toString())
        otherApps.performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppGameBoosterOther::class.java.name)?.isResumed == true }
        val other = home.supportFragmentManager.findFragmentByTag(ActAppGameBoosterOther::class.java.name) as ActAppGameBoosterOther
        val apps = other.mBinding!!.appManagerRcv
        idle(15000) { apps.childCount > 0 }
        assertEquals("Notes", apps.getChildAt(0).findViewById<TextView>(R.id.itemApp_tvName)!!.text.toString())
        tap(apps.getChildAt(0).findViewById<View>(R.id.itemApp_btnUninstall)!!)
        tap(other.mBinding!!.managerBtnappGameOther)

        // Confirming opens the game list anew, the chosen app after the "Add a game" entry.
        idle(15000) { (home.supportFragmentManager.findFragmentByTag(ActGameBoost::class.java.name) as ActGameBoost).mBinding?.gameBoostRcvGameBoost?.childCount == 2 }
        val games = (home.supportFragmentManager.findFragmentByTag(ActGameBoost::class.java.name) as ActGameBoost).mBinding!!.gameBoostRcvGameBoost
        assertEquals("Notes", games.getChildAt(1).findViewById<TextView>(R.id.itemIcon_tvAppName)!!.text.toString())
    }

    /** Taps a view where a finger would: it is shown, has a size and lies in the window. */
    private fun tap(view: View) {
        assertTrue(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        view.performClick()
    }
}
