/*
 * Builds the Remote Config defaults from the bundled XML resource. The parsed key/value map goes
 * into a ConfigContainer, and the container's configs object is returned. If building the
 * container throws a JSONException, it is logged and null is returned.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.R
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.json.JSONException

internal class DefaultConfigsLoader(
    private val context: Context
) {

    suspend operator fun invoke(): Any? {
        val defaultsMap = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        val containerBuilder = ConfigContainer.newBuilder()
        val configContainer = try {
            // replaceConfigsWith converts the map to JSON, which is where a JSONException can
            // arise.
            containerBuilder.replaceConfigsWith(defaultsMap).build()
        } catch (e: JSONException) {
            AdsLogger.logError("getDefaultXml could not be processed:$e")
            null
        }
        return configContainer?.configs
    }
}
