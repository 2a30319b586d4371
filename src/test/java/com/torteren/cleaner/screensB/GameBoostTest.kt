package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import android.content.Intent
import android.view.View
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterAppSelect
import com.torteren.cleaner.screen.gameboost.ActGameBoost
import com.torteren.cleaner.screen.listAppSelect.ActAppSelect
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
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
        val games = boost.mAdapterAppIcon!!
        assertEquals(1, games.itemCount)

        // The first entry adds games: only installed games are offered.
        row(games, 0).performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name)?.isResumed == true }
        val select = home.supportFragmentManager.findFragmentByTag(ActAppSelect::class.java.name) as ActAppSelect
        idle(15000) { select.mBinding!!.ignoreAppRcvApp.adapter!!.itemCount > 0 }
        val offered = select.mBinding!!.ignoreAppRcvApp.adapter as AdapterAppSelect
        assertEquals(1, offered.itemCount)
        row(offered, 0).findViewById<View>(R.id.itemSelect_sw_select)!!.performClick()
        select.mBinding!!.ignoreAppBtnAdd.performClick()
        idle()

        assertEquals(listOf("com.example.racer"), PreferenceUtils.getInstance().listAppGameBoost.map { it.pkgName })
        assertEquals(2, games.itemCount)
        row(games, 1).performClick()
        // Other screens the home started before (a permission request) come first in the queue.
        var launched: Intent? = null
        idle(15000) {
            launched = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.packageName == "com.example.racer" }
            launched != null
        }
        assertEquals(Intent.ACTION_MAIN, launched?.action)
    }
}
