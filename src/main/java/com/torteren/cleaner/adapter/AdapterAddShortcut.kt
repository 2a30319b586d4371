/*
 * Lists ShortcutDto entries in a RecyclerView, inflating a horizontal shortcut item for each row
 * and filling its icon and title from the entry. Tapping a row passes that entry to the optional
 * action callback; if no callback was given, taps do nothing.
 */
package com.torteren.cleaner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.model.ShortcutDto

class AdapterAddShortcut(private val lstFunction: ArrayList<ShortcutDto>, val action: ((item: ShortcutDto) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_shortcut_horizontal, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check always passes here, because onCreateViewHolder only ever creates
        // MyViewHolder.
        if (holder is MyViewHolder) holder.binData(lstFunction[position])
    }

    override fun getItemCount(): Int {
        return lstFunction.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(item: ShortcutDto?) {
            item?.let {
                itemView.findViewById<ImageView?>(R.id.itemAddShortcut_im_icon)?.setImageResource(it.shortcutIconRes)
                itemView.findViewById<TextView?>(R.id.itemAddShortcut_tv_title)?.text = it.shortcutName
                // The listener is set again on every bind, so a recycled row reports the entry it
                // now shows.
                itemView.setOnClickListener {
                    action?.invoke(item)
                }
            }
        }
    }
}
