/*
 * Captures the list-of-banner-ads type so Gson can parse a JSON array into it.
 */
package com.meltato.android.sdk.core

import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.google.gson.reflect.TypeToken

class BannerAdsListType : TypeToken<ArrayList<BannerAdsDto?>?>()
