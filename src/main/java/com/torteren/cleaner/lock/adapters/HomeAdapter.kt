/*
 * Shows a list of apps, each row with an icon, a name and a lock switch, and turns switch taps
 * into lock or unlock calls on an InfoManagerCommLock built from the given context. setLockInfos
 * replaces the whole list and redraws every row. Binding a row first fills it from its
 * LockInfoComm, then attaches a click listener that updates that same object's isLocked flag,
 * passes its package name to the manager and redraws the row.
 */
package com.torteren.cleaner.lock.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.model.LockInfoComm
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class HomeAdapter(mContext: Context) : RecyclerView.Adapter<HomeAdapter.MainViewHolder>() {

    /**
     * Empty until setLockInfos is called; the given list is kept by reference.
     */
    private var mLockInfos: List<LockInfoComm> = arrayListOf()
    private var mLockInfoManager: InfoManagerCommLock? = null

    init {
        mLockInfoManager = InfoManagerCommLock(mContext)
    }

    fun setLockInfos(lockInfos: List<LockInfoComm>) {
        this.mLockInfos = lockInfos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lock_main_list, parent, false)

        return MainViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val lockInfoComm = mLockInfos[position]
        holder.bindData(lockInfoComm)
        // Runs on every bind, so a recycled row's old listener is replaced and acts on the item
        // now shown.
        holder.changeItemLockStatus(lockInfoComm, position)

    }

    override fun getItemCount(): Int {
        return mLockInfos.size
    }

    inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(item: LockInfoComm) {
            // Glide shows R.drawable.logo until appIcon loads, with a thumbnail at 0.7 of full
            // size.
            Glide.with(itemView)
                .load(item.appIcon)
                .thumbnail(0.7f)
                .placeholder(R.drawable.logo)
                .into(itemView.findViewById<ImageView>(R.id.app_icon)!!)

            itemView.findViewById<TextViewCustomMedium>(R.id.app_name)?.apply {
                text = item.appName
            }

            itemView.findViewById<Switch>(R.id.switch_compat)?.apply {
                isChecked = item.isLocked
            }

        }
        fun changeItemLockStatus(info: LockInfoComm, position: Int) {

            itemView.findViewById<Switch>(R.id.switch_compat)?.setOnClickListener {

                // The switch has already toggled before this listener runs, so isChecked is the
                // state the user just chose.
                if (itemView.findViewById<Switch?>(R.id.switch_compat)?.isChecked == true) {
                    info.isLocked = true
                    // With a null packageName only the in-memory flag changes.
                    info.packageName?.let { mLockInfoManager?.lockCommApplication(it) }

                } else {
                    info.isLocked = false
                    info.packageName?.let { mLockInfoManager?.unlockCommApplication(it) }

                }

                // The rebind reads isLocked back from info, which now matches the switch.
                this@HomeAdapter.notifyItemChanged(position)

            }
        }
    }
}
