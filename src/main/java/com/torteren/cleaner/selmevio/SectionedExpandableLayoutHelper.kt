/*
 * Keeps a sectioned, expandable list of GroupItemFile headers and their DuplicateOb children
 * behind a RecyclerView, and tracks which files are checked. Sections are registered through
 * addSection into two maps, and notifyDataSetChanged rebuilds the flat list the adapter shows from
 * mHeaderDataMap in insertion order. The adapter reports expand/collapse, header checks and item
 * checks back through an anonymous SectionStateChangeListener. Those callbacks update the check
 * flags on groups and items, a path-to-size map of checked files and a per-group map of checked
 * children. Results go out through SelmeVioChangeListener as selected sizes and delete candidates.
 */
package com.torteren.cleaner.selmevio

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.selmevio.adapter.RecyclerViewType
import com.torteren.cleaner.selmevio.listen.SelmeVioChangeListener
import com.torteren.cleaner.selmevio.listen.ItemClickListener
import com.torteren.cleaner.selmevio.listen.SectionStateChangeListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile

class SectionedExpandableLayoutHelper(
    var isShowCheckBox: Boolean? = true,
    context: Context?,
    recyclerView: RecyclerView,
    itemClickListener: ItemClickListener?,
    recyclerViewType: RecyclerViewType?,
    sectionStateChangeListener: SectionStateChangeListener,
    selmeVioChangeListener: SelmeVioChangeListener
) {
    private var mSectionedExpandableGridAdapter: SectionedExpandableGridAdapter
    /**
     * Insertion order of this LinkedHashMap sets the on-screen order of sections in
     * generateDataList.
     */
    private val mHeaderDataMap: LinkedHashMap<GroupItemFile, ArrayList<DuplicateOb>> = LinkedHashMap<GroupItemFile, ArrayList<DuplicateOb>>()
    /**
     * Handed to the adapter at construction; generateDataList clears and refills it.
     */
    private val mDataArrayList = ArrayList<Any>()
    /**
     * Maps each checked file path to its size; the whole map is passed to onUpdateSellectSize
     * after each change.
     */
    private val mDataCheckBox: HashMap<String, Long> = HashMap<String, Long>()
    /**
     * Maps each section to itself, so lookups by an equal GroupItemFile return the stored
     * instance.
     */
    private val mSectionMap: HashMap<GroupItemFile, GroupItemFile> = HashMap<GroupItemFile, GroupItemFile>()

    private val mSectionStateChangeListener: SectionStateChangeListener = sectionStateChangeListener
    private val mSelmeVioChangeListener: SelmeVioChangeListener = selmeVioChangeListener
    /**
     * Keyed by group, so it holds at most one child per group, the last one written.
     */
    private val lstChildItems = LinkedHashMap<GroupItemFile, DuplicateOb>()
    private var groupItemFile:GroupItemFile? = null
    var key:GroupItemFile? = null
    lateinit var mRecyclerView: RecyclerView
    init {
        var manager: GridLayoutManager? = null
        // Grid mode uses three columns; in any other mode the adapter receives a null manager.
        if (recyclerViewType === RecyclerViewType.GRID) {
            manager = GridLayoutManager(context, 3)
            recyclerView.setLayoutManager(manager)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mSectionedExpandableGridAdapter = SectionedExpandableGridAdapter(
            isShowCheckBox,
            context!!,
            mDataArrayList,
            itemClickListener!!,
            recyclerViewType,
            manager,
            object : SectionStateChangeListener {
                override fun onSectionStateChanged(section: GroupItemFile?, isOpen: Boolean) {
                    // RecyclerView throws IllegalStateException if notified while computing
                    // layout, so the toggle is dropped in that case.
                    if (!mRecyclerView.isComputingLayout) {
                        section?.isExpanded = isOpen
                        notifyDataSetChanged()
                    }
                }

                override fun onSelectItemHeader(groupItem: GroupItemFile, isCheck: Boolean) {
                    changeCheckHeader(groupItem, isCheck)
                }

                override fun onSelectCheckboxItem(item: DuplicateOb, isCheck: Boolean) {
                    mSectionStateChangeListener.onSelectCheckboxItem(item, isCheck)

                    // The path map is updated before changeCleanFileItem runs, so the size
                    // reported on the following line includes this change.
                    if (isCheck) {
                        item.path?.let { mDataCheckBox[it] = item.sizeFile }
                    } else if (mDataCheckBox.containsKey(item.path)) {
                        mDataCheckBox.remove(item.path)
                    }
                    changeCleanFileItem(item, isCheck)
                    mSelmeVioChangeListener.onUpdateSellectSize(mDataCheckBox)
                }
            })
        recyclerView.setAdapter(mSectionedExpandableGridAdapter)
        mRecyclerView = recyclerView

    }

    /**
     * Call after addSection, addItem, removeItem or removeHeader so the flat list and the view
     * match the maps.
     */
    fun notifyDataSetChanged() {
        generateDataList()
        mSectionedExpandableGridAdapter.notifyDataSetChanged()
    }

    fun addSection(groupItem: GroupItemFile) {
        groupItemFile = groupItem
        mSectionMap[groupItem] = groupItem
        mHeaderDataMap[groupItem] = groupItem.items
    }

    fun clearData() {
        mSectionMap.clear()
        mHeaderDataMap.clear()
        mDataCheckBox.clear()
        lstChildItems.clear()
    }

    /**
     * The section must have been added first; otherwise the map lookup is null and the !! throws
     * NullPointerException.
     */
    fun addItem(section: GroupItemFile, item: DuplicateOb) {
        mHeaderDataMap[mSectionMap[section]]!!.add(item)
    }

    fun removeItem(groupItem: GroupItemFile, item: DuplicateOb) {
        mHeaderDataMap[mSectionMap[groupItem]]!!.remove(item)
    }

    /**
     * The header entry is removed through the stored instance before that instance leaves
     * mSectionMap.
     */
    fun removeHeader(section: GroupItemFile) {
        mHeaderDataMap.remove(mSectionMap.get(section))
        mSectionMap.remove(section)
    }

    /**
     * Finds the group holding the item, then walks its children with a running sum: checked sizes
     * add, unchecked sizes subtract, and the group is marked checked when the sum equals its
     * totalSize. Example: totalSize 300, children 100 and 200 both checked gives 100 then 300, so
     * check becomes true; with the first unchecked it gives -100 then 100, so check stays false.
     */
    private fun changeCleanFileItem(item: DuplicateOb, isCheck: Boolean) {
        var totalSellectSize = 0L
        for ((key) in mSectionMap) {
            for (itemUpdate in mSectionMap[key]?.items!!) {
                if (itemUpdate == item) {
                    groupItemFile = mSectionMap[key]!!
                    item.checkImage = isCheck
                    itemUpdate.checkImage = isCheck
                    val totalChildSize: Long? = this.mSectionMap[groupItemFile]?.totalSize
                    for (i in 0 until groupItemFile!!.items.size) {
                        if (!groupItemFile!!.items[i].checkImage ) {
                            // The group's recorded child is dropped only when it is this unchecked
                            // child, matched by path.
                            if (lstChildItems.containsKey(groupItemFile)){
                                if (lstChildItems[groupItemFile]?.path?.equals(
                                        groupItemFile!!.items[i].path) == true) {
                                    lstChildItems.remove(groupItemFile!!)
                                }
                            }
                            totalSellectSize -= groupItemFile!!.items[i].sizeFile
                            mSectionMap[groupItemFile]?.check = false
                            groupItemFile?.check = false
                            mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                        } else {
                            lstChildItems[groupItemFile!!] = groupItemFile!!.items[i]
                            totalSellectSize += groupItemFile!!.items[i].sizeFile
                            if (totalChildSize != null) {
                                if (totalSellectSize == totalChildSize) {
                                    mSectionMap[groupItemFile]?.check = true
                                    groupItemFile?.check = true
                                    mSectionedExpandableGridAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reported total is recomputed from every checkImage flag, not taken from the running
        // sum above.
        val totalSize = updateTotalSellectSize()
        mSelmeVioChangeListener.onSelectItemDelete(lstChildItems, totalSize)
    }

    /**
     * Sums sizeFile of every checked item in every section; returns 0 when nothing is checked or
     * no section exists.
     */
    fun updateTotalSellectSize(): Long {
        var totalSize:Long = 0
        for ((key) in mSectionMap) {
            for (itemUpdate in mSectionMap[key]?.items!!) {
                if(itemUpdate.checkImage) {
                    totalSize += itemUpdate.sizeFile
                }
            }
        }
        return totalSize
    }

    /**
     * Grows or shrinks by a section's totalSize each time its header is checked or unchecked.
     */
    private var mTotalJunk:Long = 0
    /**
     * Sets the section and every child to isCheck and mirrors each child into the path map; when
     * checking, lstChildItems ends up holding the section's last child.
     */
    fun changeCheckHeader(groupItem: GroupItemFile, isCheck: Boolean) {
        val totalChildCleanSize: Long? = this.mSectionMap.get(groupItem)?.totalSize
        if(isCheck) {
            if (totalChildCleanSize != null) {
                mTotalJunk += totalChildCleanSize
            }
        } else {
            if (totalChildCleanSize != null) {
                mTotalJunk -= totalChildCleanSize
            }
        }
        mSectionMap[groupItem]?.check = isCheck
        for (itemUpdate in mSectionMap[groupItem]!!.items) {
            itemUpdate.checkImage = isCheck
            // Keyed by groupItem; unchecking the section drops its entry.
            if (isCheck) lstChildItems[groupItem] = itemUpdate else lstChildItems.remove(groupItem)
            if (itemUpdate.checkImage){
                itemUpdate.path?.let { mDataCheckBox.put(it, itemUpdate.sizeFile) }
            } else {
                if (mDataCheckBox.containsKey(itemUpdate.path)) {
                    mDataCheckBox.remove(itemUpdate.path);
                }
            }
        }
        // Listeners get the header change first, then the updated path map, then the adapter
        // redraws.
        mSelmeVioChangeListener.onSelectHeaderDelete(groupItem)
        mSelmeVioChangeListener.onUpdateSellectSize(mDataCheckBox)
        mSectionedExpandableGridAdapter?.notifyDataSetChanged()
    }

    /**
     * Produces each header followed by its children only when expanded. Example: A expanded with
     * a1 and a2, then B collapsed, gives [A, a1, a2, B].
     */
    private fun generateDataList() {
        mDataArrayList?.clear()
        for ((key, value) in mHeaderDataMap) {
            if (key != null) {
                // The current header is kept in this.key and its isExpanded decides whether its
                // children are added.
                this.key = key
            }
            key?.let { mDataArrayList.add(it) }

            if (this.key!!.isExpanded) {
                mDataArrayList.addAll(value)
            }
        }
    }

}
