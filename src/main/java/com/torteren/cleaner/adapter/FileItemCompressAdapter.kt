/*
 * Loads each ItemList's image path into a grid cell and mirrors its checkImage flag in a check
 * box. Checking the box, or tapping the image, reports the item and its new state through
 * mOnClickItemListener. The adapter never writes checkImage back, so what a recycled row shows
 * depends on the listener's owner storing the state. Passing a new list to updateFileAlbum redraws
 * every row.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ItemImageSellectCompressBinding
import com.torteren.cleaner.utils.getfile.ItemList

/**
 * The photo grid of a folder, each photo with its check box (hidden unless isCheckShowBox); taps
 * on the photo or the box report the new check state.
 */
class FileItemCompressAdapter(
    var lstApp: ArrayList<ItemList>,
    var context: Context,
    var mOnClickItemListener: OnClickItemListener?,
    var isCheckShowBox: Boolean
) : RecyclerView.Adapter<FileItemCompressAdapter.ViewHolder>() {

    /**
     * clickItem passes the item and the box's new checked state.
     */
    interface OnClickItemListener {
        fun clickItem(itemFile: ItemList?, isCheckBoxImg: Boolean?)
        fun clickOpenFile(itemFIle: ItemList?)
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows because no change
     * positions are known.
     */
    fun updateFileAlbum(itemFile: ArrayList<ItemList>) {
        lstApp = itemFile
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImageSellectCompressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = lstApp.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lstApp[position])
    }

    inner class ViewHolder(private val binding: ItemImageSellectCompressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemFile: ItemList) {
            // Glide ties the request to context's lifecycle; an unreadable path shows ic_error
            // instead.
            Glide.with(context).load(itemFile.path).error(R.drawable.ic_error).into(binding.itemIconImIconAlbum)
            // Only the box's visibility changes; taps on the image still toggle it when it is
            // hidden.
            binding.ckItemImagePrivate.visibility = if (isCheckShowBox) View.VISIBLE else View.GONE
            // Detached first, so setting isChecked for this item does not fire the listener left
            // from the row's previous item.
            binding.ckItemImagePrivate.setOnCheckedChangeListener(null)
            binding.ckItemImagePrivate.isChecked = itemFile.checkImage
            // Fires on every state change, including one caused by the image tap.
            binding.ckItemImagePrivate.setOnCheckedChangeListener { _, isChecked ->
                mOnClickItemListener?.clickItem(itemFile, isChecked)
            }
            // The toggle reaches clickItem through the listener above, so both tap targets report
            // the same way.
            binding.itemIconImIconAlbum.setOnClickListener {
                binding.ckItemImagePrivate.isChecked = !binding.ckItemImagePrivate.isChecked
            }
        }
    }
}
