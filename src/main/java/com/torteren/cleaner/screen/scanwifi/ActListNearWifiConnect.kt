/*
 * Lists nearby Wi-Fi networks, marks the ones already saved on the device, and connects to the one
 * the user picks. initViews sets up the header, progress drawable and link speeds, turns Wi-Fi on
 * and starts a scan or asks for location permission, then wires the list adapter. onResume
 * registers a WifiReceiver whose scan results pass through setDataForWifi into the adapter, and
 * onPause and onDestroy unregister it. A click opens a dialog chain that ends in
 * ClickItemListener, which calls connectSignalToWifi or setPassWordWifi. Below Android Q these use
 * WifiConfiguration and WifiManager; from Q on they use a NetworkRequest limited by a
 * WifiNetworkSpecifier, with callbacks that post UI changes to the main thread.
 */
package com.torteren.cleaner.screen.scanwifi

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterListNameWifi
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityListNearWifiConnectBinding
import com.torteren.cleaner.dialog.DialogConnectWifi
import com.torteren.cleaner.dialog.DialogConnectWifiDifferent
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.ObConnectWifi
import com.torteren.cleaner.utils.Toolbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen built on BaseFragment, whose binding is inflated from the layout returned by
 * getContentViewResId; all view access goes through the nullable mBinding, so each UI step is
 * skipped when the binding is gone.
 */
class ActListNearWifiConnect : BaseFragment<ActivityListNearWifiConnectBinding>() {
    private var wifiManager: WifiManager? = null
    private var receiverWifi: WifiReceiver? = null
    /**
     * SSID passed in through newInstance; empty when the argument is missing. setDataForWifi
     * compares scan entries with it to tick the current network.
     */
    private var nameWifiSigned: String = ""
    private var dialogConnecWifi: DialogConnectWifi? = null
    private var dialogConnectWifiDifferent: DialogConnectWifiDifferent? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Set to true by isCheckWifiConnected on a match, and set back to false only when an open
     * connect below Q finds its saved entry.
     */
    var isCheckPassWifi = false
    /**
     * Request callback for the Q-and-above connect path; each connect attempt replaces it with a
     * new object.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null
    /**
     * Default-network callback used below Q; held so the next attempt and onDestroy can unregister
     * it.
     */
    private var defaultNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Saved networks, filled only by loadNetWorkConnected and only below Q; names keep the
     * surrounding quotes that WifiConfiguration stores, e.g. "\"Home\"". On Q and above it stays
     * empty, so isCheckWifiConnected always returns false there.
     */
    var arrWifiConnected: ArrayList<ObConnectWifi> = ArrayList()
    /**
     * Reused list that setDataForWifi refills and hands to the adapter, so the adapter receives
     * this same instance on every scan.
     */
    var arrWifiListNear: ArrayList<ObConnectWifi> = ArrayList()
    var mAdapterAppIcon: AdapterListNameWifi? = null

    override fun getContentViewResId(): Int = R.layout.activity_list_near_wifi_connect

    companion object {
        /**
         * Stores the name under the key that initViews reads back; a null name is read back as an
         * empty string through orEmpty.
         */
        fun newInstance(nameWifi: String?): ActListNearWifiConnect {
            val args = Bundle()
            args.putString("name_wifi_sign", nameWifi)
            val fragment = ActListNearWifiConnect()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters: saved networks are loaded before the adapter is built, because the click
     * handler decides which dialog to open by checking arrWifiConnected.
     */
    override fun initViews() {
        setToolbar()
        loadNetWorkConnected()
        //init google progress
        val drawable = ChromeFloatingCirclesDrawable.Builder(activity)
            .colors(activity?.let { Toolbox.getProgressDrawableColors(it) })
            .build()
        // Keeps the bounds of the current indeterminate drawable and copies them onto the
        // replacement, so the new circles drawable occupies the same area.
        val rect = mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable?.bounds
        mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable = drawable
        if (rect != null) {
            mBinding?.actListNearWifiGoogleProgress?.indeterminateDrawable?.bounds = rect
        }

        nameWifiSigned = arguments?.getString("name_wifi_sign").orEmpty()
        mBinding?.actListNearWifiSplashScan?.visibility = View.VISIBLE
        mBinding?.actListNearWifiSplashScan?.startAnimationCleanOne(InitViewsAnimListener())

        //get speed download and upload wifi network
        val connManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Speeds come from the active network's capabilities; when those are null both speeds are
        // null and the text views show "null".
        val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)

        // Kbps are divided by 1000 with integer division, e.g. 86500 becomes 86 and 999 becomes 0.
        val downloadSpeed = networkCapabilities?.linkDownstreamBandwidthKbps?.div(1000)
        val uploadSpeed = networkCapabilities?.linkUpstreamBandwidthKbps?.div(1000)
        mBinding?.actMainListNearWifiTxtDowloadSpeed?.text = downloadSpeed.toString()
        mBinding?.actMainListNearWifiTxtUploadSpeed?.text = uploadSpeed.toString()
        mBinding?.actMainListNearWifiName?.text = nameWifiSigned

        wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager != null && !wifiManager!!.isWifiEnabled) {
            // Wi-Fi is switched on before the scan below, since a scan with the radio off yields
            // no results.
            wifiManager?.isWifiEnabled = true
        }

        activity?.let {
            //Request Permission
            if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // arrPermission comes from the base class; when it is null or empty no request is
                // made and the scan is started anyway. Request code 1 is the one
                // onRequestPermissionsResult handles.
                if (!arrPermission.isNullOrEmpty()) {
                    ActivityCompat.requestPermissions(it, arrPermission.toTypedArray(), 1)
                } else {
                    wifiManager?.startScan()
                }

            } else {
                //Granted permission
                wifiManager?.startScan()
            }
            // End request permission

        }

