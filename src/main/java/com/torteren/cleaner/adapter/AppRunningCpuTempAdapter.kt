/*
 * Lists running apps from TaskInfo entries, showing each app's title and the icon loaded from its
 * ApplicationInfo through the context's PackageManager. Rows are inflated with view binding. The
 * adapter reads listApp directly and has no update method.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.ItemRunningAppCpuTempBinding
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.customview.TextViewCustomBold

class AppRunningCpuTempAdapter(context: Context?, private val listApp: ArrayList<TaskInfo>) :
    RecyclerView.Adapter<AppRunningCpuTempAdapter.AppRunningViewHolder>() {
    /**
     * Null when the adapter is built without a context.
     */
    private val packageManager: PackageManager? = context?.packageManager

    inner class AppRunningViewHolder(private val binding: ItemRunningAppCpuTempBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(taskInfo: TaskInfo) {
            // The name is set only for a non-empty title; a null or empty title leaves the text
            // view unchanged.
            if (!TextUtils.isEmpty(taskInfo.title)) {
                itemView.findViewById<TextViewCustomBold>(R.id.itemRunningApp_tvNameApp)?.setText(
                    taskInfo.title
                )
            }

            // The icon Drawable is loaded before Glide is called, and a null appinfo passes null
            // to Glide as the model.
            Glide.with(itemView)
                .load(taskInfo.appinfo?.loadIcon(packageManager))
                .into(binding.itemRunningAppImvIconApp)
        }
    }

    override fun getItemCount(): Int {
        return listApp.size
    }

    override fun onBindViewHolder(holder: AppRunningViewHolder, position: Int) {
        holder.bind(listApp[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppRunningViewHolder {
        val binding = ItemRunningAppCpuTempBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AppRunningViewHolder(binding)
    }
}
