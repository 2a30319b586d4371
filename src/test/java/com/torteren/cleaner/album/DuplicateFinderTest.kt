/*
 * Robolectric tests of the duplicate finder. Each test writes files under external storage, grants
 * access, opens HomeActivity and drives its fragments and list rows like a user would. The checks
 * are on which files remain on disk, on the lists the scans fill and on the sizes the screens
 * show. The rotation and leave-while-deleting cases check that the delete dialogs close rather
 * than stay behind.
 */
package com.torteren.cleaner.album

import android.os.Environment
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.selmevio.DuplicateFragment
import com.torteren.cleaner.selmevio.MainDupFragment
import com.torteren.cleaner.selmevio.ScanFileFragment
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.selmevio.dialog.DeleteFileLoadingDialog
import com.torteren.cleaner.selmevio.dialog.DialogDeleteFileSelmevio
import com.torteren.cleaner.screensA.waitUntil
import com.torteren.cleaner.utils.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DuplicateFinderTest {
    /**
     * Read on each use, so every file lands in the storage root of the current test.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    /**
     * Creates the missing parent folders, then writes the bytes.
     */
    private fun file(path: String, bytes: ByteArray): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * photo and other are both 2,000 bytes but have different contents, so files of equal size
     * whose contents differ can be told apart.
     */
    private val photo = ByteArray(2000) { (it * 7).toByte() }
    private val other = ByteArray(2000) { (it * 11).toByte() }

    @Test
    fun copiesOfAnImageAreFoundAndTheChosenOneDeleted() {
        val original = file("DCIM/Camera/beach.jpg", photo)
        val copy = file("Download/beach (1).jpg", photo)
        val sameSize = file("Pictures/city.jpg", other)
        // Zero bytes of another size, so it has no match.
        val single = file("Pictures/dog.jpg", ByteArray(500))
        grantUsageAccess()
        grantStorageAccess()
        val home = openHome()

        val dialog = askToDeleteTheFirstCopy(home)
        // Only the two identical files are listed; city.jpg has the same size but other contents.
        assertEquals(setOf(original.path, copy.path), ScanFileFragment.mListDataDuplicate.map { it.path }.toSet())
        dialog.dialog!!.findViewById<TextView>(R.id.btn_oke)!!.performClick()
        idle()

        // Exactly one of the pair is gone; which of the two does not matter.
        assertEquals(1, listOf(original, copy).count { it.exists() })
        assertTrue(sameSize.exists())
        assertTrue(single.exists())
    }

    @Test
    fun aDayCheckedAndUncheckedAgainKeepsItsCopy() {
        // The original is three days old, so each copy is listed under its own day.
        val original = file("DCIM/Camera/beach.jpg", photo).apply { setLastModified(System.currentTimeMillis() - 3 * 86_400_000L) }
        val copy = file("Download/beach (1).jpg", photo)
        grantUsageAccess()
        grantStorageAccess()
        val home = openHome()

        home.homeFragment!!.openScreenFunction(Config.FUNCTION.DUPLICATE_IMAGE)
        // Waits up to 8,000 ms for the duplicate screen to resume.
        idle(8000) { home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name)?.isResumed == true }
        val duplicates = home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name) as DuplicateFragment
        val list = duplicates.mBinding!!.myRecyclerView
        /** The row [offset] rows after the one showing [name]. */
        fun row(name: String, offset: Int = 0): View {
            // Measured and laid out on each call so that view holders exist for the positions
            // looked up.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            // first throws when no row shows the name, which fails the test.
            val at = (0 until list.adapter!!.itemCount).first {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName)?.text == name
            }
            // An offset of -1 from beach.jpg gives the row above it, the header of its day, which
            // holds check_item.
            return list.findViewHolderForAdapterPosition(at + offset)!!.itemView
        }
        // The copy is chosen; the original's day is checked and then unchecked again.
        row("beach (1).jpg").findViewById<CheckBox>(R.id.ckItem)!!.performClick()
        idle()
        row("beach.jpg", -1).findViewById<CheckBox>(R.id.check_item)!!.performClick()
        idle()
        // Unchecking the original's day again must leave the copy, listed under another day, still
        // chosen.
        row("beach.jpg", -1).findViewById<CheckBox>(R.id.check_item)!!.performClick()
        idle()
        duplicates.mBinding!!.btnClearFile.performClick()
        idle()
        // single() fails when there is no delete question or more than one.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogDeleteFileSelmevio>().single() as DialogFragment
        dialog.dialog!!.findViewById<TextView>(R.id.btn_oke)!!.performClick()
        idle()

        assertTrue(original.exists())
        assertFalse(copy.exists())
    }

    @Test
    fun deepCleanSortsDuplicatesByKind() {
        // Two copies of 665,000 bytes plus two 3,000-byte songs make 1,336,000 bytes. That is
        // 1,304.69 KB, or 1.27 MB.
        val report = ByteArray(665_000) { (it * 13).toByte() }
        file("Music/song.mp3", ByteArray(3_000) { (it * 7).toByte() })
        file("Music/song copy.mp3", ByteArray(3_000) { (it * 7).toByte() })
        val copies = listOf(file("Documents/report.pdf", report), file("Documents/report (2).pdf", report))
        // A third document with the photo bytes but no copy among the documents.
        file("Documents/notes.txt", photo)
        grantStorageAccess()
        val home = openHome()

        home.homeFragment!!.openScreenFunction(Config.FUNCTION.DEEP_CLEAN)
        // The document list is filled on the main thread after the scan has set isDocLoaded.
        idle(8000) { home.supportFragmentManager.findFragmentByTag(MainDupFragment::class.java.name)?.let { (it as MainDupFragment).isDocLoaded } == true && MainDupFragment.mListDataDoc.isNotEmpty() }

        // No images were written, so the image list stays empty.
        assertEquals(setOf("song.mp3", "song copy.mp3"), MainDupFragment.mListDataAudio.map { it.title }.toSet())
        assertEquals(setOf("report.pdf", "report (2).pdf"), MainDupFragment.mListDataDoc.map { it.title }.toSet())
        assertTrue(MainDupFragment.mListDataImage.isEmpty())

        // The total, 1,336,000 bytes, and each category read what the copies hold.
        val main = home.supportFragmentManager.findFragmentByTag(MainDupFragment::class.java.name) as MainDupFragment
        // The total is written by a delayed post once every category is scanned.
        assertTrue(waitUntil(8_000) { !main.isCanRunning })
        val screen = main.mBinding!!
        // The number and its unit are separate views, joined here with a space.
        assertEquals("1.27 MB", "${screen.actDupicateTxtTotalSize.text} ${screen.phoneBoostTvTypeOne.text}")
        // The documents alone: 1,330,000 / 1,048,576 = 1.268, shown as 1.27 MB.
        assertEquals("1.27 MB", screen.mainDupInfornameSizeDocsFile.text.toString())
        // The songs: 6,000 / 1,024 = 5.86, shown as 5.9 KB.
        assertEquals("5.9 KB", screen.mainDupInfornameSizeAudios.text.toString())

        // The Documents row opens the copies, each of 649.4 KB; one is cleaned.
        tap(screen.actDuplicateDocs)
        assertTrue(waitUntil(3_000) { home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name)?.isResumed == true })
        val duplicates = home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name) as DuplicateFragment
        val list = duplicates.mBinding!!.myRecyclerView
        // Position 2 exists once the header and both copies are bound.
        assertTrue(waitUntil(1_000) { list.findViewHolderForAdapterPosition(2) != null })
        assertEquals("1.27 MB", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_size)!!.text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // One copy: 665,000 / 1,024 = 649.41, shown as 649.4 KB.
        assertEquals("649.4 KB", row.findViewById<TextView>(R.id.size)!!.text.toString())
        tap(row.findViewById(R.id.checked)!!)
        tap(duplicates.mBinding!!.btnClearFile)
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<DialogDeleteFileSelmevio>().single() as DialogFragment
        tap(dialog.dialog!!.findViewById(R.id.btn_oke)!!)
        assertTrue(waitUntil(5_000) { home.supportFragmentManager.fragments.filterIsInstance<ActResult>().lastOrNull()?.isResumed == true })

        assertEquals(1, copies.count { it.exists() })
        val result = home.supportFragmentManager.fragments.filterIsInstance<ActResult>().last()
        // The result reports the size of the one copy that was removed.
        assertEquals("649.4 KB of junk files removed", result.mBinding!!.resultScreenTvDes.text.toString())
    }

    @Test
    fun theDeleteDialogClosesWhenTheAppWasLeftWhileDeleting() {
        val copy = file("Download/beach (1).jpg", photo)
        grantStorageAccess()
        // The controller is kept so the test can drive the activity's lifecycle.
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        idle(2000) { home.homeFragment?.isResumed == true }
        var done = false
        // The loading dialog deletes the copy, and its callback sets done.
        DeleteFileLoadingDialog.getInstance(arrayListOf(copy)) { done = true }.show(home.supportFragmentManager, null)
        idle()

        // The user leaves the app while the copy is deleted and comes back once it is done.
        screen.pause().stop()
        // Idles for up to 5,000 ms until the delete has called back.
        idle(5000) { done }
        screen.restart().resume()
        idle()

        assertTrue(done)
        assertFalse(copy.exists())
        // After coming back, no loading dialog is left on the screen.
        assertTrue(home.supportFragmentManager.fragments.none { it is DeleteFileLoadingDialog })
    }

    @Test
    fun theDeleteQuestionDoesNotComeBackWithoutItsFilesAfterRotation() {
        file("DCIM/Camera/beach.jpg", photo)
        file("Download/beach (1).jpg", photo)
        grantUsageAccess()
        grantStorageAccess()
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        idle(2000) { home.homeFragment?.isResumed == true }
        askToDeleteTheFirstCopy(home)

        // The screen turns; an OK on a question rebuilt without its files would delete nothing.
        screen.recreate()
        idle(2000)

        // Checks the fragment manager of the new activity, not the old one.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is DialogDeleteFileSelmevio })
    }

    /** Opens the duplicate images from Home, ticks the first copy and taps Clean; returns the question that follows. */
    private fun askToDeleteTheFirstCopy(home: HomeActivity): DialogFragment {
        home.homeFragment!!.openScreenFunction(Config.FUNCTION.DUPLICATE_IMAGE)
        idle(8000) { home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name)?.isResumed == true }
        val duplicates = home.supportFragmentManager.findFragmentByTag(DuplicateFragment::class.java.name) as DuplicateFragment
        val list = duplicates.mBinding!!.myRecyclerView
        // Measured and laid out so that the view holders at positions 0 and 1 exist.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Row 0 is the day's header; row 1 is the first copy.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.ckItem)!!.performClick()
        duplicates.mBinding!!.btnClearFile.performClick()
        idle()
        return home.supportFragmentManager.fragments.filterIsInstance<DialogDeleteFileSelmevio>().single()
    }

    /** Taps a view where a finger would: it is shown and has a size. */
    private fun tap(view: View) {
        // Fails on a view that is hidden or has no size, which performClick alone would still
        // accept.
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
        idle()
    }
}
