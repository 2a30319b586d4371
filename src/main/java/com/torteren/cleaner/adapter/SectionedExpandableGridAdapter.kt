/*
 * Shows a flat list that mixes GroupItemFile section headers with ItemList entries in a grid. Each
 * element's class picks its view type, which is also the layout resource that gets inflated. A
 * span lookup makes each header fill a whole row while items share rows. Checkbox taps, item taps
 * and expand or collapse requests are passed to the two listeners; the adapter itself never
 * changes a model's expanded or checked flags. The list is kept by reference, so changes the
 * caller makes to it show up here once the RecyclerView rebinds.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.SectionStateChangeListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.getfile.ItemList

class SectionedExpandableGridAdapter(
    private val mContext: Context,
    dataArrayList: ArrayList<Any>,
    gridLayoutManager: GridLayoutManager,
    private val mItemClickListener: ItemClickListener,
    private val mSectionStateChangeListener: SectionStateChangeListener
) : RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder>() {

    /**
     * This is the caller's own list, not a copy, with headers and their items interleaved in
     * display order.
     */
    private val mDataArrayList: ArrayList<Any>
    /**
     * Bind order sets this, not scroll position, so it holds the header index from whichever bind
     * ran last.
     */
    var groupPosition = 0
    private fun isSection(position: Int): Boolean {
        return mDataArrayList[position] is GroupItemFile
    }

    /**
     * Adds up sizeFile for the group's checked items. The checked sum is added once for each list
     * element equal to the group. With the group listed once, and items of 100 and 300 where only
     * the second is checked, the result is 300.
     */
    private fun isSectionItemEachHeder(groupItemFile: GroupItemFile):Long {
        var totalSize = 0L
        for (itemList in mDataArrayList) {
            if (itemList == groupItemFile) {
                for (item in groupItemFile.items) {
                    if (item.checkImage) {
                        totalSize += item.sizeFile
                    }
                }
            }
        }
        return totalSize
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        if (isSection(i)) {
            groupPosition = i
        }
        // viewType is the layout id given to onCreateViewHolder, so it tells which set of holder
        // fields was filled.
        if (holder.viewType == VIEW_TYPE_ITEM) {
            val item = mDataArrayList[i] as ItemList
            holder.itemTextView?.text = item.title

            // Glide loads the file at item.path as the thumbnail and shows the placeholder
            // drawable until it loads or if it fails.
            holder.imgIconApp?.let {
                Glide.with(MyCleanApp.context())
                    .load(item.path)
                    .placeholder(R.drawable.ic_item_clean_error)
                    .into(it)
            }
            // Views are recycled, so the check state is reset from the model on every bind. An
            // OnClickListener, not a change listener, is used, so this assignment reports nothing.
            holder.ckItem?.isChecked = item.checkImage
            holder.tvSize?.text = UtilsLoadAllFile.getFolderSizeLabel(item.sizeFile)
            // By the time the click listener runs, the click has already toggled the box, so
            // isChecked is the new state.
            holder.ckItem?.setOnClickListener {
                mSectionStateChangeListener.onSelectCheckboxItem(item, holder.ckItem?.isChecked ?: false)
            }

            holder.view.setOnClickListener {
                mItemClickListener.itemClicked(item)
            }
        } else if (holder.viewType == VIEW_TYPE_HEADER) {
            val groupItemFile =
                mDataArrayList[i] as GroupItemFile
            // lastIndexOf compares with equals, so if equal headers appear more than once, the
            // last one's index is kept.
            groupPosition = mDataArrayList.lastIndexOf(groupItemFile)
            holder.sectionTextView?.text = groupItemFile.title
            holder.textSize?.text = UtilsLoadAllFile.getFolderSizeLabel(groupItemFile.totalSize)
            holder.textSizeSelectItem?.text = UtilsLoadAllFile.getFolderSizeLabel(isSectionItemEachHeder(groupItemFile))
            holder.checkItemHeader?.setOnClickListener {
                mSectionStateChangeListener.onSelectItemHeader(
                    groupItemFile,
                    holder.checkItemHeader?.isChecked ?: false
                )
            }
            // This comes after the click listener is attached but does not fire it, because only
            // user clicks trigger OnClickListener.
            holder.checkItemHeader?.isChecked = groupItemFile.isCheck
            holder.sectionTextView?.setOnClickListener {
                mItemClickListener?.itemClicked(groupItemFile)
            }
            // The old listener is removed and the state is set before the new listener is attached,
            // so restoring state on a recycled view does not report a change.
            holder.sectionToggleButton?.setOnCheckedChangeListener(null)
            holder.sectionToggleButton?.isChecked = groupItemFile.isExpanded
            holder.sectionToggleButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                mSectionStateChangeListener.onSectionStateChanged(
                    groupItemFile,
                    isChecked
                )
            }
            // A tap on the header row asks for the opposite of the current isExpanded. The model
            // is left unchanged here, so the toggle only flips after the data changes and the
            // header is rebound.
            holder.layoutHeaderSection?. setOnClickListener{
                if (groupItemFile.isExpanded) {
                    mSectionStateChangeListener.onSectionStateChanged(groupItemFile, false)
                } else {
                    mSectionStateChangeListener.onSectionStateChanged(groupItemFile, true)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSection(position)) {
            VIEW_TYPE_HEADER
        } else VIEW_TYPE_ITEM
    }

    /**
     * layoutId is the value from getItemViewType, a layout resource id, so it is inflated
     * directly.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false)
        return ViewHolder(view, layoutId)
    }

    override fun getItemCount(): Int {
        return mDataArrayList.size
    }

    class ViewHolder(
        var view: View,
        var viewType: Int
    ) :
        RecyclerView.ViewHolder(view) {
        var itemTextView: TextView? = null
        var ckItem: CheckBox? = null
        var tvSize: TextView? = null
        var imgIconApp: ImageView? = null
        //header item
        var sectionTextView: TextView? = null
        var layoutHeaderSection: RelativeLayout? = null
        var textSize: TextView? = null
        var textSizeSelectItem: TextView? = null
        var checkItemHeader: CheckBox? = null
        var sectionToggleButton: ToggleButton? = null

        /**
         * Looks up only the views that belong to the inflated layout and leaves the other group
         * null. A missing id makes the cast fail when the holder is built.
         */
        init {
            if (viewType == VIEW_TYPE_ITEM) {
                itemTextView = view.findViewById<View>(R.id.tvName) as TextView
                ckItem = view.findViewById<View>(R.id.ckItem) as CheckBox
                tvSize = view.findViewById<View>(R.id.tvSize) as TextView
                imgIconApp = view.findViewById<View>(R.id.imgImageApp) as ImageView
            } else {
                sectionTextView = view.findViewById<View>(R.id.text_section) as TextView
                layoutHeaderSection = view.findViewById<View>(R.id.layout_headerSection) as RelativeLayout
                textSize = view.findViewById<View>(R.id.text_size) as TextView
                textSizeSelectItem = view.findViewById<View>(R.id.text_sizeSelectItem) as TextView
                checkItemHeader = view.findViewById<View>(R.id.check_item) as CheckBox
                sectionToggleButton = view.findViewById<View>(R.id.toggle_button_section) as ToggleButton
            }
        }
    }

    /**
     * Layout ids double as view types, so one value picks both the inflated layout and the
     * holder's fields.
     */
    companion object {
        private val VIEW_TYPE_HEADER = R.layout.layout_clean_app_header
        private val VIEW_TYPE_ITEM = R.layout.layout_item_grid_duplicate
    }

    init {
        mDataArrayList = dataArrayList

        // change the span size based on the view type
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With spanCount 3, a header takes all three columns on its own row, and the items
            // after it fill rows three at a time.
            override fun getSpanSize(position: Int): Int {
                return if (isSection(position)) gridLayoutManager.spanCount else 1
            }
        }
    }
}
