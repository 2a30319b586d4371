/*
 * Drives image compression from Home to the result screen under Robolectric with native graphics,
 * so Bitmap encoding writes real JPEG bytes. Each test writes one noisy photo to DCIM, walks from
 * the start screen to the album picker, adds the photo to the picker's list by hand, and presses
 * compress. The first test checks that the file at the same path shrinks and that the result
 * screen shares it. The second checks that the keep-photo box leaves its bytes untouched.
 */
package com.torteren.cleaner.album

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.torteren.cleaner.screen.imageCompress.FragmentImageCompress
import com.torteren.cleaner.screen.imageCompress.FragmentResultCompressImg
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressTest {

    /** A photo of noise, saved at full JPEG quality. */
    private fun photo(): File {
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // A fixed seed gives the same pixels on every run; random noise compresses poorly, so the
        // quality-100 file is large enough for a smaller copy to show.
        val random = Random(7)
        for (x in 0 until 400) {
            for (y in 0 until 400) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
            }
        }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "noise.jpg")
        file.parentFile!!.mkdirs()
        // use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    @Test
    fun chosenPhotoIsReplacedByASmallerCompressedCopy() {
        val photo = photo()
        val originalSize = photo.length()
        PreferenceUtils.getInstance().optionQualityCompress = 1
        val home = openHome()
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.IMAGE_COMPRESS)
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name)?.isResumed == true }
        val start = home.supportFragmentManager.findFragmentByTag(FragmentSellectPhotoStart::class.java.name) as FragmentSellectPhotoStart

        start.mBinding!!.compressSellectPhoto.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name)?.isResumed == true }
        val album = home.supportFragmentManager.findFragmentByTag(FragmentSellectAlbumCompress::class.java.name) as FragmentSellectAlbumCompress
        // The photo is put straight into the picker's list rather than found by a media scan.
        album.listFileImagesCompress.add(
            ItemList(photo.path, photo.name, "0", true, photo.lastModified(),
                UtilsLoadAllFile.getDateFile(photo.lastModified()), 1, photo.length())
        )
        album.mBinding!!.actDetailFileAlbumLock.performClick()
        idle(2000) { home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name)?.isResumed == true }
        val compress = home.supportFragmentManager.findFragmentByTag(FragmentImageCompress::class.java.name) as FragmentImageCompress

        // The asserts follow the click with no idle call, so they rely on compression finishing
        // within the click itself.
        compress.mBinding!!.compressImage.performClick()

        assertTrue(photo.exists())
        // The message shows both sizes if the new file is not smaller; the same path still
        // existing means the photo was replaced in place.
        assertTrue("${photo.length()} < $originalSize", photo.length() < originalSize)
        assertEquals(listOf(photo.path), FragmentImageCompress.listFileToCompressResult.map { it.path })

        // The result screen shares the compressed photo through the app's file provider.
        repeat(200) {
            if (home.supportFragmentManager.findFragmentByTag(FragmentResultCompressImg::class.java.name)?.isResumed != true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val result = home.supportFragmentManager.findFragmentByTag(FragmentResultCompressImg::class.java.name) as FragmentResultCompressImg
        result.mBinding!!.resultScreenShowContent.performClick()
        // Each nextStartedActivity call removes one recorded intent; the sequence ends at null,
        // and first throws if no ACTION_SEND_MULTIPLE was started.
        val share = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_SEND_MULTIPLE }
        val shared = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // A content scheme together with the read grant checked next means the receiver reads the
        // photo through a granted URI, not a raw file path.
        assertEquals(listOf("content"), shared.map { it.scheme })
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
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

        // Set directly rather than clicked, so only the checked state matters and no click
        // listener on the box runs.
        compress.mBinding!!.compressCheckKeepPhoto.isChecked = true
        compress.mBinding!!.compressImage.performClick()

        // Byte-for-byte equality, not just size, shows the file was not rewritten.
        assertTrue(original.contentEquals(photo.readBytes()))
        assertTrue(FragmentImageCompress.listFileToCompressResult.isEmpty())
    }
}
