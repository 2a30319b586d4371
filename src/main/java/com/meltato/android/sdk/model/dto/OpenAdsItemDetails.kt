/*
 * Describes one ad slot entry and flattens it to a Parcel field by field, with the two Booleans
 * stored as the ints 1 or 0.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, and each !! throws if a string
     * slot holds null, which the writer never produces because its strings are non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeInt(priority)
        parcel.writeInt(if (targetLowNetwork) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenAdsItemDetails> {
            override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
                return OpenAdsItemDetails(parcel)
            }

            override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
