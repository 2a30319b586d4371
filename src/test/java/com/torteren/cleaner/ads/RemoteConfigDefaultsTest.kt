/*
 * Checks how the ads SDK gets its remote config. The first screen triggers a fetch whose result
 * must equal the bundled remote_config_defaults XML. After a restart, initAdsConfig must restore
 * the values fetched before. bundledDefaults parses the resource itself, so the expected map
 * always follows the file.
 */
package com.torteren.cleaner.ads

import android.app.Activity
import com.google.sdk_bmik.ads
import com.google.sdk_bmik.initAdsConfig
import com.google.sdk_bmik.restartAdsSdk
import com.meltato.android.sdk.R
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.torteren.cleaner.screensA.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {

    @Before
    fun freshSdk() = restartAdsSdk()

    @After
    fun leaveSdk() = restartAdsSdk()

    /** The entries of the bundled res/xml/remote_config_defaults, key to value. */
    private fun bundledDefaults(): Map<String, String> {
        val defaults = HashMap<String, String>()
        val xml = app.resources.getXml(R.xml.remote_config_defaults)
        // Holds the text of the latest key tag. Each value is stored under the key read before it,
        // so the file must list the key before the value.
        var key = ""
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            // Only start tags matter. nextText moves the parser to the matching end tag, and
            // next() continues from there.
            if (xml.eventType != XmlPullParser.START_TAG) continue
            when (xml.name) {
                "key" -> key = xml.nextText()
                "value" -> defaults[key] = xml.nextText()
            }
        }
        // An XmlResourceParser must be closed to release the parsed resource.
        xml.close()
        return defaults
    }

    @Test
    fun theFirstScreenFetchesTheConfigAndTheSdkHoldsTheBundledDefaults() {
        var dataReady = 0
        ads.setOnDataInitSuccessListener(CommonAdsAction { dataReady++ })

        Robolectric.buildActivity(Activity::class.java).setup()

        assertTrue(waitUntil { ads.mDataFromRemote })
        assertTrue(waitUntil { dataReady > 0 })
        // Values are compared as strings. A null value in remoteConfigData would fail against its
        // string default.
        assertEquals(bundledDefaults(), ads.remoteConfigData.mapValues { it.value?.string })
    }

    @Test
    fun theNextStartReadsTheLastFetchedConfigBackBeforeItFetches() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(waitUntil { ads.mDataFromRemote } && ads.remoteConfigData.isNotEmpty())
        val fetched = ads.remoteConfigData.mapValues { it.value?.string }

        restartAdsSdk()
        // The repository must be back and the data still empty, so whatever appears next can only
        // come from initAdsConfig.
        assertTrue(waitUntil { ads.mRepository != null } && ads.remoteConfigData.isEmpty())
        // initAdsConfig runs in a coroutine on Dispatchers.IO. The test polls isCompleted instead
        // of blocking the main thread.
        val start = GlobalScope.launch(Dispatchers.IO) { ads.initAdsConfig(app, screen) }
        assertTrue(waitUntil { start.isCompleted })
        assertEquals(fetched, ads.remoteConfigData.mapValues { it.value?.string })
    }
}
