/*
 * Exercises the private album: unlocking it with a pattern, moving a DCIM photo into it, then
 * moving the photo back out, deleting it, or changing when the album relocks. A photo moved in is
 * looked for by name anywhere in the recycle-bin folder under the app's external files directory.
 * Screens and dialogs are found as the newest fragment of their type in the host activity, and
 * each step waits for the next screen to be resumed before acting on it. unlockAlbum runs first in
 * every test, since it builds the activity and sets the album field.
 */
package com.torteren.cleaner.album

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.torteren.cleaner.R
import com.torteren.cleaner.dialog.DialogConfirmPrivateAlbum
import com.torteren.cleaner.dialog.DialogDeleteFilePrivateAlbum
import com.torteren.cleaner.dialog.DialogMovePrivateAlbumFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.screen.privateAlbum.ActSettingPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.ActSplashLockPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.FragmentShowDetailFileAlbum
import com.torteren.cleaner.screen.privateAlbum.FragmentViewerDetailImage
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.ActGestureSelfUnlockLockAlbum
import com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery.ActTabSellectAlbumGallery
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.FragmentImageAlbumPrivate
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.getfile.ItemList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivateAlbumFilesTest {
    /**
     * getExternalFilesDir creates the folder when needed and returns null when storage is
     * unavailable, which the !! turns into a failure.
     */
    private val bin: File get() = app.getExternalFilesDir(".clRecycleBinFolder")!!

    /**
     * Walks the bin recursively and gives null when no regular file has that name.
     */
    private fun inBin(name: String): File? = bin.walkTopDown().firstOrNull { it.isFile && it.name == name }

    /**
     * lastOrNull picks the most recently added fragment of type T, so a newer screen of a type
     * wins over one below it.
     */
    private inline fun <reified T> FragmentActivity.screen(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Taps the OK button of the dialog that [T] shows. */
    private inline fun <reified T : DialogFragment> FragmentActivity.confirm(okId: Int) {
        idle(1000) { screen<T>() != null }
        val dialog = screen<T>()!!
        // The button is looked up in the dialog's window first and, if not found there, in the
        // fragment's own view.
        val ok: View = dialog.dialog?.findViewById<View>(okId) ?: dialog.view!!.findViewById<View>(okId)!!
        ok.performClick()
    }

    /**
     * Set only by unlockAlbum; the relock test uses it to pause and resume the activity.
     */
    private lateinit var album: ActivityController<ActSplashLockPrivateAlbum>

    /** Opens the album and unlocks it with its pattern. */
    private fun unlockAlbum(): FragmentActivity {
        grantStorageAccess()
        // The pattern drawn below passes through the cells in the same order as the digits stored
        // here.
        PreferenceUtils.getInstance().passWordPrivateAlbum = "0125"
        album = Robolectric.buildActivity(ActSplashLockPrivateAlbum::class.java).setup()
        val host = album.get()
        idle(1000) { host.screen<ActGestureSelfUnlockLockAlbum>()?.isResumed == true }
        host.screen<ActGestureSelfUnlockLockAlbum>()!!.mBinding!!.unlockLockView.drawPattern(0, 1, 2, 5)
        idle(2000) { host.screen<FragmentImageAlbumPrivate>()?.isResumed == true }
        return host
    }

    /** Unlocks the album and moves [photo] into it from the gallery picker's Camera folder. */
    private fun openAlbumAndMoveIn(photo: File): FragmentActivity {
        val host = unlockAlbum()
        host.screen<FragmentImageAlbumPrivate>()!!.mBinding!!.actTabImageSellectGallery.performClick()
        idle(2000) { host.screen<ActTabSellectAlbumGallery>()?.isResumed == true }
        // The Camera folder of the picker lists the photo, checked.
        val gallery = host.screen<ActTabSellectAlbumGallery>()!!
        // The Camera folder screen is pushed directly with its kind and folder name instead of
        // being tapped open in the picker.
        gallery.pushScreenPrivateAlbum(
            FragmentShowDetailFileAlbum.newInstance("images", "Camera"),
            FragmentShowDetailFileAlbum::class.java.name
        )
        idle(2000) { host.screen<FragmentShowDetailFileAlbum>()?.isResumed == true }
        val folder = host.screen<FragmentShowDetailFileAlbum>()!!
        // The photo is added to the folder's list by hand rather than found by a media scan.
        folder.listFileImagesCamera.add(
            ItemList(photo.path, photo.name, "0", true, photo.lastModified(),
                UtilsLoadAllFile.getDateFile(photo.lastModified()), 1, photo.length())
        )
        folder.mBinding!!.actDetailFileAlbumLock.performClick()
        host.confirm<DialogConfirmPrivateAlbum>(R.id.dialogConfirmAlbum_confirm)
        // The move counts as done only when the photo is gone from DCIM and a file with its name
        // is in the bin.
        idle(5000) { !photo.exists() && inBin(photo.name) != null }
        return host
    }

    private fun photo(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/trip.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096) { it.toByte() }) }

    @Test
    fun photoMovedIntoTheAlbumAndBackOut() {
        val photo = photo()
        val host = openAlbumAndMoveIn(photo)
        assertFalse(photo.exists())
        val hidden = inBin(photo.name)!!

        host.screen<FragmentImageAlbumPrivate>()!!.pushScreenPrivateAlbum(
            FragmentViewerDetailImage.newInstance(hidden.path), FragmentViewerDetailImage::class.java.name
        )
        idle(2000) { host.screen<FragmentViewerDetailImage>()?.isResumed == true }
        host.screen<FragmentViewerDetailImage>()!!.mBinding!!.actiViewerImageDetailMove.performClick()
        host.confirm<DialogMovePrivateAlbumFile>(R.id.btn_oke)
        idle(5000) { photo.exists() }

        assertTrue(photo.exists())
        assertFalse(hidden.exists())
        // Same bytes as photo() wrote, so the round trip kept the content.
        assertTrue(ByteArray(4096) { it.toByte() }.contentEquals(photo.readBytes()))
    }

    @Test
    fun photoWhoseFolderIsGoneStaysInTheAlbumAndTheMoveOutEnds() {
        val photo = photo()
        val host = openAlbumAndMoveIn(photo)
        val hidden = inBin(photo.name)!!
        // Camera is empty after the move in, so File.delete removes it and the move back out has
        // no destination folder.
        photo.parentFile!!.delete()

        host.screen<FragmentImageAlbumPrivate>()!!.pushScreenPrivateAlbum(
            FragmentViewerDetailImage.newInstance(hidden.path), FragmentViewerDetailImage::class.java.name
        )
        idle(2000) { host.screen<FragmentViewerDetailImage>()?.isResumed == true }
        // The number of album screens before the move is the baseline; the move out counts as
        // ended when one more is on the stack.
        val albums = host.supportFragmentManager.fragments.filterIsInstance<ActTabAlbumPrivate>().size
        host.screen<FragmentViewerDetailImage>()!!.mBinding!!.actiViewerImageDetailMove.performClick()
        host.confirm<DialogMovePrivateAlbumFile>(R.id.btn_oke)
        idle(5000) { host.supportFragmentManager.fragments.filterIsInstance<ActTabAlbumPrivate>().size > albums }

        assertEquals(albums + 1, host.supportFragmentManager.fragments.filterIsInstance<ActTabAlbumPrivate>().size)
        // The hidden copy stays in the bin because it could not be put back.
        assertTrue(hidden.exists())
    }

    @Test
    fun photoDeletedFromTheAlbumLeavesTheAlbumList() {
        val photo = photo()
        val host = openAlbumAndMoveIn(photo)
        val hidden = inBin(photo.name)!!
        // Back from the picker, the album underneath lists the photo; its row opens it.
        host.screen<ActTabSellectAlbumGallery>()!!.mBinding!!.actTabAlbumHeader.imBackToolbar.performClick()
        val album = host.screen<FragmentImageAlbumPrivate>()!!
        val rows = album.mBinding!!.actImageAlbumPrivateRcv
        idle(2000) { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actPrivateAlbum_Image)!!.performClick()
        idle(2000) { host.screen<FragmentViewerDetailImage>()?.isResumed == true }
        host.screen<FragmentViewerDetailImage>()!!.mBinding!!.actiViewerImageDetailDelete.performClick()
        host.confirm<DialogDeleteFilePrivateAlbum>(R.id.btn_oke)
        // Waits for a new album screen instance, not the one held before, whose progress bar is
        // gone, so its list has been loaded.
        idle(2000) { host.screen<FragmentImageAlbumPrivate>().let { it !== album && it?.mBinding?.actTabImageGoogleProgress?.visibility == View.GONE } }

        assertFalse(hidden.exists())
        assertFalse(photo.exists())
        val shown = host.screen<FragmentImageAlbumPrivate>()!!
        // The emptied album shows no rows and shows its empty-state view.
        assertEquals(0, shown.mBinding!!.actImageAlbumPrivateRcv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, shown.mBinding!!.actTabImageNotFileEmpty.visibility)
    }

    @Test
    fun albumSetToRelockWhenTheScreenGoesOffStaysOpenWhenTheAppIsLeftWithTheScreenOn() {
        val host = unlockAlbum()
        host.screen<ActTabAlbumPrivate>()!!.mBinding!!.actTabAlbumHeader.idMenuToolbar.performClick()
        idle(2000) { host.screen<ActSettingPrivateAlbum>()?.isResumed == true }
        val settings = host.screen<ActSettingPrivateAlbum>()!!

        // Relock after screen off: pausing the activity with the screen on must not close the
        // settings screen.
        settings.mBinding!!.actSettingPrivateRelockAfterOffScreen.performClick()
        album.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        album.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(settings.isResumed)

        // Relock after closing the app: leaving the app closes the album.
        settings.mBinding!!.actSettingPrivateRelockAfterCloseApp.performClick()
        album.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // isAdded false means the settings fragment was removed from the host.
        assertFalse(settings.isAdded)
    }
}
