/*
 * Shows a list of Config.PERMISSION_DANGEROUS entries in a RecyclerView, one item_permission_app
 * row each: onCreateViewHolder inflates a row, and onBindViewHolder hands the entry at that
 * position to ViewHolder.binData, which fills the title and content text views.
 */
package com.torteren.cleaner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torteren.cleaner.R
import com.torteren.cleaner.utils.Config

class AdapterPermissionApp(private val lstData: List<Config.PERMISSION_DANGEROUS>) :
    RecyclerView.Adapter<AdapterPermissionApp.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_permission_app, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (lstData[position] != null) {
            holder.binData(lstData[position])

        }

    }

    override fun getItemCount(): Int {
        // The row count reads the constructor list directly, and this adapter has no method to
        // replace or update that list.
        return lstData.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun binData(mPermissionDangerous: Config.PERMISSION_DANGEROUS?) {
            // Both views are looked up on every bind, and a null entry or title passes null text
            // through the safe calls instead of throwing.
            itemView.findViewById<TextView>(R.id.imPerApp_tv_title)?.setText(mPermissionDangerous?.title?.toString())
            itemView.findViewById<TextView>(R.id.imPerApp_tv_content)?.setText(mPermissionDangerous?.description?.toString())

        }

    }
}
