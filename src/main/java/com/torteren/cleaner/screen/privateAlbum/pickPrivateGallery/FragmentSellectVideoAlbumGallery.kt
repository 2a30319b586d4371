/*
 * Shows the device's videos grouped by folder in a sectioned list and tracks which videos the user
 * checks. initViews starts loading videos from LockFileViewModel, then calls updateData, which
 * builds the SectionedExpandPrivateLayoutHelper and connects its callbacks to this fragment's
 * lists. Each loaded list is grouped by bucket name in sortHeaderItemGallery, cut to a three-item
 * preview per folder, sorted by title and given to the helper as sections. Expanding a folder
 * header opens FragmentShowDetailFileAlbum for that folder through one of two push methods, chosen
 * by a flag on ActTabAlbumPrivate.
 */
package com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.adapter.SectionedExpandPrivateLayoutHelper
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.databinding.FragmentTabAlbumPrivateBinding
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.ListenChangePrivateAlbum
import com.torteren.cleaner.listener.SectionStateChangeListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.privateAlbum.FragmentShowDetailFileAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel

class FragmentSellectVideoAlbumGallery : BaseFragment<FragmentTabAlbumPrivateBinding>(),
    View.OnClickListener, ItemClickListener {

    private var mViewModel: LockFileViewModel? = null
    var sectionedExpandableLayoutHelper: SectionedExpandPrivateLayoutHelper? = null
    var listFileImagesCamera = ArrayList<ItemList>()
    /**
     * Replaced outright by the helper's onSelectItemDelete callback, so it holds the map the
     * helper passed last; earlier maps are dropped, not merged.
     */
    var lstChildItems = LinkedHashMap<GroupItemFile, ItemList>()
    /**
     * Only appended to, by onSelectHeaderDelete, and nothing here removes entries, so a header
     * passed twice appears twice.
     */
    var lstChildHeader = ArrayList<GroupItemFile>()
    /**
     * Checked videos, kept by onSelectCheckboxItem: checking adds an entry and unchecking removes
     * the first equal one, so checking the same item twice leaves two entries.
     */
    var listFileImagesPrivateAlbumDraft = ArrayList<ItemList>()
    /**
     * Sections for the list, rebuilt from scratch on each sortHeaderItemGallery call and read by
     * both updateData and the observer in initViews.
     */
    val mGroupItemsGallery = ArrayList<GroupItemFile>()
    var listFileTemp = ArrayList<ItemList>()

    init {
        isInitBackAction = false
    }

    companion object {
        const val RICK_TIME = 600

        fun newInstance(): FragmentSellectVideoAlbumGallery {
            // Arguments are an empty Bundle; no values are passed in.
            val args = Bundle()
            val fragment = FragmentSellectVideoAlbumGallery()
            fragment.arguments = args
            return fragment
        }
    }

    fun updateData() {
        // Assigned only when the binding and its recycler view exist; otherwise the helper stays
        // null and every later ?. call on it does nothing.
        sectionedExpandableLayoutHelper = mBinding?.rcvDetailsPrvateAlbum?.let {
            SectionedExpandPrivateLayoutHelper(activity,
                it,
                this,
                4,
                object : SectionStateChangeListener {
                    override fun onSelectItemHeader(section: GroupItemFile, isCheck: Boolean) {
                    }

                    override fun onSelectCheckboxItem(itemList: ItemList, isCheck: Boolean) {
                        if (isCheck) {
                            listFileImagesPrivateAlbumDraft.add(itemList)
                        } else {
                            listFileImagesPrivateAlbumDraft.remove(itemList)
                        }
                    }

                    override fun onSectionStateChanged(section: GroupItemFile, isOpen: Boolean) {

                    }
                },
                object : ListenChangePrivateAlbum {

                    override fun onSelectItemDelete(mChildItems: LinkedHashMap<GroupItemFile, ItemList>) {
                        lstChildItems = mChildItems
                    }

                    override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {
                        this@FragmentSellectVideoAlbumGallery.lstChildHeader.add(lstChildItems)
                    }

                    override fun onExpandHeader(nameFolder: String) {
                        // Any value other than true takes the second branch; both open the same
                        // detail screen for nameFolder with the "videos" type and differ only in
                        // the push method used.
                        if (ActTabAlbumPrivate.mTypeFromCheck == true) {
                            FragmentShowDetailFileAlbum.newInstance(
                                "videos",
                                nameFolder
                            ).also {
                                pushScreenPrivateAlbumFromSecurity(
                                    it,
                                    FragmentShowDetailFileAlbum::class.java.name
                                )
                            }
                        } else {
                            FragmentShowDetailFileAlbum.newInstance(
                                "videos",
                                nameFolder
                            ).also {
                                pushScreenPrivateAlbum(
                                    it,
                                    FragmentShowDetailFileAlbum::class.java.name
                                )
                            }
                        }

                    }

                    override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {

                    }
                })
        }

        // Adds whatever groups mGroupItemsGallery holds at this moment; if no emission has been
        // handled yet, the list may be empty and the helper starts with no sections.
        val mSize: Int = mGroupItemsGallery.size
        var i = 0
        while (i < mSize) {
            val group = mGroupItemsGallery[i]
            sectionedExpandableLayoutHelper?.addSection(group)
            i++
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    private fun sortHeaderItemGallery(itemList: ArrayList<ItemList>) {
        mGroupItemsGallery.clear()
        // groupBy keeps folders in the order their first video appears in itemList, and keeps each
        // folder's videos in their original order, which decides which three form the preview.
        itemList.groupBy { it.bucketName }.forEach {
            val group = GroupItemFile()
            val mListChildShort = ArrayList<ItemList>()
            // Keep at most the first three files as a preview of the folder
            if (it.value.size > 3) {
                for (i in 0 until 3) {
                    it.value.getOrNull(i)?.let { it1 ->
                        mListChildShort.add(it1)
                    }
                }
            } else {
                mListChildShort.addAll(it.value)
            }
            group.title = "${it.key}" // Display title
            // Counts every video in the folder, not just the preview: a folder of 5 videos keeps 3
            // items but reports a total of 5.
            group.totalSize = it.value.size.toLong() //so luong file
            group.isCheck = false //bien check
            group.type = 1
            group.items = mListChildShort //danh sach file con
            group.isExpanded = true //Trang thai
            group.lastModifi = it.key
            mGroupItemsGallery.add(group)
        }
        if (mGroupItemsGallery.size > 1) {
            // compareValues on the string titles uses natural string order, which is
            // case-sensitive, so a folder named "Zoo" sorts before one named "apple".
            mGroupItemsGallery.sortWith(Comparator { o1, o2 ->
                compareValues(
                    o1.title,
                    o2.title
                )
            })
        }
    }

    override fun getContentViewResId() =
        com.torteren.cleaner.R.layout.fragment_tab_album_private

    override fun initViews() {
        // Falls back to the application-wide context when the fragment has no context, so the
        // factory still gets one.
        val application = context ?: MyCleanApp.context()
        val mViewModelFactory = DataViewModelFactory(application)
        // Scoped to this fragment, so the view model is tied to the fragment's lifetime rather
        // than its activity's.
        mViewModel = ViewModelProvider(this, mViewModelFactory)[LockFileViewModel::class.java]
        initHeaderView()?.visibility = View.GONE
        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumGoogleProgress?.playAnimation()
        setShowHeader(false)
        // Each emission clears the helper's sections, regroups the device videos and adds the
        // groups again. sortHeaderItemGallery rebuilds mGroupItemsGallery, so the sections
        // re-added here are only the groups of this emission.
        mViewModel?.loadListVideoDevice(context)?.observe(this) {
            if (it.size >= 0) {
                val listVideoPhone = it
                mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.GONE
                listFileImagesCamera.clear()
                listFileImagesCamera.addAll(listVideoPhone)
                // Clearing first stops sections from an earlier emission from piling up under the
                // new ones.
                sectionedExpandableLayoutHelper?.clearData()
                sortHeaderItemGallery(listFileImagesCamera)
                val mSize: Int = mGroupItemsGallery.size
                var i = 0
                while (i < mSize) {
                    val group = mGroupItemsGallery[i]
                    sectionedExpandableLayoutHelper?.addSection(group)
                    i++
                }
                sectionedExpandableLayoutHelper?.notifyDataSetChanged()
                mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.GONE
            } else {
                mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.VISIBLE
            }
        }
        mBinding?.actDetailFileAlbumLockFileOther?.visibility = View.GONE
        // Runs after the observer is registered; an emission delivered before this point finds the
        // helper still null and adds no sections.
        updateData()
    }

    override fun initData() {

    }

    override fun initActions() {

    }

    /**
     * Item and group clicks from the helper are received but ignored here.
     */
    override fun itemClicked(item: ItemList) {
    }

    override fun itemClicked(groupItem: GroupItemFile) {
    }

    override fun onClick(v: View?) {

    }

}
