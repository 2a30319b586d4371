/*
 * Subclassing TypeToken keeps the element type so Gson can deserialize ArrayList<BannerAdsDto>.
 */
package com.evrelin.data.clean

import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.BannerAdsDto

class ConfigAdsGetAllFlurryConfigClosure1x2 internal constructor() : TypeToken<ArrayList<BannerAdsDto>>()
