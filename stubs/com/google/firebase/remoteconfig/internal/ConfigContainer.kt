// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer
// (not served by Maven Central): a set of config values as one JSON object.
package com.google.firebase.remoteconfig.internal

import org.json.JSONObject

class ConfigContainer private constructor(val configs: JSONObject) {

    class Builder internal constructor() {
        private var configs = JSONObject()

        fun replaceConfigsWith(configs: Map<String, String>) = apply { this.configs = JSONObject(configs) }

        fun build() = ConfigContainer(configs)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
