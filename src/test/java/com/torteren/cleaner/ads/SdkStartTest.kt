/*
 * Checks the app's work as the ads SDK's application. It must be the SDK instance, track the
 * current activity, start the SDK on the first screen, and pass process start and stop to a
 * registered callback. The network test sets capabilities on the ConnectivityManager shadow and
 * then calls each registered network callback itself. The app's network type and availability must
 * follow.
 */
package com.torteren.cleaner.ads

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import com.google.sdk_bmik.restartAdsSdk
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.listener.SDKLifecycleCallbackAdapter
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.screensA.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = restartAdsSdk()

    @Test
    fun appStartsTheSdkAndFollowsItsActivitiesAndProcess() {
        assertSame(app, SDKBaseApplication.getInstance())
        // The provider must be installed before any screen starts, or the process lifecycle never
        // moves and no start is reported.
        startProcessLifecycle()
        val events = mutableListOf<String>()
        app.setApplicationLifecycleCallback(object : SDKLifecycleCallbackAdapter() {
            override fun onStart(source: LifecycleOwner) {
                events += "start"
            }

            override fun onStop(source: LifecycleOwner) {
                events += "stop"
            }
        })

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // mCurrentActivity wraps the activity and is read through get(). When the screen stops it
        // becomes null rather than empty.
        assertSame(screen.get(), app.mCurrentActivity?.get())
        // The first screen starts the ads config.
        assertTrue(app.mHasInitSDK)
        assertTrue(waitUntil { "start" in events })

        screen.pause().stop()
        // Stopping the only screen is what lets the process lifecycle move to stopped.
        assertNull(app.mCurrentActivity)
        // The process counts as stopped a moment after its last screen.
        assertTrue(waitUntil { "stop" in events })
        // Exactly one start and one stop, in that order. A repeated start would fail here.
        assertEquals(listOf("start", "stop"), events)
    }

    @Test
    fun networkWatchFollowsTheDefaultNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Capabilities are set before the callbacks fire, so the app sees WIFI when it reads them
        // on onAvailable.
        shadowOf(cm).setNetworkCapabilities(network, wifi)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }

        assertTrue(waitUntil { app.isInternetAvailable })
        assertEquals(SDKNetworkType.TypeWifi, app.mSDKNetworkType)
        assertTrue(UtilsAds.isConnectionAvailable(app))

        // Null capabilities plus onLost model a dropped connection. The type must fall back to
        // NotConnect, and ad loading must be refused.
        shadowOf(cm).setNetworkCapabilities(network, null)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }

        assertTrue(waitUntil { !app.isInternetAvailable })
        assertEquals(SDKNetworkType.NotConnect, app.mSDKNetworkType)
        assertFalse(UtilsAds.checkHasLoadAds(app))
    }
}
