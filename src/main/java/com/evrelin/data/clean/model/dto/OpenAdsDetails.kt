/*
 * Describes one app-open ad entry for a screen and writes its four fields to a Parcel in a fixed
 * order, which createFromParcel reads back in that same order.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsDetails(
    var enableAds: Boolean,
    var adsName: String,
    var idAds: String,
    var screenName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // enableAds is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
    }

    override fun describeContents(): Int {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDetails {
            // All three strings are read with !!, so a null one throws NullPointerException.
            return OpenAdsDetails(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
