/*
 * Scans primary shared storage and removable volumes for identical files of one chosen category
 * and hands the result to the next screen. initData starts a coroutine that does the heavy work on
 * the IO dispatcher. That work clears and reseeds requiredContent with one empty list per
 * extension, walks every directory recursively to bucket files by name suffix, and picks the
 * buckets for the scan type through getMediaGroup. Within each bucket it groups files by length
 * and then compares contents. Matches are flattened into DuplicateOb entries stored in the
 * companion's static mListDataDuplicate, which outlives the fragment; when that list is non-empty
 * an interstitial is shown and DuplicateFragment is pushed. isCanRunning tells back navigation
 * whether a scan is in progress, and the onDestroy flag stops late results from being published.
 */
package com.torteren.cleaner.selmevio

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.EnvironmentCompat
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityDupicateEmptyBinding
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.utils.Config
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils

class ScanFileFragment : BaseFragment<ActivityDupicateEmptyBinding>() {

    /**
     * Returns null while the binding does not exist, like the other view getters here.
     */
    override fun initBannerAds(): View? {
        return mBinding?.mainDupEmptyAdsBanner
    }

    override fun initHeaderView(): View? {
        return mBinding?.mainDupHeader?.root
    }

    /**
     * Reads the caller's previous-screen tag, empty when absent, styles the shared header and
     * wires its back arrow to the activity's back handling; the custom banner is loaded only while
     * an activity is attached.
     */
    override fun initViews() {
        previousScreen = arguments?.getString(PREVIOUS_SCREEN, "")
        mBinding?.mainDupHeader?.apply {
            tvToolbar?.setTextColor(getColorRes(R.color.color_blue_light))
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back_purple)
            imBackToolbar?.visibility = View.VISIBLE
            imBackToolbar.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        activity?.let {
            loadHandleCustomBannerAds("ac_scan_dup")
        }
    }

    /**
     * Shows the mini native banner in its own container and routes the three suggestion buttons to
     * other optimisation screens through openScreenFunction, each with its own Config.FUNCTION
     * code.
     */
    override fun initActions() {
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actDuplicateNativeBanner as? ViewGroup,
            "empty_act_duplicate",
            "empty_act_duplicate",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )

