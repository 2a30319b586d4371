/*
 * Checks the per-app cache cleaner screens reached from Home: the cache size each app reports, the
 * images it owns, the tick boxes of its detail list and the group headers of its adapter. The
 * first three tests install apps, give their uids cache sizes through AppCacheStatsShadow and
 * allow the usage-stats app op before Home opens, so the values are in place when a screen reads
 * them. MediaStore queries are served by MediaStoreStub, filled with file and content-URI pairs
 * before it is registered. The last test drives AdapterCleanerCacheApp on its own with a listener
 * that records each call.
 */
package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCleanerCacheApp
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherDetail
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherMain
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppCacheCleanTest {

    @Test
    @RoboConfig(shadows = [AppCacheStatsShadow::class])
    fun oneAppsCacheIsMeasuredAndCleanedAndOnlyItShowsAsCleaned() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        val telegram = installApp("org.telegram.messenger", "Telegram")
        val facebook = installApp("com.facebook.katana", "Facebook")
        // 300 KB and 900 KB, that is 307,200 and 921,600 bytes, keyed by uid so each app's screen
        // can be told apart by the size it shows.
        AppCacheStatsShadow.cacheByUid[telegram.applicationInfo!!.uid] = 300L * 1024
        AppCacheStatsShadow.cacheByUid[facebook.applicationInfo!!.uid] = 900L * 1024
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.TELEGRAM, CleanCacheAppOtherMain::class.java.name) as CleanCacheAppOtherMain
        // Clear does nothing until the scan has listed the app's cache entries, after it shows their size.
        val entries = CleanCacheAppOtherMain::class.java.getDeclaredField("lstChildItems").apply { isAccessible = true }
        idle(15000) { (entries.get(screen) as List<*>).isNotEmpty() }
        // Compared through Toolbox.formatSize so the test checks the value rather than a fixed
        // text.
        assertEquals(Toolbox.formatSize(300L * 1024), screen.sizeFileCache)

        screen.mBinding!!.cleanCacheShowInfor.cleanScreentxtSizeBtnClearFileCaches.performClick()
        // Checked right after the click: the app is not yet marked as cleaned at that point.
        assertFalse(PreferenceUtils.getInstance().isCleanCache("org.telegram.messenger"))
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name) != null }
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name))

        // Within the minute after that clean, Facebook shows its own cache and Telegram shows as cleaned.
        val facebookScreen = openCacheScreen(home, Config.FUNCTION.FACEBOOK)
        idle(15000) { (entries.get(facebookScreen) as List<*>).isNotEmpty() }
        assertEquals(Toolbox.formatSize(900L * 1024), facebookScreen.sizeFileCache)
        assertEquals(View.VISIBLE, facebookScreen.mBinding!!.cleanCacheShowInfor.cleanScreenRltCacheFiles.visibility)
        // Telegram opened again ends on a new ActResult, so the wait counts result screens instead
        // of looking one up by tag.
        val results = home.supportFragmentManager.fragments.count { it is ActResult }
        openCacheScreen(home, Config.FUNCTION.TELEGRAM)
        idle(15000) { home.supportFragmentManager.fragments.count { it is ActResult } > results }
        val result = home.supportFragmentManager.fragments.last { it is ActResult } as ActResult
        assertEquals(app.getString(R.string.junk_fles_disposed), result.mBinding!!.resultScreenTvDes.text.toString())
    }

    /** Opens [function]'s cache screen from Home and waits for it to come to the front. */
    private fun openCacheScreen(home: HomeActivity, function: Config.FUNCTION): CleanCacheAppOtherMain {
        home.homeFragment!!.openScreenFunction(function)
        // function.title is a string resource id; the resolved text is matched against nameApp so
        // only this app's screen is taken.
        val name = app.getString(function.title)
        idle(15000) { home.supportFragmentManager.fragments.any { it is CleanCacheAppOtherMain && it.nameApp == name && it.isResumed } }
        // last picks the newest matching screen when the same app was opened before.
        return home.supportFragmentManager.fragments.last { it is CleanCacheAppOtherMain && it.nameApp == name } as CleanCacheAppOtherMain
    }

    @Test
    @RoboConfig(shadows = [AppCacheStatsShadow::class])
    fun theAppsOwnImagesOpenInItsDetailScreenAndAnotherAppCountsItsFilesOnce() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.zing.zalo", "Zalo")
        val telegram = installApp("org.telegram.messenger", "Telegram")
        // 762 KB is 780,288 bytes; with three videos of 1,115,000 bytes the expected total is
        // 780,288 + 3,345,000 = 4,125,288.
        AppCacheStatsShadow.cacheByUid[telegram.applicationInfo!!.uid] = 762L * 1024
        val storage = app.getExternalFilesDir(null)!!
        val zaloImage = File(storage, "Zalo/photos/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(80_000)) }
        // An image outside Zalo's folder, which must not appear in Zalo's list.
        val otherImage = File(storage, "Camera/b.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        // files belongs to MediaStoreStub, not to one test, so it is cleared before being filled.
        MediaStoreStub.files.clear()
        MediaStoreStub.files.add(zaloImage to MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        MediaStoreStub.files.add(otherImage to MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val telegramVideos = (1..3).map { File(storage, "Telegram/Video/$it.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1_115_000)) } }
        telegramVideos.forEach { MediaStoreStub.files.add(it to MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
        // Registered as the MediaStore authority after it is filled, so the screens' queries see
        // these files.
        Robolectric.setupContentProvider(MediaStoreStub::class.java, MediaStore.AUTHORITY)
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.ZALO, CleanCacheAppOtherMain::class.java.name) as CleanCacheAppOtherMain
        idle(15000) { screen.listItemFileImages.isNotEmpty() }
        assertEquals(listOf(zaloImage.path), screen.listItemFileImages.map { it.path })

        screen.mBinding!!.cleanCacheShowInfor.cleanScreenbtnViewImage.performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(CleanCacheAppOtherDetail::class.java.name)?.isResumed == true }
        assertEquals(listOf(zaloImage.path), CleanCacheAppOtherDetail.listFile.map { it.path })

        // The image's 80,000 bytes read as 78.1 KB on its row, its group and, once ticked, the
        // clean button.
        val detail = home.supportFragmentManager.findFragmentByTag(CleanCacheAppOtherDetail::class.java.name) as CleanCacheAppOtherDetail
        val list = detail.mBinding!!.rcvDetails
        idle(2000) { list.findViewHolderForAdapterPosition(0) != null }
        // 80,000 / 1024 = 78.125, printed as 78.1 KB on the group header in row 0.
        assertEquals("78.1 KB", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_size)!!.text.toString())
        // Scrolling makes the list lay out row 1, the image itself.
        list.scrollToPosition(1)
        idle(2000) { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("78.1 KB", row.findViewById<TextView>(R.id.tvSize)!!.text.toString())
        row.findViewById<View>(R.id.ckItem)!!.performClick()
        idle()
        // The button label is the clean text followed by the ticked size in brackets, with no
        // space between.
        assertEquals(app.getString(R.string.clean_junk_file) + "(78.1 KB)", detail.mBinding!!.actCleanAppOtherDetailDelete.text.toString())

        // Telegram, opened after Zalo's list, loads its files again when it comes to the front:
        // its total is still its cache plus its videos, each counted once.
        val telegramScreen = openCacheScreen(home, Config.FUNCTION.TELEGRAM)
        val entries = CleanCacheAppOtherMain::class.java.getDeclaredField("lstChildItems").apply { isAccessible = true }
        // Waits until the entries are listed and the scan view is gone, so longTotalData is final.
        idle(15000) { (entries.get(telegramScreen) as List<*>).isNotEmpty() && telegramScreen.mBinding!!.actCleanAppScanView.visibility == View.GONE }
        // Videos counted twice would add another 3,345,000 bytes.
        assertEquals(762L * 1024 + 3 * 1_115_000L, telegramScreen.longTotalData)
    }

    @Test
    @RoboConfig(shadows = [AppCacheStatsShadow::class])
    fun anImageUntickedThroughItsGroupIsNotDeletedByClean() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.zing.zalo", "Zalo")
        val zaloImage = File(app.getExternalFilesDir(null)!!, "Zalo/photos/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(80_000)) }
        MediaStoreStub.files.clear()
        MediaStoreStub.files.add(zaloImage to MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        Robolectric.setupContentProvider(MediaStoreStub::class.java, MediaStore.AUTHORITY)
        PreferenceUtils.getInstance().putBoolean("KEY_CHECK_DONT_REMIND", false)
        val home = openHome()
        val screen = home.openFunction(Config.FUNCTION.ZALO, CleanCacheAppOtherMain::class.java.name) as CleanCacheAppOtherMain
        idle(15000) { screen.listItemFileImages.isNotEmpty() }
        screen.mBinding!!.cleanCacheShowInfor.cleanScreenbtnViewImage.performClick()
        idle(15000) { home.supportFragmentManager.findFragmentByTag(CleanCacheAppOtherDetail::class.java.name)?.isResumed == true }
        val detail = home.supportFragmentManager.findFragmentByTag(CleanCacheAppOtherDetail::class.java.name) as CleanCacheAppOtherDetail
        val list = detail.mBinding!!.rcvDetails
        idle(2000) { list.findViewHolderForAdapterPosition(1) != null }

        // Ticking the image ticks its group; the group's box then unticks both, and Clean deletes nothing.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ckItem)!!.performClick()
        idle()
        // Row 0 is the group header; its check_item box now unticks the group and the image inside
        // it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.check_item)!!.performClick()
        idle()
        detail.mBinding!!.actCleanAppOtherDetailDelete.performClick()
        idle(2000)
        // The file remains, so Clean went by the final unticked state, not by the earlier tick.
        assertTrue(zaloImage.exists())
    }

    @Test
    fun aReusedGroupHeaderActsOnTheGroupItNowShows() {
        val picked = ArrayList<String>()
        val groups = arrayListOf(GroupItemFile().apply { title = "Photos" }, GroupItemFile().apply { title = "Videos" })
        // Opens and header ticks are recorded by group title, so the list shows which group each
        // click acted on.
        val adapter = AdapterCleanerCacheApp(groups, object : AdapterCleanerCacheApp.OnGroupClickListener {
            override fun onGroupClick(groupPosition: Int) { picked.add("open ${groups[groupPosition].title}") }
            override fun onSelectItemHeader(position: Int, isCheck: Boolean) { picked.add("tick ${groups[position].title} $isCheck") }
            override fun onSelectItem(groupPosition: Int, childPosition: Int, isCheck: Boolean) {}
        })
        val parent = FrameLayout(app)

        // The header made for Photos is reused for Videos, as the list does when it scrolls.
        val header = adapter.getGroupView(0, false, null, parent)
        // Passing the header back as convertView must return the same view, now bound to Videos.
        assertTrue(adapter.getGroupView(1, false, header, parent) === header)
        header.performClick()
        header.findViewById<CheckBox>(R.id.ckHeader)!!.performClick()
        // Both clicks name Videos, not Photos; the header's box starts unticked, so its click
        // reports true.
        assertEquals(listOf("open Videos", "tick Videos true"), picked)
    }
}
