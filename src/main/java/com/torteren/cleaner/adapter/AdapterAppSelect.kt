/*
 * Shows a list of TaskInfo apps as either rows or grid tiles and lets the user toggle each one's
 * isChecked flag. rcvType picks the holder kind when a holder is created, and mTypeSelect picks
 * which selection control a row shows when it is bound. Every toggle writes straight into the
 * TaskInfo held in arrList, then copies the new value onto the visible widgets. It then reports
 * the row position to ItemClickListener. Checkbox and switch toggles also tell ListenListApp
 * whether isClickEnable allowed the change.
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
 * arrList is kept by reference and its items are changed in place, so the caller reads the
 * selection straight from its own list; a null mContext makes packageManager null.
 */
class AdapterAppSelect(private val mContext: Context?, private val mTypeSelect: TYPE_SELECT, private val arrList: ArrayList<TaskInfo>, private val listenListApp: ListenListApp? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by onCreateViewHolder for every new holder, so it must be set before the adapter
     * creates views; holders created earlier keep their old layout.
     */
    var rcvType: RCVTaskInfoType = RCVTaskInfoType.NORMAL
    /**
     * Passed to loadIcon for every bound row; null when mContext is null.
     */
    private val packageManager: PackageManager? =  mContext?.packageManager

    private var mItemClickListener: ItemClickListener? = null

    /**
     * The listener is read on each click, so it can be set or cleared with null at any time.
     */
    fun setmItemClickListener(mItemClickListener: ItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    /**
     * ONLY_VIEW hides the controls, but a normal row still toggles on a row click; grid tiles have
     * no row click.
     */
    enum class TYPE_SELECT {
        CHECK_BOX, SWITCH, ONLY_VIEW
    }


    enum class RCVTaskInfoType {
        NORMAL, GRID
    }

    /**
     * viewType is ignored because getItemViewType is not overridden; the layout depends only on
     * rcvType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (rcvType) {
            RCVTaskInfoType.NORMAL -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_app_select_game_booste, parent, false)
                ViewHolderNormal(view)
            }
            else -> {
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_app_select_grid, parent, false)
                ViewHolderGrid(view)
            }
        }
    }

    /**
     * position indexes arrList directly, so the list must not change size without a matching
     * notify call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderNormal) {
            val mTaskInfo: TaskInfo = arrList[position]
            holder.binData(mTaskInfo)
        }else if (holder is ViewHolderGrid){
            val mTaskInfo: TaskInfo = arrList[position]
            holder.binData(mTaskInfo)
        }
    }

    override fun getItemCount(): Int {
        return arrList.size
    }

    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binData(mTaskInfo: TaskInfo?) {
            if (mTaskInfo != null) {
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

                // A null or empty title leaves the name view's current text untouched.
                if (!TextUtils.isEmpty(mTaskInfo.title)) {
                    itemView.findViewById<TextViewCustomMedium>(R.id.itemSelect_tv_appname)?.text = mTaskInfo.title
                }

                // The !! requires every normal layout to contain the icon view; a null appinfo
                // passes a null model to Glide.
                Glide.with(itemView)
                        .load(mTaskInfo.appinfo?.loadIcon(packageManager))
                        .into(itemView.findViewById<ImageView>(R.id.itemSelect_im_icon)!!)

                // lastTimeUsed and totalTime are shown as given, with no formatting here.
                itemView.findViewById<TextView>(R.id.itemSelect_tv_timeUse)?.text = mTaskInfo.lastTimeUsed
                itemView.findViewById<TextView>(R.id.itemSelect_tv_totalTimeUse)?.text = mTaskInfo.totalTime


                // Both widgets mirror isChecked even when hidden, so changing mTypeSelect needs no
                // resync. The switch's listener is cleared first, so a reused row does not flip the
                // item it showed before.
                itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.setOnCheckedChangeListener(null)
                // Setting isChecked on the checkbox does not fire its OnClickListener, so binding
                // never counts as a user toggle.
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.isChecked = mTaskInfo.isChecked
                itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = mTaskInfo.isChecked

                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.let {
                    // By the time onClick runs the checkbox has already flipped itself; with the
                    // model false, a tap shows true, callClick sets the model to true and writes
                    // true back, and a refused tap resets it to false.
                    it.setOnClickListener {
                        // When isClickEnable is false, selection is refused. The listener is told
                        // false and the checkbox is put back to the model value.
                        if (mTaskInfo.isClickEnable()) {
                            callClick(mTaskInfo)
                            listenListApp?.isCheckAppGameBooste(true)
                        }else{
                            listenListApp?.isCheckAppGameBooste(false)
                            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.isChecked = mTaskInfo.isChecked
                        }
                    }
                }

                itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.let {
                    it.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked == mTaskInfo.isChecked) return@setOnCheckedChangeListener
                        if (mTaskInfo.isClickEnable()) {
                            callClick(mTaskInfo)
                            listenListApp?.isCheckAppGameBooste(true)
                        }else{
                            listenListApp?.isCheckAppGameBooste(false)
                            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = mTaskInfo.isChecked
                        }
                    }
                }

                // The whole row toggles selection when isClickEnable allows it, like the switch.
                itemView.setOnClickListener {
                    // Unlike the checkbox and switch paths, this path never calls ListenListApp,
                    // and a refused row click does nothing.
                    if (mTaskInfo.isClickEnable()) callClick(mTaskInfo)
                }

            }
        }

        /**
         * Flips the model first, then pushes it to both widgets, so the switch listener fired by
         * this write finds the values equal and stops.
         */
        fun callClick(mTaskInfo: TaskInfo) {
            mTaskInfo.isChecked = !mTaskInfo.isChecked
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelect_cb_select)?.isChecked = mTaskInfo.isChecked
            itemView.findViewById<SwitchCompat>(R.id.itemSelect_sw_select)?.isChecked = mTaskInfo.isChecked
            // layoutPosition is reported after the flip, so a listener reading arrList at that
            // index sees the new isChecked.
            mItemClickListener?.let {
                mItemClickListener?.OnClickItem(layoutPosition)
            }
        }

    }

    /**
     * Holds one checkbox and a total-time label; it has no switch, no last-used time and no row
     * click listener.
     */
    inner class ViewHolderGrid(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binData(mTaskInfo: TaskInfo?) {
            if (mTaskInfo != null) {
                // The grid layout has no switch, so SWITCH and ONLY_VIEW both leave a tile with no
                // selection control.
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

                if (!TextUtils.isEmpty(mTaskInfo.title)) {
                    itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_appname)?.text = mTaskInfo.title
                }

                itemView.findViewById<TextViewCustomMedium>(R.id.itemSelectGrid_tv_totalTimeUse)?.text = mTaskInfo.totalTime

                Glide.with(itemView)
                        .load(mTaskInfo.appinfo?.loadIcon(packageManager))
                        .into(itemView.findViewById<ImageView>(R.id.itemSelectGrid_im_icon)!!)

                // Written before the listeners are attached; setting isChecked does not fire the
                // click listener.
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.isChecked = mTaskInfo.isChecked

                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.let {
                    it.setOnClickListener {
                        callClick(mTaskInfo)
                    }
                }

                // Replaces the click listener set just above.
                itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.let {
                    // Same accept-or-refuse rule as the normal row's checkbox: refused taps report
                    // false and restore the model value.
                    it.setOnClickListener {
                        if (mTaskInfo.isClickEnable()) {
                            callClick(mTaskInfo)
                            listenListApp?.isCheckAppGameBooste(true)
                        }else{
                            listenListApp?.isCheckAppGameBooste(false)
                            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.isChecked = mTaskInfo.isChecked
                        }
                    }
                }


            }
        }

        /**
         * Flips the model, then mirrors it onto the tile's checkbox before reporting the position.
         */
        fun callClick(mTaskInfo: TaskInfo) {
            mTaskInfo.isChecked = !mTaskInfo.isChecked
            itemView.findViewById<AppCompatCheckBox>(R.id.itemSelectGrid_cb_select)?.isChecked = mTaskInfo.isChecked
            mItemClickListener?.let {
                mItemClickListener?.OnClickItem(layoutPosition)
            }
        }

    }


    /**
     * OnClickItem receives the adapter position of the row whose isChecked was just flipped.
     */
    interface ItemClickListener {
        fun OnClickItem(position: Int)
        fun OnClickItemSwitch(p0: Boolean, mTaskInfo: TaskInfo)
    }

    interface ListenListApp{
        /**
         * Called with true when a checkbox or switch toggle was accepted and false when
         * isClickEnable refused it.
         */
        fun isCheckAppGameBooste(isCheck: Boolean)
    }


}
