/*
 * Holds one screen's full-screen ad settings and moves them across Android Parcels; writeToParcel
 * writes the six fields in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDetails(
    var enableAds: Boolean,
    var screenName: String,
    var displayTimeCount: Int = 1,
    var firstTimeShow: Int,
    var nextTimeShow: Int,
    var targetAdsName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(screenName)
        parcel.writeInt(displayTimeCount)
        parcel.writeInt(firstTimeShow)
        parcel.writeInt(nextTimeShow)
        // targetAdsName may be null, and the reader accepts null for it.
        parcel.writeString(targetAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild Parcelable objects, which is why the
     * companion has this name.
     */
    companion object CREATOR : Parcelable.Creator<FullAdsDetails> {
        override fun createFromParcel(parcel: Parcel): FullAdsDetails {
            // screenName is read with !!, so a null string at that position throws
            // NullPointerException.
            return FullAdsDetails(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FullAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
