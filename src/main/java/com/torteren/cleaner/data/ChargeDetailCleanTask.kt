/*
 * Runs a timed charging-optimization pass: runTask counts from 0 to 99 on the calling thread with
 * a sleep after each step, and hands every step to onProgressUpdate. At four fixed steps
 * onProgressUpdate changes a device setting when the matching recharger preference is on. Wi-Fi
 * goes off at 15, Bluetooth at 30 and master sync at 60, and brightness mode becomes automatic at
 * 70. The callback runs once, after step 99, on the same thread.
 */
package com.torteren.cleaner.data

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.torteren.cleaner.utils.PreferenceUtils

class ChargeDetailCleanTask(private val mContext: Context) {

    /**
     * Holds its thread for about 3.8 s: steps 0 to 40 sleep 50 ms each (41 × 50 = 2050 ms) and
     * steps 41 to 99 sleep 30 ms each (59 × 30 = 1770 ms).
     */
    fun runTask(callback: () -> Unit) {
        for (i in 0..99) {
            onProgressUpdate(i)
            try {
                if (i <= 40) {
                    Thread.sleep(50)
                } else {
                    Thread.sleep(30)
                }
            } catch (e: InterruptedException) {
                // An interrupt is only logged; the loop goes on to the next step and the callback
                // still runs.
                e.printStackTrace()
            }
        }
        callback()
    }


    /**
     * Any other value does nothing. Each preference is read when its step arrives, so a switch
     * changed during the run still counts.
     */
    private fun onProgressUpdate(values: Int) {
        when (values) {
            // Each step acts when its switch on the smart charger screen is on.
            15 -> {
                if (PreferenceUtils.getInstance().getValueRecharger("recharger wifi")) {
                    // disable wifi
                    try {
                        val wifiManager: WifiManager =
                            mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        // From API 29 the setter is skipped, so Wi-Fi is left unchanged.
                        if (Build.VERSION.SDK_INT < 29) {
                            wifiManager.isWifiEnabled = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            30 -> {
                // Any exception from the preference read, the service lookup or disable() is
                // swallowed here, so runTask keeps going.
                runCatching {
                    if (PreferenceUtils.getInstance().getValueRecharger("recharger bluetooth")) {
                        //disable the bluetooth
                        val bluetoothManager = mContext.getSystemService(Context.BLUETOOTH_SERVICE)
                        // The safe cast gives a null adapter when the service is missing or is not
                        // a BluetoothManager.
                        val bluetoothAdapter = (bluetoothManager as? BluetoothManager)?.adapter
                        // Bluetooth is only disabled when the preference is true,
                        // BLUETOOTH_CONNECT is granted (on API 31 and up) and an adapter exists.
                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(
                                mContext,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) == PackageManager.PERMISSION_GRANTED) && bluetoothAdapter != null
                        ) {
                            bluetoothAdapter.disable()
                        }

                    }
                }
            }
            60 -> {
                // This step has no try block, so an exception here ends runTask before the
                // callback is reached.
                if (PreferenceUtils.getInstance().getValueRecharger("recharger syncchonized")) {
                    // sync off
                    ContentResolver.setMasterSyncAutomatically(false)
                }
            }
            70 -> if (PreferenceUtils.getInstance()
                    .getValueRecharger("recharger brightness")
            ) {
                // From API 23 the write needs canWrite to be true, otherwise the step is skipped
                // quietly; only the mode is set, never a brightness level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(mContext)) {
                        Settings.System.putInt(
                            mContext.contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        )
                    }
                } else {
                    Settings.System.putInt(
                        mContext.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                    )
                }
            }
        }
    }
}
