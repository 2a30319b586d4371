/*
 * Parcelable ad-unit description holding its name, ID, type, enabled flag, priority and position.
 * The fields are written and read by hand in one fixed order, and the default values apply only
 * when the class is built in Kotlin code, not when it is rebuilt from a Parcel.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int,
    val adsPosition: String = "",

    ) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly, or fields will be
     * swapped when the object is rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        // Parcel has no boolean writer here, so the flag travels as 1 or 0, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(adsPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            // The !! assertions hold only because every string field is non-null and is written
            // with writeString.
            return AdsDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
