/*
 * Builds a sectioned, expandable grid of private-album files in a RecyclerView and tracks which
 * files the user has checked. Sections are registered through the add and remove methods into maps
 * keyed by GroupItemFile. notifyDataSetChanged then flattens those maps into the list the adapter
 * reads: each header, followed by its items when it is expanded. Checkbox callbacks from the
 * adapter update a path-to-size map and each section's checked state, then report selected sizes
 * and items to a ListenChangePrivateAlbum. The adapter is only created when context is non-null.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.ListenChangePrivateAlbum
import com.torteren.cleaner.listener.ListentPrivateAlbum
import com.torteren.cleaner.listener.SectionStateChangeListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.utils.getfile.ItemList

class SectionedExpandPrivateLayoutHelper(
    context: Context?, recyclerView: RecyclerView,
    itemClickListener: ItemClickListener?,
    gridSpanCount: Int,
    sectionStateChangeListener: SectionStateChangeListener,
    cleanDataStateChangeListener: ListenChangePrivateAlbum
) {
    /**
     * Insertion-ordered, so sections appear in the grid in the order addSection was called.
     */
    private val mHeaderDataMap = LinkedHashMap<GroupItemFile, ArrayList<ItemList>>()
    /**
     * This same list instance is handed to the adapter, and generateDataList clears and refills it
     * in place, so replacing it would detach the adapter from the data.
     */
    private val mDataArrayList = ArrayList<Any>()
    /**
     * Maps each checked file path to its size; a checked item with a null path is not recorded.
     */
    private val mDataCheckBox = HashMap<String,Long>()
    /**
     * Maps each section to itself, so lookups return the registered instance; passing a section
     * that was never added makes addItem and removeItem throw on the !! assertion.
     */
    private val mSectionMap = HashMap<GroupItemFile, GroupItemFile>()
    private val mSectionStateChangeListener = sectionStateChangeListener
    private val listenChangePrivateAlbum = cleanDataStateChangeListener
    private var groupItemFile: GroupItemFile? = null
    lateinit var mRecyclerView: RecyclerView
    /**
     * Holds one checked item per section, overwritten by each checked item found while
     * changeCleanFileItem scans that section, and sent to onSelectItemDelete.
     */
    private val lstChildItems = LinkedHashMap<GroupItemFile, ItemList>()
    private var mSectionedExpandableGridAdapter: SectionedExpandPrivateAlbumGridAdapter? = null


    init {
        val layoutManager = GridLayoutManager(context, gridSpanCount)
        recyclerView.layoutManager = layoutManager
        mSectionedExpandableGridAdapter = context?.let {
            SectionedExpandPrivateAlbumGridAdapter(
                it,
                mDataArrayList,
                layoutManager,
                itemClickListener,
                object : ListentPrivateAlbum {
                    override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
                        // Notifying the adapter while the RecyclerView is computing layout throws
                        // IllegalStateException, so a toggle arriving then is dropped.
                        if (!mRecyclerView.isComputingLayout) {
                            section?.isExpanded=(isOpen)
                            notifyDataSetChanged()
                        }
                    }

                    override fun onSelectItemHeader(nameFolder: String) {
                        listenChangePrivateAlbum.onExpandHeader(nameFolder)
                    }

                    override fun onSelectCheckboxItem(item: ItemList, isCheck: Boolean) {
                        mSectionStateChangeListener.onSelectCheckboxItem(item, isCheck)
                        if (isCheck){
                            item.path?.let { mDataCheckBox.put(it,item.sizeFile) }
                        }else{
                            if (mDataCheckBox.containsKey(item.path))  mDataCheckBox.remove(item.path)
                        }
                        changeCleanFileItem(item, isCheck)

                        listenChangePrivateAlbum.onUpdateSellectSize(mDataCheckBox)
                    }
                })
        }
        recyclerView.adapter = mSectionedExpandableGridAdapter
        mRecyclerView = recyclerView
        // mRecyclerView is assigned before any callback can run, because onSectionStateChanged
        // reads this lateinit field.
        mSectionedExpandableGridAdapter?.notifyDataSetChanged()
    }


    /**
     * Holds the last section read by generateDataList, which decides whether that section's items
     * are added.
     */
    var key: GroupItemFile? = null


    /**
     * Call this after adding, removing or clearing sections so the adapter sees the rebuilt list.
     */
    fun notifyDataSetChanged() {
        generateDataList()
        mSectionedExpandableGridAdapter?.notifyDataSetChanged()
    }

    fun addSection(groupItem: GroupItemFile) {
        mSectionMap[groupItem] = groupItem
        groupItemFile = groupItem
        // Throws if items is null; the list is stored by reference, so addItem and removeItem also
        // change the section's own items.
        mHeaderDataMap[groupItemFile!!] = groupItem.items!!
    }

    /**
     * Check state, groupItemFile and lstChildItems are left untouched.
     */
    fun clearData() {
        mSectionMap.clear()
        mHeaderDataMap.clear()
    }

    fun addItem(section: GroupItemFile, item: ItemList) {
        mHeaderDataMap[mSectionMap[section]]!!.add(item)
    }

    fun removeItem(groupItem: GroupItemFile, item: ItemList) {
        mHeaderDataMap[mSectionMap[groupItem]]!!.remove(item)
    }

    fun removeHeader(section: GroupItemFile) {
        mHeaderDataMap.remove(mSectionMap[section])
        mSectionMap.remove(section)
    }

    // Applies the item's check state and marks its section checked when all of its items are selected
    private fun changeCleanFileItem(item: ItemList, isCheck: Boolean) {
        // Items are matched by equality across every section. For each match, a running size is
        // recomputed over that section's items, adding checked sizes and subtracting unchecked
        // ones. Example: with totalSize 300 and items of 100 and 200 both checked, the sum reaches
        // 300 and the section is marked checked. Any unchecked item marks the section unchecked
        // and expanded.
        for (p in mSectionMap) {
            if (mSectionMap[p.key]!!.items!!.size>0){
                for (i in mSectionMap[p.key]!!.items!!){
                    if (i == item) {
                        groupItemFile = mSectionMap[p.key]!!
                        item.checkImage = isCheck
                        i.checkImage = isCheck
                        val totalSellect: Long? = mSectionMap[groupItemFile]?.totalSize
                        var sellectSize=0L
                        for (x in 0 until groupItemFile!!.items.size) {
                            if (!groupItemFile!!.items[x].checkImage) {
                                if (lstChildItems.containsKey(groupItemFile) && lstChildItems[groupItemFile]?.path.equals(groupItemFile!!.items[x].path)
                                ) {
                                    lstChildItems.remove(groupItemFile)
                                }
                                sellectSize-=groupItemFile!!.items[x].sizeFile
                                mSectionMap[groupItemFile]?.isCheck = false
                                groupItemFile?.isCheck = false
                                groupItemFile?.isExpanded=(true)
                                mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                            }else {
                                lstChildItems[groupItemFile!!] = groupItemFile!!.items[x]
                                sellectSize+=groupItemFile!!.items[x].sizeFile
                                if (totalSellect!=null) {
                                    if (sellectSize == totalSellect) {
                                        mSectionMap[groupItemFile]?.isCheck = true
                                        groupItemFile?.isCheck = true
                                        groupItemFile?.isExpanded=(true)
                                        mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            // Called once for each matching item, after its whole section has been
                            // scanned.
                            listenChangePrivateAlbum.onSelectItemDelete(lstChildItems)
                        }
                    }

                }
            }
        }
    }

    /**
     * Sums the sizes of checked items across all sections directly from the items, independent of
     * mDataCheckBox.
     */
    fun updateTotalSellectSize():Long{
        var sellectSize=0L
        for (p in mSectionMap) {
            if (mSectionMap[p.key]!!.items!!.size>0){
                for (i in mSectionMap[p.key]!!.items!!){
                    if (i.checkImage ) {
                        sellectSize+=i.sizeFile
                    }
                }
            }
        }
        return sellectSize
    }


    /**
     * Example: section A (expanded, items a1 and a2) followed by section B (collapsed, three
     * items) yields [A, a1, a2, B].
     */
    private fun generateDataList() {
        mDataArrayList.clear()
        for ((key1, value) in mHeaderDataMap) {
            if (key1 != null) {
                key = key1
            }
            if (key1 != null) {
                mDataArrayList.add(key1)
            }
            if (key != null && key!!.isExpanded) {
                mDataArrayList.addAll(value)
            }
        }
    }

}
