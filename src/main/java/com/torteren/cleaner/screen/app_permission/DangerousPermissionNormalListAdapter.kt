/*
 * Shows one row per app with its icon, title, sensitive-permission count and an optional
 * suggestion tag, and reports row taps to the listener by package name. The list is replaced as a
 * whole through updateData, which redraws every row rather than diffing.
 */
package com.torteren.cleaner.screen.app_permission

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class DangerousPermissionNormalListAdapter(
    private var arrList: List<AppManagerDto>, val listener: DangerousPermissionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_permission_normal_list, parent, false)
        return ViewHolderNormal(itemView)
    }

    /**
     * The type check always passes here, because onCreateViewHolder only ever creates
     * ViewHolderNormal.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderNormal) {
            holder.binData(arrList[position])
        }
    }

    override fun getItemCount(): Int {
        return arrList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<AppManagerDto>) {
        // The adapter keeps the passed list by reference, and notifyDataSetChanged rebinds every
        // visible row.
        arrList = list
        notifyDataSetChanged()
    }

    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view lookup is null-safe, so a missing id is skipped. Any exception is caught and
         * discarded, which can leave the row only partly bound.
         */
        fun binData(mTaskInfo: AppManagerDto) {
            try {
                itemView.findViewById<ImageView>(R.id.itemPermissionList_logo)?.setImageDrawable(mTaskInfo.icon)
                itemView.findViewById<TextViewCustomMedium>(R.id.itemPermissionList_tv_title)?.text =
                    mTaskInfo.title
                // A count of 5 shows as "5 " followed by the sensitive-permissions string
                // resource.
                itemView.findViewById<TextViewCustomMedium>(R.id.itemPermissionList_tv_des)?.text =
                    "${mTaskInfo.dangerousPermissionsCount} " + itemView.context.getString(R.string.txt_sensitive_permissions_count)

                // The listener is reattached on each bind so that a recycled view reports the
                // package of the row it now shows.
                itemView.setOnClickListener { listener.onClickItem(mTaskInfo.pkgName) }

                // Both branches set visibility because a recycled view may still hold the previous
                // row's suggestion state.
                if (mTaskInfo.hasSuggestPkg) {
                    itemView.findViewById<TextView>(R.id.itemPermissionList_tv_suggest)?.visibility = View.VISIBLE
                } else itemView.findViewById<TextView>(R.id.itemPermissionList_tv_suggest)?.visibility = View.GONE

            } catch (_: Exception) {
            }
        }
    }
}
