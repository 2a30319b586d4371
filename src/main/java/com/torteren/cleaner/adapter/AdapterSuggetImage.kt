/*
 * Shows ItemList entries as images in a RecyclerView, loading each entry's path into the row's
 * image view with Glide. updateNotifyData replaces the contents of the adapter's own list in place
 * and then redraws all rows. The Context that Glide needs is taken from the parent in
 * onCreateViewHolder and reused by every ViewHolder.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.getfile.ItemList

class AdapterSuggetImage(var lstApp: ArrayList<ItemList>) :
    RecyclerView.Adapter<AdapterSuggetImage.ViewHolder>() {
    /**
     * Null until the first onCreateViewHolder call, and binData skips loading while it is null.
     */
    private var mContext: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        mContext = parent.context
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.gridview_item_app_other, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(lstApp[position])

    }

    override fun getItemCount(): Int {
        return lstApp.size

    }

    fun updateNotifyData(itemList: ArrayList<ItemList>) {
        // Because clear runs first, passing lstApp itself as itemList leaves the list empty.
        lstApp.clear()
        lstApp.addAll(itemList)
        notifyDataSetChanged()

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(item: ItemList?) {
            // Null or blank paths skip the load, so a recycled row keeps the image from its
            // previous bind.
            if (!item?.path.isNullOrBlank()) {
                try {
                    mContext?.let {
                        Glide.with(it).load(item?.path)
                            .into(itemView.findViewById<ImageView>(R.id.gird_appOtherImage)!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }


    }
}
