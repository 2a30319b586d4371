/*
 * After a password connection, updates the screen on the main thread: records the network if
 * connected, shows its name and a success toast, marks it checked with a saved password in the
 * list, stops the loading animation and refreshes the adapter.
 */
package com.torteren.cleaner.screen.scanwifi

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import com.torteren.cleaner.model.ObConnectWifi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActListNearWifiConnect.setPassWordWifiOnMain(networkSSID: String?,nameBSSID: String?){
    withContext(Dispatchers.Main) {
        if(activity==null) return@withContext
        // A null SSID changes nothing, leaving any loading animation running.
        if (networkSSID!= null) {
            // A missing BSSID is stored as an empty string.
            if (isCheckWifiConnected(networkSSID)) arrWifiConnected.add(ObConnectWifi(networkSSID, true, false, nameBSSID ?: ""))
            mBinding?.actMainListNearWifiName?.text = networkSSID
            Toast.makeText(activity, "${getStringRes(com.torteren.cleaner.R.string.connect_sucess)} $networkSSID", Toast.LENGTH_SHORT).show()

            for (item in arrWifiListNear) {
                item.isCheckCbSellectWifi = item.nameWifi?.equals(networkSSID) == true
                item.isCheckStatusPass = item.nameWifi?.equals(networkSSID) == true
            }
            mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = GONE
            mBinding?.actMainListNearWifiIconStatus?.visibility = VISIBLE
            mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
            mAdapterAppIcon?.updateNotifyData(arrWifiListNear)
        }
    }
}
