/*
 * Loads the device's images through LockFileViewModel and shows them in an expandable grid, with
 * one section per bucket. initViews starts a progress animation. initData registers an observer on
 * the image list and then calls updateData, which builds SectionedExpandPrivateLayoutHelper over
 * the recycler view. Each emission is regrouped by sortHeaderItemGallery into mGroupItemsGallery,
 * and onSortFile pushes those groups into the helper. Checkbox callbacks keep
 * listFileImagesPrivateAlbumDraft in step with the user's picks, and expanding a header opens the
 * detail screen for that folder.
 */
package com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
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

class FragmentSellectImageAlbumGallery : BaseFragment<FragmentTabAlbumPrivateBinding>(), View.OnClickListener {
    companion object {
        const val RICK_TIME = 600
        /**
         * Returns a new instance whose arguments are an empty Bundle.
         */
        fun newInstance(): FragmentSellectImageAlbumGallery {
            val args = Bundle()
            val fragmentSellectImageAlbumGallery = FragmentSellectImageAlbumGallery()
            fragmentSellectImageAlbumGallery.arguments = args
            return fragmentSellectImageAlbumGallery
        }
    }

    /**
     * Holds the latest full list from the view model; each non-empty emission replaces its
     * contents.
     */
    var listFileImagesCamera: ArrayList<ItemList> = arrayListOf<ItemList>()
    /**
     * Selected images: an item is appended when its checkbox is checked and its first equal entry
     * is removed when unchecked.
     */
    var listFileImagesPrivateAlbumDraft: ArrayList<ItemList> = arrayListOf<ItemList>()
    /**
     * One GroupItemFile per bucket, rebuilt by sortHeaderItemGallery and read by onSortFile and
     * updateData to fill the helper.
     */
    val mGroupItemsGallery: ArrayList<GroupItemFile> = ArrayList()
    var listCacheItem: ArrayList<ItemList> = arrayListOf()

    private var mViewModel: LockFileViewModel? = null
    /**
     * Replaced by whatever map onSelectItemDelete reports; the assignment keeps a reference to the
     * caller's map.
     */
    var lstChildItems: LinkedHashMap<GroupItemFile, ItemList> = linkedMapOf()
    /**
     * Grows by one entry per onSelectHeaderDelete call; nothing in this file clears it.
     */
    var lstChildHeader: ArrayList<GroupItemFile> = arrayListOf()


    var sectionedExpandableLayoutHelper: SectionedExpandPrivateLayoutHelper? = null

    override fun getContentViewResId(): Int {
        return R.layout.fragment_tab_album_private
    }

    init {
        isInitBackAction = false
    }

    override fun initViews() {
        // The progress view stays visible until the observer below hides it on the first emission.
        mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.VISIBLE
        mBinding?.actDetailFileAlbumGoogleProgress?.playAnimation()
        setShowHeader(false)
        mBinding?.actDetailFileAlbumLockFileOther?.visibility = View.GONE
    }

