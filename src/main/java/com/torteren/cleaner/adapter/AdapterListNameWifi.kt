/*
 * Lists Wi-Fi networks in a RecyclerView, one ObConnectWifi per row. Each row shows the network
 * name, a checkbox shown only for the selected network, and a saved or password-required label.
 * updateNotifyData refills the backing list in place and redraws. Row taps send the network name
 * and BSSID to a listener kept in the companion object, which every instance shares.
 */
package com.torteren.cleaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.R
import com.torteren.cleaner.model.ObConnectWifi

/**
 * lstApp may be null. getItemCount then returns 0, and updateNotifyData only triggers a redraw.
 */
class AdapterListNameWifi(
    var lstApp: ArrayList<ObConnectWifi>?,
    onClickItemWifiListener: AdapterListNameWifi.OnClickItemWifiListener
) :
    RecyclerView.Adapter<AdapterListNameWifi.ViewHolder>() {
    var mContext: Context? = null

    /**
     * One static listener serves every instance, and each new adapter replaces it.
     */
    companion object {
        var mOnClickItemListener: OnClickItemWifiListener? = null
    }

    init {
        mOnClickItemListener = onClickItemWifiListener
    }

    /**
     * Saved here so that binData can resolve the description strings later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_infor_wifi, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(lstApp?.get(position))
    }

    override fun getItemCount(): Int {
        return (lstApp?.size ?: 0)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun binData(obConnectWifi: ObConnectWifi?) {
            if (obConnectWifi != null) {
                itemView.findViewById<TextView>(R.id.itemWifi_name)?.text = obConnectWifi.nameWifi
            }
            // Each branch sets both isChecked and visibility, so a recycled row never keeps the
            // previous item's checkbox state. A null item takes the else branches: the box is
            // hidden and the label reads pass_required.
            if (obConnectWifi?.isCheckCbSellectWifi == true) {
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItem_openSignWifi)?.isChecked = true
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItem_openSignWifi)?.visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItem_openSignWifi)?.isChecked = false
                itemView.findViewById<AppCompatCheckBox>(R.id.ckItem_openSignWifi)?.visibility = View.GONE
            }

            if (obConnectWifi?.isCheckStatusPass == true) {
                itemView.findViewById<TextView>(R.id.itemWifi_descrip)?.text = mContext?.getString(R.string.saved_and_connect)
            } else {
                itemView.findViewById<TextView>(R.id.itemWifi_descrip)?.text = mContext?.getString(R.string.pass_required)
            }
            // For a null item the tap still fires, with both arguments null.
            itemView.setOnClickListener {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener?.clickItem(obConnectWifi?.nameWifi, obConnectWifi?.nameBSSID)
                }
            }

        }



    }

    /**
     * arrWifiNear must be a different list instance from lstApp. If it is the same list, clear()
     * empties it first and the adapter is left with no rows.
     */
    fun updateNotifyData(arrWifiNear: ArrayList<ObConnectWifi>) {
        lstApp?.clear()
        lstApp?.addAll(arrWifiNear)
        notifyDataSetChanged()
    }
    interface OnClickItemWifiListener {
        fun clickItem(nameWifi: String?, nameBssid: String?)
    }
}
