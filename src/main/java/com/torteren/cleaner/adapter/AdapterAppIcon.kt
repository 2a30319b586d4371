/*
 * Lists app entries in a RecyclerView as an icon and a title, loading each icon from the
 * PackageManager by package name. The context for that lookup is captured in onCreateViewHolder,
 * so binding depends on a holder having been created first. A click reports the entry's package
 * name, which may be null or blank, to the listener set through setmOnClickItemListener.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class AdapterAppIcon(private val lstApp: ArrayList<AppSelectDto>) : RecyclerView.Adapter<AdapterAppIcon.ViewHolder>() {
    interface OnClickItemListener {
        fun clickItem(pkgName: String?)
    }

    private var mOnClickItemListener: OnClickItemListener? = null
    /**
     * Holds the parent's context from onCreateViewHolder and stays null until the first holder is
     * created.
     */
    private var mContext: Context? = null

    fun setmOnClickItemListener(mOnClickItemListener: OnClickItemListener?) {
        this.mOnClickItemListener = mOnClickItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app_icon, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(lstApp[position])
    }

    override fun getItemCount(): Int {
        return lstApp.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(item: AppSelectDto?) {
            // Items without a package show the "add" placeholder icon
            if (item?.pkgName.isNullOrBlank()) {
                itemView.findViewById<ImageView?>(R.id.itemIcon_im_iconApp)?.setImageResource(R.drawable.ic_add_round)
            } else {
                try {
                    // If mContext is null, the drawable is null and the image is cleared. If the
                    // package is not installed, NameNotFoundException is thrown and the catch
                    // below shows the placeholder instead.
                    val drawable = mContext?.packageManager?.getApplicationIcon(item?.pkgName ?: "")
                    itemView.findViewById<ImageView?>(R.id.itemIcon_im_iconApp)?.setImageDrawable(drawable)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    itemView.findViewById<ImageView?>(R.id.itemIcon_im_iconApp)?.setImageResource(R.drawable.ic_add_round)
                }
            }
            itemView.findViewById<TextViewCustomMedium?>(R.id.itemIcon_tvAppName)?.text = item?.title
            // The listener is read when the click happens, so setting it after binding still takes
            // effect.
            itemView.setOnClickListener { mOnClickItemListener?.clickItem(item?.pkgName) }
        }
    }
}