        mBinding?.scanFrameSuggestOptimize?.itemSgOpButtonBoost?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.PHONE_BOOST)
        }
        mBinding?.scanFrameSuggestOptimize?.itemSgOpOptimize?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.POWER_SAVING)
        }
        mBinding?.scanFrameSuggestOptimize?.itemSgOpButtonCoolDown?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.CPU_COOLER)
        }
    }

    /**
     * The toolbar home item goes through the same back logic as a hardware back press, and the
     * result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> handleOnBackPress()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With no scan running, the screen pops back to MainDupFragment at once. While a scan runs,
     * showConfirmBack gets two callbacks: the first shows an interstitial and pops once the ad is
     * dismissed or fails to show; the second shows a different interstitial and then does nothing,
     * so the scan keeps going.
     */
    override fun handleOnBackPress(): Boolean {
        val callbackBackDup = {
            popBackStack(MainDupFragment::class.java.name)
        }
        val callbackCancelDup = {
        }

        if (isCanRunning == false) {
            callbackBackDup()
        } else {
            showConfirmBack(
                false,
                {
                    SDKBaseController.getInstance().showInterstitialAds(
                        activity,
                        "fm_duplicate_back",
                        "fm_duplicate_back",
                        true,
                        object : CommonAdsListenerAdapter() {
                            override fun onAdsShowFail(errorCode: Int) {
                                callbackBackDup()
                            }

                            override fun onAdsDismiss() {
                                callbackBackDup()
                            }
                        }
                    )
                },
                {
                    SDKBaseController.getInstance().showInterstitialAds(
                        activity,
                        "fm_process_manager_back",
                        "fm_process_manager_back",
                        true,
                        object : CommonAdsListenerAdapter() {
                            override fun onAdsShowFail(errorCode: Int) {
                                callbackCancelDup()
                            }

                            override fun onAdsDismiss() {
                                callbackCancelDup()
                            }
                        }
                    )
                }
            )
        }
        // Returns true in every branch, whether or not navigation happened.
        return true
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_dupicate_empty
    }

    /**
     * The same name is passed to loadHandleCustomBannerAds in initViews.
     */
    override fun initAdsScreenName(): String {
        return "ac_scan_dup"
    }

    /**
     * Kept so onDestroy can cancel the running scan.
     */
    private var scanJob: Job? = null
    /**
     * Set in onDestroy and checked after the IO work returns, so results are neither written to
     * the static list nor followed by an ad once the fragment is gone.
     */
    private var onDestroy: Boolean = false
    /**
     * True from the start of the scan coroutine until its results come back; handleOnBackPress
     * reads it to choose between an immediate pop and a confirmation dialog.
     */
    private var isCanRunning: Boolean = false
    /**
     * Tag of the screen that opened this one, passed on unchanged to DuplicateFragment.
     */
    private var previousScreen: String? = ""
    override fun initData() {
        // A fresh map for each initData call; scanDupFile depends on it being non-null, since
        // every put and get on a null map is skipped and nothing would be found.
        requiredContent = HashMap()
        val args = arguments
        // Missing arguments fall back to 0, which getTitleMainDupToolbar maps to the app name and
        // getMediaGroup maps to every extension bucket.
        val scanType = args?.getInt(SCAN_TYPE_KEY, 0) ?: 0
        mBinding?.actCompressImgGoogleProgress?.playAnimation()
        val currentTime = System.currentTimeMillis()
        // Runs on Main so the toolbar, progress animation and ad calls touch views on the UI
        // thread; only the file walk and comparisons move to the IO dispatcher.
        scanJob = lifecycleScope.launch(Dispatchers.Main) {
            isCanRunning = true
            mBinding?.mainDupHeader?.tvToolbar?.text = getTitleMainDupToolbar(scanType)
            val listDuplicate = withContext(Dispatchers.IO) {
                scanDupFile(scanType)
            }
            // The static list is replaced rather than cleared, and only while the fragment is
            // alive.
            if (!onDestroy) {
                mListDataDuplicate = listDuplicate
            }
            isCanRunning = false
            // Duplicates open their list after an interstitial; with none this screen stays,
            // showing its empty state.
            mBinding?.actCompressImgGoogleProgress?.cancelAnimation()
            // Both ad outcomes lead to the same navigation, so an ad that fails to show never
            // blocks opening the list.
            if (!onDestroy && listDuplicate.isNotEmpty()) {
                SDKBaseController.getInstance().showInterstitialAds(
                    activity,
                    "ac_dup_dup",
                    "ac_dup_dup",
                    true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsShowFail(errorCode: Int) {
                            openDuplicate(scanType)
                        }

                        override fun onAdsDismiss() {
                            openDuplicate(scanType)
                        }
                    }
                )
            }
        }
    }

    /**
     * Pushes DuplicateFragment with the same scan type; a null previousScreen becomes an empty
     * string.
     */
    private fun openDuplicate(scanType: Int) {
        pushScreen(
            DuplicateFragment.newInstance(scanType, previousScreen.orEmpty()),
            DuplicateFragment::class.java.name
        )
    }

    /**
     * Holds the argument keys and the static duplicate list, which persists across fragment
     * instances and is overwritten by each scan that completes while its fragment is alive.
     */
    companion object {
        const val SCAN_TYPE_KEY: String = "scan_type"
        protected val PREVIOUS_SCREEN = "previous_screen"
        @JvmField
        var mListDataDuplicate: ArrayList<DuplicateOb> = arrayListOf()

        /**
         * Scan types as getMediaGroup reads them: 1 images, 2 video, 3 audio, 4 documents, 5 other
         * files, anything else all known extensions.
         */
        fun newInstance(scanType: Int, previousScreen: String): ScanFileFragment {
            val bundle = Bundle().apply {
                putInt(SCAN_TYPE_KEY, scanType)
                putString(PREVIOUS_SCREEN, previousScreen)
            }
            return ScanFileFragment().apply {
                arguments = bundle
            }
        }

    }

    /**
     * Per-category maps that getMediaGroup fills with references to the very lists held in
     * requiredContent, so they share those lists rather than copy them.
     */
    var mListDoc: HashMap<String, java.util.ArrayList<File>?> = HashMap()
    var mListImage: HashMap<String, java.util.ArrayList<File>?> = HashMap()
    var mListVideo: HashMap<String, java.util.ArrayList<File>?> = HashMap()
    var mListAudio: HashMap<String, java.util.ArrayList<File>?> = HashMap()
    var mListOtherFile: HashMap<String, java.util.ArrayList<File>?> = HashMap()

    /**
     * Maps an extension's string resource to the files found with that suffix; keys come from
     * getStringRes, so seeding and lookup must use the same resources for a file to be stored.
     */
    var requiredContent: HashMap<String, java.util.ArrayList<File>?>? = null

    /**
     * Seeds one empty list per known extension. detectFileTypeAndAddInCategory only adds to lists
     * that already exist, because get returns null for any other key, so an extension not seeded
     * here is dropped even when its suffix matches.
     */
    private fun collectRequiredFilesContent() {

        requiredContent?.put(getStringRes(R.string.apk), ArrayList())
        requiredContent?.put(getStringRes(R.string.zip), ArrayList())
        requiredContent?.put(getStringRes(R.string.vcf), ArrayList())

        requiredContent?.put(getStringRes(R.string.mp3), ArrayList())
        requiredContent?.put(getStringRes(R.string.aac), ArrayList())
        requiredContent?.put(getStringRes(R.string.amr), ArrayList())
        requiredContent?.put(getStringRes(R.string.m4a), ArrayList())
        requiredContent?.put(getStringRes(R.string.ogg), ArrayList())
        requiredContent?.put(getStringRes(R.string.wav), ArrayList())
        requiredContent?.put(getStringRes(R.string.flac), ArrayList())


        requiredContent?.put(getStringRes(R.string._3gp), ArrayList())
        requiredContent?.put(getStringRes(R.string.mp4), ArrayList())
        requiredContent?.put(getStringRes(R.string.mkv), ArrayList())
        requiredContent?.put(getStringRes(R.string.webm), ArrayList())


        requiredContent?.put(getStringRes(R.string.jpg), ArrayList())
        requiredContent?.put(getStringRes(R.string.jpeg), ArrayList())
        requiredContent?.put(getStringRes(R.string.png), ArrayList())
        requiredContent?.put(getStringRes(R.string.bmp), ArrayList())
        requiredContent?.put(getStringRes(R.string.gif), ArrayList())

        requiredContent?.put(getStringRes(R.string.doc), ArrayList())
        requiredContent?.put(getStringRes(R.string.docx), ArrayList())
        requiredContent?.put(getStringRes(R.string.html), ArrayList())
        requiredContent?.put(getStringRes(R.string.pdf), ArrayList())
        requiredContent?.put(getStringRes(R.string.txt), ArrayList())
        requiredContent?.put(getStringRes(R.string.xml), ArrayList())


        requiredContent?.put(getStringRes(R.string.xlsx), ArrayList())
        requiredContent?.put(getStringRes(R.string.js), ArrayList())
        requiredContent?.put(getStringRes(R.string.css), ArrayList())
        requiredContent?.put(getStringRes(R.string.dat), ArrayList())
        requiredContent?.put(getStringRes(R.string.cache), ArrayList())
        requiredContent?.put(getStringRes(R.string.nomedia), ArrayList())
        requiredContent?.put(getStringRes(R.string.emptyshow), ArrayList())

    }

    /**
     * Buckets a file by the suffix of its name. The check is case-sensitive, so a name ending in
     * .JPG lands in no bucket, and files with unlisted suffixes are ignored. Each suffix is tested
     * on its own: a.docx does not end with .doc, so it reaches the docx list.
     */
    private fun detectFileTypeAndAddInCategory(file: File) {
        val fullName = file.name
        if (fullName.endsWith(".apk")) {
            requiredContent?.get(getStringRes(R.string.apk))?.add(file)
        } else if (fullName.endsWith(".zip")) {
            requiredContent?.get(getStringRes(R.string.zip))?.add(file)
        } else if (fullName.endsWith(".vcf")) {
            requiredContent?.get(getStringRes(R.string.vcf))?.add(file)
        } else if (fullName.endsWith(".mp3")) {
            requiredContent?.get(getStringRes(R.string.mp3))?.add(file)
        } else if (fullName.endsWith(".aac")) {
            requiredContent?.get(getStringRes(R.string.aac))?.add(file)
        } else if (fullName.endsWith(".amr")) {
            requiredContent?.get(getStringRes(R.string.amr))?.add(file)
        } else if (fullName.endsWith(".m4a")) {
            requiredContent?.get(getStringRes(R.string.m4a))?.add(file)
        } else if (fullName.endsWith(".ogg")) {
            requiredContent?.get(getStringRes(R.string.ogg))?.add(file)
        } else if (fullName.endsWith(".wav")) {
            requiredContent?.get(getStringRes(R.string.wav))?.add(file)
        } else if (fullName.endsWith(".flac")) {
            requiredContent?.get(getStringRes(R.string.flac))?.add(file)
        } else if (fullName.endsWith(".3gp")) {
            requiredContent?.get(getStringRes(R.string._3gp))?.add(file)
        } else if (fullName.endsWith(".mp4")) {
            requiredContent?.get(getStringRes(R.string.mp4))?.add(file)
        } else if (fullName.endsWith(".mkv")) {
            requiredContent?.get(getStringRes(R.string.mkv))?.add(file)
        } else if (fullName.endsWith(".webm")) {
            requiredContent?.get(getStringRes(R.string.webm))?.add(file)
        } else if (fullName.endsWith(".jpg")) {
            requiredContent?.get(getStringRes(R.string.jpg))?.add(file)
        } else if (fullName.endsWith(".jpeg")) {
            requiredContent?.get(getStringRes(R.string.jpeg))?.add(file)
        } else if (fullName.endsWith(".png")) {
            requiredContent?.get(getStringRes(R.string.png))?.add(file)
        } else if (fullName.endsWith(".bmp")) {
            requiredContent?.get(getStringRes(R.string.bmp))?.add(file)
        } else if (fullName.endsWith(".gif")) {
            requiredContent?.get(getStringRes(R.string.gif))?.add(file)
        } else if (fullName.endsWith(".doc")) {
            requiredContent?.get(getStringRes(R.string.doc))?.add(file)
        } else if (fullName.endsWith(".docx")) {
            requiredContent?.get(getStringRes(R.string.docx))?.add(file)
        } else if (fullName.endsWith(".html")) {
            requiredContent?.get(getStringRes(R.string.html))?.add(file)
        } else if (fullName.endsWith(".pdf")) {
            requiredContent?.get(getStringRes(R.string.pdf))?.add(file)
        } else if (fullName.endsWith(".txt")) {
            requiredContent?.get(getStringRes(R.string.txt))?.add(file)
        } else if (fullName.endsWith(".xml")) {
            requiredContent?.get(getStringRes(R.string.xml))?.add(file)
        } else if (fullName.endsWith(".xlsx")) {
            requiredContent?.get(getStringRes(R.string.xlsx))?.add(file)
        } else if (fullName.endsWith(".js")) {
            requiredContent?.get(getStringRes(R.string.js))?.add(file)
        } else if (fullName.endsWith(".css")) {
            requiredContent?.get(getStringRes(R.string.css))?.add(file)
        } else if (fullName.endsWith(".dat")) {
            requiredContent?.get(getStringRes(R.string.dat))?.add(file)
        } else if (fullName.endsWith(".cache")) {
            requiredContent?.get(getStringRes(R.string.cache))?.add(file)
        } else if (fullName.endsWith(".nomedia")) {
            requiredContent?.get(getStringRes(R.string.nomedia))?.add(file)
        } else if (fullName.endsWith(".emptyshow")) {
            requiredContent?.get(getStringRes(R.string.emptyshow))?.add(file)
        }
    }

    /**
     * Sums sizeFile over the static duplicate list plus the audio, document, other and video lists
     * held by MainDupFragment, read at each call; entries of 100, 200 and 50 bytes across those
     * lists give 350.
     */
    val allSizeCanFreeUp: Long
        get() {
            var result = 0L
            for (i in mListDataDuplicate) {
                result += i.sizeFile
            }
            for (i in MainDupFragment.mListDataAudio) {
                result += i.sizeFile
            }
            for (i in MainDupFragment.mListDataDoc) {
                result += i.sizeFile
            }
            for (i in MainDupFragment.mListDataOtherFile) {
                result += i.sizeFile
            }
            for (i in MainDupFragment.mListDataVideo) {
                result += i.sizeFile
            }
            return result
        }

    /**
     * Steps run in order: reset and reseed the buckets, walk primary storage, then walk removable
     * volumes into the same buckets, select the buckets for the type, and find identical files
     * within each bucket. Files are compared only with others of the same extension, so a.jpg and
     * a byte-identical b.jpeg are never matched.
     */
    private fun scanDupFile(typeScan: Int): java.util.ArrayList<DuplicateOb> {
        var sumListDuplicate: java.util.ArrayList<DuplicateOb> = java.util.ArrayList()
        var listDuplicate: ArrayList<DuplicateOb>
        // Root of primary shared storage; its whole tree is walked recursively.
        val path = Environment.getExternalStorageDirectory().absolutePath
        requiredContent?.clear()
        collectRequiredFilesContent()
        val listFile = DupUtils.getFileList(path)
        checkFileOfDirectory(listFile)
        // Adds files from removable volumes to the same buckets, so one group can mix files from
        // primary and removable storage.
        getSdCard()
        val listGroup = getMediaGroup(typeScan)
        // The key order comes from a HashMap and is unspecified, so the order of extensions in the
        // result is not fixed.
        val listKey: java.util.ArrayList<String> = java.util.ArrayList()
        listGroup?.let { listKey.addAll(it.keys) }
        // Each key is one extension; findExactDuplicates returns a map keyed by file length whose
        // lists hold only files that matched at least one other file.
        for (i in listKey.indices) {
            val realDuplicate = findExactDuplicates(listGroup?.get(listKey[i]))
            if (realDuplicate.size > 0) {
                listDuplicate = ArrayList()
                for (key in ArrayList(realDuplicate.keys)) {
                    val actualDuplicates = realDuplicate[key]
                    val duplicates: ArrayList<DuplicateOb> = ArrayList()
                    if (actualDuplicates != null) {
                        if (actualDuplicates.size > 0) {
                            // Each matched file becomes one DuplicateOb. The size label is the
                            // fixed string "0", the byte count comes from
                            // UtilsLoadAllFile.getFolderSizeLabel, and the other fixed arguments
                            // are passed as they stand.
                            for (i in 0 until actualDuplicates.size) {
                                val path2 = actualDuplicates[i].path
                                val name: String = actualDuplicates[i].name
                                val size = "0"
                                val lastModifiedTimes = actualDuplicates[i].lastModified()
                                val dateCreated: String = UtilsLoadAllFile.getDateFile(
                                    actualDuplicates[i].lastModified()
                                )
                                val fileSize: Long =
                                    UtilsLoadAllFile.getFolderSizeLabel(actualDuplicates[i])
                                duplicates.add(
                                    DuplicateOb(
                                        path2,
                                        name,
                                        size,
                                        false,
                                        lastModifiedTimes,
                                        dateCreated,
                                        1,
                                        fileSize
                                    )
                                )
                            }
                        }
                    }
                    listDuplicate.addAll(duplicates)
                }
                sumListDuplicate.addAll(listDuplicate)
            }
        }
        return sumListDuplicate
    }

    /**
     * Depth-first walk: directories are listed through DupUtils.getFileList and recursed into, and
     * files are bucketed. A null listing returns at once and ends that branch, and the recursion
     * depth follows the directory depth.
     */
    private fun checkFileOfDirectory(fileArr: Array<File>?) {
        if (fileArr == null) {
            return
        }
        for (file in fileArr) {
            if (file.isDirectory) {
                var listFileDir: Array<File>? = null
                listFileDir = DupUtils.getFileList(file.path)
                checkFileOfDirectory(listFileDir)
            } else {
                detectFileTypeAndAddInCategory(file)
            }
        }
    }

    /**
     * Compares every ordered pair (j, k) with j != k in a size group, so n files cost n*(n-1)
     * checks, each pair twice. A file is added when it equals any other, and the contains check
     * stops it being added twice. Because the key is the length, all matched files of one length
     * share one list. Example: a, b and c of 5000 bytes each, where only a equals b, give {5000:
     * [a, b]}.
     */
    private fun findExactDuplicates(files: ArrayList<File>?): HashMap<Long, ArrayList<File>> {
        val result = HashMap<Long, ArrayList<File>>()
        if (files != null) {
            val filesZip = findDuplicatesBySize(files)
            val lengthList = ArrayList(filesZip.keys)
            for (i in lengthList.indices) {
                val files = filesZip[lengthList[i]]
                val size = files?.size ?: 0
                for (j in 0 until size) {
                    for (k in 0 until size) {
                        if (j != k && j < size && k < size) {
                            var addFile: File? = null
                            // Exceptions from a comparison are swallowed, so a file that cannot be
                            // read simply counts as not matching.
                            try {
                                if (contentEquals(files?.get(j), files?.get(k))) {
                                    addFile = if (files != null) {
                                        files.get(j)
                                    } else {
                                        null
                                    }
                                    // The key is addFile's length, with 0 used only if addFile is
                                    // null.
                                    if (result.containsKey(if (addFile?.length() != null) addFile.length() else 0)) {
                                        val tempListFile = result[if (addFile?.length() != null) addFile.length() else 0]
                                        if (addFile != null && tempListFile != null && !tempListFile.contains(addFile)) {
                                            tempListFile.add(addFile)
                                        }
                                    } else {
                                        val list: ArrayList<File> = java.util.ArrayList()
                                        if (addFile != null) {
                                            list.add(addFile)
                                        }
                                        result[if (addFile?.length() != null) addFile.length() else 0] =
                                            list
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Groups files by length and drops every group of one, since a file with a unique length
     * cannot have an identical twin: lengths a=10, b=10, c=20 give {10: [a, b]}. The keys are
     * copied into a list first so entries can be removed from intSize during the loop.
     */
    private fun findDuplicatesBySize(files: ArrayList<File>): HashMap<Long, ArrayList<File>> {
        val intSize = HashMap<Long, ArrayList<File>>()
        for (file in files) {
            if (intSize.containsKey(file.length())) {
                val tempListFile = intSize[file.length()]
                tempListFile?.add(file)
            } else {
                val list: java.util.ArrayList<File> = java.util.ArrayList()
                list.add(file)
                intSize[file.length()] = list
            }
        }

        val keys = ArrayList(intSize.keys)
        for (i in keys.indices) {
            try {
                val listFileByKey = intSize[keys[i]]
                if (listFileByKey?.size == 1) {
                    intSize.remove(keys[i])
                }
            } catch (e: Exception) {
            }
        }
        return intSize
    }

    /**
     * Null or missing files never match, and neither do files of different lengths. Files up to
     * 3000 bytes are compared in full through FileUtils.contentEquals; longer files only through
     * three 512-byte samples, so differences outside the samples do not affect the result.
     */
    private fun contentEquals(file1: File?, file2: File?): Boolean {
        if (file1 != null) {
            if (!file1.exists()) {
                return false
            }
        } else {
            return false
        }

        if (file2 != null) {
            if (!file2.exists()) {
                return false
            }
        } else {
            return false
        }

        if (file1.length() != file2.length()) {
            return false
        }

        // A file of exactly 3000 bytes still takes the full-comparison branch.
        if (file1.length() > 3000) {

            try {
                if (file1 != null) {
                    if (file1.exists()) {
                        // Large files are compared by sampled 512-byte chunks instead of in full.
                        val `in1` = FileInputStream(file1)
                        val `in2` = FileInputStream(file2)

                        try {
                            // 1st 512 bytes
                            val in1Bytes1st = ByteArray(512)
                            // For a 4000-byte file the samples cover bytes 0-511, then 2256-2767
                            // after a skip of 1744, then 3488-3999 after a skip of 720: the start,
                            // the region just past the middle and the end.
                            IOUtils.read(`in1`, in1Bytes1st, 0, 512)
                            // Samples are compared as Strings decoded with the platform default
                            // charset, not as raw byte arrays.
                            val `in1string-1st` = String(in1Bytes1st)

                            // 2nd 512 bytes
                            IOUtils.skip(`in1`, file1.length() / 2 - 256)
                            val in1Bytes2nd = ByteArray(512)
                            IOUtils.read(`in1`, in1Bytes2nd, 0, 512)
                            val `in1string-2nd` = String(in1Bytes2nd)

                            // 3rd 512 bytes; the stream is now at length / 2 + 768
                            IOUtils.skip(`in1`, file1.length() - 512 - (file1.length() / 2 + 768))
                            val in1Bytes3rd = ByteArray(512)
                            IOUtils.read(`in1`, in1Bytes3rd, 0, 512)
                            val `in1string-3rd` = String(in1Bytes3rd)

                            // 1st 512 bytes
                            val in2Bytes1st = ByteArray(512)
                            IOUtils.read(`in2`, in2Bytes1st, 0, 512)
                            val `in2string-1st` = String(in2Bytes1st)

                            // 2nd 512 bytes
                            IOUtils.skip(`in2`, file2.length() / 2 - 256)
                            val in2Bytes2nd = ByteArray(512)
                            IOUtils.read(`in2`, in2Bytes2nd, 0, 512)
                            val `in2string-2nd` = String(in2Bytes2nd)

                            // 3rd 512 bytes; the stream is now at length / 2 + 768
                            IOUtils.skip(`in2`, file2.length() - 512 - (file2.length() / 2 + 768))
                            val in2Bytes3rd = ByteArray(512)
                            IOUtils.read(`in2`, in2Bytes3rd, 0, 512)
                            val `in2string-3rd` = String(in2Bytes3rd)

                            // A true result needs all three sample pairs to match.
                            return if (`in1string-1st` != `in2string-1st` ||
                                `in1string-2nd` != `in2string-2nd` ||
                                `in1string-3rd` != `in2string-3rd`
                            ) {
                                false
                            } else {
                                true
                            }
                        } catch (e: IOException) {
                            return false
                        } finally {
                            // Runs on both return paths and on IOException, so neither stream
                            // stays open after the comparison.
                            `in1`.close()
                            `in2`.close()
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
            }
            // Reached when opening either stream throws FileNotFoundException; such files count as
            // different.
            return false
        } else {
            try {
                // An IOException is printed and the pair is treated as not equal.
                return FileUtils.contentEquals(file1, file2)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return false
        }
    }

    /**
     * Maps the scan type to the toolbar title; types outside 1-5 show the app name.
     */
    private fun getTitleMainDupToolbar(typeGroup: Int): String {
        return when (typeGroup) {
            1 -> {
                getStringRes(R.string.scan_image_file)
            }
            2 -> {
                getStringRes(R.string.scan_video_file)
            }
            3 -> {
                getStringRes(R.string.scan_audio_file)
            }
            4 -> {
                getStringRes(R.string.scan_doc_file)
            }
            5 -> {
                getStringRes(R.string.scan_all_file)
            }
            else -> {
                getStringRes(R.string.app_name)
            }
        }
    }

    /**
     * Type 1 selects images, 2 videos, 3 audio, 4 documents including xlsx, and 5 zip, apk, vcf,
     * js, css, dat and cache. Any other type returns requiredContent itself, the only branch that
     * also includes .nomedia and .emptyshow files. Each call overwrites the same keys with the
     * current lists from requiredContent.
     */
    private fun getMediaGroup(typeGroup: Int): HashMap<String, java.util.ArrayList<File>?>? {
        return when (typeGroup) {
            1 -> {
                mListImage[getStringRes(R.string.jpg)] = requiredContent?.get(getStringRes(R.string.jpg))
                mListImage[getStringRes(R.string.jpeg)] = requiredContent?.get(getStringRes(R.string.jpeg))
                mListImage[getStringRes(R.string.png)] = requiredContent?.get(getStringRes(R.string.png))
                mListImage[getStringRes(R.string.bmp)] = requiredContent?.get(getStringRes(R.string.bmp))
                mListImage[getStringRes(R.string.gif)] = requiredContent?.get(getStringRes(R.string.gif))
                mListImage
            }
            2 -> {
                mListVideo[getStringRes(R.string._3gp)] = requiredContent?.get(getStringRes(R.string._3gp))
                mListVideo[getStringRes(R.string.mp4)] = requiredContent?.get(getStringRes(R.string.mp4))
                mListVideo[getStringRes(R.string.mkv)] = requiredContent?.get(getStringRes(R.string.mkv))
                mListVideo[getStringRes(R.string.webm)] = requiredContent?.get(getStringRes(R.string.webm))
                mListVideo
            }
            3 -> {
                mListAudio[getStringRes(R.string.mp3)] = requiredContent?.get(getStringRes(R.string.mp3))
                mListAudio[getStringRes(R.string.aac)] = requiredContent?.get(getStringRes(R.string.aac))
                mListAudio[getStringRes(R.string.amr)] = requiredContent?.get(getStringRes(R.string.amr))
                mListAudio[getStringRes(R.string.m4a)] = requiredContent?.get(getStringRes(R.string.m4a))
                mListAudio[getStringRes(R.string.ogg)] = requiredContent?.get(getStringRes(R.string.ogg))
                mListAudio[getStringRes(R.string.wav)] = requiredContent?.get(getStringRes(R.string.wav))
                mListAudio[getStringRes(R.string.flac)] = requiredContent?.get(getStringRes(R.string.flac))
                mListAudio

            }
            4 -> {
                mListDoc[getStringRes(R.string.doc)] = requiredContent?.get(getStringRes(R.string.doc))
                mListDoc[getStringRes(R.string.docx)] = requiredContent?.get(getStringRes(R.string.docx))
                mListDoc[getStringRes(R.string.html)] = requiredContent?.get(getStringRes(R.string.html))
                mListDoc[getStringRes(R.string.pdf)] = requiredContent?.get(getStringRes(R.string.pdf))
                mListDoc[getStringRes(R.string.txt)] = requiredContent?.get(getStringRes(R.string.txt))
                mListDoc[getStringRes(R.string.xml)] = requiredContent?.get(getStringRes(R.string.xml))
                mListDoc[getStringRes(R.string.xlsx)] = requiredContent?.get(getStringRes(R.string.xlsx))
                mListDoc
            }
            5 -> {
                mListOtherFile[getStringRes(R.string.zip)] = requiredContent?.get(getStringRes(R.string.zip))
                mListOtherFile[getStringRes(R.string.apk)] = requiredContent?.get(getStringRes(R.string.apk))
                mListOtherFile[getStringRes(R.string.vcf)] = requiredContent?.get(getStringRes(R.string.vcf))
                mListOtherFile[getStringRes(R.string.js)] = requiredContent?.get(getStringRes(R.string.js))
                mListOtherFile[getStringRes(R.string.css)] = requiredContent?.get(getStringRes(R.string.css))
                mListOtherFile[getStringRes(R.string.dat)] = requiredContent?.get(getStringRes(R.string.dat))
                mListOtherFile[getStringRes(R.string.cache)] = requiredContent?.get(getStringRes(R.string.cache))
                mListOtherFile
            }
            else -> {
                requiredContent
            }
        }
    }

    /**
     * Walks the root of each volume from getExternalStorageDirectories into the same buckets as
     * the primary walk. Paths that do not exist are skipped, and a null listFiles result ends that
     * volume's walk inside checkFileOfDirectory.
     */
    fun getSdCard() {
        val externalStorageDirectories = getExternalStorageDirectories()
        if (externalStorageDirectories.isNotEmpty()) {
            for (path in externalStorageDirectories) {
                val file = File(path)
                if (file.exists()) {
                    var listFileDir: Array<File>? = null
                    listFileDir = file.listFiles()
                    checkFileOfDirectory(listFileDir)
                }
            }
        }
    }


    /**
     * Each app-specific external files directory is cut before its first /Android segment to get
     * the volume root, so /storage/sdcard1/Android/data/app/files gives /storage/sdcard1. A root
     * is kept only when the removable check passes. Null entries, which getExternalFilesDirs
     * returns for unavailable volumes, are skipped.
     */
    private fun getExternalStorageDirectories(): java.util.ArrayList<String> {
        val fileList: java.util.ArrayList<String?> = java.util.ArrayList()
        val result: java.util.ArrayList<String> = java.util.ArrayList()
        val files: Array<File?>? = context?.getExternalFilesDirs(null)
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file == null) continue
                val applicationSpecificPath = file.path
                val rootPath = applicationSpecificPath.split("/Android").toTypedArray()
                if (rootPath.isNotEmpty()) {
                    val rootDir = rootPath[0]
                    var removable = false
                    // On API 21 and above the flag comes from
                    // Environment.isExternalStorageRemovable; below that a volume counts when its
                    // state is MEDIA_MOUNTED.
                    removable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Environment.isExternalStorageRemovable(file)
                    } else {
                        Environment.MEDIA_MOUNTED == EnvironmentCompat.getStorageState(file)
                    }
                    if (removable) {
                        fileList.add(rootDir)
                    }
                }
            }
        }
        // Fallback used only when no removable volume was found: a process is started from the
        // mount-listing command string, and its output is parsed into paths.
        if (fileList.isEmpty()) {
            var output = ""
            var `is`: InputStream? = null
            try {
                // redirectErrorStream merges stderr into the stream read below; the loop appends
                // each 1024-byte buffer as a String until read returns -1.
                val process = ProcessBuilder().command("mount | grep /dev/block/vold")
                    .redirectErrorStream(true).start()
                process.waitFor()
                `is` = process.inputStream
                val buffer = ByteArray(1024)
                while (`is`!!.read(buffer) != -1) {
                    output = output + String(buffer)
                }
                `is`.close()
            } catch (e: Exception) {
                // On failure the stream is closed if it was opened, and a failing close is
                // ignored; output keeps whatever was appended before the exception.
                if (`is` != null) {
                    try {
                        `is`.close()
                    } catch (e2: IOException) {
                    }
                }
            }
            // Output that is empty or only whitespace skips parsing and leaves fileList empty.
            val str = output.trim { it <= ' ' }
            if (str.isNotEmpty()) {
                val devicePoints = output.split("\n").toTypedArray()
                if (devicePoints.isNotEmpty()) {
                    for (voldPoint in devicePoints) {
                        val dfPoint = voldPoint.split(" ").toTypedArray()
                        // The third space-separated field of each line is taken as a path: the
                        // line "a b /mnt/x c" gives /mnt/x.
                        fileList.add(dfPoint[2])
                    }
                }
            }
        }
        // Copies into a list of non-null Strings; only rootDir values and split results were
        // added, and neither can be null.
        for (filePath in fileList) {
            result.add(filePath!!)
        }
        return result
    }

    /**
     * Cancels the scan coroutine and sets the flag it checks after the IO work, so a scan that
     * finishes during teardown neither publishes results nor shows an ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanJob?.cancel()
        onDestroy = true
    }
}
