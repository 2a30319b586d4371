/*
 * Parcelable cache time with a forced-update flag, false by default.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime: Long
): Parcelable
