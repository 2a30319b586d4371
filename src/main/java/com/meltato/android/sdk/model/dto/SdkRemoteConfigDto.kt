/*
 * Wraps a remote-config value as text plus an integer source and offers typed readers over that
 * text. A FirebaseRemoteConfigValue, or any other object, is turned into that text on
 * construction.
 */
package com.meltato.android.sdk.model.dto

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

data class SdkRemoteConfigDto(
    var value: String? = "",
    var source: Int = 0,
) {
    constructor(value: FirebaseRemoteConfigValue?) : this(
        value = value?.asString(),
        source = value?.source ?: 0
    )

    constructor(value: Any? = "", source: Int = 0) : this(value = value.toString(), source = source)

    fun getBoolean(): Boolean? = try {
        value?.toBoolean()
    } catch (e: Exception) {
        null
    }

    fun getLong(): Long? = try {
        // Text that is null or not a number gives 0L rather than null; "12" gives 12.
        value?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        null
    }

    val double: Double?
        get() = try {
            value?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            null
        }

    val string: String?
        get() = try {
            value
        } catch (e: Exception) {
            null
        }
}
