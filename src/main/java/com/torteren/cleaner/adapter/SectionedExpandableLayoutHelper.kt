/*
 * Wires a grid RecyclerView to a sectioned, expandable list of file groups and keeps each group's
 * checkbox state in sync with its items. Sections are registered with addSection or addItem, and
 * notifyDataSetChanged flattens them into the list shown by the adapter. Checkbox taps from the
 * adapter come back through an inner listener, which updates the checked path-to-size map and the
 * header state, then reports the results to the two injected listeners. The adapter only shows
 * these changes after notifyDataSetChanged or one of the toggle handlers refreshes it.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.listener.CleanDataStateChangeListener
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.SectionStateChangeListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.utils.getfile.ItemList

class SectionedExpandableLayoutHelper {
    /**
     * Keeps insertion order, so sections are displayed in the order they were added.
     */
    private val mHeaderDataMap: LinkedHashMap<GroupItemFile, ArrayList<ItemList>> = LinkedHashMap()
    /**
     * This instance is passed to the adapter and is always cleared and refilled in place, never
     * replaced.
     */
    private val mDataArrayList = ArrayList<Any>()
    /**
     * Maps each checked item's path to its size; an item with a null path is never recorded.
     */
    private val mDataCheckBox = HashMap<String, Long>()
    /**
     * Maps each section to itself, so a lookup with an equal object returns the registered
     * instance.
     */
    private val mSectionMap = HashMap<GroupItemFile, GroupItemFile>()
    lateinit var mRecyclerView: RecyclerView
    private val mSectionStateChangeListener: SectionStateChangeListener
    private val mCleanDataStateChangeListener: CleanDataStateChangeListener
    private lateinit var mSectionedExpandableGridAdapter: SectionedExpandableGridAdapter
    private var groupItemFile: GroupItemFile? = null
    /**
     * Holds at most one item per section, namely the last checked item that was recorded for it.
     */
    private val lstChildItems: LinkedHashMap<GroupItemFile, ItemList>
    var key: GroupItemFile? = null
    /**
     * Changed only by header toggles, so checking the same header twice adds its totalSize twice.
     */
    private var mTotalJunk = 0L

    constructor(
        context: Context?,
        recyclerView: RecyclerView,
        itemClickListener: ItemClickListener?,
        gridSpanCount: Int,
        sectionStateChangeListener: SectionStateChangeListener,
        cleanDataStateChangeListener: CleanDataStateChangeListener
    ) {
        mSectionStateChangeListener = sectionStateChangeListener
        mCleanDataStateChangeListener = cleanDataStateChangeListener
        lstChildItems = LinkedHashMap()

        val layoutManager = GridLayoutManager(context, gridSpanCount)
        recyclerView.layoutManager = layoutManager

        val sectionStateChangeListener = object : SectionStateChangeListener {
            override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
                // RecyclerView throws if it is notified during layout, so in that case the tap is
                // ignored and isExpanded stays unchanged.
                if (!mRecyclerView.isComputingLayout) {
                    section?.isExpanded = isOpen
                    notifyDataSetChanged()
                }
            }

            override fun onSelectItemHeader(groupItem: GroupItemFile, isCheck: Boolean) {
                changeCheckHeader(groupItem, isCheck)
            }

            override fun onSelectCheckboxItem(item: ItemList, isCheck: Boolean) {
                // The outer listener is called before mDataCheckBox and the item flags are
                // updated.
                mSectionStateChangeListener.onSelectCheckboxItem(item, isCheck)
                if (isCheck) {
                    val key1 = item.path
                    if (key1 != null) {
                        mDataCheckBox[key1] = item.sizeFile
                    }
                } else {
                    if (mDataCheckBox.containsKey(item.path)) {
                        val key = item.path
                        mDataCheckBox.remove(key)
                    }
                }
                changeCleanFileItem(item, isCheck)
                mCleanDataStateChangeListener.onUpdateSellectSize(mDataCheckBox)
            }
        }

        // Both nullable constructor arguments are force-unwrapped here, so passing null throws.
        mSectionedExpandableGridAdapter = SectionedExpandableGridAdapter(
            context!!,
            mDataArrayList,
            layoutManager,
            itemClickListener!!,
            sectionStateChangeListener
        )
        recyclerView.adapter = mSectionedExpandableGridAdapter
        mRecyclerView = recyclerView
    }

    /**
     * Sections that are added or removed appear on screen only after this call.
     */
    fun notifyDataSetChanged() {
        generateDataList()
        mSectionedExpandableGridAdapter.notifyDataSetChanged()
    }

    fun addSection(groupItem: GroupItemFile) {
        groupItemFile = groupItem
        mSectionMap[groupItem] = groupItem
        // Stores a reference to the group's own items list, so addItem and removeItem change
        // groupItem.items directly.
        mHeaderDataMap[groupItem] = groupItem.items
    }

    /**
     * The flattened list and the checked maps are kept, so the screen does not change until
     * notifyDataSetChanged runs.
     */
    fun clearData() {
        mSectionMap.clear()
        mHeaderDataMap.clear()
    }

    /**
     * The section must already be registered with addSection; otherwise the !! throws a
     * NullPointerException.
     */
    fun addItem(section: GroupItemFile, item: ItemList) {
        mSectionMap[section]?.let {
            mHeaderDataMap[it]
        }!!.add(item)
    }

    fun removeItem(groupItem: GroupItemFile, item: ItemList) {
        mSectionMap[groupItem]?.let {
            mHeaderDataMap[
                it
            ]
        }!!.remove(item)
    }

    /**
     * Does nothing if the section was never added.
     */
    fun removeHeader(section: GroupItemFile) {
        if (mSectionMap[section] != null) {
            mHeaderDataMap.remove(mSectionMap[section])
        }
        mSectionMap.remove(section)
    }

    // Syncs the clicked item into its group and recomputes the group's header check state
    private fun changeCleanFileItem(item: ItemList, isCheck: Boolean) {
        // Scans every section for an item equal to the tapped one, then recomputes that section's
        // header flag.
        for (entry in mSectionMap.entries.iterator()) {
            for (item1 in mSectionMap[entry.key]!!.items) {
                if (item1 == item) {
                    groupItemFile = mSectionMap[entry.key]!!

                    item.checkImage = isCheck
                    var value: Long = 0
                    item1.checkImage = isCheck
                    val groupItemTotalSize = mSectionMap[groupItemFile]?.totalSize
                    for (i in groupItemFile!!.items.indices) {
                        if (!groupItemFile!!.items[i].checkImage) {
                            if (lstChildItems.containsKey(groupItemFile)) {
                                if (lstChildItems[groupItemFile]?.path?.equals(groupItemFile!!.items[i].path) == true) {
                                    lstChildItems.remove(groupItemFile)
                                }
                            }
                            // Unchecked items lower the running sum, so the header can be checked
                            // only if the checked items total exactly totalSize.
                            value -= groupItemFile!!.items[i].sizeFile
                            mSectionMap[groupItemFile]?.isCheck = false
                            groupItemFile?.isCheck = false
                            mSectionedExpandableGridAdapter.notifyDataSetChanged()
                        } else {
                            lstChildItems[groupItemFile!!] = groupItemFile!!.items[i]
                            value += groupItemFile!!.items[i].sizeFile
                            if (groupItemTotalSize != null) {
                                // Example: with totalSize 300 and both items (100 and 200)
                                // checked, the sum reaches 300 and the header becomes checked.
                                if (value == groupItemTotalSize) {
                                    mSectionMap[groupItemFile]?.isCheck = true
                                    groupItemFile?.isCheck = true
                                    mSectionedExpandableGridAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // Called once for each item in the group, not once per tap.
                        mCleanDataStateChangeListener.onSelectItemDelete(lstChildItems)
                    }
                }
            }

        }
    }

    /**
     * Sums the sizes of checked items across all sections. Unchecked items are not counted.
     */
    fun updateTotalSellectSize():Long {
        var totalSize = 0L
        for (entry in mSectionMap.entries.iterator()) {
            for (item1 in mSectionMap[entry.key]!!.items) {
                if (item1.checkImage) {
                    totalSize += item1.sizeFile
                }
            }

        }
        return totalSize
    }

    fun changeCheckHeader(groupItem: GroupItemFile, isCheck: Boolean) {
        // A null result means the section is not registered; the counter is then left alone, but
        // the !! below throws.
        val groupItemTotalSize: Long? = mSectionMap[groupItem]?.totalSize
        if (isCheck) {
            if (groupItemTotalSize != null) {
                mTotalJunk += groupItemTotalSize
            }
        } else {
            if (groupItemTotalSize != null) {
                mTotalJunk -= groupItemTotalSize
            }
        }
        mSectionMap[groupItem]?.isCheck = isCheck

        for (item in mSectionMap[groupItem]!!.items) {
            item.checkImage = isCheck
            // Keyed by groupItem, the section whose header was toggled.
            if (item.checkImage){
                lstChildItems[groupItem] = item
                item.path?.let { mDataCheckBox[it] = item.sizeFile }
            }else{
                lstChildItems.remove(groupItem)
                if (mDataCheckBox.containsKey(item.path)) {
                    val key = item.path
                    mDataCheckBox.remove(key)
                }
            }
        }

        // The adapter is refreshed without rebuilding the flat list, because only the check flags
        // changed.
        this.mCleanDataStateChangeListener.onSelectHeaderDelete(groupItem)
        this.mCleanDataStateChangeListener.onUpdateSellectSize(mDataCheckBox)
        mSectionedExpandableGridAdapter.notifyDataSetChanged()
    }

    /**
     * Each header is followed by its items, which are added only while that section is expanded.
     */
    private fun generateDataList() {
        mDataArrayList.clear()
        for ((key, value) in mHeaderDataMap.entries) {
            if (key != null) {
                // When the loop finishes, the public key property holds the last section in the
                // map.
                this.key = key
            }
            key?.let { mDataArrayList.add(it) }
            if (this.key!!.isExpanded) {
                mDataArrayList.addAll(value)
            }
        }
    }
}
