package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable floor entry with an ad ID, a priority and an optional position, serialized in that
 * fixed order.
 */
data class AdsFloorDetail(
    val idAds: String,
    val priority: Int,
    val position: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idAds)
        parcel.writeInt(priority)
        // A null position is written as a null string, so the read side accepts null for this
        // field.
        parcel.writeString(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsFloorDetail> {
        override fun createFromParcel(parcel: Parcel): AdsFloorDetail {
            // Only idAds is asserted non-null, because position is the one nullable field.
            return AdsFloorDetail(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdsFloorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
