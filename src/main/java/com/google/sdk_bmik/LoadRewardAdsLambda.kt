/*
 * Reads every stored rewarded-ad entry from the repository on the IO dispatcher, then hands that
 * list to the activity's reward-ads controller to load for the given screen.
 */
package com.google.sdk_bmik

import android.app.Activity
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadRewardAdsLambda(
    private val controller: SDKBaseController,
    private val activity: Activity,
    private val screen: String,
) {

    suspend operator fun invoke() {
        val rewardedAds = ArrayList<RewardedAdsDetails>()
        val repo = controller.mRepository
        // With no repository, or a null result from the loader, an empty list is passed on, so
        // loading still proceeds.
        val ads = if (repo != null) {
            withContext(Dispatchers.IO) {
                RewardedAdsLoader(repo).getAllRewardedAds()
            } ?: emptyList()
        } else {
            emptyList()
        }
        rewardedAds.addAll(ads)
        // Nothing is loaded if the controller lookup returns null.
        controller.getRewardAdsController(activity)
            ?.loadRewardedAds(activity, screen, rewardedAds, screen)
    }
}
