/*
 * Checks that image compression rewrites a chosen photo in place, and that the keep-photo option
 * leaves the photo untouched. Each test writes a noisy JPEG, walks from home through the start
 * screen and the album picker to FragmentImageCompress, and presses compress. The photo is put
 * straight into the picker's listFileImagesCompress rather than found by a scan, so the next
 * screen receives exactly that one file. The outcome is read from the file on disk and from the
 * static FragmentImageCompress.listFileToCompressResult.
 */
package com.torteren.cleaner.album

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import com.torteren.cleaner.screen.imageCompress.FragmentImageCompress
import com.torteren.cleaner.screen.imageCompress.FragmentSellectAlbumCompress
import com.torteren.cleaner.screen.imageCompress.FragmentSellectPhotoStart
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.getfile.ItemList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressTest {

    /** A photo of noise, saved at full JPEG quality. */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // A fixed seed gives the same pixels in every run. Random noise compresses badly, so at
        // quality 100 the file is large and a lower quality has room to shrink it.
        val random = Random(7)
        for (x in 0 until 400) {
            for (y in 0 until 400) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
            }
        }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "noise.jpg")
        file.parentFile!!.mkdirs()
        // The stream is closed by use once the bitmap is written, so the file is complete before
        // its length is read.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    @Test
    fun chosenPhotoIsReplacedByASmallerCompressedCopy() {
        val photo = photo()
        val originalSize = photo.length()
        // The same quality option is set in both tests, so the keep-photo box is the only
        // difference between them.
        PreferenceUtils.getInstance().optionQualityCompress = 1
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.IMAGE_COMPRESS)
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name)?.isResumed == true }
        val start = home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name) as FragmentSellectPhotoStart

        start.mBinding!!.compressSellectPhoto.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name)?.isResumed == true }
        val album = home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name) as FragmentSellectAlbumCompress
        // The photo is added to the picker's list with its path, name, date and size. Pressing the
        // button then carries that list to the compress screen.
        album.listFileImagesCompress.add(
            ItemList(photo.path, photo.name, "0", true, photo.lastModified(),
                UtilsLoadAllFile.getDateFile(photo.lastModified()), 1, photo.length())
        )
        album.mBinding!!.actDetailFileAlbumLock.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name)?.isResumed == true }
        val compress = home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name) as FragmentImageCompress

        // No wait follows the click, so the assertions expect the file to be rewritten already
        // when performClick returns.
        compress.mBinding!!.compressImage.performClick()

        assertTrue(photo.exists())
        // The message shows both sizes if the compressed file is not smaller than the original.
        assertTrue("${photo.length()} < $originalSize", photo.length() < originalSize)
        // The result lists the one compressed file under its own path, because the original is
        // replaced rather than copied somewhere else.
        assertEquals(listOf(photo.path), FragmentImageCompress.listFileToCompressResult.map { it.path })
    }

    @Test
    fun photoMarkedToKeepIsLeftAsItWas() {
        val photo = photo()
        val original = photo.readBytes()
        PreferenceUtils.getInstance().optionQualityCompress = 1
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.IMAGE_COMPRESS)
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name)?.isResumed == true }
        (home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name) as FragmentSellectPhotoStart)
            .mBinding!!.compressSellectPhoto.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name)?.isResumed == true }
        val album = home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name) as FragmentSellectAlbumCompress
        album.listFileImagesCompress.add(
            ItemList(photo.path, photo.name, "0", true, photo.lastModified(),
                UtilsLoadAllFile.getDateFile(photo.lastModified()), 1, photo.length())
        )
        album.mBinding!!.actDetailFileAlbumLock.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name)?.isResumed == true }
        val compress = home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name) as FragmentImageCompress

        // With keep-photo checked, compressing must leave every byte as it was and report no
        // result.
        compress.mBinding!!.compressCheckKeepPhoto.isChecked = true
        compress.mBinding!!.compressImage.performClick()

        assertTrue(original.contentEquals(photo.readBytes()))
        assertTrue(FragmentImageCompress.listFileToCompressResult.isEmpty())
    }
}
