/*
 * Dialog callback that, on success, connects the activity to the given network and BSSID, then
 * clears its password-check flag.
 */
package com.torteren.cleaner.screen.scanwifi

import com.torteren.cleaner.dialog.DialogConnectWifiDifferent

class ConnectWifiDifferentListener(private val context: ActListNearWifiConnect,val nameWifi:String,val nameBssid:String) : DialogConnectWifiDifferent.ConnectWifiListener {
    override fun onSuccess() {
       context.connectSignalToWifi(nameWifi,nameBssid)
        context.isCheckPassWifi = false
    }
}
