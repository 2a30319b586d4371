/*
 * Reads the bundled remote_config_defaults XML with the internal defaults parser of Firebase
 * Remote Config and returns the values as a JSONObject.
 */
package com.google.sdk_bmik

import android.content.Context

import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

import org.json.JSONException
import org.json.JSONObject

internal class DefaultXmlConfigLoader(private val context: Context) {


    /**
     * Building a ConfigContainer turns the parsed key/value map into its configs JSON. A
     * JSONException is logged and becomes null, while any other exception reaches the caller.
     */
    suspend fun getDefaultXmlCustom(): JSONObject? {
        return try {
            val defaultXmlCustom =
                DefaultsXmlParser.getDefaultsFromXml(context, com.meltato.android.sdk.R.xml.remote_config_defaults)
            var container = ConfigContainer.newBuilder().replaceConfigsWith(defaultXmlCustom).build()
            container.configs
        } catch (e: JSONException) {
            AdsLogger.logError("CoreController_ getDefaultXmlCustom could not be processed:$e")
            null
        }
    }
}
