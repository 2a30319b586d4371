/*
 * Loads the bundled remote_config_defaults XML into a Firebase ConfigContainer and returns its
 * configs as a JSONObject. Building the container can throw JSONException, which is logged and
 * makes the closure return null instead of failing.
 */
package com.evrelin.data.clean

import android.content.Context

import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.evrelin.data.clean.utils.LoggerAds

import kotlinx.coroutines.CoroutineScope

import org.json.JSONException
import org.json.JSONObject

internal class ConfigAdsGetDefaultXmlConfigMapClosure1x1(
    private val ctx: Context
) : suspend (CoroutineScope) -> JSONObject? {
    override suspend fun invoke(scope: CoroutineScope): JSONObject? {
        val xmlParser = DefaultsXmlParser.getDefaultsFromXml(ctx, R.xml.remote_config_defaults)

        // When building fails, container is null, so the safe call below returns null rather than
        // throwing.
        val container = try {
            ConfigContainer.newBuilder()
                .replaceConfigsWith(xmlParser)
                .build()
        } catch (error: JSONException) {
            LoggerAds.e("getDefaultXml could not be processed:$error")
            null
        }
        return container?.configs
    }
}
