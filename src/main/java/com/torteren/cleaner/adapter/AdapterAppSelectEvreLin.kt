/*
 * Shows a list of TaskInfo apps as rows or grid cells and lets the user select apps with a
 * checkbox, a switch or a plain tap. onCreateViewHolder picks the layout from rcvType, and the
 * view holder's binData fills in title, icon and usage times and sets the click handlers. Every
 * accepted tap goes through callClick: it flips TaskInfo.isChecked, syncs the visible controls and
 * reports the position to ItemClickListener. ListenListApp hears separately whether a checkbox tap
 * was allowed by isClickEnable and what state a switch was set to. The adapter writes selection
 * state straight into the shared arrList items, so callers read the selection from those objects.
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

import java.util.ArrayList

/**
 * mContext must be non-null by the time views are created, since onCreateViewHolder dereferences
 * it with !!; listenListApp is optional and each call to it is skipped when it is null.
 */
class AdapterAppSelectEvreLin(
    private val mContext: Context?,
    private val mTypeSelect: TYPE_SELECT,
    private val arrList: ArrayList<TaskInfo>,
    private val listenListApp: ListenListApp? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sets which selection control each item shows: checkbox, switch, or neither (ONLY_VIEW).
     */
    enum class TYPE_SELECT {
        CHECK_BOX, SWITCH, ONLY_VIEW
    }

    /**
     * Gets each callClick position report and each switch change; when it is null, switch taps are
     * ignored entirely.
     */
    private var mItemClickListener: ItemClickListener? = null
    public fun setmItemClickListener(mItemClickListener: ItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * Gets true after an allowed checkbox tap, false after a blocked one, and the new state after
     * a switch tap.
     */
    interface ListenListApp {
        fun isCheckAppGameBooste(isCheck: Boolean)
    }

    enum class RCVTaskInfoType {
        NORMAL, GRID
    }

    interface ItemClickListener {
        fun OnClickItem(position: Int)
        fun OnClickItemSwitch(isSwitch: Boolean, mTaskInfo: TaskInfo?)
    }

    /**
     * Read in onCreateViewHolder for every holder, ignoring viewType, so it must be set before the
     * list creates its holders; holders already created keep their old layout.
     */
    var rcvType: RCVTaskInfoType = RCVTaskInfoType.NORMAL

    /**
     * Stays null when mContext is null; it is used only to load app icons.
     */
    private val packageManager: PackageManager?

    init {
        packageManager = mContext?.packageManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (rcvType) {
            RCVTaskInfoType.GRID -> {
                val v = LayoutInflater.from(mContext!!)
                    .inflate(R.layout.item_app_select_grid, parent, false)
                return ViewHolderGrid(v)
            }
            else -> {
                val v = LayoutInflater.from(mContext!!)
                    .inflate(R.layout.item_app_phone_boost, parent, false)
                return ViewHolderNormal(v)
            }
        }
    }

    /**
     * Dispatches by holder class, so holders of either layout bind correctly even after rcvType
     * changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderNormal) {
            holder.binData(arrList.get(position))
        } else if (holder is ViewHolderGrid) {
            holder.binData(arrList.get(position))
        }
    }

    override fun getItemCount(): Int {
        return arrList.size
    }

    inner class ViewHolderNormal(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holders are recycled, so every bind sets all listeners again, and each closure then
         * captures the TaskInfo for the current position.
         */
        fun binData(mTaskInfo: TaskInfo?) {
            if (mTaskInfo == null) {
                return
            }
            when (mTypeSelect) {
                TYPE_SELECT.CHECK_BOX -> {
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)
                        ?.setVisibility(View.VISIBLE)
                    itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                        ?.setVisibility(View.GONE)
                }
                TYPE_SELECT.SWITCH -> {
                    itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                        ?.setVisibility(View.VISIBLE)
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)
                        ?.setVisibility(View.GONE)
                }
                TYPE_SELECT.ONLY_VIEW -> {
                    itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                        ?.setVisibility(View.GONE)
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)
                        ?.setVisibility(View.GONE)
                }
            }
            // An empty title leaves the text view as it was, which on a recycled row is the
            // previous app's name.
            if (!TextUtils.isEmpty(mTaskInfo.title)) {
                itemView.findViewById<TextViewCustomMedium>(R.id.itemSelect_tv_appname)?.text =
                    mTaskInfo.title
            }
            // The !! throws if the layout has no icon view; the icon drawable comes from the app's
            // ApplicationInfo through packageManager.
            Glide.with(itemView).load(mTaskInfo.appinfo?.loadIcon(packageManager))
                .into(itemView.findViewById<ImageView>(R.id.itemSelect_im_icon)!!)
            itemView.findViewById<TextView>(R.id.itemSelect_tv_timeUse)
                ?.setText(mTaskInfo.lastTimeUsed)
            itemView.findViewById<TextView>(R.id.itemSelect_tv_totalTimeUse)
                ?.setText(mTaskInfo.totalTime)
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)
                ?.setChecked(mTaskInfo.isChecked)
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                ?.setChecked(mTaskInfo.isChecked)
            // The click arrives after the switch has flipped itself, so isSwitch is the state
            // after the tap, sent before callClick flips the model and sets the switch to match
            // it.
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.setOnClickListener {
                if (mItemClickListener != null) {
                    val isSwitch =
                        itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked
                    if (isSwitch != null) {
                        mItemClickListener?.OnClickItemSwitch(isSwitch, mTaskInfo)
                        callClick(mTaskInfo)
                        listenListApp?.isCheckAppGameBooste(isSwitch)
                    }
                }
            }
            // When isClickEnable is false the tap has already flipped the checkbox itself; the
            // model flag is not toggled, and the checkbox is put back to isChecked.
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.setOnClickListener {
                if(mTaskInfo.isClickEnable){
                    callClick(mTaskInfo)
                    listenListApp?.isCheckAppGameBooste(true)
                } else {
                    listenListApp?.isCheckAppGameBooste(false)
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.setChecked(mTaskInfo.isChecked)
                }
            }
            // The empty lambda replaces any earlier checked-change listener, so the setChecked
            // calls in callClick trigger no further action.
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                ?.setOnCheckedChangeListener { buttonView, isChecked ->
                }
            // A tap anywhere on the row toggles selection, even in ONLY_VIEW mode where both
            // controls are hidden; in CHECK_BOX mode it honors isClickEnable like the checkbox.
            itemView.setOnClickListener {
                if (mTypeSelect != TYPE_SELECT.CHECK_BOX || mTaskInfo.isClickEnable) callClick(mTaskInfo)
            }
        }

        /**
         * Example: with isChecked true, the call sets it to false, unchecks both the checkbox and
         * the switch (whichever is present), then reports layoutPosition through OnClickItem; the
         * !! throws if isChecked is null.
         */
        fun callClick(mTaskInfo: TaskInfo) {
            mTaskInfo.isChecked = !mTaskInfo.isChecked!!
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)
                ?.setChecked(mTaskInfo.isChecked!!)
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)
                ?.setChecked(mTaskInfo.isChecked!!)
            if (mItemClickListener != null) {
                mItemClickListener?.OnClickItem(layoutPosition)
            }
        }
    }

    /**
     * Grid cell with only a checkbox and total-time text; it has no switch and no last-used time.
     */
    inner class ViewHolderGrid(view: View) : RecyclerView.ViewHolder(view) {

        fun binData(mTaskInfo: TaskInfo?) {
            if (mTaskInfo == null) {
                return
            }
            when (mTypeSelect) {
                TYPE_SELECT.CHECK_BOX -> {
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                        ?.setVisibility(View.VISIBLE)
                }
                // The grid layout has no switch, so SWITCH mode hides the checkbox and cells
                // respond only to taps on the whole cell.
                TYPE_SELECT.SWITCH -> {
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                        ?.setVisibility(View.GONE)
                }
                TYPE_SELECT.ONLY_VIEW -> {
                    itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                        ?.setVisibility(View.GONE)
                }
            }
            if (!TextUtils.isEmpty(mTaskInfo.title)) {
                itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_appname)
                    ?.setText(mTaskInfo.title)
            }
            itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_totalTimeUse)
                ?.setText(mTaskInfo.totalTime)
            Glide.with(itemView).load(mTaskInfo.appinfo?.loadIcon(packageManager))
                .into(itemView.findViewById<ImageView>(R.id.itemSelectGrid_im_icon)!!)
            // Sets the checkbox from the model before the listeners are attached, so the
            // setChecked call here triggers no click handling.
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                ?.setChecked(mTaskInfo.isChecked!!)
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                ?.setOnClickListener {
                    callClick(mTaskInfo)
                }
            // This listener replaces the one set just above
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                ?.setOnClickListener {
                    if(mTaskInfo.isClickEnable){
                        callClick(mTaskInfo)
                        listenListApp?.isCheckAppGameBooste(true)
                    } else {
                        listenListApp?.isCheckAppGameBooste(false)
                        // The tap has already flipped the grid checkbox, so it is put back to
                        // isChecked.
                        itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.setChecked(mTaskInfo.isChecked)
                    }
                }

            // Like the checkbox, the cell honors isClickEnable while the checkbox is shown.
            itemView.setOnClickListener {
                if (mTypeSelect != TYPE_SELECT.CHECK_BOX || mTaskInfo.isClickEnable) callClick(mTaskInfo)
            }
        }

        /**
         * Same toggle as the row version but only syncs the checkbox; for example, a cell with
         * isChecked false becomes checked and its position is reported.
         */
        fun callClick(mTaskInfo: TaskInfo) {
            mTaskInfo.isChecked = !mTaskInfo.isChecked!!
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)
                ?.setChecked(mTaskInfo.isChecked!!)
            if (mItemClickListener != null) {
                mItemClickListener?.OnClickItem(layoutPosition)
            }
        }
    }
}
