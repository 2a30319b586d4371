/*
 * Binds a two-level list of file groups to an expandable list view: each GroupItemFile becomes a
 * header with a title, a formatted total size and a checkbox, and each of its ItemList entries
 * becomes a child row with a title, a size label, an icon and a checkbox. Header and child views
 * are recycled through holder objects kept in the view tag. Taps never change the data here; they
 * are passed to the OnGroupClickListener with their positions. New check states only show once the
 * list is changed and redrawn, for example through updateData.
 */
package com.torteren.cleaner.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.widget.AnimatedExpandableListView

/**
 * items is read on every bind, and the items list of each GroupItemFile gives that group's
 * children in display order.
 */
class AdapterCleanerCacheApp(
    var items: ArrayList<GroupItemFile>,
    val mOnGroupClickListener: OnGroupClickListener
) : AnimatedExpandableListView.AnimatedExpandableListAdapter() {

    /**
     * Caches the header's views so findViewById runs once per inflated header, not on every bind.
     */
    private class GroupHolder {
        var tvHeaderSize: TextView? = null
        var tvName: TextView? = null
        var ckHeader: CheckBox? = null
        var icon: ImageView? = null
    }

    /**
     * Child-row counterpart of GroupHolder; a field stays null if the layout lacks its id, and
     * every use goes through a safe call.
     */
    private class ChildHolder {
        var tvName: TextView? = null
        var tvSize: TextView? = null
        var imgIconApp: ImageView? = null
        var ckItem: CheckBox? = null
    }

    /**
     * Indexes both lists directly, so an out-of-range group or child position throws instead of
     * falling back the way getGroup does.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ItemList {
        return items[groupPosition].items[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getRealChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // Both branches below replace this placeholder, so it is never returned.
        var currentView = View(parent?.context)
        val holder: ChildHolder
        if (convertView == null) {
            holder = ChildHolder()
            currentView =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_details_image, parent, false)
            holder.tvName = currentView.findViewById<TextView?>(R.id.tvName).also { it?.isSelected = true }
            holder.tvSize = currentView.findViewById(R.id.tvSize)
            holder.imgIconApp = currentView.findViewById(R.id.imgImageApp)
            holder.ckItem = currentView.findViewById(R.id.ckItem)
            currentView.tag = holder
        } else {
            // A recycled row carries its ChildHolder in the tag; the cast relies on only views
            // inflated here being passed back.
            holder = convertView.tag as ChildHolder
            currentView = convertView
        }
        val item = getChild(groupPosition, childPosition)
        holder.tvName?.text = item.title
        holder.tvSize?.text = UtilsLoadAllFile.getFolderSizeLabel(item.sizeFile)
        // The tick is pushed from the model on each bind, so a recycled row does not keep the
        // previous child's state.
        holder.ckItem?.isChecked = item.checkImage
        // A CheckBox toggles itself before its click listener runs, so isChecked here is the new
        // state, e.g. false right after unticking a checked row.
        holder.ckItem?.setOnClickListener {
            mOnGroupClickListener.onSelectItem(
                groupPosition, childPosition, holder.ckItem?.isChecked ?: false
            )
        }
        // type picks the icon: 0 shows a generic Android icon, 1 loads the file at item.path as a
        // thumbnail, 2 shows a download icon and 3 a document icon.
        when (item.type) {
            0 -> {
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_android_24).into(it)
                }

                holder.ckItem?.isVisible = true
            }

            1 -> {
                holder.imgIconApp?.isVisible = true
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(item.path).into(it)
                }

                holder.ckItem?.isVisible = true
            }

            2 -> {
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_download_24).into(it)
                }

                holder.ckItem?.isVisible = true
            }

            3 -> {
                holder.imgIconApp?.let {
                    Glide.with(MyCleanApp.context()).load(R.drawable.ic_doc_24).into(it)
                }

                holder.ckItem?.isVisible = true
            }
        }
        return currentView
    }

    /**
     * Out-of-range groups report zero children instead of throwing; for example, group 5 of a
     * 3-group list gives 0.
     */
    override fun getRealChildrenCount(groupPosition: Int): Int {
        return items.getOrNull(groupPosition)?.items?.size ?: 0
    }

    /**
     * Falls back to a new empty GroupItemFile so getGroupView can still bind a header for a stale
     * position.
     */
    override fun getGroup(groupPosition: Int): GroupItemFile {
        return items.getOrNull(groupPosition) ?: GroupItemFile()
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val currentView: View
        val holder: GroupHolder
        val group = getGroup(groupPosition)
        if (convertView == null) {
            holder = GroupHolder()
            currentView =
                LayoutInflater.from(parent?.context).inflate(R.layout.item_junk_header, parent, false)
            holder.tvHeaderSize = currentView.findViewById(R.id.tvHeaderSize)
            holder.tvName = currentView.findViewById(R.id.item_header_name)
            holder.ckHeader = currentView.findViewById(R.id.ckHeader)
            holder.icon = currentView.findViewById<ImageView>(R.id.itemClean_header_img)
            currentView.tag = holder
        } else {
            holder = convertView.tag as GroupHolder
            currentView = convertView
        }
        // Header listeners are set again on every bind, so a recycled header reports the group it
        // now shows rather than the one it was inflated for.
        currentView.setOnClickListener { mOnGroupClickListener.onGroupClick(groupPosition) }
        holder.ckHeader?.setOnClickListener {
            mOnGroupClickListener.onSelectItemHeader(
                groupPosition, holder.ckHeader?.isChecked ?: false
            )
        }
        holder.tvName?.text = group.title
        // Header sizes go through DupUtils.formatSize, while child rows use
        // UtilsLoadAllFile.getFolderSizeLabel.
        holder.tvHeaderSize?.text = DupUtils.formatSize(group.totalSize)
        // The header tick comes only from group.isCheck; it is not derived from the children's
        // checkImage values.
        holder.ckHeader?.isChecked = group.isCheck

        return currentView
    }

    interface OnGroupClickListener {
        fun onGroupClick(groupPosition: Int)
        fun onSelectItemHeader(position: Int, isCheck: Boolean)
        fun onSelectItem(groupPosition: Int, childPosition: Int, isCheck: Boolean)
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up on the next redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(item: ArrayList<GroupItemFile>) {
        items = item
        notifyDataSetChanged()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
