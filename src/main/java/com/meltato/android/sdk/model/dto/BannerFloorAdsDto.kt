/*
 * Parcelable holder of three nullable AdsFloorDetail lists with a mutable id, load mode and ads
 * name.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerFloorAdsDto(
    var idAuto: Int,
    val banners: List<AdsFloorDetail>?,
    val natives: List<AdsFloorDetail>?,
    val bannerClps: List<AdsFloorDetail>?,
    val loadMode: String?,
    val adsName: String?
): Parcelable
