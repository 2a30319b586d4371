/*
 * Shows a flat list that mixes GroupItemFile headers with DuplicateOb file entries in one
 * RecyclerView, drawn as grid cells or linear rows depending on recyclerViewType. getItemViewType
 * picks a layout id for each position, onCreateViewHolder inflates that layout, ViewHolder looks
 * up the views that layout needs, and onBindViewHolder fills them from the list entry. The adapter
 * never changes selection or expansion itself. Checkbox taps, header taps and toggles go to
 * SectionStateChangeListener, and item or title clicks go to ItemClickListener, so the caller must
 * update the shared list and notify the adapter.
 */
package com.torteren.cleaner.selmevio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.adapter.RecyclerViewType
import com.torteren.cleaner.selmevio.listen.ItemClickListener
import com.torteren.cleaner.selmevio.listen.SectionStateChangeListener
import com.torteren.cleaner.selmevio.model.DuplicateOb
import com.torteren.cleaner.selmevio.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import java.io.File

/**
 * isShowCheckBox is checked only as "== true", so both false and null hide the selection controls.
 * When recyclerViewType is GRID and gridLayoutManager is given, the init block installs a span
 * lookup on that manager.
 */
class SectionedExpandableGridAdapter(
    var isShowCheckBox: Boolean? = true,
    val mContext: Context,
    dataArrayList: ArrayList<Any>,
    val mItemClickListener: ItemClickListener,
    private var recyclerViewType: RecyclerViewType?,
    gridLayoutManager: GridLayoutManager? = null,
    sectionStateChangeListener: SectionStateChangeListener
) : RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder>() {

    private var groupPosition = 0

    /**
     * The caller's list is kept by reference, so changes the listeners make to it show up in
     * getItemCount and in later binds.
     */
    private val mDataArrayList: ArrayList<Any> = dataArrayList

    private val mSectionStateChangeListener: SectionStateChangeListener = sectionStateChangeListener

    /**
     * Only GroupItemFile entries count as headers. Every other entry is treated as a file and
     * later cast to DuplicateOb, so any other type in the list fails at bind time.
     */
    private fun isSection(position: Int): Boolean {
        return mDataArrayList[position] is GroupItemFile
    }

    // Total size of the checked items in the given group
    private fun isSectionItemEachHeder(grpu: GroupItemFile): Long {
        var sumSection = 0L
        // The whole list is scanned with equals, and the group's checked sizes are added once for
        // each matching entry. For example, a group listed once with items of 100 (checked), 250
        // (unchecked) and 40 (checked) gives 140.
        for (f in mDataArrayList) {
            if (f == grpu) {
                for (count in grpu.items) {
                    if (count.checkImage) {
                        sumSection += count.sizeFile
                    }
                }
            }
        }
        return sumSection
    }

    /**
     * One holder class serves all three layouts. Only the fields for its own viewType are looked
     * up, and the rest stay null, which is why every bind step uses safe calls.
     */
    class ViewHolder(var view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
        /**
         * Stored so onBindViewHolder can tell which set of fields this holder filled, because a
         * holder is only ever rebound with its own type.
         */
        var viewType = 0
        var itemTextView: TextView? = null
        var ckItem: CheckBox? = null
        var tvSize: TextView? = null
        var imgIconApp: ImageView? = null
        var itemLabel: TextView? = null
        var tvSizeLinear: TextView? = null
        var tvDateFile: TextView? = null
        var tvPath: TextView? = null
        var imageLinear: ImageView? = null
        var ivCheckbox: AppCompatCheckBox? = null
        var ivPlay: ImageView? = null
        var rlCard: RelativeLayout? = null

        var sectionTextView: TextView? = null
        var layoutHeaderSection: RelativeLayout? = null
        var text_size: TextView? = null
        var textSizeSelectItem: TextView? = null
        var check_item_header: CheckBox? = null
        var sectionToggleButton: ToggleButton? = null


        init {

            this.viewType = viewType

            // The lookups written with "as" throw if the layout lacks that id. The generic
            // findViewById calls in the linear branch just leave the field null.
            if (viewType == VIEW_TYPE_ITEM_GRID) {

                itemTextView = itemView.findViewById<View>(R.id.tvName) as TextView
                ckItem = itemView.findViewById<View>(R.id.ckItem) as CheckBox

                tvSize = itemView.findViewById<View>(R.id.tvSize) as TextView
                imgIconApp = itemView.findViewById<View>(R.id.imgImageApp) as ImageView


            } else if (viewType == VIEW_TYPE_ITEM_LINEAR) {
                itemLabel = itemView.findViewById(com.ralrobex.junk.phone.booster.smart.master.R.id.name)
                tvSizeLinear = itemView.findViewById(com.ralrobex.junk.phone.booster.smart.master.R.id.size)
                tvDateFile = itemView.findViewById(R.id.date_file)
                tvPath = itemView.findViewById(R.id.path)
                imageLinear = itemView.findViewById(com.ralrobex.junk.phone.booster.smart.master.R.id.image_linear)
                ivCheckbox = itemView.findViewById(com.bytedance.R.id.checked)
                ivPlay = itemView.findViewById(R.id.play)
                rlCard = itemView.findViewById(R.id.rlCard)
            } else {

                // Any type other than the two item layouts is taken as a header layout.
                sectionTextView = view.findViewById(R.id.text_section)
                layoutHeaderSection = view.findViewById(R.id.layout_headerSection)
                text_size = view.findViewById<View>(R.id.text_size) as TextView
                textSizeSelectItem = view.findViewById<View>(R.id.text_sizeSelectItem) as TextView
                check_item_header = view.findViewById<View>(R.id.check_item) as CheckBox
                sectionToggleButton = view.findViewById<View>(R.id.toggle_button_section) as ToggleButton
            }

        }
    }

    companion object {
        /**
         * The view type constants are the layout resource ids themselves, so onCreateViewHolder
         * can pass viewType straight to inflate.
         */
        private val VIEW_TYPE_HEADER = R.layout.layout_duplicate_header
        private val VIEW_TYPE_ITEM_GRID = R.layout.layout_item_grid_duplicate
        private val VIEW_TYPE_ITEM_LINEAR = R.layout.item_custom_row_dupicate_linear
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (isSection(position)) {

            groupPosition = position
        }

        if (holder.viewType == VIEW_TYPE_ITEM_GRID) {
            if (recyclerViewType == RecyclerViewType.GRID) {
                // Grid rows are bound only while recyclerViewType is GRID, which matches the only
                // case in which getItemViewType returns the grid type.
                val file = mDataArrayList[position] as DuplicateOb

                holder.itemTextView?.text = file.title

                // File.extension is the text after the last dot of the name, compared
                // case-sensitively, so "PDF" falls through to the final else. The placeholder is
                // picked by extension and shows while Glide loads the path itself.
                val myFile = File(file.path)

                holder.imgIconApp?.let {

                if (myFile.extension == "pdf") {
                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_pdf).into(it)
                } else if (myFile.extension == "doc") {
                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_docs).into(it)
                } else if (myFile.extension == "xls") {
                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_excels).into(it)
                } else if (myFile.extension == "ppt") {
                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_ppt).into(it)
                } else if (myFile.extension == "txt") {
                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_txt).into(it)

                } else if (myFile.extension == "mp4") {

                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_mp4).into(it)

                } else if (myFile.extension == "mp3") {

                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_mp3).into(it)

                } else {

                    Glide.with(mContext).load(file.path).placeholder(R.drawable.ic_item_clean_error).into(it)


                }

            }

                // The check state is reset from the model on every bind because holders are
                // recycled. The click listener reports the state after the tap has toggled the
                // box, and checkImage is not changed here, so the listener must update it or the
                // next rebind shows the old state.
                holder.ckItem?.isChecked = file.checkImage

                holder.tvSize?.text = UtilsLoadAllFile.getFolderSizeLabel(file.sizeFile)

                holder.ckItem?.setOnClickListener(View.OnClickListener {

                    mSectionStateChangeListener.onSelectCheckboxItem(
                        file, holder.ckItem?.isChecked ?: false
                    )
                })

                // Each bind replaces the previous click listener, so a recycled holder always
                // reports its current file.
                holder.view.setOnClickListener(View.OnClickListener {
                    mItemClickListener.itemClicked(file)
                })
            }
        } else if (holder.viewType == VIEW_TYPE_ITEM_LINEAR) {
            // Any non-grid type, null included, gets the linear layout, but rows are filled only
            // for LINEAR_HORIZONTAL. For other types the inflated row keeps the defaults from its
            // layout.
            if (recyclerViewType == RecyclerViewType.LINEAR_HORIZONTAL) {

                val f = mDataArrayList[position] as DuplicateOb

                holder.itemLabel?.text = f.title


                val myFile = File(f.path)

                holder.imageLinear?.let {

                if (myFile.extension == "pdf") {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_pdf).into(it)
                } else if (myFile.extension == "doc") {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_docs).into(it)
                } else if (myFile.extension == "xls") {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_excels).into(it)
                } else if (myFile.extension == "ppt") {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_ppt).into(it)
                } else if (myFile.extension == "txt") {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_docs).into(it)

                } else if (myFile.extension == "mp4") {

                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_mp4).into(it)

                } else if (myFile.extension == "mp3") {

                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_mp3).into(it)

                } else {
                    Glide.with(mContext).load(f.path).placeholder(R.drawable.ic_error).into(it)
                }

            }

                // With checkboxes off, only the box is hidden. The size, the date and the row
                // click listener are not set in this branch.
                if (isShowCheckBox == true) {

                    holder.ivCheckbox?.isChecked = f.checkImage

                    holder.tvSizeLinear?.text = UtilsLoadAllFile.getFolderSizeLabel(f.sizeFile)

                    holder.tvDateFile?.text = UtilsLoadAllFile.getDateFile(File(f.path))

                    holder.ivCheckbox?.setOnClickListener {

                        mSectionStateChangeListener.onSelectCheckboxItem(
                            f,
                            holder.ivCheckbox?.isChecked ?: false
                        )
                    }

                    holder.view.setOnClickListener(View.OnClickListener {
                        mItemClickListener.itemClicked(f)
                    })
                } else {

                    holder.ivCheckbox?.visibility = View.GONE
                }
            }
        } else if (holder.viewType == VIEW_TYPE_HEADER) {
            // lastIndexOf matches with equals, so for a group that appears once it is simply this
            // position.
            val sectionItem = mDataArrayList[position] as GroupItemFile
            groupPosition = mDataArrayList.lastIndexOf(sectionItem)

            holder.sectionTextView?.text = sectionItem.title


            holder.text_size?.text = UtilsLoadAllFile.
            getFolderSizeLabel(sectionItem.totalSize)


            // The selected-size label is rebuilt by a full list scan on each header bind, so it
            // tracks checkImage changes only after this header is rebound.
            holder.textSizeSelectItem?.text =
                UtilsLoadAllFile.getFolderSizeLabel(isSectionItemEachHeder(sectionItem))

            if (isShowCheckBox == true) {

                holder.check_item_header?.isChecked = sectionItem.isCheck

                // This writes the box state back into the model. It keeps isCheck unchanged when
                // the box exists, and sets it to false when the layout has no check_item view.
                sectionItem.isCheck = holder.check_item_header?.isChecked ?: false


                holder.check_item_header?.setOnClickListener {

                    mSectionStateChangeListener.onSelectItemHeader(
                        sectionItem, holder.check_item_header?.isChecked ?: false
                    )
                }

            } else {
                // Instead of hiding the header checkbox, its button drawable is replaced with a
                // transparent color, so its space in the layout stays.
                holder.text_size?.visibility = View.GONE
                holder.check_item_header?.buttonDrawable = ContextCompat.getDrawable(
                    mContext, R.color.transparent_color
                )
            }

            // Tapping the title reports the whole group through the item-click listener, separate
            // from the expand and collapse handling.
            holder.sectionTextView?.setOnClickListener {
                mItemClickListener?.itemClicked(sectionItem)
            }

            // The old listener is removed and the state is set before the new listener is attached.
            // That way a recycled holder's old listener is not fired with the new group's state.
            holder.sectionToggleButton?.setOnCheckedChangeListener(null)
            holder.sectionToggleButton?.isChecked = sectionItem.isExpanded
            holder.sectionToggleButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                mSectionStateChangeListener.onSectionStateChanged(sectionItem, isChecked)
            }

            // The new state is the opposite of the model's isExpanded, not the toggle's current
            // state. setChecked also fires the listener attached just above whenever the checked
            // state changes, so onSectionStateChanged can be called from both paths for one tap.
            holder.layoutHeaderSection?.setOnClickListener(View.OnClickListener {
                if (sectionItem.isExpanded) {
                    holder?.sectionToggleButton?.setChecked(false)
                    mSectionStateChangeListener.onSectionStateChanged(sectionItem, false)
                } else {
                    holder?.sectionToggleButton?.setChecked(true)
                    mSectionStateChangeListener.onSectionStateChanged(sectionItem, true)
                }
            })


        }
    }

    //Override the two methods getItemViewType and onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        // Headers are checked first, so a GroupItemFile always gets the header layout whatever
        // recyclerViewType is.
        if (isSection(position)) return VIEW_TYPE_HEADER
        if (recyclerViewType == RecyclerViewType.GRID) return VIEW_TYPE_ITEM_GRID
        return VIEW_TYPE_ITEM_LINEAR
    }

    init {
        if (recyclerViewType == RecyclerViewType.GRID) {
            /*Setting the number of grid columns*/
            if (gridLayoutManager != null) {
                // The lookup calls isSection at layout time, so it always reflects the list as it
                // is then. With spanCount 3, a header returns 3 and fills its row, while files
                // return 1 each, so three share a row.
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Sections occupy the span of the entire row
                        return if (isSection(position)) gridLayoutManager.spanCount else 1
                    }
                }
            }
        } else {
            /*Setting the number of grid columns*/
            val linearLayoutManager: GridLayoutManager = GridLayoutManager(mContext, 4)
            linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Sections occupy the span of the entire row
                    return if (isSection(position)) linearLayoutManager.spanCount else 1
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var viewHolder: ViewHolder? = null
        if (viewType == VIEW_TYPE_ITEM_GRID) {
            // Inflated with no parent, so the layout params from the XML root are not applied, and
            // the RecyclerView gives the view its own.
            val view = LayoutInflater.from(mContext).inflate(viewType, null, false)
            return ViewHolder(view, viewType)
        } else if (viewType == VIEW_TYPE_ITEM_LINEAR) {
            val view = LayoutInflater.from(mContext).inflate(viewType, null, false)
            return ViewHolder(view, viewType)
        } else {
            var view = LayoutInflater.from(mContext).inflate(viewType, null, false)
            viewHolder = ViewHolder(view, viewType)
        }
        return viewHolder
    }

    /**
     * Headers and files each count as one position, so collapsing a group only changes the count
     * if the caller removes its file entries from the list.
     */
    override fun getItemCount(): Int {
        return mDataArrayList.size
    }
}
