/*
 * Shows apps in rows from the horizontal item layout, each with name, formatted size and icon. A
 * tap on a row reports that app's package name through OnClickItemManagerListener. There is no
 * selection state; updateData replaces the whole list and redraws every row.
 */
package com.torteren.cleaner.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.OnSingleClickListener
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class AppManagerUninstalAdapter(
    val items: ArrayList<AppManagerUninstall>,
    val onClickItemManagerListener: OnClickItemManagerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var screenType = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app_manager_horizontol, parent, false)
        return ViewHolderItem(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped for a position past the end of items, and the holder keeps its
        // previous content.
        if (position < items.size){
            (holder as ViewHolderItem).bind(items[position])
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<AppManagerUninstall>) {
        // items is the constructor's list and is cleared in place, so a caller holding that list
        // sees the new contents too.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: AppManagerUninstall) {
            var sizeItem: String?
            itemView.findViewById<TextViewCustomMedium>(R.id.itemApp_tvName)?.text = item.title
            sizeItem = item.size?.let { Toolbox.formatSize(it) }
            // A null size gives null text, which clears the size view.
            itemView.findViewById<TextViewCustomMedium>(R.id.itemApp_tvSize)?.text = sizeItem
            Glide.with(itemView.context)
                .load(item.icon)
                .into(itemView.findViewById<ImageView>(R.id.itemApp_imgIconApp)!!)


            // Taps on rows whose package name is null do nothing.
            itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                   item.pkgName?.let {
                       onClickItemManagerListener.onClickItem(it)
                   }
                }

            })


        }

    }

    interface OnClickItemManagerListener {

        fun onClickItem(pkgName: String)
    }


}
