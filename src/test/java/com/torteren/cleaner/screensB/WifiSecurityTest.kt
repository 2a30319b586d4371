/*
 * Robolectric tests of the Wi-Fi security screens against shadowed system services. The main
 * screen is checked to show the connected network's name and its downlink speed, taken from the
 * active network's capabilities and the Wi-Fi connection info. The nearby list is filled from scan
 * results once the scan-results broadcast arrives. A password dialog opened from that list must
 * not be restored on its own after the activity is rebuilt.
 */
package com.torteren.cleaner.screensB

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.torteren.cleaner.dialog.DialogConnectWifi
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.scanwifi.ActListNearWifiConnect
import com.torteren.cleaner.screen.scanwifi.ActMainSecurityWifi
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class WifiSecurityTest {

    /**
     * The WPA2 capability string marks each network as secured with a password.
     */
    private fun scanResult(ssid: String, bssid: String) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        capabilities = "[WPA2-PSK-CCMP][ESS]"
    }

    @Test
    fun connectedNetworkIsShownAndNearbyNetworksAreListed() {
        // Location permission and an enabled GPS provider are set because Android gives Wi-Fi scan
        // results and SSIDs only with location access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network gets Wi-Fi transport, 54000 kbps down and 12000 kbps up.
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).setLinkDownstreamBandwidthKbps(54000)
        shadowOf(wifi).setLinkUpstreamBandwidthKbps(12000)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The connection info reports the SSID "Home", which the screen is expected to show.
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") })
        val home = openHome()

        val screen = home.openFunction(Config.FUNCTION.SECURE_WIFI_CLEAN, ActMainSecurityWifi::class.java.name) as ActMainSecurityWifi
        assertEquals("Home", screen.nameWifiSign)
        assertEquals("Home", screen.mBinding!!.actSecurityWifiName.text.toString())
        // 54000 kbps is shown as "54", so the screen divides the downlink bandwidth by 1000.
        assertEquals("54", screen.mBinding!!.actSecurityWifiTxtDowloadSpeed.text.toString())

        // Android 10 and below open the nearby list with the connected network's name.
        screen.pushScreenWithAnimate(ActListNearWifiConnect.newInstance(screen.nameWifiSign), ActListNearWifiConnect::class.java.name)
        // The list is used only once resumed, so its broadcast receiver is expected to be active.
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActListNearWifiConnect::class.java.name)?.isResumed == true }
        val near = home.supportFragmentManager.findFragmentByTag(ActListNearWifiConnect::class.java.name) as ActListNearWifiConnect
        shadowOf(wifiManager).setScanResults(listOf(scanResult("Home", "00:11:22:33:44:55"), scanResult("Cafe", "66:77:88:99:aa:bb")))
        // The list is only expected to change after this broadcast, not when the scan results are
        // set.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle()

        // Both networks are listed in scan order, the connected one included.
        assertEquals(listOf("Home", "Cafe"), near.arrWifiListNear.map { it.nameWifi })
        assertEquals(2, near.mAdapterAppIcon!!.itemCount)
    }

    @Test
    fun passwordDialogOfANearbyNetworkDoesNotComeBackWithoutItsListAfterRotation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Marks the last junk-file success as one hour (3,600,000 ms) before the home screen is
        // built.
        PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis() - 3_600_000L)
        // setup() creates, starts, resumes and shows the activity.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        idle(15000) { home.homeFragment?.isResumed == true }
        home.homeFragment!!.pushScreenWithAnimate(ActListNearWifiConnect.newInstance("Home"), ActListNearWifiConnect::class.java.name)
        idle(15000) { home.supportFragmentManager.findFragmentByTag(ActListNearWifiConnect::class.java.name)?.isResumed == true }
        val near = home.supportFragmentManager.findFragmentByTag(ActListNearWifiConnect::class.java.name) as ActListNearWifiConnect
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifiManager).setScanResults(listOf(scanResult("Cafe", "66:77:88:99:aa:bb")))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle()
        // The first row is Cafe, the only scanned network; tapping it opens the password dialog.
        row(near.mAdapterAppIcon!!, 0).performClick()
        idle()
        // The dialog is shown before the rotation, so its absence afterwards means something.
        assertNotNull(home.supportFragmentManager.findFragmentByTag(DialogConnectWifi::class.java.name))

        // The screen turns; the password typed into a dialog rebuilt without its list would go nowhere.
        controller.recreate()
        idle(2000)

        // The check uses the rebuilt activity from controller.get(), not the old home reference.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(DialogConnectWifi::class.java.name))
    }
}
