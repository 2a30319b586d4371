/*
 * RecyclerView adapter that lists apps by name, formatted size and icon, and passes the package
 * name to the listener when a row or its uninstall button is tapped. Each row is filled by
 * ViewHolderItem.bind, which reads screenType at bind time, so changing screenType affects only
 * rows bound after the change. updateData replaces the contents of items in place and redraws
 * every row.
 */
package com.ralrobex.booster.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Toolbox

class AppManagerItemAdapter(
    val items: ArrayList<AppManagerDto>,
    val onClickItemManagerListener: OnClickItemManagerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 shows the uninstall button on every row; any other value hides it.
     */
    var screenType: Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderItem(LayoutInflater.from(parent.context).inflate(R.layout.item_app_manager,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderItem.
        val holderItem = holder as ViewHolderItem
        val item = items[position]
        holderItem.bind(item)

    }

    inner class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: AppManagerDto) {
            itemView.findViewById<TextView>(R.id.itemApp_tvName)?.text = item.title
            itemView.findViewById<TextView>(R.id.itemApp_tvSize)?.text = Toolbox.formatSize(item.size)
            itemView.findViewById<ImageView>(R.id.itemApp_imgIconApp)?.let { Glide.with(itemView.context).load(item.icon).into(it) }

            // The uninstall button is only shown on the installed-apps screen (type 0)
            if (screenType == 0) {
                itemView.findViewById<TextView>(R.id.itemApp_btnUninstall)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.itemApp_btnUninstall)?.visibility = View.GONE
            }

            // The click listener is set even when the button is GONE, but a GONE view cannot
            // receive taps.
            itemView.findViewById<TextView>(R.id.itemApp_btnUninstall)?.setOnClickListener {
                onClickItemManagerListener.onUninstallApp(item.pkgName)
            }

            itemView.setOnClickListener {
                onClickItemManagerListener.onClickItem(item.pkgName)
            }

        }
    }

    fun updateData(list: List<AppManagerDto>) {
        // items is the list passed to the constructor, so list must be a different object; clear()
        // would otherwise empty it before addAll copies it.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    interface OnClickItemManagerListener {
        fun onClickItem(pkgName: String)

        fun onUninstallApp(pkgName: String)
    }
}
