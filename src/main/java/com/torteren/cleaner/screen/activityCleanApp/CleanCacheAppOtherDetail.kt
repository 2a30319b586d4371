/*
 * Shows the files of one kind (images, audios or videos) found for a chosen app, grouped into
 * expandable sections, and deletes the files the user selects. initView reads the arguments set by
 * newInstance, starts the matching loader, groups files with sortHeaderItem into mGroupItems and
 * hands each group to SectionedExpandableLayoutHelper on the RecyclerView. Loaded files collect in
 * the companion listFile, and every loader batch or sort choice rebuilds the groups from it
 * through onSortFile. Selection arrives through the helper's CleanDataStateChangeListener into
 * lstChildItems, lstChildHeader and totalLongCheck. clickClean reads that selection, may ask for
 * confirmation, then updateDeleteFile removes the files, plays the clean animation and opens the
 * result screen.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.SectionedExpandableLayoutHelper
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitiCleanAppOtherDetailBinding
import com.torteren.cleaner.dialog.DialogDeleteFile
import com.torteren.cleaner.dialog.SortFileAppDialog
import com.torteren.cleaner.listener.CleanDataStateChangeListener
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.SectionStateChangeListener
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.LoadFileAudios
import com.torteren.cleaner.screen.loadfile.LoadFileImages
import com.torteren.cleaner.screen.loadfile.LoadFileVideos
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.getfile.ItemList
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The sort dialog reports back through CallBackSort; the item and section listener overrides
 * further down are left empty.
 */
