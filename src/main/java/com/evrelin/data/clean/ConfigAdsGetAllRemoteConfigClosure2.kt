/*
 * Subclassing TypeToken keeps the element type so Gson can deserialize ArrayList<OpenAdsDetails>.
 */
package com.evrelin.data.clean

import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.OpenAdsDetails

class ConfigAdsGetAllRemoteConfigClosure2 internal constructor() : TypeToken<ArrayList<OpenAdsDetails>>()
