/*
 * Registered as a ConnectivityManager callback. Each time a network is gained or lost, it first
 * refreshes the application's stored network state so the app callbacks read the new state, then
 * calls them over a copy of the list.
 */
package com.google.sdk_bmik

import android.net.ConnectivityManager
import android.net.Network
import com.meltato.android.sdk.SDKBaseApplication

/**
 * Keeps the application's network state current and passes each change on to the callbacks the
 * app added.
 */
class NetworkConnectivityCallback(
    private val application: SDKBaseApplication
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        application.reloadNetworkState()
        application.mCustomOnNetworkConnectivityCallback.toList().forEach { it.onAvailable(network) }
    }

    override fun onLost(network: Network) {
        application.reloadNetworkState()
        application.mCustomOnNetworkConnectivityCallback.toList().forEach { it.onLost(network) }
    }
}
