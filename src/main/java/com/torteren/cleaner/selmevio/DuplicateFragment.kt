/*
 * Shows one category of files grouped by the day they were last modified, in an expandable
 * sectioned list, and deletes the files the user selects. initViews reads the category and the
 * caller's name from the arguments, then initView sets the title, builds a
 * SectionedExpandableLayoutHelper and copies the matching list from ScanFileFragment or
 * MainDupFragment. It buckets that list into GroupItemFile sections and hands them to the helper.
 * The helper's callbacks write the selection into lstChildItems, lstChildHeader and the clean
 * button label, and clickClean reads them behind a confirm dialog. onActivityResult stores a
 * picked SD card tree and then starts deleteFiles.
 */
package com.torteren.cleaner.selmevio

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityDuplicateBinding
import com.torteren.cleaner.selmevio.adapter.RecyclerViewType
import com.torteren.cleaner.selmevio.dialog.DeleteFileLoadingDialog
import com.torteren.cleaner.selmevio.dialog.DialogDeleteFileSelmevio
import com.torteren.cleaner.selmevio.listen.SelmeVioChangeListener
import com.torteren.cleaner.selmevio.listen.ItemClickListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile
import com.torteren.cleaner.selmevio.utilts.PreferenceDupUtils
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import java.io.File
import java.io.IOException
import java.security.AccessController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Also serves as the ItemClickListener handed to the helper; both itemClicked overrides below are
 * empty, so clicks do nothing here.
 */
open class DuplicateFragment : BaseFragment<ActivityDuplicateBinding>(), ItemClickListener {

    var imBackToolbar: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerViewType: RecyclerViewType? = null
    private var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null
    private var dialogDeleteSelmevio: DialogDeleteFileSelmevio? = null
    /**
     * Category code from the arguments: 1 and 2 get a grid layout type, 3 to 5 a horizontal linear
     * one. It becomes null when there are no arguments, and then no title or data branch matches.
     */
    private var typeFile: Int? = 0
    var mListImage: HashMap<String, ArrayList<File>> = hashMapOf()
    private var previousScreen: String? = ""

    /**
     * Set to the total the helper reports for the selected child items each time the selection
     * changes.
     */
    internal var totalCleaned: Long = 0
    /**
     * Rebuilt from zero on each onUpdateSellectSize call, so it always equals the current sum and
     * never accumulates.
     */
    private var totalLongCheck: Long = 0
    /**
     * Section list that must stay in step with the helper: clickClean removes groups here and in
     * the helper together.
     */
    private val mGroupItems = ArrayList<GroupItemFile>()
    var mListDataDuplicate = arrayListOf<DuplicateOb>()
    /**
     * Files are taken out of this list as they are deleted, and the same list is passed to
     * DeleteFileLoadingDialog. The local map named listFile in initView is a separate object that
     * shadows it.
     */
    var listFile: ArrayList<File> = ArrayList()


    /**
     * Replaced wholesale by the helper's onSelectItemDelete callback, which maps each selected
     * child to its section.
     */
    private var lstChildItems: LinkedHashMap<GroupItemFile, DuplicateOb> = LinkedHashMap()
    private var lstChildHeader: ArrayList<GroupItemFile> = ArrayList()


    override fun getContentViewResId(): Int {
        return R.layout.activity_duplicate
    }

