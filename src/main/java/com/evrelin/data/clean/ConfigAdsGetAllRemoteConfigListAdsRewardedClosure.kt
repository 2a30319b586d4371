/*
 * Subclassing TypeToken keeps the element type so Gson can deserialize
 * ArrayList<RewardedAdsDetails>.
 */
package com.evrelin.data.clean

import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.RewardedAdsDetails

class ConfigAdsGetAllRemoteConfigListAdsRewardedClosure internal constructor() :
    TypeToken<ArrayList<RewardedAdsDetails>>()
