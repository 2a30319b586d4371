/*
 * Dialog callback that shows the progress indicator and forwards the entered network name,
 * password and BSSID to the activity.
 */
package com.torteren.cleaner.screen.scanwifi

import android.view.View.VISIBLE
import com.torteren.cleaner.dialog.DialogConnectWifi

class ConnectWifiPassListener(private val context: ActListNearWifiConnect) : DialogConnectWifi.ConnectWifiListener {
    override fun onSuccess(nameWifi: String?, passWifi: String, nameBSSID: String?) {
        context.mBinding?.actListNearWifiGoogleProgress?.visibility = VISIBLE
        // A null BSSID returns early, leaving the progress indicator visible.
        if(passWifi== null || nameBSSID==null) return
        context.setPassWordWifi(nameWifi,passWifi,nameBSSID)
    }
}
