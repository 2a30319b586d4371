/*
 * Shows a flat mixed list as a sectioned grid: GroupItemFile entries become full-width header
 * rows, and all other entries become one-cell image tiles. The init block installs a span lookup
 * on the grid manager, so the same isSection test decides both the view type and the column width.
 * Tapping a tile passes its ItemList to the item listener; tapping a header passes its title to
 * the section listener. The list is read directly, so whoever changes it must notify the adapter
 * afterwards.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.bindingInflate
import com.torteren.cleaner.databinding.LayoutItemPrivateAlbumBinding
import com.torteren.cleaner.databinding.LayoutPrivateAlbumHeaderBinding
import com.torteren.cleaner.listener.ItemClickListener
import com.torteren.cleaner.listener.ListentPrivateAlbum
import com.torteren.cleaner.listener.OnSingleClickListener
import com.torteren.cleaner.model.GroupItemFile
import com.torteren.cleaner.utils.getfile.ItemList

class SectionedExpandPrivateAlbumGridAdapter(
    val mContext: Context,

    var mDataArrayList: ArrayList<Any>,

    gridLayoutManager: GridLayoutManager,

    val mItemClickListener: ItemClickListener?,

    var mSectionStateChangeListener: ListentPrivateAlbum
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the index of the header bound most recently, which follows scroll and bind order
     * rather than list order.
     */
    var groupPosition = 0
    var totalFileinHeader = 0
    /**
     * Stores each bound header's totalSize as text, keyed by the header, so equal headers share
     * one entry.
     */
    val hashMap: HashMap<GroupItemFile, String> = HashMap()

    /**
     * Both getItemViewType and the span lookup call this with adapter positions, and an index
     * outside the list throws.
     */
    fun isSection(position: Int): Boolean {
        return mDataArrayList[position] is GroupItemFile
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isSection(position)) {
            groupPosition = position
        }

        if (holder.itemViewType == VIEW_TYPE_ITEM) {
            // The getOrNull lookup and safe casts mean a mismatched entry leaves the holder
            // showing its old content instead of crashing.
            val item = mDataArrayList.getOrNull(position) as? ItemList
            item?.let {
                (holder as? ViewHolderNormal)?.bindData(item, position)
            }
        } else if (holder.itemViewType == VIEW_TYPE_HEADER) {
            val item = mDataArrayList.getOrNull(position) as? GroupItemFile
            item?.let {
                hashMap[item] = it.totalSize.toString()
                (holder as? ViewHolderHeader)?.bindData(item)
                // lastIndexOf means that if one header appears at 0 and 7, binding either copy
                // stores 7.
                groupPosition = mDataArrayList.lastIndexOf(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isSection(position)) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    init {
        // Section headers take the whole row, items take one cell.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, a header at 0 fills the row, so items 1 to 3 share the next
                // row.
                return if (isSection(position)) gridLayoutManager.spanCount else 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolderNormal(
                parent.bindingInflate(R.layout.layout_item_private_album), viewType
            )
        } else {
            ViewHolderHeader(
                parent.bindingInflate(R.layout.layout_private_album_header), viewType
            )
        }
    }


    override fun getItemCount(): Int {
        return mDataArrayList.size
    }

    inner class ViewHolderNormal(
        var binding: LayoutItemPrivateAlbumBinding,
        var viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ItemList, position: Int) {
            // Glide uses the application context, so this request is not tied to the hosting
            // screen's lifecycle.
            Glide.with(MyCleanApp.context()).load(item.path)
                .placeholder(R.drawable.ic_item_clean_error)
                .into(binding.privateAlbumImgImageApp)

            binding.root.setOnClickListener {
                mItemClickListener?.itemClicked(item)
            }
        }
    }

    inner class ViewHolderHeader(
        var binding: LayoutPrivateAlbumHeaderBinding,
        var viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(groupItemFile: GroupItemFile) {
            binding.apply {
                layoutPrivateHeaderTextSection.text = groupItemFile.title
                layoutPrivateHeaderTextTotalFile.text = groupItemFile.totalSize.toString()
                binding.root.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(view: View) {
                        // A header whose title is null ignores taps.
                        groupItemFile.title?.let {
                            mSectionStateChangeListener.onSelectItemHeader(it)
                        }
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Layout ids double as view type ids, and any type other than the item layout falls to the
         * header branch in onCreateViewHolder.
         */
        private val VIEW_TYPE_HEADER = R.layout.layout_private_album_header
        private val VIEW_TYPE_ITEM = R.layout.layout_item_private_album
    }
}
