/*
 * Shows album images in rows with an optional selection checkbox and reports taps and selection
 * changes to an OnClickItemListener. Tapping the row container reports the item's stored
 * checkImage. Toggling the checkbox, directly or by tapping the thumbnail, reports the new checked
 * state. Each bind sets the checkbox from checkImage, and the adapter never writes checkImage
 * itself. So the listener must update the item if a selection is to survive rebinding.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.getfile.ItemList

/**
 * isCheckShowBox applies to every row; when mOnClickItemListener is null, taps and toggles report
 * nothing.
 */
class FileItemAlbumAdapter(
    var lstApp: ArrayList<ItemList>,
    var context: Context,
    var mOnClickItemListener: OnClickItemListener? = null,
    var isCheckShowBox: Boolean
) : RecyclerView.Adapter<FileItemAlbumAdapter.ViewHolder>() {


    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_image_album, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstApp.size
    }

    /**
     * Keeps the given list by reference and rebinds every visible row.
     */
    fun updateFileAlbum(itemFIle: ArrayList<ItemList>) {
        this.lstApp = itemFIle
        notifyDataSetChanged()
    }

    interface OnClickItemListener {
        /**
         * Callers that leave out the second argument pass false.
         */
        fun clickItem(itemFIle: ItemList, isCheckBoxImg: Boolean? = false)
        fun clickOpenFile(itemFIle: ItemList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(lstApp.get(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binData(itemFIle: ItemList?) {
            if (itemFIle != null) {
                // The value reported here is the item's stored flag, not the checkbox's on-screen
                // state, which can differ after an unreported toggle.
                itemView.findViewById<RelativeLayout>(R.id.actPrivateAlbum_Image)?.let {
                    it.setOnClickListener {
                        mOnClickItemListener?.clickItem(itemFIle, itemFIle.checkImage)
                    }
                }


                try {
                    itemView.findViewById<ImageView>(R.id.itemIcon_imIconAlbum)?.let {
                        Glide.with(context)
                                .load(itemFIle.path)
                                .error(R.drawable.ic_error)
                                .into(it)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    itemView.findViewById<ImageView>(R.id.itemIcon_imIconAlbum)?.let { it.setImageResource(R.drawable.ic_error) }
                }

                // Only visibility changes; a hidden checkbox still gets its checked state below
                // and can still be toggled by the thumbnail tap.
                if (isCheckShowBox) {
                    itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)?.let {
                        it.visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)?.let {
                        it.visibility = View.GONE
                    }
                }
                // The checked state is set before this bind's change listener is attached. The
                // listener left from an earlier bind is cleared first.
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)?.setOnCheckedChangeListener(null)
                // Restores the checked state from checkImage on every bind. If the listener did
                // not write a toggle back to the item, scrolling away and back shows the old state
                // again.
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)!!.isChecked = itemFIle.checkImage
                // Tapping the thumbnail toggles the checkbox. The toggle fires the change
                // listener, which reports the new state.
                itemView.findViewById<ImageView>(R.id.itemIcon_imIconAlbum)?.setOnClickListener {
                    itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)!!.isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)!!.isChecked
                }

                // The new listener captures this bind's item, so a holder rebound from item A to
                // item B reports B from then on.
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItemImagePrivate)?.let {
                    it.setOnCheckedChangeListener { buttonView, isChecked ->
                        mOnClickItemListener?.clickItem(itemFIle, isChecked)
                    }
                }

            }
        }
    }
}
