// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.DefaultsXmlParser
// (not served by Maven Central): reads a defaults XML resource, a list of <entry> elements each
// holding a <key> and a <value>, into a key to value map.
package com.google.firebase.remoteconfig.internal

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object DefaultsXmlParser {

    @JvmStatic
    fun getDefaultsFromXml(context: Context, resourceId: Int): Map<String, String> {
        val defaults = HashMap<String, String>()
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }

                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        // A missing value is stored as an empty string, whereas the SDK's parser
                        // skips such an entry.
                        defaults[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        parser.close()
        return defaults
    }
}
