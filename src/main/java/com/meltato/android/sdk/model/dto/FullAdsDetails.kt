/*
 * Parcelable per-screen full-ad settings: an enable flag, a target ad name and show counts, with
 * displayTimeCount defaulting to 1.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullAdsDetails(
    var enableAds: Boolean,
    var screenName: String?,
    var displayTimeCount: Int = 1,
    var firstTimeShow : Int,
    var nextTimeShow : Int,
    var targetAdsName : String?
) : Parcelable
