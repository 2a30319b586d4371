/*
 * Scans primary shared storage for byte-identical files of one category and keeps the results in
 * companion lists that outlive the fragment. initData clears those lists, starts the scan
 * animation and launches scanFileCoroutine on the main dispatcher. The per-category total and
 * result methods each build a helper around this fragment and invoke it. Image and video taps open
 * ScanFileFragment, while audio, document and other taps open DuplicateFragment with the category
 * number. The loaded, running and destroyed flags are public and set here, for other code to read.
 */
package com.torteren.cleaner.selmevio

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityDuplicateMainBinding
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.selmevio.model.DuplicateOb
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

/**
 * Deep clean: scans shared storage for files with an exact copy, by category (1 image, 2 video,
 * 3 audio, 4 document, 5 other), shows what each category can free, and opens the category's
 * duplicate list. Images and videos are scanned again by ScanFileFragment, which opens the list.
 */
class MainDupFragment : BaseFragment<ActivityDuplicateMainBinding>() {
    /**
     * Set by scanDupFile for categories 1, 2 and 4 only; nothing in this class sets any of them
     * back to false.
     */
    var isImageLoaded = false
    var isVideoLoaded = false
    var isDocLoaded = false
    /**
     * Set when initData starts a scan; nothing in this class clears it.
     */
    var isCanRunning = false
    var onDestroy = false
    /**
     * Kept so onDestroy can cancel the scan launched in initData.
     */
    private var scanJob: Job? = null

    /**
     * The sizes of every duplicate found, in the units of DuplicateOb.sizeFile.
     */
    val allSizeCanFreeUp: Long
        get() {
            // Adds sizeFile over all five lists, kept copy included: two identical files of size 5
            // give 10.
            var result = 0L
            for (list in listOf(mListDataImage, mListDataVideo, mListDataAudio, mListDataDoc, mListDataOtherFile)) {
                for (ob in list) {
                    result += ob.sizeFile
                }
            }
            return result
        }

    override fun getContentViewResId(): Int = R.layout.activity_duplicate_main

    override fun initHeaderView(): View? {
        return mBinding?.actHeaderMainDuplicate?.root
    }

