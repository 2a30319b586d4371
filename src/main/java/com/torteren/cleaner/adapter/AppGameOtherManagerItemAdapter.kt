/*
 * Lists apps in a RecyclerView with an on/off switch per row, and keeps the switched-on apps as
 * AppSelectDto entries. Each bind fills in the name and icon, sets the switch from the item's
 * checkBoxApp flag, and adds already-checked rows to the selection list. Toggling a switch updates
 * that list, writes the flag back into items and passes the whole list to
 * OnClickItemManagerListener. updateData resets both the rows and the selection, so the selection
 * is rebuilt only as checked rows are bound again.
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
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto
import com.torteren.cleaner.utils.Toolbox

class AppGameOtherManagerItemAdapter(
    val items: ArrayList<AppManagerUninstall>,
    val onClickItemManagerListener: OnClickItemManagerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var screenType = 0
    /**
     * All rows share this list, and it is passed by reference to onSellectAppOther, so the
     * listener sees later toggles and the clear in updateData.
     */
    var itemsCheckBoxApp: ArrayList<AppSelectDto> = ArrayList()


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
        // items is the list given to the constructor and is cleared in place, so passing that same
        // list here would leave the adapter empty.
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

            itemView.findViewById<TextView>(R.id.itemApp_tvSize)?.text = sizeItem
            // The formatted size is still assigned, but the size view is hidden in every row of
            // this list.
            itemView.findViewById<TextView>(R.id.itemApp_tvSize)?.visibility = View.GONE

            Glide.with(itemView.context)
                .load(item.icon)
                .into(itemView.findViewById<ImageView>(R.id.itemApp_imgIconApp)!!)

            // A row bound with checkBoxApp true adds its entry to itemsCheckBoxApp only if that
            // package is not listed yet.
            itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)?.setOnCheckedChangeListener(null)
            if (item.checkBoxApp == true) {
                item.checkBoxApp?.let {
                    itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)?.isChecked = it
                }

                if (itemsCheckBoxApp.none { it.pkgName == item.pkgName.toString() }) {
                    itemsCheckBoxApp.add(
                        AppSelectDto(
                            pkgName = item.pkgName.toString(),
                            title = item.title.toString()
                        )
                    )
                }
            } else {
                itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)?.isChecked = false
            }


            // The previous listener was detached before isChecked was set above, and is replaced
            // here.
            itemView.findViewById<Switch>(R.id.itemApp_btnUninstall)
                ?.setOnCheckedChangeListener { _, isChecked ->

                    if (isChecked) {
                        // A row with a null package name is not added when switched on.
                        if (item.pkgName != null) {
                            itemsCheckBoxApp.add(
                                AppSelectDto(
                                    pkgName = item.pkgName.toString(),
                                    title = item.title.toString()
                                )
                            )

                        }
                    } else {
                        // Removal builds a new AppSelectDto from the same package and title, so an
                        // entry is removed only if one compares equal to it under AppSelectDto's
                        // equals.
                        itemsCheckBoxApp.remove(
                            AppSelectDto(
                                pkgName = item.pkgName.toString(),
                                title = item.title.toString()
                            )
                        )

                    }

                    item.checkBoxApp = isChecked
                    // The flag is stored on the item, and the item is written back at the holder's
                    // current position. A detached holder reports NO_POSITION and skips the write,
                    // but the flag is still set on the object.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        items[position] = item
                    }

                    // Called on every toggle, on or off, with the full current selection rather
                    // than just the changed row.
                    onClickItemManagerListener.onSellectAppOther(itemsCheckBoxApp)

                }


        }

    }

    interface OnClickItemManagerListener {

        fun onClickItem(pkgName: String)

        fun onSellectAppOther(itemsCheckBoxApp: ArrayList<AppSelectDto>)

    }


}
