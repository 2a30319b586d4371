/*
 * Subclassing TypeToken keeps the element type so Gson can deserialize
 * ArrayList<UserBillingDetail>.
 */
package com.evrelin.data.clean

import com.google.gson.reflect.TypeToken
import com.evrelin.data.clean.model.dto.UserBillingDetail

class ConfigAdsGetAllRemoteConfigListUserClosure internal constructor() :
    TypeToken<ArrayList<UserBillingDetail>>()
