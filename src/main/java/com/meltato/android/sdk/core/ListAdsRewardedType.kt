/*
 * Captures the list-of-rewarded-ads type so Gson can parse a JSON array into it.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.google.gson.reflect.TypeToken

class ListAdsRewardedType :
    TypeToken<ArrayList<RewardedAdsDetails?>?>()
