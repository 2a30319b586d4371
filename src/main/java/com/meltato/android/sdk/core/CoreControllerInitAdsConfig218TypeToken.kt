/*
 * Gson TypeToken that captures HashMap<String?, SdkRemoteConfigDto?>? so a JSON object parses into
 * that map type.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.reflect.TypeToken

private class CoreControllerInitAdsConfig218TypeToken :
    TypeToken<HashMap<String?, SdkRemoteConfigDto?>?>()
