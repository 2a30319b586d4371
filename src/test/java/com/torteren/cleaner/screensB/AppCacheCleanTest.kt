package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherMain
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
class AppCacheCleanTest {

    @Test
    @RoboConfig(shadows = [AppCacheStatsShadow::class])
    fun oneAppsCacheIsMeasuredAndCleaned() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        val zalo = installApp("com.zing.zalo", "Zalo")
        val other = installApp("com.example.other", "Other")
        AppCacheStatsShadow.cacheByUid[zalo.applicationInfo!!.uid] = 300L * 1024
        AppCacheStatsShadow.cacheByUid[other.applicationInfo!!.uid] = 900L * 1024
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.ZALO, CleanCacheAppOtherMain::class.java.name) as CleanCacheAppOtherMain
        idle(8000) { screen.sizeFileCache != "0 MB" }
        assertEquals(Toolbox.formatSize(300L * 1024), screen.sizeFileCache)

        screen.mBinding!!.cleanCacheShowInfor.cleanScreentxtSizeBtnClearFileCaches.performClick()
        assertFalse(PreferenceUtils.getInstance().isCleanCache("com.zing.zalo"))
        idle(8000) { home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name) != null }
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name))
    }
}
