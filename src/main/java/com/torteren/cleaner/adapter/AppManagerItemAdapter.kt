/*
 * Shows apps in a RecyclerView with name, formatted size, icon and an uninstall switch, and
 * collects the package names of switched-on rows. The switch is visible only when screenType is 0,
 * and its checked state comes from each item's checkBoxApp flag. Toggling it adds or removes the
 * package in itemsCheckBoxApp, stores the flag on the item and reports the full list through
 * onUninstallApp. Tapping a row reports its package through onClickItem. Bind never adds to
 * itemsCheckBoxApp, so after updateData it holds only packages toggled since then.
 */
package com.torteren.cleaner.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.listener.OnSingleClickListener
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.utils.Toolbox

class AppManagerItemAdapter(
    val items: ArrayList<AppManagerUninstall>,
    val onClickItemManagerListener: OnClickItemManagerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var screenType = 0
    /**
     * Holds package names in the order they were switched on; this same list object is what
     * onUninstallApp receives.
     */
    var itemsCheckBoxApp: ArrayList<String> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app_manager_game, parent, false)
        return ViewHolderItem(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderItem).bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<AppManagerUninstall>) {
        // Selections are dropped along with the rows, but the checkBoxApp flags in the new list
        // still decide how each switch is shown.
        itemsCheckBoxApp.clear()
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
            itemView.findViewById<TextView>(R.id.itemApp_tvName)?.text = item.title
            sizeItem = item.size?.let { Toolbox.formatSize(it) }

            // A null size gives null text, which clears the size view.
            itemView.findViewById<TextView>(R.id.itemApp_tvSize)?.text = sizeItem

            Glide.with(itemView.context)
                .load(item.icon)
                .into(itemView.findViewById<ImageView>(R.id.itemApp_imgIconApp)!!)

            // The uninstall switch is only shown on the default screen type
            if (screenType == 0) {
                itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)?.visibility = View.GONE

            }
            // The switch state is set from the item on bind, with the old listener removed first,
            // so a recycled view does not show the previous row as checked.
            val switchUninstall = itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)
            switchUninstall?.setOnCheckedChangeListener(null)
            switchUninstall?.isChecked = item.checkBoxApp == true
            itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)
                ?.setOnCheckedChangeListener { _, isChecked ->

                    if (isChecked) {
                        item.pkgName?.let {
                            itemsCheckBoxApp.add(
                                it
                            )

                        }
                    } else {
                        // ArrayList.remove drops only the first matching name.
                        if (item.pkgName != null) {
                            itemsCheckBoxApp.remove(
                                item.pkgName
                            )
                        }
                    }

                    item.checkBoxApp = isChecked
                    // Writes the toggled item back at the holder's current position; the write is
                    // skipped when the holder reports NO_POSITION.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        items[position] = item
                    }

                    onClickItemManagerListener.onUninstallApp(itemsCheckBoxApp)

                }



            // Rows whose package name is null ignore the tap.
            itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    item.pkgName?.let {
                        onClickItemManagerListener.onClickItem(it)
                    }
                }

            })


        }

    }

    /**
     * Callbacks for the hosting screen: a row tap, and every switch change with the current
     * selection.
     */
    interface OnClickItemManagerListener {

        fun onClickItem(pkgName: String)

        fun onUninstallApp(itemsCheckBoxApp: ArrayList<String>)

    }


}
