/*
 * Reads an update policy from the remote config key update_app_config on a background dispatcher
 * and compares its minimum version code with the installed app's version code. When the installed
 * build is older, it asks the app singleton to show an update prompt, back on the caller's
 * context. The force flag and the direct link are captured in two local vars inside the
 * withContext block and read after it returns. This carries them out of the background work, and
 * they keep their defaults when the config is blank or fails to parse.
 */
package com.evrelin.data.clean

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import com.google.gson.Gson
import com.evrelin.data.clean.model.dto.UpdateAppDto
import com.evrelin.data.clean.utils.LoggerAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigAdsCheckUpdateAppClosure(
    private val activity: Activity,
    private val ads: ConfigAds
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var isForceUpdateApp = false
        var updateDirectLink = ""
        // Any exception while parsing or looking up the package is logged and yields false, so no
        // prompt appears. A blank config string also falls through to false.
        val needToUpdate = withContext(Dispatchers.Default) {
            try {
                Thread.sleep(1000)
                val stringData = ads.mRemoteConfig?.getString("update_app_config") ?: ""
                if (stringData.isNotBlank()) {
                    val gson = Gson()
                    val data: UpdateAppDto = gson.fromJson(stringData, UpdateAppDto::class.java)
                    updateDirectLink = data.directLink
                    try {
                        val info =
                            MyAdsApp.context().packageManager.getPackageInfo(
                                MyAdsApp.context().packageName,
                                0
                            )
                        isForceUpdateApp = data.forceUpdateApp
                        // longVersionCode exists from API 28. Older devices fall back to the int
                        // versionCode widened to Long.
                        val versionCode: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            info.longVersionCode
                        } else {
                            info.versionCode.toLong()
                        }
                        // With minVersionCode 5 and an installed version code of 4, this returns
                        // true. Equal values such as 5 and 5 return false.
                        if (data.minVersionCode > versionCode) {
                            return@withContext true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                LoggerAds.d("ConfigAds_ RemoteConfig checkUpdateApp")
            } catch (ex: Exception) {
                LoggerAds.d("ConfigAds_ RemoteConfig checkUpdateApp, error:${ex.message}")
            }
            return@withContext false
        }

        if (needToUpdate) {
            MyAdsApp.instance.showUpdateApp(activity, isForceUpdateApp, updateDirectLink)
        }
    }
}
