/*
 * Binds a two-level list of groups and their child entries to an animated expandable list. Header
 * and row layouts are inflated once and then reused through holder objects stored in each view's
 * tag. Each bind fills text, size and check state from the model, loads an icon with Glide, and
 * re-attaches click listeners that report the current positions to the OnGroupClickListener. The
 * adapter only reads isCheck; it never assigns it. The listener must update the model and refresh
 * the list, or the next bind will put the old check state back.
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

import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.widget.AnimatedExpandableListView

class AdapterCleaner(
    val items: List<GroupItem>,
    val mOnGroupClickListener: OnGroupClickListener,
    val conText : Context
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {

    /**
     * Caches the view lookups for an item_junk row, so findViewById runs once per inflated row
     * rather than on every bind. A field stays null if the layout lacks that id, and every use
     * below is null-safe.
     */
    private class ChildHolder {
        var tvName: TextView? = null
        var tvSize: TextView? = null
        var imgIconApp: ImageView? = null
        var ckItem: CheckBox? = null
        var itemFileCache: RelativeLayout? = null
    }

    /**
     * Same caching for an item_junk_header view. The header checkbox and the expand arrow are
     * looked up once here and then rebound each time.
     */
    private class GroupHolder {
        var tvName: TextView? = null
        var tvHeaderSize: TextView? = null
        var ckHeader: CheckBox? = null
        var iconHeader: ImageView? = null
        var itemCleanImgFile: ImageView? = null
    }

    /**
     * Indexes both lists directly, so an out-of-range position throws here, unlike getGroup and
     * getRealChildrenCount, which fall back instead.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ChildItem =
        items[groupPosition].items[childPosition]

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        View(parent?.context)
        val item = getChild(groupPosition, childPosition)

        val holder: ChildHolder
        val view: View

        // Inflating with attachToRoot false applies the parent's layout params without adding the
        // row to the parent, which the list does itself.
        if (convertView == null) {
            holder = ChildHolder()
            view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_junk,
                parent,
                false
            )
            holder.tvName = view.findViewById(R.id.tvName)
            holder.itemFileCache = view.findViewById(R.id.item_fileCache)
            holder.tvName?.isSelected = true
            holder.tvSize = view.findViewById<TextView>(R.id.tvSize)
            holder.imgIconApp = view.findViewById(R.id.imgImageApp)
            holder.ckItem = view.findViewById(R.id.ckItem)
            view.tag = holder
        } else {
            holder = convertView.tag as ChildHolder
            view = convertView
        }

        holder.tvName?.text = item.applicationName
        holder.tvSize?.text = DupUtils.formatSize(item.cacheSize)
        // The check state comes from the model on every bind, because a recycled row still shows
        // whatever its previous child had.
        holder.ckItem?.isChecked = item.isCheck

        // A CheckBox toggles itself before its click listener runs, so isChecked here is already
        // the new state the user chose.
        holder.ckItem?.setOnClickListener {
            mOnGroupClickListener.onSelectItem(groupPosition , childPosition, holder.ckItem?.isChecked ?:false)
        }
        // Tapping the rest of the row sets the box from the inverse of the model value, not of the
        // box. For example, with item.isCheck false the box becomes true and true is reported.
        holder.itemFileCache?.setOnClickListener {
            holder.ckItem?.isChecked = !item.isCheck
            mOnGroupClickListener.onSelectItem(groupPosition , childPosition, holder.ckItem?.isChecked ?:false)
        }
        // The type picks the icon: 0 loads a generic Android icon, 1 the app's own icon, 2 a
        // download icon, 3 a document icon. Any other type leaves the previous row's icon and
        // visibility in place.
        when(item.type){
            0 ->{
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_android_24).into(it)
                }
                holder.ckItem?.visibility = View.VISIBLE
            }
            1 ->{
                holder.imgIconApp?.visibility = View.VISIBLE
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(item.applicationIcon).into(it)
                }
                holder.ckItem?.visibility = View.VISIBLE
            }
            2 ->{
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_download_24).into(it)
                }
                holder.ckItem?.visibility = View.VISIBLE
            }
            3 ->{
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_doc_24).into(it)
                }
                holder.ckItem?.visibility = View.VISIBLE
            }
        }
        return view
    }

    /**
     * Reports 0 children for a missing group instead of throwing, which lets the list ask about
     * positions beyond items.
     */
    override fun getRealChildrenCount(groupPosition: Int): Int {
        return items.getOrNull(groupPosition)?.items?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): GroupItem {
        // An out-of-range position yields a new empty GroupItem, so getGroupView can still bind a
        // header instead of crashing.
        return items.getOrNull(groupPosition) ?: GroupItem()
    }

    override fun getGroupCount() = items.size

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = getGroup(groupPosition)
        val holder: GroupHolder
        val view: View

        if (convertView == null) {
            holder = GroupHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_junk_header, parent, false)

            holder.tvHeaderSize = view.findViewById<TextView>(R.id.tvHeaderSize)
            holder.tvName = view.findViewById<TextView>(R.id.item_header_name)
            holder.ckHeader = view.findViewById<CheckBox>(R.id.ckHeader)
            holder.iconHeader = view.findViewById<ImageView>(R.id.itemClean_header_img)
            holder.itemCleanImgFile = view.findViewById<ImageView>(R.id.itemClean_imgFile)
            view.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
            view = convertView
        }
        // The file icon is chosen by comparing the title with localized strings, on every bind, so a
        // recycled header shows the icon of the group it now holds.
        if(item.title.equals(conText.getString(R.string.system_cache))){
            holder.itemCleanImgFile?.let {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_cache_file).into(it)
            }
        }
        else if(item.title.equals(conText.getString(R.string.downloader_files))){
            holder.itemCleanImgFile?.let {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_dowloadfile).into(it)
            }
        }
        else if(item.title.equals(conText.getString(R.string.large_files))){
            holder.itemCleanImgFile?.let {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_cache_file).into(it)
            }
        }else{
            holder.itemCleanImgFile?.let {
                Glide.with(MyCleanApp.context()).load(R.drawable.ic_cache_file).into(it)
            }
        }
        // Header listeners are set again on every bind, so a recycled header reports the group it
        // now shows rather than the one it was inflated for.
        view.setOnClickListener {
            mOnGroupClickListener.onGroupClick(groupPosition)
        }
        holder.ckHeader?.setOnClickListener {
            mOnGroupClickListener.onSelectItemHeader(groupPosition , holder.ckHeader?.isChecked ?: false)
        }

        holder.tvName?.text = item.title
        // The header shows item.total as given. It is not summed from the children here, so it
        // stays current only if the listener updates it.
        holder.tvHeaderSize?.text = DupUtils.formatSize(item.total)
        holder.ckHeader?.isChecked = item.isCheck
        // The arrow is rebound from isExpanded on each call, so a reused header never keeps the
        // previous group's arrow.
        if (isExpanded) {
            holder.iconHeader?.setImageResource(R.drawable.ic_arrow_down)
        } else {
            holder.iconHeader?.setImageResource(R.drawable.ic_arrow_up)
        }

        return view
    }

    /**
     * Ids are plain positions, so child ids repeat across groups: the first child of every group
     * has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Callbacks receive list positions, not model objects; the selection callbacks also receive
     * the checkbox state as it stands after the click.
     */
    interface OnGroupClickListener {
        fun onGroupClick(groupPosition: Int)

        fun onSelectItem(groupPosition: Int, childPosition: Int, isCheck: Boolean)

        fun onSelectItemHeader(position: Int, isCheck: Boolean)
    }
}