    /**
     * The arguments must be read before initView, because initView branches on typeFile.
     */
    override fun initViews() {
        typeFile = arguments?.getInt(RECYCLER_VIEW_TYPE, 0)
        previousScreen = arguments?.getString(PREVIOUS_SCREEN, "")
        mBinding?.actScreenHeaderDuplicate?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_light))
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.visibility = View.VISIBLE
        changeHeaderBackground(R.color.transparent_color)
        mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        initView()
    }

    override fun initHeaderView(): View? {
        return mBinding?.actScreenHeaderDuplicate?.root
    }

    override fun initBannerAds(): View? {
        return mBinding?.acDupNativeBanner
    }

    override fun initActions() {}

    override fun initAdsScreenName(): String {
       return "ac_dup_dup"
    }

    override fun initData() {}

    private fun initView() {
        // Cleared first, so populateRecyclerView (called below) finds no groups and adds no
        // sections; sections come only from the grouping loop further down.
        mGroupItems.clear()
        when (typeFile) {
            1 -> {
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.duplicate_title_images)
            }
            2 -> {
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.scan_video_file)
            }
            3 -> {
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.duplicate_title_audio)
            }
            4 -> {
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.duplicate_title_docs)
            }
            5 -> {
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.other_file_deep)
            }
        }

        imBackToolbar?.visibility = View.VISIBLE
        // If setup throws, the exception is swallowed and the helper may stay null, so the later
        // null-safe helper calls silently do nothing.
        try {
            recyclerViewType =
                if (typeFile == 1 || typeFile == 2) RecyclerViewType.GRID else RecyclerViewType.LINEAR_HORIZONTAL
            setUpRecyclerView()
            populateRecyclerView()
            mBinding?.btnClearFile?.setOnClickListener { view: View? ->
                clickClean()
            }
        } catch (e: Exception) {
        }
        // Copies the shared source list into this fragment's own list, so clearing it here leaves
        // the source list intact; the DuplicateOb objects themselves are shared.
        mListDataDuplicate.clear()

        when (typeFile) {
            1 -> {
                mListDataDuplicate.addAll(ScanFileFragment.mListDataDuplicate)
            }
            2 -> {
                mListDataDuplicate.addAll(ScanFileFragment.mListDataDuplicate)
            }
            3 -> {
                mListDataDuplicate.addAll(MainDupFragment.mListDataAudio)
            }
            4 -> {
                mListDataDuplicate.addAll(MainDupFragment.mListDataDoc)
            }
            5 -> {
                mListDataDuplicate.addAll(MainDupFragment.mListDataOtherFile)
            }
        }
        // Bucketing by formatted day: three files from one day and one from another give two keys.
        // linkedMapOf keeps the days in the order they are first seen, which becomes the section
        // order.
        val listFile = linkedMapOf<String, ArrayList<DuplicateOb>>()
        for (ob in mListDataDuplicate) {
            val key: String = getDateFile(ob.dateModify)
            val listday: ArrayList<DuplicateOb> = listFile.getOrPut(key) { arrayListOf() }
            listday.add(ob)
        }
        addGroudID(listFile)
        // Sections are added only after addGroudID has filled mGroupItems, and the single notify
        // at the end refreshes the list once.
        val n = mGroupItems.size
        for (i in 0 until n) {
            val data = mGroupItems[i]
            sectionedExpandableLayoutHelper?.addSection((data))
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()

        loadHandleCustomBannerAds("ac_dup_dup")

    }

    /**
     * "a" becomes "A" because substring(1) is then empty; on any exception the input is returned
     * unchanged.
     */
    open fun capitalizeString(str: String): String {
        var retStr = str
        try { // An empty string throws an index out of bounds exception
            retStr = str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        } catch (e: Exception) {
        }
        return retStr
    }

    /**
     * Turns epoch milliseconds into a day key using the device's default locale and time zone, so
     * the day boundary follows the device zone. A formatting failure yields the literal text
     * "null", which groups all such files into one section.
     */
    fun getDateFile(date: Long): String {

        try {
            val sdf = SimpleDateFormat("dd.MM.yyyy")
            val netDate = Date(date)
            val dateModify = sdf.format(netDate)
            return dateModify
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return "null"
    }

    /**
     * Each day becomes one expanded, unchecked section of type 1 whose title and lastModifi are
     * both the day key. Its items are copied into a new list, so later removals do not touch the
     * map's lists. Example: sizes 100 and 250 give totalSize 350.
     */
    fun addGroudID(listFile: Map<String, List<DuplicateOb>>) {
        var size: Long
        for ((key, value) in listFile) {
            val data = GroupItemFile()
            data.title = key.toString()
            data.expanded = true
            size = 0
            for (ob in value) {
                size += ob.sizeFile
            }
            data.totalSize = (size)
            data.check = false
            data.type = 1
            data.items = ArrayList(value)
            data.lastModifi = (key)
            mGroupItems.add(data)
        }
    }

    /**
     * Only reached from onActivityResult after an SD card tree has been saved. When the dialog
     * calls back, the list is refreshed and the app-wide callback is invoked if one is set.
     */
    fun deleteFiles() {
        activity?.supportFragmentManager?.let {
            DeleteFileLoadingDialog.getInstance(listFile) {
                sectionedExpandableLayoutHelper?.notifyDataSetChanged()
                MyDupApp.instance.callbackFun?.invoke()
            }.show(it, null)
        }

    }

    /**
     * Deletes through the canonical path, which resolves links. File.delete reports failure as
     * false rather than throwing. Only an IOException from resolving the path falls back to
     * Context.deleteFile, which works on the bare file name inside the app's private files
     * directory. A missing file returns false.
     */
    fun removeAtFile(uri: Uri): Boolean {
        val f = File(uri.path!!)
        if (f.exists()) {
            return try {
                val canonicalFile = f.canonicalFile
                canonicalFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                if (f.exists()) {
                    try {
                        activity?.deleteFile(f.name) ?: false
                    } catch (_: Exception) {
                        false
                    }
                } else false
            }
        }
        return false
    }

    private fun clickClean() {
        // Nothing selected, neither single files nor whole sections, so only a toast is shown.
        if (lstChildItems.isEmpty() && lstChildHeader.size <= 0) {
            Toast.makeText(context,R.string.selcet_file_to_clean, Toast.LENGTH_LONG).show()
        } else {
            // All deletion happens in the confirm callback. It first switches the header to the
            // cleaning colours and hides the list, then deletes, then plays the finishing
            // animation.
            dialogDeleteSelmevio = DialogDeleteFileSelmevio.getInstance {

                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.text =
                    getStringRes(R.string.deep_title)
                mBinding?.actScreenHeaderDuplicate?.tvToolbar?.setTextColor(
                    getColorRes(R.color.white)
                )
                mBinding?.actScreenHeaderDuplicate?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
                changeHeaderBackground(R.color.blue_color)
                mBinding?.duplicateScreenListData?.visibility = View.GONE
                if (lstChildItems.size > 0) {
                    for ((key, value) in lstChildItems) {
                        listFile.remove(File(value.path))
                        val uri = Uri.fromFile(File(value.path))
                        removeAtFile(uri)
                        // Items of the matching section may empty it and remove it from
                        // mGroupItems during this loop. The range was fixed at the old size, which
                        // is why the index is checked again before use.
                        for (i in 0 until mGroupItems.size) {
                            if (i < mGroupItems.size && mGroupItems[i].title == key.title) {
                                mGroupItems[i].items.remove(value)
                                sectionedExpandableLayoutHelper?.removeItem(key, value)
                                if (mGroupItems[i].items.size == 0) {
                                    // Removal is by equality with the map key, the same object the
                                    // helper reported, and the helper drops the now empty header
                                    // as well.
                                    mGroupItems.remove(key)
                                    sectionedExpandableLayoutHelper?.removeHeader(key)
                                }
                            }
                        }
                    }
                }

                if (lstChildHeader.size > 0) {
                    // Whole sections are removed from the list first, then every file they still
                    // hold is deleted. A file already deleted above just makes removeAtFile return
                    // false.
                    for (groupItemFile in lstChildHeader) {
                        mGroupItems.remove(groupItemFile)
                        for (items in groupItemFile.items) {
                            listFile.remove(File(items.path))
                            val uri = Uri.fromFile(File(items.path))
                            removeAtFile(uri)
                        }
                        sectionedExpandableLayoutHelper?.removeHeader(groupItemFile)
                    }
                }
                mBinding?.selmeVioView?.visibility = View.VISIBLE
                mBinding?.duplicateScreenListData?.visibility = View.GONE
                mBinding?.selmeVioView?.playAnimationStart(ClickCleanAnimListener(this@DuplicateFragment))
                // The dialog is dismissed only after the animation starts, and the final notify
                // refreshes the helper after all removals.
                dialogDeleteSelmevio?.dismiss()
                sectionedExpandableLayoutHelper?.notifyDataSetChanged()
            }
            val supportFragmentManager = activity?.supportFragmentManager
            supportFragmentManager?.let { dialogDeleteSelmevio?.show(it, "duplicate") }
        }

    }

    /**
     * Must run before populateRecyclerView, which dereferences recyclerView with !!. The vertical
     * manager is used for every category; recyclerViewType is passed to the helper separately.
     */
    private fun setUpRecyclerView() {
        recyclerView = mBinding?.myRecyclerView
        recyclerView?.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        recyclerView?.setLayoutManager((manager))
    }

    private fun populateRecyclerView() {
        sectionedExpandableLayoutHelper = SectionedExpandableLayoutHelper(
            true,
            context,
            recyclerView!!, this, recyclerViewType,
            PopulateRecyclerViewListener(), object : SelmeVioChangeListener {
                override fun onSelectItemDelete(
                    mChildItems: LinkedHashMap<GroupItemFile, DuplicateOb>,
                    totalItem: Long
                ) {
                    // Keeps the same map reference the helper passed in, not a copy.
                    lstChildItems = mChildItems
                    totalCleaned = totalItem
                    if (totalItem > 0) {
                        mBinding?.btnClearFile?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
                        mBinding?.btnClearFile?.text = (getStringRes(R.string.clean_junk_file) + "(" + UtilsLoadAllFile.getFolderSizeLabel(
                            totalItem
                        ) + ")")
                    } else {
                        mBinding?.btnClearFile?.setText(getStringRes(R.string.clean_junk_file) + " (0B)")
                        mBinding?.btnClearFile?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
                    }
                }

                // The parameter name shadows the field lstChildItems; here it is a single section.
                override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {
                    // A checked header is appended and an unchecked one dropped, so clickClean
                    // deletes only the headers still checked.
                    if (lstChildItems.isCheck) lstChildHeader.add(lstChildItems) else lstChildHeader.remove(lstChildItems)
                }

                // Sums every checked size: {a: 100, b: 300} gives 400 and the active button style,
                // while an empty map gives 0 and the gray style. The label is updated in both
                // cases.
                override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
                    totalLongCheck = 0
                    for ((key, longV) in listItemCheck) {
                        totalLongCheck += longV
                    }
                    if (totalLongCheck > 0) {
                        mBinding?.btnClearFile?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
                    } else {
                        mBinding?.btnClearFile?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
                    }
                    mBinding?.btnClearFile?.text = (getStringRes(R.string.clean_junk_file) + "(" + UtilsLoadAllFile.getFolderSizeLabel(
                        totalLongCheck
                    ) + ")")
                }

            })
        val n = mGroupItems.size
        for (i in 0 until n) {
            val data = mGroupItems[i]
            sectionedExpandableLayoutHelper?.addSection((data))
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    /**
     * Adds totalSize of every remaining section, not only the checked ones. totalSize is fixed in
     * addGroudID and is not reduced when clickClean removes items.
     */
    fun getAllTotalSizeSellect(): Long {
        var size = 0.toLong()
        for (groupItemFile in mGroupItems) {
            size += groupItemFile.totalSize
        }
        return size
    }

    override fun itemClicked(item: DuplicateOb) {

    }

    override fun itemClicked(groupItem: GroupItemFile) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is the result of a document tree pick used to grant SD card access.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                val pref: SharedPreferences.Editor? =
                    PreferenceDupUtils.getInstance()?.edit()
                var res = 1
                if (data != null) {
                    val treeUri: Uri? = data.data

                    // Persist access permissions.
                    if (context != null && AccessController.getContext() != null && treeUri != null) {
                        // Read and write permissions are persisted on the picked tree.
                        val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        context?.contentResolver?.takePersistableUriPermission(treeUri, takeFlags)
                    }
                    // A null treeUri fails the authority check in checkIfSDCardRoot, so it falls
                    // into the rejection branch without reaching getTreeDocumentId.
                    res =
                        if (checkIfSDCardRoot(treeUri)) {
                            pref?.putString("sdCardUri", treeUri.toString())
                            pref?.putBoolean("storagePermission", true)
                            1
                        } else {
                            Toast.makeText(
                                context,
                                "Please Select Right SD Card.",
                                Toast.LENGTH_SHORT
                            ).show()
                            pref?.putBoolean("storagePermission", false)
                            pref?.putString("sdCardUri", "")
                            0
                        }
                } else {
                    Toast.makeText(
                        context,
                        "Please Select Right SD Card.",
                        Toast.LENGTH_SHORT
                    ).show()
                    pref?.putString("sdCardUri", "")
                    res = 0
                }

                // commit writes synchronously and returns whether it succeeded. Deletion starts
                // only after a successful write and only when the pick was accepted (res 1).
                if (pref != null && pref.commit()) {
                    pref.apply()
                    if (res != 0) {
                        deleteFiles()
                    }
                }
            }
        }
        // Request 200 with RESULT_OK just leaves the screen through the activity's back handling.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                activity?.onBackPressed()
            }
        }
    }

    companion object {
        protected val RECYCLER_VIEW_TYPE: String = "recycler_view_type"
        protected val PREVIOUS_SCREEN: String = "previous_screen"

        /**
         * Puts the category and the caller's name into the arguments that initViews reads back.
         */
        fun newInstance(type: Int, previousScreen: String): DuplicateFragment {
            val args = Bundle()
            args.putInt(RECYCLER_VIEW_TYPE, type)
            args.putString(PREVIOUS_SCREEN, previousScreen)
            val fragment = DuplicateFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Short-circuit order matters: the authority check runs first, so getTreeDocumentId only
         * sees external storage tree URIs. "primary:" is a root but internal, so it is rejected;
         * another volume's id ending in a colon with no path is accepted.
         */
        private fun checkIfSDCardRoot(treeUri: Uri?): Boolean {
            return isExternalStorageDocument(treeUri) && isRootUri(treeUri) && !isInternalStorage(
                treeUri
            )
        }

        /**
         * A tree document id that ends in a colon names the volume root itself; "primary:Download"
         * does not end in one, so it fails.
         */
        private fun isRootUri(uri: Uri?): Boolean {
            val docId = DocumentsContract.getTreeDocumentId(uri)
            return docId.endsWith(":")
        }

        /**
         * Treats any external storage tree whose document id contains "primary" as internal
         * storage.
         */
        fun isInternalStorage(uri: Uri?): Boolean {
            return if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getTreeDocumentId(uri)
                docId.contains("primary")
            } else false
        }

        fun isExternalStorageDocument(uri: Uri?): Boolean {
            return ("com.android.externalstorage.documents" == uri?.authority)
        }
    }

    /**
     * Opened from MainDupFragment, it pops back to that named entry; otherwise the null name with
     * the inclusive flag pops the whole back stack. It always returns true.
     */
    override fun handleOnBackPress() : Boolean {
        if (previousScreen == MainDupFragment::class.java.name) {
            popBackStackImmediate(MainDupFragment::class.java.name)
        } else {
            popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return true
    }
}
