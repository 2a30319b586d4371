/*
 * Describes one rewarded ad placement and converts it to and from an Android Parcel, storing the
 * flag as an int and the four strings in declaration order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class RewardedAdsDetails(
    var enableAds: Boolean,
    var adsName: String,
    var idAds: String,
    var screenName: String,
    var adsType: String,
) : Parcelable {
    /**
     * Each readString result is asserted non-null and throws otherwise. writeToParcel only writes
     * the non-null properties, so a parcel it produced reads back without failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeString(adsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardedAdsDetails> {
        override fun createFromParcel(parcel: Parcel): RewardedAdsDetails {
            return RewardedAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<RewardedAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
