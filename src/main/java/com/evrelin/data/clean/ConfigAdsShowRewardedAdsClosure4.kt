/*
 * Wraps the shared four-slot success callback as a one-argument function that takes a RewardItem.
 */
package com.evrelin.data.clean

import com.applovin.mediation.MaxReward
import com.google.android.gms.ads.rewarded.RewardItem
import com.ironsource.mediationsdk.model.Placement

internal class ConfigAdsShowRewardedAdsClosure4(
    private val onSuccess: ((Placement?, RewardItem?, String, MaxReward?) -> Unit)?,
    private val placementName: String,
) : Function1<RewardItem, Unit> {
    override fun invoke(item: RewardItem) {
        // Fills only the item and name slots, and does nothing when onSuccess is null.
        onSuccess?.invoke(null, item, placementName, null)
    }
}