class CleanCacheAppOtherDetail :
    BaseFragment<ActivitiCleanAppOtherDetailBinding>(),
    ItemClickListener,
    SectionStateChangeListener,
    SortFileAppDialog.CallBackSort {
    /**
     * Behavior of the rltExport sheet; when the sheet collapses, lnlHideExport is hidden.
     */
    private var sheetBehavior: BottomSheetBehavior<*>? = null
    private var dialogDelete: DialogDeleteFile? = null
    /**
     * Sum of the sizes of the checked entries, rebuilt on each onUpdateSellectSize call. It feeds
     * the delete button label and the result text, and is reset to 0 after a deletion.
     */
    private var totalLongCheck: Long = 0
    /**
     * Chooses the loader in loadData. Only "images", "audios" and "videos" start one; any other
     * value leaves listFile with whatever it already holds.
     */
    private var kindFile: String = "images"
    private var sectionedExpandableLayoutHelper: SectionedExpandableLayoutHelper? = null
    private val mGroupItems = ArrayList<GroupItemFile>()
    /**
     * Display name shown in the toolbar title.
     */
    private var nameApp = "zalo"
    /**
     * First word of the app name, passed to every loader.
     */
    private var kindAppInstall = "zalo"
    private var listCacheItem = ArrayList<ItemList>()
    /**
     * Forwarded to openScreenResult once the deletion animation finishes.
     */
    private var mFunction: Config.FUNCTION? = null

    companion object {
        /**
         * Lives in the companion, so all instances share it and it outlives any one fragment.
         * initView clears it, loader callbacks append to it, and deletions remove from it.
         */
        var listFile = ArrayList<ItemList>()
        /**
         * Scratch buckets for the size-based sort modes; sortHeaderItem fills and then clears them
         * on every size pass.
         */
        var listFileByThanSize = ArrayList<ItemList>()
        var listFileByMoreSize = ArrayList<ItemList>()

        /**
         * Packs the arguments initView reads back. kind_app_install is the text before the first
         * space, so "Foo Bar" gives "Foo". When mFunction is null the int key is left out, and
         * initView then reads 0.
         */
        fun newInstance(mFunction: Config.FUNCTION? = null, nameApp: String, typeFile: String) =
            CleanCacheAppOtherDetail().apply {
                val bundle = Bundle()
                // split always returns at least one element, so c[0] exists even for a name with
                // no space or an empty name.
                val c = nameApp.split(" ")
                val s = c[0]
                mFunction?.id?.let {
                    bundle.putInt("data open result screen", it)
                }
                bundle.putSerializable("type_app", typeFile)
                bundle.putSerializable("name_app", nameApp)
                bundle.putSerializable("kind_app_install", s)
                arguments = bundle
            }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activiti_clean_app_other_detail
    }

    override fun initViews() {
        initView()
    }

    override fun initData() {
    }

    override fun initActions() {
    }

    /**
     * The same container initView fills with the banner ad through the ad SDK controller.
     */
    override fun initBannerAds(): View? {
        return mBinding?.fmCleanCacheDetailNativeBanner
    }

    override fun initHeaderView(): View? {
        return mBinding?.actCleanAppOtherDetail?.root
    }

    override fun initAdsScreenName(): String {
        return "ac_clean_app_detail"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        // The second getString argument only covers a missing key. If arguments itself is null,
        // the safe call gives null and toString() turns that into the text "null", which matches
        // no loader branch.
        kindFile = arguments?.getString("type_app", "zalo")
            .toString()
        nameApp = arguments?.getString("name_app", "ZALO").toString()
        kindAppInstall =
            arguments?.getString("kind_app_install", "zalo").toString()
        // The fixed default applies when arguments is null or when getFunctionById returns null
        // for the stored id.
        mFunction = arguments?.let {
            Config.getFunctionById(it.getInt("data open result screen", 0))
        } ?: Config.FUNCTION.FACEBOOK
        // Both are cleared because listFile is shared; without this a reopened screen would show
        // files and groups from an earlier one.
        mGroupItems.clear()
        listFile.clear()
        changeHeaderBackground(R.color.white)
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, mBinding?.fmCleanCacheDetailNativeBanner as? ViewGroup?,
            "act_cache_other_detail",
            "act_cache_other_detail",
            AdsLayoutType.CUSTOM_MINI_LAYOUT,
        )
        mBinding?.actCleanAppOtherDetail?.tvToolbar?.text = "$nameApp "
        mBinding?.actCleanAppOtherDetail?.tvToolbar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color_blue_light)
        )
        mBinding?.actCleanAppOtherDetail?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actCleanAppOtherDetail?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actCleanAppOtherDetail?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actCleanAppOtherDetail?.idMenuToolbar?.setImageDrawable(
            activity?.getDrawable(
                R.drawable.ic_sort_data
            )
        )
        mBinding?.actCleanAppOtherDetail?.idMenuToolbar?.visibility = View.VISIBLE

        val mLayoutList = mBinding?.rltExport
        // The !! throws if the binding is not inflated. BottomSheetBehavior.from throws if
        // rltExport has no BottomSheetBehavior in CoordinatorLayout params.
        sheetBehavior = BottomSheetBehavior.from(mLayoutList!!)
        // The returned list is the shared companion listFile; loaders append to it asynchronously
        // via runOnUiThread, so files arriving after this call are not in the groups built here
        // and are regrouped when their loader callback posts.
        loadData(kindFile)?.let { sortHeaderItem(it) }

        (sheetBehavior as BottomSheetBehavior<*>).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads the behavior's current state rather than newState; the two agree when the
                // callback fires.
                if ((sheetBehavior as BottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding?.lnlHideExport?.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The helper is created only when rcvDetails exists. This fragment is both its item
        // listener and its section listener.
        sectionedExpandableLayoutHelper =
            mBinding?.rcvDetails?.let {
                SectionedExpandableLayoutHelper(
                    activity, it, this, 3, this,
                    object : CleanDataStateChangeListener {
                        override fun onSelectItemDelete(mChildItems: LinkedHashMap<GroupItemFile, ItemList>) {
                            // The helper's map replaces the selection wholesale, while a header
                            // is appended when checked and dropped when unchecked below.
                            lstChildItems = mChildItems
                        }

                        override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {
                            if (lstChildItems.isCheck) this@CleanCacheAppOtherDetail.lstChildHeader.add(lstChildItems)
                            else this@CleanCacheAppOtherDetail.lstChildHeader.remove(lstChildItems)
                        }

                        // Adds every value in the map, so {a=300, b=700} gives 1000. Any positive
                        // total switches the button to the active background.
                        override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {
                            totalLongCheck = 0
                            for ((_, value) in listItemCheck) {
                                totalLongCheck += value
                            }
                            if (totalLongCheck > 0) {
                                mBinding?.actCleanAppOtherDetailDelete?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
                            } else {
                                mBinding?.actCleanAppOtherDetailDelete?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
                            }
                            mBinding?.actCleanAppOtherDetailDelete?.text =
                                getStringRes(R.string.clean_junk_file) + "(${UtilsLoadAllFile.getFolderSizeLabel(totalLongCheck)})"
                        }
                    })
            }
        // Pushes the groups built from files available so far; batches arriving later are
        // regrouped through regroupLoadedFiles.
        for (section: GroupItemFile in mGroupItems) {
            sectionedExpandableLayoutHelper?.addSection(section)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()

        mBinding?.actCleanAppOtherDetailDelete?.setOnClickListener {
            clickClean()
        }
        // The dialog's choice comes back through onSortFile.
        mBinding?.actCleanAppOtherDetail?.idMenuToolbar?.setOnClickListener {
            activity?.supportFragmentManager?.let {
                SortFileAppDialog.getInstance(this).show(
                    it, null
                )
            }
        }
    }

    /**
     * The mode is saved first because sortHeaderItem reads the preference, not numberSort. Both
     * the group list and the helper are cleared so sections are not added twice.
     */
    override fun onSortFile(numberSort: Int) {
        PreferenceUtils.getInstance().setSortDataFunction(numberSort)
        mGroupItems.clear()
        sectionedExpandableLayoutHelper?.clearData()
        sortHeaderItem(listFile)
        for (section: GroupItemFile in mGroupItems) {
            sectionedExpandableLayoutHelper?.addSection(section)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    // Regroups the loaded files as a re-sort in the saved sort mode does.
    private fun regroupLoadedFiles() {
        // Before the helper exists, initView's own sortHeaderItem call and section loop pick up
        // files already in listFile.
        if (sectionedExpandableLayoutHelper != null) onSortFile(PreferenceUtils.getInstance().isSortDataFunction())
    }

    /**
     * Starts at most one loader and returns the shared listFile at once, possibly still empty.
     * Each batch is appended on the UI thread and triggers a full regroup. Without an attached
     * activity no loader starts.
     */
    fun loadData(kindFile: String): ArrayList<ItemList>? {
        when (kindFile) {
            "images" -> {
                activity?.let {
                    LoadFileImages(it, kindAppInstall, object : LoadFileImages.OnLoadImageFilesListener {
                        override fun onLoadFile(arrImages: ArrayList<ItemList>?) {
                            // Posted to the UI thread because the groups and the RecyclerView
                            // helper are changed; a null batch is ignored.
                            activity?.runOnUiThread {
                                if (arrImages != null) {
                                    listFile.addAll(arrImages)
                                    regroupLoadedFiles()
                                }
                            }
                        }

                        override fun loadNameFile(nameFile: String) {}

                        override fun totalLongFile(longFile: Long) {}
                    }).listImages()
                }
            }

            "audios" -> {
                activity?.let {
                    LoadFileAudios(it, kindAppInstall, object : LoadFileAudios.OnLoadAudioFilesListener {
                        override fun onLoadFile(arrImages: ArrayList<ItemList>?) {
                            activity?.runOnUiThread {
                                if (arrImages != null) {
                                    listFile.addAll(arrImages)
                                    regroupLoadedFiles()
                                }
                            }
                        }

                        override fun totalLongFile(longFile: Long) {}
                    }).listAudio()
                }
            }

            "videos" -> {
                activity?.let {
                    LoadFileVideos(it, kindAppInstall, object : LoadFileVideos.OnLoadVideosFilesListener {
                        override fun onLoadFile(arrImages: ArrayList<ItemList>?) {
                            activity?.runOnUiThread {
                                if (arrImages != null) {
                                    listFile.addAll(arrImages)
                                    regroupLoadedFiles()
                                }
                            }
                        }

                        override fun loadNameFile(nameFile: String) {}

                        override fun totalLongFile(longFile: Long) {}
                    }).listVideos()
                }
            }
        }
        return listFile
    }

    override fun itemClicked(item: ItemList?) {
    }

    override fun itemClicked(section: GroupItemFile?) {
    }

    /**
     * Replaced wholesale by the helper callback, keyed by group; updateDeleteFile walks it.
     */
    private var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = LinkedHashMap()
    /**
     * Sections checked as a whole; each one and all of its files are deleted in updateDeleteFile.
     */
    private var lstChildHeader: ArrayList<GroupItemFile> = ArrayList()

    @SuppressLint("NotifyDataSetChanged", "StringFormatMatches")
    private fun clickClean() {
        // With neither items nor sections selected, only a toast is shown.
        if (lstChildItems.isEmpty() && lstChildHeader.size <= 0) {
            Toast.makeText(
                activity,
                getStringRes(R.string.selcet_file_to_clean),
                Toast.LENGTH_LONG
            ).show()
        } else {
            // The preference defaults to true, so confirmation appears unless false was stored;
            // the dialog callback runs the same updateDeleteFile.
            if (PreferenceUtils.getInstance()
                    .getBoolean("KEY_CHECK_DONT_REMIND", true)
            ) {
                dialogDelete = DialogDeleteFile.getInstance {
                    updateDeleteFile()
                }
                activity?.supportFragmentManager?.let {
                    dialogDelete?.show(
                        it, "aa"
                    )
                }
            } else {
                updateDeleteFile()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateDeleteFile() {
        // For each selected item: drop it from listFile, delete it on disk, then remove it from
        // the group with the same title and drop that group once it is empty.
        if (lstChildItems.size > 0) {
            for ((key, value) in lstChildItems) {
                listFile.remove(value)
                val uri = Uri.fromFile(File(value.path))
                removeAtFile(uri)
                for (i in 0 until mGroupItems.size) {
                    // mGroupItems.remove(key) can shrink the list while the index range is still
                    // running; this guard stops the loop from indexing past the new end.
                    if (i < mGroupItems.size) {
                        if (mGroupItems[i].title.equals(key.title)) {
                            mGroupItems[i].items.remove(value)
                            sectionedExpandableLayoutHelper?.removeItem(key, value)
                            if (mGroupItems[i].items.size == 0) {
                                mGroupItems.remove(key)
                                sectionedExpandableLayoutHelper?.removeHeader(key)
                            }
                        }
                    }
                }
            }
        }
        // Removes each checked section, then deletes every file it holds before removing its
        // header from the helper.
        if (lstChildHeader.size > 0) {
            for (file in lstChildHeader) {
                mGroupItems.remove(file)
                for (item in file.items) {
                    listFile.remove(item)
                    val uri = Uri.fromFile(File(item.path))
                    removeAtFile(uri)
                }
                sectionedExpandableLayoutHelper?.removeHeader(file)
            }
        }
        // Built before totalLongCheck is reset below, so the text carries the size that was just
        // deleted.
        val stringResult =
            "${UtilsLoadAllFile.getFolderSizeLabel(totalLongCheck)} ${getStringRes(R.string.junk_fles_disposed)}"

        // Records when this deletion ran.
        PreferenceUtils.getInstance()
            .putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
        // Hides the list and shows the animation view; the result screen opens only after the
        // animation's second stage ends.
        mBinding?.actCleanAppOtherDetailMain?.visibility = View.GONE
        mBinding?.actCleanDeleteAnim?.visibility = View.VISIBLE
        mBinding?.actCleanDeleteAnim?.startAnimationClean1(object : AnimListenerHome {
            override fun onStopAnimFirst() {
            }

            override fun onStopAnimSecond() {
                mBinding?.actCleanDeleteAnim?.visibility = View.GONE
                openScreenResult(mFunction, true, stringResult, null, false, false, false, "first_result")
            }

            override fun onRepeatCount() {
            }
        })
        // Clears the tally and resets the button label after deletion.
        totalLongCheck = 0
        mBinding?.actCleanAppOtherDetailDelete?.text = getStringRes(R.string.delete) +
            UtilsLoadAllFile.getFolderSizeLabel(totalLongCheck)
        // Closes the confirmation dialog if one was shown; it is null when confirmation was
        // skipped.
        dialogDelete?.dismiss()
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addGroudID(listFile: Map<String, List<ItemList>>) {
        for ((title, items) in listFile) {
            val groupItem = GroupItemFile()
            groupItem.title = title
            var sizeFile: Long = 0
            for (i in items.indices) {
                sizeFile += items[i].sizeFile
            }
            groupItem.totalSize = sizeFile
            groupItem.isCheck = false
            groupItem.type = 1
            groupItem.items = ArrayList(items)
            groupItem.lastModifi = title
            groupItem.isExpanded = true
            activity?.runOnUiThread {
                mGroupItems.add(groupItem)
            }
            listCacheItem.clear()
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SuspiciousIndentation")
    fun sortHeaderItem(listCache: ArrayList<ItemList>) {
        // Modes 3 and 4 group files by size, the others by date or by first letter of the title
        if (PreferenceUtils.getInstance()
                .isSortDataFunction() == 3
            || PreferenceUtils.getInstance()
                .isSortDataFunction() == 4
        ) {
            // Files whose getSizeFile value is above 1.0 go to the larger bucket; the rest go to
            // the smaller one.
            for (item: ItemList in listCache) {
                if (UtilsLoadAllFile.getSizeFile(File(item.path)) > 1.0) {
                    listFileByMoreSize.add(item)
                } else {
                    listFileByThanSize.add(item)
                }
            }
            // The constant key yields at most one group, and an empty bucket yields an empty map,
            // so no group is made for it.
            val listAllByMoreSize =
                listFileByMoreSize.groupBy { "1-10MB" }
            val listAllByThanSize =
                listFileByThanSize.groupBy { resources.getString(R.string.less_than_1mb) }

            // Mode 3 adds the larger group first and mode 4 the smaller; no sort runs afterwards,
            // so this order is the display order.
            if (PreferenceUtils.getInstance()
                    .isSortDataFunction() == 3
            ) {
                addGroudID(listAllByMoreSize)
                addGroudID(listAllByThanSize)
            } else {
                addGroudID(listAllByThanSize)
                addGroudID(listAllByMoreSize)
            }
            listFileByMoreSize.clear()
            listFileByThanSize.clear()
        } else {
            // Modes 1 and 2 group by dateString; every other non-size mode groups by the first
            // character of the title.
            val listCaches = listCache.groupBy {
                if (PreferenceUtils.getInstance()
                        .isSortDataFunction() == 1 || PreferenceUtils.getInstance()
                        .isSortDataFunction() == 2
                ) {
                    it.dateString
                } else {
                    it.title?.first()
                }
            }
            // Same group building as addGroudID, with the key turned into text for the title.
            for ((title, items) in listCaches) {
                val groupItem = GroupItemFile()
                Log.d("sortHeaderItem", "sortHeaderItem: name $title")
                groupItem.title = title.toString()
                var sizeFile: Long = 0
                for (i in items.indices) {
                    sizeFile += items[i].sizeFile
                }
                groupItem.totalSize = sizeFile
                groupItem.isCheck = false
                groupItem.type = 1
                groupItem.items = ArrayList(items)
                groupItem.lastModifi = title.toString()
                groupItem.isExpanded = true
                activity?.runOnUiThread {
                    mGroupItems.add(groupItem)
                }
                listCacheItem.clear()
            }
            // Modes 2 and 6 sort titles descending, 1 and 5 ascending, all by string comparison.
            // Any other mode keeps groupBy's order of first appearance in listCache.
            if (PreferenceUtils.getInstance().isSortDataFunction() == 2) {
                mGroupItems.sortByDescending { it.title }
            } else if (PreferenceUtils.getInstance().isSortDataFunction() == 1) {
                mGroupItems.sortBy { it.title }
            } else if (PreferenceUtils.getInstance().isSortDataFunction() == 5) {
                mGroupItems.sortBy { it.title }
            } else if (PreferenceUtils.getInstance().isSortDataFunction() == 6) {
                mGroupItems.sortByDescending { it.title }
            }
        }
    }

    /**
     * Returns false when the path does not exist; otherwise deletes the canonical file and returns
     * delete()'s result. If resolving the canonical path throws IOException, it falls back to
     * Context.deleteFile on the bare name, which only reaches the app's private files directory.
     * Callers here ignore the result.
     */
    fun removeAtFile(uri: Uri): Boolean {
        val forRemoveFile = File(uri.path!!)
        if (!forRemoveFile.exists()) {
            return false
        }
        return try {
            forRemoveFile.canonicalFile.delete()
        } catch (e: IOException) {
            e.printStackTrace()
            if (forRemoveFile.exists()) {
                val activity = activity
                if (activity?.deleteFile(forRemoveFile.name) == true) {
                    return true
                }
            }
            false
        }
    }

    /**
     * Left empty; selection reaches this screen through the CleanDataStateChangeListener given to
     * the helper.
     */
    override fun onSelectItemHeader(section: GroupItemFile, isCheck: Boolean) {
    }

    override fun onSelectCheckboxItem(itemList: ItemList, isCheck: Boolean) {
    }

    override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
    }
}