    override fun initData() {
        val model = ViewModelProvider(this, DataViewModelFactory(context ?: MyCleanApp.context()))
            .get(LockFileViewModel::class.java)
        mViewModel = model
        mViewModel?.loadListImageDevice(context)?.observe(this) {
            if (it.size > 0) {
                if (it.size > 0) {
                    // Clearing before addAll makes the list mirror only the newest emission; the
                    // cast expects the emitted list to be an ArrayList.
                    listFileImagesCamera.clear()
                    listFileImagesCamera.addAll(it as ArrayList<ItemList>)
                    onSortFile(listFileImagesCamera)
                } else {
                    Toast.makeText(activity, this.getStringRes(R.string.file_empty), Toast.LENGTH_SHORT).show()
                }
                mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.GONE
            } else {
                // Nothing found: show the empty state after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    mBinding?.actDetailFileAlbumGoogleProgress?.visibility = View.GONE
                    mBinding?.actDetailFileAlbumNotFileEmpty?.visibility = View.VISIBLE
                }, 1000)
            }
        }


        // Runs after the observer is registered. Groups already built in mGroupItemsGallery when
        // the helper is created are added here.
        updateData()

    }

    override fun initActions() {

    }

    private fun onSortFile(listOpject: ArrayList<ItemList>) {
        // The helper is cleared first so sections from an earlier emission are not shown twice.
        // Every helper call uses a safe call, so none of them run while updateData has not yet
        // created the helper.
        sectionedExpandableLayoutHelper?.clearData()
        sortHeaderItemGallery(listOpject)
        for (j in 0 until mGroupItemsGallery.size) {
            val groupItem = mGroupItemsGallery[j]
            sectionedExpandableLayoutHelper?.addSection(groupItem)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()
    }

    fun updateData() {
        // If the binding is null, the helper stays null and every later helper call in this class
        // is skipped.
        sectionedExpandableLayoutHelper = mBinding?.rcvDetailsPrvateAlbum?.let {
            SectionedExpandPrivateLayoutHelper(
                activity,
                it,
                object : ItemClickListener {
                    override fun itemClicked(groupItem: GroupItemFile) {

                    }

                    override fun itemClicked(item: ItemList) {

                    }

                },
                4,
                object : SectionStateChangeListener {
                    override fun onSectionStateChanged(section: GroupItemFile, isOpen: Boolean) {

                    }

                    // Fired per child checkbox; isCheck decides whether the item joins or leaves
                    // the draft list.
                    override fun onSelectCheckboxItem(itemList: ItemList, isCheck: Boolean) {
                        if (isCheck) {
                            listFileImagesPrivateAlbumDraft.add(itemList)
                        } else {
                            listFileImagesPrivateAlbumDraft.remove(itemList)
                        }
                    }

                    override fun onSelectItemHeader(section: GroupItemFile, isCheck: Boolean) {


                    }

                },
                object : ListenChangePrivateAlbum {
                    override fun onUpdateSellectSize(listItemCheck: HashMap<String, Long>) {

                    }

                    override fun onSelectItemDelete(mChildItems: LinkedHashMap<GroupItemFile, ItemList>) {
                        lstChildItems = mChildItems
                    }

                    override fun onSelectHeaderDelete(lstChildItems: GroupItemFile) {
                        lstChildHeader.add(lstChildItems)

                    }

                    // Both branches push FragmentShowDetailFileAlbum with "images" and the folder
                    // name; ActTabAlbumPrivate.mTypeFromCheck only selects which push method is
                    // used.
                    override fun onExpandHeader(nameFolder: String) {
                        if (ActTabAlbumPrivate.mTypeFromCheck) {
                            pushScreenPrivateAlbumFromSecurity(FragmentShowDetailFileAlbum.newInstance("images", nameFolder), FragmentShowDetailFileAlbum::class.java.name)
                        } else {
                            pushScreenPrivateAlbum(FragmentShowDetailFileAlbum.newInstance("images", nameFolder), FragmentShowDetailFileAlbum::class.java.name)
                        }
                    }

                }
            )
        }

        // Adds the groups present at this moment. This is empty unless an emission was grouped
        // before the helper existed.
        for (j in 0 until mGroupItemsGallery.size) {
            val groupItem = mGroupItemsGallery[j]

            sectionedExpandableLayoutHelper?.addSection(groupItem)
        }
        sectionedExpandableLayoutHelper?.notifyDataSetChanged()


    }


    // Groups items by bucket, keeping at most three preview items per group
    fun sortHeaderItemGallery(itemList: ArrayList<ItemList>) {
        mGroupItemsGallery.clear()
        val groupedMap = itemList.groupBy { it.bucketName }
        for ((key, value) in groupedMap) {
            val groupItem = GroupItemFile()
            val newList = arrayListOf<ItemList>()

            // Example: a bucket with 5 images gets items = the first 3 and totalSize = 5, while a
            // bucket with 2 gets both and totalSize = 2.
            if (value.size > 3) {
                for (i in 0 until 3) {
                    // Because value has more than three elements here, getOrNull always finds
                    // indices 0 to 2.
                    value.getOrNull(i)?.let { newList.add(it) }
                }
            } else {
                newList.addAll(value)
            }

            groupItem.title = key
            groupItem.totalSize = value.size.toLong()
            groupItem.isCheck = false
            groupItem.type = 1
            groupItem.items = newList as ArrayList<ItemList>
            groupItem.isExpanded = true
            // lastModifi is given the bucket name, the same value as title.
            groupItem.lastModifi = key

            // mGroupItemsGallery is cleared at the start, so calling this twice with the same list
            // leaves each bucket in it once.
            mGroupItemsGallery.add(groupItem)
        }

        // listCacheItem is emptied on every regroup.
        listCacheItem.clear()

        // Sorting by title makes the section order independent of the order of the input list.
        if (mGroupItemsGallery.size > 1) {
            mGroupItemsGallery.sortBy { it.title }
        }
    }



    /**
     * Implements View.OnClickListener but does nothing with any click.
     */
    override fun onClick(v: View) {

    }
}