    override fun initViews() {
        mBinding?.actHeaderMainDuplicate?.apply {
            tvToolbar.text = getStringRes(R.string.deep_clean)
            tvToolbar.setTextColor(getColorRes(R.color.color_blue_light))
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back_purple)
            imBackToolbar.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener { activity?.onBackPressed() }
        }
        mBinding?.actDuplicateImage?.setOnClickListener {
            // The second argument passes this class's name along as the caller.
            pushScreen(ScanFileFragment.newInstance(1, MainDupFragment::class.java.name), ScanFileFragment::class.java.name)
        }
        mBinding?.actDuplicateVideos?.setOnClickListener {
            pushScreen(ScanFileFragment.newInstance(2, MainDupFragment::class.java.name), ScanFileFragment::class.java.name)
        }
        mBinding?.actDuplicateAudio?.setOnClickListener { openDuplicate(3) }
        mBinding?.actDuplicateDocs?.setOnClickListener { openDuplicate(4) }
        mBinding?.actDuplicateOtherFile?.setOnClickListener { openDuplicate(5) }
    }

    /**
     * Category number as in EXTENSIONS: 3 audio, 4 document, 5 other.
     */
    private fun openDuplicate(type: Int) {
        pushScreen(DuplicateFragment.newInstance(type, MainDupFragment::class.java.name), DuplicateFragment::class.java.name)
    }

    override fun initActions() {
    }

    /**
     * Each visit scans again, so the lists start empty.
     */
    override fun initData() {
        // The lists are companion state shared by every instance, so without this a new scan would
        // add to the last one's entries.
        mListDataImage.clear()
        mListDataVideo.clear()
        mListDataAudio.clear()
        mListDataDoc.clear()
        mListDataOtherFile.clear()
        mBinding?.mainDupScanScanAnimationContainer?.visibility = View.VISIBLE
        mBinding?.mainDupScanScanAnimation?.playAnimation()
        isCanRunning = true
        // Runs on the main dispatcher in the fragment's lifecycle scope, which also ends with the
        // fragment; the start time is handed to the scan.
        scanJob = lifecycleScope.launch(Dispatchers.Main) {
            scanFileCoroutine(System.currentTimeMillis())
        }
    }

    fun imageTotalOnMain(size: Ref.LongRef) {
        // The LongRef lets the helper update the caller's total in place; the helper is built and
        // invoked in one step.
        ScanFileImageUi(this, size)()
    }

    fun videoTotalOnMain(size: Ref.LongRef) {
        ScanFileVideoUi(this, size)()
    }

    fun audioTotalOnMain(size: Ref.LongRef) {
        ScanFileAudioUi(this, size)()
    }

    fun docTotalOnMain(size: Ref.LongRef) {
        ScanFileDocUi(this, size)()
    }

    fun otherFileTotalOnMain(size: Ref.LongRef) {
        ScanFileOtherFilesUi(this, size)()
    }

    /**
     * The helper's list is returned as it is, not copied here.
     */
    fun resultAudio(): ArrayList<DuplicateOb> = ScanFileResultAudio(this)()

    fun resultDoc(): ArrayList<DuplicateOb> = ScanFileResultDoc(this)()

    /**
     * Files of the category on primary storage that have a copy with the same bytes, every copy
     * listed. Files are first grouped by length, so only files of one length are compared.
     * Marks the category as scanned.
     */
    fun scanDupFile(typeScan: Int): ArrayList<DuplicateOb> {
        // An unknown category gets an empty extension list, so no file is collected and the result
        // is empty.
        val extensions = EXTENSIONS[typeScan].orEmpty()
        val files = ArrayList<File>()
        // Walks the whole primary storage tree in the calling thread, so this blocks until done
        // and lists nothing without storage access.
        collectFiles(Environment.getExternalStorageDirectory(), extensions, files)
        val result = ArrayList<DuplicateOb>()
        // Only files of equal length can match, so grouping cuts the work; a group of n files
        // still costs n(n-1)/2 comparisons, 6 for 4 files.
        for (sameLength in files.groupBy { it.length() }.values) {
            // A set, so a file matching several others is listed once: with A, B and C identical,
            // pairs AB, AC and BC add each file once.
            val copies = LinkedHashSet<File>()
            for (i in sameLength.indices) {
                for (j in i + 1 until sameLength.size) {
                    // A pair that fails to read counts as different, so neither file enters the
                    // set through that pair.
                    if (contentEquals(sameLength[i], sameLength[j])) {
                        copies.add(sameLength[i])
                        copies.add(sameLength[j])
                    }
                }
            }
            // Entries do not record what they match: if A equals B and C equals D at one length,
            // all four come out together.
            for (file in copies) {
                result.add(
                    DuplicateOb(
                        file.path, file.name, "0", false, file.lastModified(),
                        UtilsLoadAllFile.getDateFile(file.lastModified()), 1,
                        UtilsLoadAllFile.getFolderSizeLabel(file)
                    )
                )
            }
        }
        // Audio and other scans leave every flag as it is.
        when (typeScan) {
            1 -> isImageLoaded = true
            2 -> isVideoLoaded = true
            4 -> isDocLoaded = true
        }
        return result
    }

    private fun collectFiles(folder: File, extensions: List<String>, result: ArrayList<File>) {
        // listFiles gives null for an unreadable path or a non-folder, which ends this branch
        // without an error.
        val children = folder.listFiles() ?: return
        for (file in children) {
            if (file.isDirectory) {
                collectFiles(file, extensions, result)
            } else if (file.extension in extensions) {
                result.add(file)
            }
        }
    }

    private fun contentEquals(file1: File, file2: File): Boolean {
        return try {
            // Commons IO compares the two files' contents; an IOException from either file is
            // turned into false.
            FileUtils.contentEquals(file1, file2)
        } catch (e: IOException) {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scan job from initData; the public flag then records that the fragment is
        // gone.
        scanJob?.cancel()
        onDestroy = true
    }

    companion object {
        /**
         * One list per category, cleared by initData and summed by allSizeCanFreeUp; being
         * companion fields, they keep their entries after the fragment is destroyed.
         */
        var mListDataImage: ArrayList<DuplicateOb> = arrayListOf()
        var mListDataVideo: ArrayList<DuplicateOb> = arrayListOf()
        var mListDataAudio: ArrayList<DuplicateOb> = arrayListOf()
        var mListDataDoc: ArrayList<DuplicateOb> = arrayListOf()
        var mListDataOtherFile: ArrayList<DuplicateOb> = arrayListOf()

        /**
         * The file extensions of each category, as ScanFileFragment sorts them.
         */
        private val EXTENSIONS = mapOf(
            1 to listOf("jpg", "jpeg", "png", "bmp", "gif"),
            2 to listOf("3gp", "mp4", "mkv", "webm"),
            3 to listOf("mp3", "aac", "amr", "m4a", "ogg", "wav", "flac"),
            4 to listOf("doc", "docx", "html", "pdf", "txt", "xml", "xlsx"),
            5 to listOf("zip", "apk", "vcf", "js", "css", "dat", "cache")
        )

        fun newInstance(): MainDupFragment {
            val fragment = MainDupFragment()
            // An empty bundle; no argument is read from it in this class.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
