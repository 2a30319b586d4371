/*
 * Turns Wi-Fi scan-result broadcasts into a list of ObConnectWifi entries built from each result's
 * SSID and BSSID. It hands that list to UpdateDataWifi and then reports success through
 * SplashLoadListWifiListener. Any other broadcast action reports false instead.
 */
package com.torteren.cleaner.screen.scanwifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

import com.torteren.cleaner.model.ObConnectWifi

import java.util.ArrayList

class WifiReceiver(
    var wifiManager: WifiManager?, var nameWifiSign: String, private val mSplashLoadListWifiListener: SplashLoadListWifiListener,
    var updateDataWifi: UpdateDataWifi
) : BroadcastReceiver() {

    /**
     * Replaced with a fresh builder on every scan-results broadcast, so it holds only the latest
     * scan's text, with one newline-prefixed "SSID - capabilities" entry per result.
     */
    var sb: StringBuilder? = null

    interface SplashLoadListWifiListener {
        fun onLoadWifi(isCheck: Boolean)
    }
    interface UpdateDataWifi{
        fun onListWifi(deviceList: ArrayList<ObConnectWifi>)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == action) {
            sb = StringBuilder()
            // Without a WifiManager no result is reported
            wifiManager?.let { manager ->
                val wifiScanList = manager.scanResults
                val list: ArrayList<ObConnectWifi> = arrayListOf()
                for (i in wifiScanList.indices) {
                    sb?.append("\n")?.append(wifiScanList[i].SSID)?.append(" - ")?.append(wifiScanList[i].capabilities)

                    // Each entry starts with both boolean flags set to false, and the SSID goes
                    // through toString().
                    list.add(
                        ObConnectWifi(
                            (wifiScanList[i].SSID).toString(),
                            false,
                            false,
                            wifiScanList[i].BSSID
                        )
                    )

                }

                // The list is delivered before onLoadWifi(true), so a listener that reacts to the
                // load signal runs after the data callback has already run.
                updateDataWifi?.onListWifi(list)
                mSplashLoadListWifiListener?.onLoadWifi(true)
            }
        } else {
            // Any action other than SCAN_RESULTS_AVAILABLE_ACTION is reported as a failed load.
            mSplashLoadListWifiListener?.onLoadWifi(false)
        }
    }

}
