package com.torteren.cleaner.screensA

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.junkfile.ActFirstJunkFile
import com.torteren.cleaner.screen.junkfile.ActJunkFile
import com.torteren.cleaner.screen.junkfile.ScanLargeFiles
import com.torteren.cleaner.screen.junkfile.ScanOldApkFile
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.home.FragmentHome
import com.torteren.cleaner.screen.result.ActResult
import com.torteren.cleaner.utils.PreferenceUtils
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkTest {

    /**
     * Returns the file so the test can later check whether cleaning deleted it; size is a byte
     * count of zeros.
     */
    private fun download(name: String, size: Int): File {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // mkdirs creates the Downloads folder, so the write doesn't fail when the folder isn't
        // there yet.
        dir.mkdirs()
        return File(dir, name).apply { writeBytes(ByteArray(size)) }
    }

    @Test
    fun theDailyJunkScanListsTheDownloadsAndCleansTheChosenOnes() {
        val video = download("video.mp4", 300_000)
        val archive = download("archive.zip", 200_000)
        // With the last success set to 0, home is expected to open ActFirstJunkFile by itself,
        // which is why it is launched with setup() and no tile is tapped.
        PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val junk = home.screen<ActFirstJunkFile>()!!

        val downloads = app.getString(R.string.downloader_files)
        assertTrue(waitUntil(20_000) { junk.mGroupItems.any { it.title == downloads } })
        val group = junk.mGroupItems.first { it.title == downloads }
        assertEquals(setOf("video.mp4", "archive.zip"), group.items.map { it.applicationName }.toSet())
        // The group total is the sum of bytes: 300_000 + 200_000 = 500_000.
        assertEquals(500_000L, group.total)
        // The total reads the files found; the RAM counts only once its box is ticked.
        assertTrue(waitUntil(10_000) { "${junk.mBinding!!.junkFileTvTotalCache.text} ${junk.mBinding!!.junkFileTvType.text}" == "488.3 KB" })

        // The user scrolls to the group and ticks the box in its header row.
        val list = junk.mBinding!!.junkFileRecyclerView
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        val header = { rows().firstOrNull { it.findViewById<TextView>(R.id.item_header_name)?.text?.toString() == downloads } }
        // setSelectedGroup scrolls to the group and is repeated on every poll until the group's
        // header row is laid out.
        assertTrue(waitUntil(3_000) { list.setSelectedGroup(junk.mGroupItems.indexOf(group)); header() != null })
        val box = header()!!.findViewById<View>(R.id.ckHeader)!!
        // The box must be shown with a real size, so the tap is one a user could make.
        assertTrue(box.isShown && box.width > 0 && box.height > 0)
        box.performClick()
        // Ticking the header ticks the group and every file in it.
        assertTrue(group.check && group.items.all { it.isCheck })
        assertTrue(waitUntil(10_000) { junk.mBinding?.junkFileBtnCleanUp?.visibility == android.view.View.VISIBLE })
        junk.mBinding!!.junkFileBtnCleanUp.performClick()

        // Checked right after the click, so the files are already deleted before the result screen
        // is awaited.
        assertFalse(video.exists())
        assertFalse(archive.exists())
        assertTrue(waitUntil(20_000) { home.screen<ActResult>() != null })
    }

    @Test
    fun theJunkTileListsTheDownloadsAndDeletesOnlyTheTickedOne() {
        val video = download("video.mp4", 300_000)
        val archive = download("archive.zip", 200_000)
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.OPSTR_GET_USAGE_STATS)
        val home = launchHome().get()
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeAntivirutFileContainer.performClick()
        assertTrue(waitUntil(3_000) { home.screen<ActJunkFile>() != null })
        val junk = home.screen<ActJunkFile>()!!.mBinding!!
        val list = junk.junkFileRecyclerView
        // The first group being expanded is the sign waited for that the scanned list is ready.
        assertTrue(waitUntil(20_000) { list.isGroupExpanded(0) })

        // The list as tall as all its rows, so the file rows under the group are laid out too.
        list.measure(0, 0)
        // A 1000 by 3000 px box leaves room for the header row and both file rows.
        list.layout(0, 0, 1000, 3000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val text = { row: View, id: Int -> row.findViewById<TextView>(id)?.text?.toString() }
        // Exactly one header, so Downloads is the only group found.
        assertEquals(listOf(app.getString(R.string.downloader_files)), rows.mapNotNull { text(it, R.id.item_header_name) })
        assertEquals(setOf("video.mp4", "archive.zip"), rows.mapNotNull { text(it, R.id.tvName) }.toSet())
        // Only the video's own box is ticked; the archive stays unticked, so the clean must spare
        // it.
        rows.first { text(it, R.id.tvName) == "video.mp4" }.findViewById<View>(R.id.ckItem)!!.performClick()
        junk.junkFileBtnCleanUp.performClick()

        assertTrue(waitUntil(20_000) { home.screen<ActResult>() != null })
        assertFalse(video.exists())
        assertTrue(archive.exists())
    }

    @Test
    fun aHeaderTapOpensAndTicksTheGroupTappedAndCleansItsFiles() {
        val archive = download("archive.zip", 200_000)
        val disk = download("disk.img", 300_000)
        // This apk and the large file below are offered through MediaFiles.rows, for the obsolete
        // apk and large files groups.
        val apk = File(app.getExternalFilesDir(null), "apks/old.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4_000)) }
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
        // setLength makes a 10 * 1024 * 1024 = 10,485,760 byte file without writing its bytes.
        val large = File(movies, "backup.bin").apply { RandomAccessFile(this, "rw").use { it.setLength(10L * 1024 * 1024) } }
        MediaFiles.rows = listOf(apk, large)
        // Registers MediaFiles under MediaStore.AUTHORITY, so queries to the media store reach it.
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.OPSTR_GET_USAGE_STATS)
        val home = launchHome().get()
        home.screen<FragmentHome>()!!.mBinding!!.fmHomeAntivirutFileContainer.performClick()
        assertTrue(waitUntil(3_000) { home.screen<ActJunkFile>() != null })
        val screen = home.screen<ActJunkFile>()!!
        val list = screen.mBinding!!.junkFileRecyclerView
        // Waits for all three groups, in the order checked next: obsolete apks, downloads, large
        // files.
        assertTrue(waitUntil(20_000) { list.isGroupExpanded(0) && screen.mGroupItems.size == 3 })
        val (obsolete, downloads, largeFiles) = screen.mGroupItems.map { it.title }
        assertEquals(listOf(app.getString(R.string.obsolete_apk), app.getString(R.string.downloader_files), app.getString(R.string.large_files)),
            listOf(obsolete, downloads, largeFiles))

        // The header row of the group with that title, scrolled to as a user would.
        fun header(title: String): View {
            list.setSelectedGroup(screen.mGroupItems.indexOfFirst { it.title == title })
            // The condition never holds, so half a second passes for the scroll to be laid out
            // before the rows are searched.
            waitUntil(500) { false }
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.item_header_name)?.text?.toString() == title }
            assertTrue(row.isShown && row.width > 0 && row.height > 0)
            return row
        }
        header(downloads).performClick()
        // Tapping a header opens its group, and the assertion after it shows that groups already
        // open stay open.
        assertTrue(waitUntil(3_000) { list.isGroupExpanded(1) })
        assertTrue(list.isGroupExpanded(0))
        header(largeFiles).performClick()
        assertTrue(waitUntil(3_000) { list.isGroupExpanded(2) })
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1))

        // Ticking the Downloads header box must tick only that group and its two files.
        header(downloads).findViewById<View>(R.id.ckHeader)!!.performClick()
        waitUntil(500) { false }
        assertEquals(listOf(downloads), screen.mGroupItems.filter { it.check }.map { it.title })
        assertEquals(listOf("archive.zip", "disk.img"), screen.mGroupItems.flatMap { it.items }.filter { it.isCheck }.map { it.applicationName }.sorted())
        screen.mBinding!!.junkFileBtnCleanUp.performClick()

        assertTrue(waitUntil(20_000) { home.screen<ActResult>() != null })
        assertFalse(archive.exists())
        assertFalse(disk.exists())
        // The apk and the large file sat in unticked groups, so both must remain.
        assertTrue(apk.exists())
        assertTrue(large.exists())
    }

    @Test
    fun homeWarnsOfJunkOnceTenMinutesHavePassedSinceTheLastClean() {
        // 11 minutes ago (11 * 60_000 ms) is past the ten-minute mark, so the header must show the
        // junk warning.
        PreferenceUtils.getInstance().setTimeRickJunkFile(System.currentTimeMillis() - 11 * 60_000L)
        val home = launchHome().get().homeFragment!!.homeFragment!!
        val header = home.mBinding!!.fmHomeHeader.headerHomeCleanValue
        assertEquals(app.getString(R.string.text_rick_junk), header.text.toString())

        PreferenceUtils.getInstance().setTimeRickJunkFile(System.currentTimeMillis())
        // The time is stamped as now, and then updateJunkRick is called by hand so the header is
        // recomputed to the plain clean text.
        home.updateJunkRick()
        assertEquals(app.getString(R.string.clean), header.text.toString())
    }

    @Test
    fun theOldApkScanReturnsTheApksItFound() {
        val dir = File(app.getExternalFilesDir(null), "apks").apply { mkdirs() }
        val apks = listOf(File(dir, "old.apk").apply { writeBytes(ByteArray(4_000)) },
            File(dir, "older.apk").apply { writeBytes(ByteArray(6_000)) })
        MediaFiles.rows = apks
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)

        // The scan is run directly with a null second argument, with no screen involved.
        val scan = ScanOldApkFile(app, null)
        val group = scan.scanOldApk()

        assertEquals(listOf("old.apk", "older.apk"), group.items.map { it.path.substringAfterLast('/') })
        // 4_000 + 6_000 = 10_000 bytes; scanOldApkSize on a new scanner must give the same total.
        assertEquals(10_000L, group.total)
        assertEquals(10_000L, ScanOldApkFile(app, null).scanOldApkSize())
    }

    @Test
    fun aLargeFileWhoseMediaRowHasNoTitleIsStillListed() {
        val movie = File(app.getExternalFilesDir(null), "movie.bin").apply { RandomAccessFile(this, "rw").use { it.setLength(11L * 1024 * 1024) } }
        MediaFiles.rows = listOf(movie)
        // With titled false, every row's TITLE column is null.
        MediaFiles.titled = false
        Robolectric.setupContentProvider(MediaFiles::class.java, MediaStore.AUTHORITY)

        // finally resets the shared titled flag even if the scan throws, so later tests get titled
        // rows again.
        val group = try {
            ScanLargeFiles(app, object : ScanLargeFiles.OnScanLargeFilesListener {
                override fun onScanUpdate(app: String) {}
            }).scanFile()
        } finally {
            MediaFiles.titled = true
        }

        assertEquals(listOf("movie.bin"), group?.items?.map { it.applicationName })
    }

    /** The media store of the test: it answers every files query with the given files. */
    class MediaFiles : ContentProvider() {
        /**
         * Static, so a test can set the rows before setupContentProvider creates the provider
         * instance.
         */
        companion object {
            var rows: List<File> = emptyList()
            var titled = true
        }

        /**
         * Columns come from the projection, or DATA alone when it is null. Each file gives one
         * row: _ID is its index, TITLE its name without extension (null when titled is false), and
         * every other column its path. Selection and sort are ignored, so every query returns all
         * rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Files.FileColumns.DATA)
            return MatrixCursor(columns).apply {
                rows.forEachIndexed { i, file ->
                    addRow(columns.map {
                        when (it) {
                            MediaStore.Files.FileColumns._ID -> i
                            MediaStore.Files.FileColumns.TITLE -> if (titled) file.nameWithoutExtension else null
                            else -> file.path
                        }
                    })
                }
            }
        }

        /**
         * The provider stores nothing: inserts give null, and deletes and updates report 0 rows.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
