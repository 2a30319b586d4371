/*
 * Wraps the shared four-slot success callback as a one-argument function that takes a MaxReward.
 */
package com.evrelin.data.clean

import com.applovin.mediation.MaxReward
import com.google.android.gms.ads.rewarded.RewardItem
import com.ironsource.mediationsdk.model.Placement

internal class ConfigAdsShowRewardedAdsClosure5(
    private val onSuccess: ((Placement?, RewardItem?, String, MaxReward?) -> Unit)?,
    private val placementName: String,
) : Function1<MaxReward, Unit> {
    override fun invoke(reward: MaxReward) {
        // Fills only the name and last slots, and does nothing when onSuccess is null.
        onSuccess?.invoke(null, null, placementName, reward)
    }
}
