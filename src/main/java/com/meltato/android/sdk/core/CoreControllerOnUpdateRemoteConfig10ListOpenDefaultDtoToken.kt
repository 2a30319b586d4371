/*
 * Gson TypeToken that keeps the ArrayList<OpenAdsDefaultDetails?>? generic type at runtime despite
 * erasure.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.google.gson.reflect.TypeToken

private class CoreControllerOnUpdateRemoteConfig10ListOpenDefaultDtoToken :
    TypeToken<ArrayList<OpenAdsDefaultDetails?>?>()
