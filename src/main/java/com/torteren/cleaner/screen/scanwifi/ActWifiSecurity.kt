/*
 * Shows a staged Wi-Fi security scan screen for a network name and ping value that `newInstance`
 * packs into the fragment arguments. `initViews` reads those values back, styles the toolbar and
 * starts five rotating loaders. A lifecycle-bound coroutine on the main thread then stops the
 * loaders one at a time, fills in the result panel, slides it in and hides the loading layout. The
 * nearby-network button opens the list screen only on older Android versions.
 * `findSSIDForWifiInfo` resolves a network name, preferring the saved configuration when location
 * permission is granted.
 */
package com.torteren.cleaner.screen.scanwifi

import android.Manifest
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityWifiSecurityBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActWifiSecurity : BaseFragment<ActivityWifiSecurityBinding>() {
    var nameWifiSecurity: String = ""
    var pingWifiSecurity: String = ""

    companion object {
        /**
         * The two keys here must match the ones read in `initViews`; passing data through
         * arguments lets the values survive fragment recreation.
         */
        fun newInstance(nameWifi: String, valuePing: String): ActWifiSecurity {
            var bundle: Bundle = Bundle()
            bundle.putString("name_wifi_security", nameWifi)
            bundle.putString("ping_wifi_security", valuePing)
            var fm: ActWifiSecurity = ActWifiSecurity()
            fm.arguments = bundle
            return fm

        }
    }

    override fun initViews() {
        // Missing arguments or keys fall back to an empty string, so the labels show blank text
        // rather than null.
        nameWifiSecurity = arguments?.getString("name_wifi_security") ?: ""
        pingWifiSecurity = arguments?.getString("ping_wifi_security") ?: ""
        mBinding?.actSecurityWifiNameWifi?.text = nameWifiSecurity
        setToolbar()
        startLoading()
        mBinding?.actSecurityWifiFinish?.actScanWifiSecurityNearByNetwork?.setOnClickListener {
            // On API 29 and below the nearby list is pushed; on any newer version only a
            // coming-soon toast appears.
            if (android.os.Build.VERSION.SDK_INT <= 29) {
                pushScreenWithAnimate(
                    ActListNearWifiConnect.newInstance(nameWifiSecurity),
                    ActListNearWifiConnect::class.java.name
                )
            } else {
                Toast.makeText(
                    context,
                    getStringRes(R.string.conmming_soon),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // Stop the loaders one after another, then reveal the result panel
        lifecycleScope.launch(Dispatchers.Main) {
            // The delays add up, so the loaders stop at 1.0 s, 1.6 s, 2.3 s, 3.1 s and 4.1 s after
            // launch. `lifecycleScope` cancels this sequence if the fragment is destroyed first.
            delay(1000)
            mBinding?.actSecurityWifiRotatePhishing?.stop()
            delay(600)
            mBinding?.actSecurityWifiRotateDNSTraffic?.stop()
            delay(700)
            mBinding?.actSecurityWifiRotateInternetAccess?.stop()
            delay(800)
            mBinding?.actSecurityWifiRotateConnectToWifi?.stop()
            delay(1000)
            mBinding?.actSecurityWifiRotateConnectPass?.stop()
            mBinding?.actSecurityWifiFinish?.actScanWifiSecurityFinish?.visibility =
                View.VISIBLE
            mBinding?.actSecurityWifiFinish?.actScanWifiNameWifiSecuri?.text =
                nameWifiSecurity
            // The ping string is inserted as received into the resource's format placeholder.
            mBinding?.actSecurityWifiFinish?.actScanWifiSecurityPing?.text =
                String.format(getStringRes(R.string.near_by_device_synced), pingWifiSecurity)
            val animation = YoYo.with(Techniques.SlideInUp).duration(1000)
            animation.playOn(
                mBinding?.actSecurityWifiFinish?.actScanWifiSecurityFinish
            )
            // The loading layout is hidden only after the panel animation has started, so the
            // screen never goes empty.
            mBinding?.actSecurityWifiLayoutLoad?.visibility = View.GONE
        }
    }

    fun setToolbar() {
        mBinding?.actSecurityWifiHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actSecurityWifiHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        // `let` on `activity` skips the colour change when the fragment is not attached, because
        // `getColor` needs a context.
        activity?.let {
            mBinding?.actSecurityWifiHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_light
                )
            )
        }
        mBinding?.actSecurityWifiHeader?.imBackToolbar?.setOnClickListener {
            popBackStack()
        }
        activity?.let {
            mBinding?.actSecurityWifiHeader?.llToolbar?.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
        mBinding?.actSecurityWifiHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actSecurityWifiHeader?.tvToolbar?.text =
            getStringRes(R.string.title_wifi_security)
    }


    /**
     * Without fine location permission this returns `wifiInfo.ssid` directly. Otherwise it scans
     * the configured networks for one with the same `networkId` and returns its SSID, falling back
     * to `wifiInfo.ssid`. The result is null when `wifiInfo` is null.
     */
    fun findSSIDForWifiInfo(
        manager: WifiManager?,
        wifiInfo: WifiInfo?
    ): String? {
        activity?.let {
            if (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return wifiInfo?.ssid
            }

            // A null configured list skips the loop and falls through to the `WifiInfo` SSID.
            val listConfigs: List<WifiConfiguration>? = manager?.configuredNetworks
            if (listConfigs != null) {
                for (i in listConfigs.indices) {
                    val config = listConfigs[i]
                    if (wifiInfo != null && config.networkId == wifiInfo.networkId) {
                        return config.SSID
                    }
                }
            }
            return wifiInfo?.ssid
        }

        // Reached only when no activity is attached, so the permission check and lookup are
        // skipped.
        return wifiInfo?.ssid

    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_wifi_security
    }

    override fun initActions() {

    }


    override fun initData() {

    }

    /**
     * This must run before the coroutine in `initViews`, which stops these same loaders in
     * sequence.
     */
    fun startLoading() {
        mBinding?.actSecurityWifiRotatePhishing?.start()
        mBinding?.actSecurityWifiRotateDNSTraffic?.start()
        mBinding?.actSecurityWifiRotateInternetAccess?.start()
        mBinding?.actSecurityWifiRotateConnectToWifi?.start()
        mBinding?.actSecurityWifiRotateConnectPass?.start()
    }

    /**
     * Hands the header root to the base class for its header handling.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actSecurityWifiHeader?.root
    }
}
