package com.torteren.cleaner.screensB

import android.app.AppOpsManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.activityCleanApp.CleanCacheAppOtherDetail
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppCacheCleanTest {

    @Test
    @RoboConfig(shadows = [AppCacheStatsShadow::class])
    fun oneAppsCacheIsMeasuredAndCleaned() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        val telegram = installApp("org.telegram.messenger", "Telegram")
        val other = installApp("com.example.other", "Other")
        AppCacheStatsShadow.cacheByUid[telegram.applicationInfo!!.uid] = 300L * 1024
        AppCacheStatsShadow.cacheByUid[other.applicationInfo!!.uid] = 900L * 1024
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.TELEGRAM, CleanCacheAppOtherMain::class.java.name) as CleanCacheAppOtherMain
        // Clear does nothing until the scan has listed the app's cache entries, after it shows their size.
        val entries = CleanCacheAppOtherMain::class.java.getDeclaredField("lstChildItems").apply { isAccessible = true }
        idle(15000) { (entries.get(screen) as List<*>).isNotEmpty() }
        assertEquals(Toolbox.formatSize(300L * 1024), screen.sizeFileCache)

        screen.mBinding!!.cleanCacheShowInfor.cleanScreentxtSizeBtnClearFileCaches.performClick()
        assertFalse(PreferenceUtils.getInstance().isCleanCache("org.telegram.messenger"))
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name) != null }
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ActResult::class.java.name))
    }

    @Test
    fun theAppsOwnImagesOpenInItsDetailScreen() {
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS)
        installApp("com.zing.zalo", "Zalo")
        val storage = app.getExternalFilesDir(null)!!
        val zaloImage = File(storage, "Zalo/photos/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(80_000)) }
        val otherImage = File(storage, "Camera/b.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        MediaStoreStub.files.clear()
        MediaStoreStub.files.add(zaloImage to MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        MediaStoreStub.files.add(otherImage to MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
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
        assertEquals("78.1 KB", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_size)!!.text.toString())
        list.scrollToPosition(1)
        idle(2000) { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("78.1 KB", row.findViewById<TextView>(R.id.tvSize)!!.text.toString())
        row.findViewById<View>(R.id.ckItem)!!.performClick()
        idle()
        assertEquals(app.getString(R.string.clean_junk_file) + "(78.1 KB)", detail.mBinding!!.actCleanAppOtherDetailDelete.text.toString())
    }
}
