/*
 * Updates the screen on the main thread once a network is connected: stops the loading animation,
 * shows the status icon and SSID, and refreshes the list.
 */
package com.torteren.cleaner.screen.scanwifi

import android.view.View.GONE
import android.view.View.VISIBLE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActListNearWifiConnect.connectSignalOnMain(ssid : String){
    withContext(Dispatchers.Main) {
        if(activity==null) return@withContext
        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = GONE
        mBinding?.actMainListNearWifiIconStatus?.visibility = VISIBLE
        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
        mBinding?.actMainListNearWifiName?.text = ssid
        for (item in arrWifiListNear) {
            // Reassigning every entry clears any earlier check, and an entry with a null name
            // yields false.
            item.isCheckCbSellectWifi = item.nameWifi?.equals(ssid) == true
        }
        mAdapterAppIcon?.updateNotifyData(arrWifiListNear)
    }
}
