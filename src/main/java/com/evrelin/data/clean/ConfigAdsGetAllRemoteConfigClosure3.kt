/*
 * Subclassing TypeToken lets Gson deserialize JSON arrays as ArrayList<BannerAdsDto>.
 */
package com.evrelin.data.clean

import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.BannerAdsDto

class ConfigAdsGetAllRemoteConfigClosure3 internal constructor() : TypeToken<ArrayList<BannerAdsDto>>()
