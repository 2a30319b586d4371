/*
 * Holds an optional ad name and ad id for a mediation entry and parcels both as nullable strings,
 * in that order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SdkMediationDetail(
    var adsName: String? = null,
    var idAds: String? = null
) : Parcelable {
    /**
     * Reads adsName then idAds, matching writeToParcel. Nulls survive the round trip because
     * nothing here asserts non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDetail> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDetail {
            return SdkMediationDetail(parcel)
        }

        override fun newArray(size: Int): Array<SdkMediationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
