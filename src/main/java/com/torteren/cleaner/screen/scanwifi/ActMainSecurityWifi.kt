/*
 * Fragment whose initData asks for fine location and reads the active network. ConnectivityManager
 * decides whether that network is Wi-Fi, WifiManager supplies the name and gateway, and a
 * coroutine times a reachability check on an IO thread. nameWifiSign and pingNetWork hold the last
 * values read, and nameWifiSign is passed on to the nearby-network list. The progress animations
 * and the ad callback are helper classes built with this fragment. When location is granted later,
 * onRequestPermissionsResult reads the network again and starts a progress animation.
 */
package com.torteren.cleaner.screen.scanwifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityMainSecurityWifiBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress

/**
 * Wi-Fi security home: shows the connected network with its speeds and the ping to its gateway,
 * and leads on to the security check and the nearby-network list.
 */
class ActMainSecurityWifi : BaseFragment<ActivityMainSecurityWifiBinding>() {
    /**
     * Empty until loadWifiInfo finds Wi-Fi; the nearby-list button passes whatever it holds at the
     * moment of the tap.
     */
    var nameWifiSign: String = ""
    /**
     * Milliseconds as text, written on the main thread once the timed check returns.
     */
    var pingNetWork: String = ""

    companion object {
        fun newInstance(): ActMainSecurityWifi {
            val args = Bundle()
            val fragment = ActMainSecurityWifi()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_main_security_wifi
    }

    override fun initHeaderView(): View? {
        return mBinding?.actMainSecurityWifiHeader?.root
    }

    override fun initViews() {
        mBinding?.actMainSecurityWifiHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actMainSecurityWifiHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actMainSecurityWifiHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        mBinding?.actMainSecurityWifiHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.actMainSecurityWifiHeader?.tvToolbar?.text = getStringRes(R.string.title_wifi_security)
        mBinding?.actMainSecurityWifiHeader?.tvToolbar?.setTextColor(getColorRes(R.color.color_blue_light))
        // The banner goes into resultScreenScanWifiCleanNativeBanner; the safe cast passes null
        // when the binding or that view is missing.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.resultScreenScanWifiCleanNativeBanner as? ViewGroup,
            "act_main_security_wifi",
            "act_main_security_wifi",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        // The splash animation runs first. Only after its second phase is the splash hidden and
        // the progress animation started in lifecycleScope, which is cancelled when the fragment
        // is destroyed.
        mBinding?.actMainSecurityWifiSplashScan?.startAnimationClean1(object : AnimListenerHome {
            override fun onStopAnimFirst() {}
            override fun onRepeatCount() {}
            override fun onStopAnimSecond() {
                mBinding?.actMainSecurityWifiSplashScan?.visibility = View.GONE
                lifecycleScope.launch { ActMainSecurityWifiStopAnimProgress(this@ActMainSecurityWifi).animate() }
            }
        })
    }

    override fun initData() {
        val ctx = context ?: return
        // The network name needs location access; without it the name is read after the grant.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        // Runs whether or not the permission was just requested, so the panels and speeds show
        // before the dialog is answered.
        loadWifiInfo()
    }

    override fun initActions() {
        mBinding?.actMainSecurityWifiSecurityScan?.setOnClickListener {
            // The click only asks SDKBaseController for an interstitial; what follows is left to
            // ActMainSecurityWifiAdsListener, built with this fragment.
            SDKBaseController.getInstance().showInterstitialAds(
                activity,
                "act_wifi_security",
                "act_wifi_security",
                true,
                ActMainSecurityWifiAdsListener(this)
            )
        }
        mBinding?.actSecurityWifiLnScanNearWifi?.setOnClickListener {
            // As on the security check screen, only Android 10 and below list nearby networks.
            if (android.os.Build.VERSION.SDK_INT <= 29) {
                pushScreenWithAnimate(
                    ActListNearWifiConnect.newInstance(nameWifiSign),
                    ActListNearWifiConnect::class.java.name
                )
            } else {
                Toast.makeText(context, getStringRes(R.string.conmming_soon), Toast.LENGTH_SHORT).show()
            }
        }
        // Only turning the switch on acts, by enabling Wi-Fi; turning it off does nothing.
        mBinding?.resultScreenDisconnectWifi?.disconnectSwitchWifi?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled = true
            }
        }
    }

    /**
     * Shows the disconnected panel when Wi-Fi is not the active network; otherwise fills the name,
     * the link speeds in Mbps and the gateway ping in ms.
     */
    private fun loadWifiInfo() {
        val ctx = context ?: return
        val wifiManager = ctx.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val connManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, so isWifi is false and the
        // disconnected panel shows.
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
        val isWifi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        mBinding?.resultScreenDisconnectWifi?.root?.visibility = if (isWifi) View.GONE else View.VISIBLE
        mBinding?.actSecurityWifiLnInforWifi?.visibility = if (isWifi) View.VISIBLE else View.GONE
        if (!isWifi) return
        // The platform reports the SSID inside double quotes, which are stripped here; a null
        // manager, connection info or SSID gives an empty name.
        nameWifiSign = wifiManager?.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
        mBinding?.actSecurityWifiName?.text = nameWifiSign
        // Integer division, so 72500 Kbps shows as 72 Mbps.
        mBinding?.actSecurityWifiTxtDowloadSpeed?.text = (networkCapabilities?.linkDownstreamBandwidthKbps?.div(1000)).toString()
        mBinding?.actSecurityWifiTxtUploadSpeed?.text = (networkCapabilities?.linkUpstreamBandwidthKbps?.div(1000)).toString()
        lifecycleScope.launch(Dispatchers.Main) {
            // The elapsed time is returned whether the check succeeds, fails or times out, so an
            // unreachable gateway still shows a number, roughly the 1000 ms timeout.
            pingNetWork = withContext(Dispatchers.IO) {
                val start = SystemClock.elapsedRealtime()
                try {
                    // formatIpAddress turns the int gateway into dotted text; a missing manager or
                    // DHCP info becomes 0, which formats as 0.0.0.0.
                    InetAddress.getByName(Formatter.formatIpAddress(wifiManager?.dhcpInfo?.gateway ?: 0)).isReachable(1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (SystemClock.elapsedRealtime() - start).toString()
            }
            mBinding?.powerInfoTxtPingNetwork?.text = pingNetWork
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one initData uses; a denial leaves the screen as first loaded.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            loadWifiInfo()
            lifecycleScope.launch { ActMainSecurityWifiRequestPermissionProgress(this@ActMainSecurityWifi).animate() }
        }
    }
}
