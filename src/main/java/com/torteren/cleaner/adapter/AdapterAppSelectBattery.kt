/*
 * Shows a list of apps from TaskInfo items in a RecyclerView, either as full rows or as grid
 * cells, with a checkbox, a switch or no control for selecting them. rcvType picks the layout when
 * a holder is created, and mTypeSelect picks which control is visible when it is bound. Each
 * holder's callClick flips isChecked on the TaskInfo object held in arrList, updates the visible
 * controls and reports the position to the ItemClickListener. The caller reads the selection from
 * those same objects, so rcvType and the listener should be set before the list is first laid out.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

/**
 * arrList is kept by reference and its TaskInfo objects are changed in place by clicks, so the
 * caller's list always holds the current selection.
 */
class AdapterAppSelectBattery(
    private val mContext: Context?,
    private val mTypeSelect: TYPE_SELECT,
    private val arrList: ArrayList<TaskInfo>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItemClickListener: ItemClickListener? = null
    /**
     * Read once from mContext and reused for every icon load in both holder types.
     */
    private val packageManager: PackageManager? = mContext?.packageManager
    /**
     * Only onCreateViewHolder reads this, and it ignores viewType, so every holder in one adapter
     * uses the same layout. Changing it later affects only holders created afterwards.
     */
    var rcvType = RCVTaskInfoType.NORMAL

    fun setmItemClickListener(mItemClickListener: ItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any value other than NORMAL, which today means GRID, gets the grid layout.
        return when (rcvType) {
            RCVTaskInfoType.NORMAL -> {
                ViewHolderNormal(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_app_select,
                        parent,
                        false
                    )
                )
            }

            else -> {
                ViewHolderGrid(
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_app_select_grid_battery,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by the holder's actual class rather than rcvType, so binding always
        // matches the layout the holder was inflated with.
        if (holder is ViewHolderNormal) {
            holder.binData(arrList[position])
        } else if (holder is ViewHolderGrid) {
            holder.binData(arrList[position])
        }
    }

    override fun getItemCount(): Int {
        return arrList.size
    }

    /**
     * Decides which selection control a bound item shows. ONLY_VIEW hides both controls, but the
     * listeners are still attached.
     */
    enum class TYPE_SELECT {
        CHECK_BOX, SWITCH, ONLY_VIEW
    }

    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mTaskInfo: TaskInfo?) {
            // A null item leaves the holder showing whatever it was last bound to.
            mTaskInfo?.let { info ->
                // visibility / UI
                when (mTypeSelect) {
                    TYPE_SELECT.CHECK_BOX -> {
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.visibility = View.VISIBLE
                        itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.visibility = View.GONE
                    }
                    TYPE_SELECT.SWITCH -> {
                        itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.visibility = View.VISIBLE
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.visibility = View.GONE
                    }
                    TYPE_SELECT.ONLY_VIEW -> {
                        itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.visibility = View.GONE
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.visibility = View.GONE
                    }
                }

                // texts
                if (!TextUtils.isEmpty(info.title)) {
                    itemView.findViewById<TextViewCustomMedium>(R.id.itemSelect_tv_appname)?.text = info.title
                }

                // icon
                Glide.with(itemView)
                    .load(info.appinfo?.loadIcon(packageManager))
                    .into(itemView.findViewById<ImageView>(R.id.itemSelect_im_icon)!!)

                // usage times
                itemView.findViewById<TextView>(R.id.itemSelect_tv_timeUse)?.text = info.lastTimeUsed
                // lastTimeUsed and totalTime are shown exactly as stored; no formatting is done
                // here.
                itemView.findViewById<TextView>(R.id.itemSelect_tv_totalTimeUse)?.text = info.totalTime

                // state
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.isChecked = info.isChecked
                // Setting isChecked in code does not fire the click listeners attached below, so
                // binding never toggles the item.
                itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = info.isChecked

                // listeners
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.setOnClickListener { callClick(info) }
                // When isClickEnable is false the switch has already toggled itself on tap, so it
                // is reset to info.isChecked and the listener is not told; the checkbox has no
                // such guard.
                itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.setOnClickListener {
                    if (info.isClickEnable) callClick(info) else {
                        itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = info.isChecked
                    }
                }
                // Tapping anywhere on the row toggles selection the same way as the checkbox;
                // in switch mode it honors isClickEnable like the switch.
                itemView.setOnClickListener {
                    if (mTypeSelect != TYPE_SELECT.SWITCH || info.isClickEnable) callClick(info)
                }
            }
        }

        /**
         * Inverts the stored flag, then makes both controls match it. For a tapped switch that
         * already toggled itself from off to on, info goes from false to true and the switch is
         * set to true, so nothing visible changes.
         */
        fun callClick(mTaskInfo: TaskInfo) {
            mTaskInfo.isChecked = !mTaskInfo.isChecked

            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.isChecked = mTaskInfo.isChecked
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = mTaskInfo.isChecked

            // Only the position is passed. The listener must look the item up in arrList to read
            // the new isChecked.
            if (mItemClickListener != null) mItemClickListener?.OnClickItem(
                layoutPosition
            )
        }
    }

    /**
     * Grid cells have only a checkbox: SWITCH and ONLY_VIEW both hide it and differ in nothing
     * else.
     */
    inner class ViewHolderGrid(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData(mTaskInfo: TaskInfo?) {
            mTaskInfo?.let { info ->
                when (mTypeSelect) {
                    TYPE_SELECT.CHECK_BOX -> {
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.visibility = View.VISIBLE
                    }
                    TYPE_SELECT.SWITCH -> {
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.visibility = View.GONE
                    }
                    TYPE_SELECT.ONLY_VIEW -> {
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.visibility = View.GONE
                    }
                }

                if (!TextUtils.isEmpty(info.title)) {
                    itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_appname)?.text = info.title
                }
                // Grid cells show total time but not last-used time.
                itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_totalTimeUse)?.text = info.totalTime

                Glide.with(itemView)
                    .load(info.appinfo?.loadIcon(packageManager))
                    .into(itemView.findViewById<ImageView>(R.id.itemSelectGrid_im_icon)!!)

                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.isChecked = info.isChecked
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.setOnClickListener { callClick(info) }
                // Unlike the row holder, tapping the cell toggles the item in every mode, with no
                // isClickEnable check.
                itemView.setOnClickListener { callClick(info) }
            }
        }

        fun callClick(mTaskInfo: TaskInfo) {
            // Same flip as the row holder, but only the checkbox needs syncing here.
            mTaskInfo.isChecked = !mTaskInfo.isChecked
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.isChecked = mTaskInfo.isChecked

            if (mItemClickListener != null) mItemClickListener?.OnClickItem(
                layoutPosition
            )
        }
    }

    /**
     * Called after the item's isChecked has already been flipped.
     */
    interface ItemClickListener {
        fun OnClickItem(position: Int)
    }

    /**
     * Values for rcvType.
     */
    enum class RCVTaskInfoType {
        NORMAL, GRID
    }
}
