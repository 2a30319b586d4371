/*
 * Adapts a single-Placement reward listener to the four-argument onSuccess callback, passing the
 * placement and placementName and leaving the RewardItem and MaxReward slots null.
 */
package com.evrelin.data.clean

import com.applovin.mediation.MaxReward
import com.google.android.gms.ads.rewarded.RewardItem
import com.ironsource.mediationsdk.model.Placement

internal class ConfigAdsShowRewardedAdsClosure3(
    private val onSuccess: ((Placement?, RewardItem?, String?, MaxReward?) -> Unit)?,
    private val placementName: String
) : (Placement) -> Unit {
    override fun invoke(p1: Placement) {
        onSuccess?.invoke(
            p1,
            null,
            placementName,
            null
        )
    }
}
