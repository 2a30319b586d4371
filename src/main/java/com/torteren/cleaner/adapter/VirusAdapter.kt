/*
 * Binds each TaskInfo's icon, title, package name and virus name to a row with two buttons. The
 * buttons report the row's current adapter position, not an app, so the listener looks the app up
 * in its own copy of the list. This adapter never changes the list.
 */
package com.torteren.cleaner.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.databinding.ItemVirusBinding
import com.torteren.cleaner.model.TaskInfo

/**
 * The risky apps found by the security scan, each with uninstall and ignore buttons.
 */
class VirusAdapter(
    private val lstApp: List<TaskInfo>,
    private val mClickButtonListener: ClickButtonListener?
) : RecyclerView.Adapter<VirusAdapter.ViewHolder>() {

    /**
     * Both receive an index into the list; NO_POSITION (-1) arrives if a row is tapped while being
     * removed.
     */
    interface ClickButtonListener {
        fun onClickUninstall(position: Int)
        fun onClickIgnore(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemVirusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = lstApp.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val task = lstApp[position]
        holder.binding.apply {
            // A null appinfo leaves the icon empty.
            itVirusImIconApp.setImageDrawable(task.appinfo?.loadIcon(root.context.packageManager))
            itVirusTvAppname.text = task.title
            itVirusTvPkgname.text = task.packageName
            itVirusTvVirusName.text = task.virusName
            // The position is read at tap time, so it stays correct after earlier rows are removed
            // and notified.
            itVirusTvUninstall.setOnClickListener { mClickButtonListener?.onClickUninstall(holder.bindingAdapterPosition) }
            itVirusTvIgnore.setOnClickListener { mClickButtonListener?.onClickIgnore(holder.bindingAdapterPosition) }
        }
    }

    class ViewHolder(val binding: ItemVirusBinding) : RecyclerView.ViewHolder(binding.root)
}
