/*
 * Shows running apps as RecyclerView rows, each with the task's title and an icon loaded from its
 * application info. The icon is loaded through a package manager taken from the context given at
 * construction. Every bind fills the row and then installs a click handler. That handler reports
 * the row's position to whatever ItemClickListener is registered at the moment of the click.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ItemRunningAppProcessManagerBinding
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class AppRunningProcessManagerAdapter(context: Context?, private val listApp: ArrayList<TaskInfo>) :
    RecyclerView.Adapter<AppRunningProcessManagerAdapter.AppRunningViewHolder>() {
    /**
     * Taken once at construction, and null when the given context is null.
     */
    private val packageManager: PackageManager? = context?.getPackageManager()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppRunningViewHolder {
        val binding = ItemRunningAppProcessManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AppRunningViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listApp.size
    }

    /**
     * Binding replaces the row's click handler each time, so a recycled row reports clicks for the
     * item it currently shows.
     */
    override fun onBindViewHolder(holder: AppRunningViewHolder, position: Int) {
        holder.bind(listApp[position])
        holder.onItemClick()
    }


    inner class AppRunningViewHolder(
        private val binding: ItemRunningAppProcessManagerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(taskInfo: TaskInfo) {
            if (!TextUtils.isEmpty(taskInfo.getTitle())) {
                val nameApp =
                    itemView.findViewById<TextViewCustomBold>(R.id.itemRunningApp_tvNameApp)
                nameApp?.setText(
                    taskInfo.getTitle()
                )
            }
            // Glide receives the Drawable that loadIcon returns; when getAppinfo() is null the
            // load is given null.
            Glide.with(itemView).load(
                taskInfo.getAppinfo()
                    ?.loadIcon(packageManager)
            )
                .into(binding.itemRunningAppImvIconApp)
        }

        fun onItemClick() {
            // The listener field is read at click time, not bind time, so a listener set after
            // binding still gets clicks; the index is the holder's adapter position at that
            // moment.
            itemView.setOnClickListener(View.OnClickListener {
                if (itemClickListener != null) {
                    itemClickListener!!.onClickItem(getAdapterPosition())
                }
            })
        }
    }

    /**
     * Can be called at any time; passing null makes clicks report nothing.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onClickItem(position: Int)
    }

    /**
     * A single listener is shared by every holder of this adapter.
     */
    private var itemClickListener: ItemClickListener? = null
}
