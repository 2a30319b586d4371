/*
 * Forwards each of the five load events to the rewarded manager's adsLoadListener. The event's
 * first argument is replaced with the screen the backup was loaded for, and the type and screen
 * name pass through unchanged. The backup ad's own id therefore never reaches the manager's
 * listener.
 */
package com.google.sdk_bmik

/**
 * The result of a backup rewarded load, passed on to the rewarded manager's own load listener
 * under the screen the backup was loaded for.
 */
internal class BackupAdsLoadListener(
    private val manager: RewardedManager,
    private val screenAds: String
) : ThreeStringCallback {
    override fun onDismiss(adsId: String, adsType: String, screenName: String) =
        manager.adsLoadListener.onDismiss(screenAds, adsType, screenName)

    override fun onFail(adsId: String, adsType: String, screenName: String) =
        manager.adsLoadListener.onFail(screenAds, adsType, screenName)

    override fun onShow(adsId: String, adsType: String, screenName: String) =
        manager.adsLoadListener.onShow(screenAds, adsType, screenName)

    override fun onStart(adsId: String, adsType: String, screenName: String) =
        manager.adsLoadListener.onStart(screenAds, adsType, screenName)

    override fun onSuccess(adsId: String, adsType: String, screenName: String) =
        manager.adsLoadListener.onSuccess(screenAds, adsType, screenName)
}
