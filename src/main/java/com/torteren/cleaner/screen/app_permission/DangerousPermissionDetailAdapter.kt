/*
 * Lists permission entries in a RecyclerView, each row showing a pair's first string as the title
 * and its second as the description. Every position uses the same item_permission layout and
 * ViewHolderNormal, and the list passed in is read directly, so its size sets the row count.
 */
package com.torteren.cleaner.screen.app_permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import kotlin.Pair

class DangerousPermissionDetailAdapter(private val arrList: ArrayList<Pair<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        return ViewHolderNormal(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as ViewHolderNormal, so this check always
        // passes.
        if (holder is ViewHolderNormal) {
            val viewHolder = holder
            viewHolder.binData(arrList[position])
        }
    }

    override fun getItemCount(): Int {
        return arrList.size
    }

    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mTaskInfo: Pair<String, String>) {
            itemView.findViewById<TextViewCustomMedium>(R.id.itemPermission_title)?.text = mTaskInfo.first
            itemView.findViewById<TextViewCustomMedium>(R.id.itemPermission_des)?.text = mTaskInfo.second
        }

    }
}
