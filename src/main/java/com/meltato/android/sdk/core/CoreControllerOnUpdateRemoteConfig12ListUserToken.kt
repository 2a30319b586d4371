/*
 * Gson TypeToken that keeps the ArrayList<UserBillingDetail?>? generic type at runtime for
 * deserializing.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.gson.reflect.TypeToken

private class CoreControllerOnUpdateRemoteConfig12ListUserToken :
    TypeToken<ArrayList<UserBillingDetail?>?>()