        // The list starts with an empty ArrayList; rows appear only after the receiver registered
        // in onResume delivers scan results.
        val rcyListWifi: RecyclerView? = view?.findViewById<RecyclerView>(R.id.wifiListRcy)
        rcyListWifi?.layoutManager = LinearLayoutManager(context)
        mAdapterAppIcon = AdapterListNameWifi(ArrayList(), object : AdapterListNameWifi.OnClickItemWifiListener {
            override fun clickItem(nameWifi: String?, nameBssid: String?) {
                val nameWifiBSSID = nameWifi
                val nameBSSID = nameBssid
                if (nameWifi != null) {
                    // A saved network first gets the DialogConnectWifiDifferent confirmation, and
                    // only its onSuccess opens the password dialog; an unsaved network goes
                    // straight to DialogConnectWifi. Both carry the clicked SSID and BSSID
                    // forward.
                    if (isCheckWifiConnected(nameWifi)) {
                        dialogConnectWifiDifferent =
                            DialogConnectWifiDifferent.getInstance({}, ClickItemDifferentListener(nameWifiBSSID, nameBSSID))
                        activity?.supportFragmentManager?.let {
                            dialogConnectWifiDifferent?.show(it, DialogConnectWifi::class.java.name)
                        }

                    } else {
                        dialogConnecWifi =
                            DialogConnectWifi.getInstance({}, nameWifiBSSID, nameBSSID, ClickItemListener())
                        activity?.supportFragmentManager?.let {
                            dialogConnecWifi?.show(it, DialogConnectWifi::class.java.name)
                        }
                    }
                }

            }

        })
        rcyListWifi?.adapter = mAdapterAppIcon


    }

    /**
     * Bridges the confirmation dialog to the password dialog, carrying the clicked SSID and BSSID
     * so the second dialog connects to the same access point.
     */
    inner class ClickItemDifferentListener internal constructor(private val nameWifi: String?, private val bSSID: String?) :
        DialogConnectWifiDifferent.ConnectWifiListener {
        override fun onSuccess() {
            dialogConnecWifi = DialogConnectWifi.getInstance({}, nameWifi, bSSID, ClickItemListener())
            activity?.supportFragmentManager?.let {
                dialogConnecWifi?.show(it, ActListNearWifiConnect::class.java.name)
            }
        }

    }

    /**
     * Routes the password dialog's result. A blank password, including whitespace only, takes the
     * open-network path with an empty SSID in place of null. Any other password takes the password
     * path, which requires a non-null BSSID because of the non-null assertion.
     */
    inner class ClickItemListener internal constructor() : DialogConnectWifi.ConnectWifiListener {
        override fun onSuccess(nameWifi: String?, password: String, nameBSSId: String?) {
            if (password.isBlank()) {
                connectSignalToWifi(nameWifi ?: "", nameBSSId)
            } else {
                setPassWordWifi(nameWifi, password, nameBSSId!!)
            }
        }

    }

    /**
     * Runs only below Android Q. It adds a configuration and enables Wi-Fi, then copies every
     * saved configuration that has a BSSID into arrWifiConnected, flagged true and false, with the
     * SSID kept in quoted form. Without fine location permission the list stays empty.
     */
    fun loadNetWorkConnected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Collect all networks that were connected before
            arrWifiConnected.clear();
            val conf = WifiConfiguration()
            conf.hiddenSSID = true
            conf.status = WifiConfiguration.Status.ENABLED
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)

            val wifiManager = context?.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager
            wifiManager.addNetwork(conf)
            wifiManager.setWifiEnabled(true)
            context?.let {
                if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    //check wifi connect;s
                    val arrayListExisting = wifiManager.configuredNetworks
                    if (arrayListExisting != null) {
                        for (conSaved in arrayListExisting) {
                            // Saved entries without a BSSID are skipped, so such networks count as
                            // unsaved in isCheckWifiConnected.
                            if (conSaved.BSSID != null)
                                arrWifiConnected.add(ObConnectWifi(conSaved.SSID, true, false, conSaved.BSSID))
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects to an open network. Below Q it saves the config and enables the saved entry
     * whose SSID matches; from Q upward it asks ConnectivityManager for the network, limited to this
     * SSID and BSSID.
     */
    fun connectSignalToWifi(ssid: String, nameBSSID: String?) {
        // The loading animation replaces the status icon for the whole attempt; the Q-and-above
        // callbacks swap them back.
        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.VISIBLE
        mBinding?.actMainListNearWifiIconStatus?.visibility = View.GONE
        mBinding?.actMainListNearWifiAnimLoadWifi?.playAnimation()
        val manager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                val conf = WifiConfiguration()
                conf.SSID = "\"" + ssid + "\""   // Please note the quotes. String should contain ssid in quotes
                conf.hiddenSSID = true
                conf.status = WifiConfiguration.Status.ENABLED
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)

                val wifiManager = context?.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager
                wifiManager.addNetwork(conf)
                context?.let {
                    if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        //check wifi connect;s
                        val arrayListExisting = wifiManager.configuredNetworks
                        for (conSaved in arrayListExisting) {
                            // Saved SSIDs are compared in quoted form, e.g. ssid MyNet matches the
                            // stored "\"MyNet\"". Only the first match is used because of the
                            // break.
                            if (conSaved.SSID != null && conSaved.SSID == "\"" + ssid + "\"") {
                                isCheckPassWifi = false
                                // Disconnecting, enabling the entry with disableOthers set to
                                // true, and then reconnecting makes the device move onto this
                                // network rather than stay on the current one.
                                wifiManager.disconnect()
                                wifiManager.enableNetwork(conSaved.networkId, true)
                                wifiManager.reconnect()
                                break
                            }
                        }
                    }
                }

                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The default-network callback exists only from Android N. When the new default
                // network becomes available, it shows the SSID and starts a fresh scan so the list
                // reflects the new connection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Registered on every connect attempt; the previous callback is unregistered
                    // first and the last one is released in onDestroy.
                    defaultNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
                    connectivityManager
                        .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                // Network callbacks are not delivered on the main thread, so view
                                // updates are launched on Dispatchers.Main inside the fragment's
                                // lifecycleScope.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mBinding?.actMainListNearWifiName?.text = ssid
                                    getInforSignalWifi()
                                }
                            }

                        }.also { defaultNetworkCallback = it })
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Android 10 and above connect through a network request
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setBssid(MacAddress.fromString(nameBSSID.toString()))
                .setIsHiddenSsid(true)
                .build()
            // Asks for a Wi-Fi network that is not restricted and is trusted, further limited by
            // the specifier to the given SSID and BSSID; the system then handles the connection
            // for this request.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(specifier)
                .build()
            // On this path the connectivity manager is stored in the field so the callbacks, built
            // after it, can reach it.
            connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Lost, losing and available all end the same way, hiding the loader and showing the
            // status icon; only the toast text differs.
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am Disconnected", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)

                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am Loosing", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am available", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }
            }
            // requestNetwork runs only inside the base class's askPermissionWriteSetting block;
            // callback was assigned just above, so the non-null assertion holds at that point.
            askPermissionWriteSetting {
                connectivityManager?.requestNetwork(request, callback!!)
            }


        }
    }

    /**
     * Connects with a password. Below Q the same passphrase is written both as WEP key 0
     * and as the WPA pre-shared key, each wrapped in quotes.
     */
    fun setPassWordWifi(networkSSID: String?, networkPass: String?, nameBSSID: String) {

        // The loader is started only on this branch; from Q on the progress view is hidden and the
        // request callbacks handle the status.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.VISIBLE
            mBinding?.actMainListNearWifiIconStatus?.visibility = View.GONE
            mBinding?.actMainListNearWifiAnimLoadWifi?.playAnimation()
            val conf = WifiConfiguration()
            conf.SSID = "\"" + networkSSID + "\""   // Please note the quotes. String should contain ssid in quotes
            conf.wepKeys[0] = "\"" + networkPass + "\""
            conf.wepTxKeyIndex = 0
            // KeyMgmt starts as NONE with a WEP40 group cipher, and is switched to WPA_PSK once
            // the pre-shared key is set below.
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            conf.preSharedKey = "\"" + networkPass + "\"" // For WPA network you need to add passphrase like this
            conf.allowedKeyManagement.clear(WifiConfiguration.KeyMgmt.NONE)
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)

            val wifiManager = context?.getSystemService(android.content.Context.WIFI_SERVICE) as WifiManager
            wifiManager.addNetwork(conf)
            context?.let {
                if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                ) {

                    //check wifi connect;s
                    val arrayListExisting = wifiManager.configuredNetworks
                    // The entry added just above is found again by its quoted SSID, and its
                    // networkId is used to switch to it.
                    for (conSaved in arrayListExisting) {
                        if (conSaved.SSID != null && conSaved.SSID == "\"" + networkSSID + "\"") {
                            wifiManager.disconnect()
                            wifiManager.enableNetwork(conSaved.networkId, true)
                            wifiManager.reconnect()
                            break
                        }
                    }
                }
            }

            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                defaultNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
                connectivityManager
                    .registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            // The activity is checked before launching, so a callback that arrives
                            // after the fragment has left its activity changes no views.
                            if (activity != null) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    mBinding?.actMainListNearWifiName?.text = networkSSID
                                    getInforSignalWifi()
                                    // Once the new default network is up, the password dialog is
                                    // closed as well as the label and scan being updated.
                                    dialogConnecWifi?.dismiss()
                                }
                            }
                        }

                    }.also { defaultNetworkCallback = it })
            }
            // The progress view is hidden right after the attempt is started, without waiting for
            // the callback.
            mBinding?.actListNearWifiGoogleProgress?.setVisibility(View.GONE)
        } else {

            mBinding?.actListNearWifiGoogleProgress?.setVisibility(View.GONE)

            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(networkSSID.toString())
                .setBssid(MacAddress.fromString(nameBSSID))
                .setIsHiddenSsid(true)
                .build()
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .setNetworkSpecifier(specifier)
                .build()
            connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            callback = object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Clears the process binding so this process's traffic is not routed to
                        // the lost network.
                        connectivityManager?.bindProcessToNetwork(null)
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am Disconnected", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)

                    // Along with releasing the process binding, this callback unregisters itself,
                    // so this request sends no further events after it starts losing the network.
                    connectivityManager?.bindProcessToNetwork(null)
                    if (callback != null)
                        connectivityManager?.unregisterNetworkCallback(callback!!)
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am Loosing", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast.makeText(activity, "i am available", Toast.LENGTH_LONG).show()
                        mBinding?.actMainListNearWifiAnimLoadWifi?.visibility = View.GONE
                        mBinding?.actMainListNearWifiIconStatus?.visibility = View.VISIBLE
                        mBinding?.actMainListNearWifiAnimLoadWifi?.cancelAnimation()
                    }
                }
            }
            askPermissionWriteSetting {
                connectivityManager?.requestNetwork(request, callback!!)
            }

        }
    }

    /**
     * Starts a new scan whose results arrive through the WifiReceiver registered in onResume. From
     * API 23 it first needs coarse location; when that is missing it requests arrPermission with
     * code 1, and a grant in onRequestPermissionsResult starts the scan. Below 23 it shows a toast
     * and scans directly.
     */
    fun getInforSignalWifi() {
        activity?.let {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    activity?.let {
                        if (!arrPermission.isNullOrEmpty()) {
                            ActivityCompat.requestPermissions(it, arrPermission.toTypedArray(), 1)
                        }
                    }

                } else {
                    wifiManager?.startScan()
                }
            } else {
                //Permission granted
                Toast.makeText(activity, getStringRes(R.string.scanning), Toast.LENGTH_SHORT).show()
                wifiManager?.startScan()
            }
        }

    }

    /**
     * Drops the first and the last character, turning a quoted SSID such as "\"Home\"" into Home:
     * subSequence removes the leading quote, and removeLastNchars removes the trailing one.
     */
    fun getNameNetwork(nameWifi: String?): String {
        var name = nameWifi?.subSequence(1, nameWifi.length)
        return removeLastNchars(name as String, 1).toString()
    }

    /**
     * Returns the string without its last n characters, or the input unchanged when it is null or
     * shorter than n. For example, "abc" with n = 1 gives "ab", "a" with n = 2 gives "a", and n =
     * 0 returns the whole string.
     */
    fun removeLastNchars(str: String?, n: Int): String? {
        var temp = str
        if (temp != null && temp.length >= n) {
            temp = temp.substring(0, temp.length - n)
        }
        return temp
    }


    /**
     * Wraps the plain scan name in quotes to match the saved form, e.g. Home matches "\"Home\"". A
     * match also sets isCheckPassWifi to true; a miss leaves that flag unchanged.
     */
    fun isCheckWifiConnected(nameWifi: String): Boolean {
        for (wifiConnected in arrWifiConnected) {
            val nameWifiConver = "\"" + nameWifi + "\""
            if (wifiConnected.nameWifi == nameWifiConver) {
                isCheckPassWifi = true
                return true
            }
        }
        return false
    }

    /**
     * Copies the scan results into arrWifiListNear, then for each saved network sets
     * isCheckStatusPass and ticks the checkbox only when its name equals nameWifiSigned. Unsaved
     * entries keep the flags the receiver gave them.
     */
    fun setDataForWifi(deviceList: ArrayList<ObConnectWifi>): ArrayList<ObConnectWifi> {
        arrWifiListNear.clear()
        arrWifiListNear.addAll(deviceList)
        for (wifiNear in arrWifiListNear) {
            if (isCheckWifiConnected(wifiNear.nameWifi)) {
                wifiNear.isCheckStatusPass = true
                if (nameWifiSigned == wifiNear.nameWifi) {
                    wifiNear.isCheckCbSellectWifi = true
                } else {
                    wifiNear.isCheckCbSellectWifi = false
                }
            }
        }
        return arrWifiListNear
    }

    /**
     * Creates a new receiver on every call and registers it for scan-result broadcasts. The first
     * callback hides the splash whatever isLoaded says, and each list update is merged by
     * setDataForWifi before it reaches the adapter.
     */
    fun registerConnectWifiManager() {
        arrWifiListNear.clear()
        receiverWifi = WifiReceiver(wifiManager, nameWifiSigned, object : WifiReceiver.SplashLoadListWifiListener {
            override fun onLoadWifi(isLoaded: Boolean) {
                mBinding?.actListNearWifiSplashScan?.visibility = View.GONE
            }

        }, object : WifiReceiver.UpdateDataWifi {
            override fun onListWifi(arrWifiRequest: ArrayList<ObConnectWifi>) {
                mAdapterAppIcon?.updateNotifyData(setDataForWifi(arrWifiRequest))
            }

        })
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        activity?.registerReceiver(this.receiverWifi, intentFilter)
    }

    /**
     * Registering here and unregistering in onPause means scan results update the list only while
     * the screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        registerConnectWifiManager()
    }

    override fun onPause() {
        super.onPause()
        // Any exception from unregistering is swallowed, e.g. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        try {
            if (receiverWifi != null) {
                activity?.unregisterReceiver(receiverWifi)
            }
        } catch (ex: Exception) {

        }

    }

    /**
     * Both permission requests in this screen use code 1, and only the first grant result is
     * checked; a grant starts the scan that a missing permission held back.
     */
    @Override
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Checking whether user granted the permission or not.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Showing the toast message
                Toast.makeText(activity, getStringRes(R.string.permission_granted), Toast.LENGTH_SHORT)
                    .show()
                wifiManager?.startScan()
            } else {
                Toast.makeText(activity, getStringRes(R.string.permission_not_granted), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the default-network callback set by the last connect attempt below Q and clears
        // the field, so no callback outlives the fragment.
        defaultNetworkCallback?.let { cb ->
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.unregisterNetworkCallback(cb)
        }
        defaultNetworkCallback = null
        // onPause has usually unregistered the receiver already; a second unregister throws and
        // ends in the empty catch.
        try {
            if (receiverWifi != null) {
                activity?.unregisterReceiver(receiverWifi)
            }
        } catch (ex: Exception) {

        }

    }

    /**
     * Hands the base class the root of the included header layout; this returns null when the
     * binding is gone.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actListNearWifiHeader?.getRoot()
    }

    /**
     * Left empty; all listeners are attached in initViews and setToolbar.
     */
    override fun initActions() {
    }

    override fun initData() {
    }

    /**
     * Shows the back arrow, which pops the back stack, sets the title text and its colour, and
     * asks the base class for a white header background.
     */
    fun setToolbar() {
        mBinding?.actListNearWifiHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actListNearWifiHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        mBinding?.actListNearWifiHeader?.imBackToolbar?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                popBackStack()
            }

        })
        mBinding?.actListNearWifiHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actListNearWifiHeader?.tvToolbar?.text = getStringRes(R.string.title_wifi_security)

        activity?.let {
            mBinding?.actListNearWifiHeader?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_light))
        }

        changeHeaderBackground(R.color.white)
    }

}
