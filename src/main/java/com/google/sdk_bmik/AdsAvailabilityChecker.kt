/*
 * Decides whether an app update is required from the remote config held by the ads manager, by
 * comparing minVersionCode with the installed version code.
 */
package com.google.sdk_bmik

import android.os.Build
import com.meltato.android.sdk.SDKBaseApplication
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Reads "update_app_config" (minVersionCode, forceUpdateApp, directLink): an update is due when
 * the installed version code is below minVersionCode. The direct link and the force flag are
 * handed back through the refs.
 */
internal class AdsAvailabilityChecker(
    private val adsManager: AdsManager,
    private val directLink: Ref.ObjectRef<String>,
    private val forceUpdate: Ref.BooleanRef
) {
    fun check(): Boolean {
        // Any exception, such as malformed JSON or a missing package, makes the result false.
        return runCatching {
            val config = adsManager.getRemoteConfigData()["update_app_config"]?.string
            // A missing or blank key means no update, and the refs keep their earlier values.
            if (config.isNullOrBlank()) return false
            val data = JSONObject(config)
            directLink.element = data.optString("directLink")
            forceUpdate.element = data.optBoolean("forceUpdateApp")
            // The refs are already filled at this point, even when the context is missing and the
            // result is false.
            val context = SDKBaseApplication.context() ?: return false
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
            // Example: minVersionCode 42 against installed 40 gives true; an absent key reads as
            // 0, so an installed code of 0 or more gives false.
            data.optLong("minVersionCode") > versionCode
        }.getOrDefault(false)
    }
}
