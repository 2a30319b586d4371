/*
 * Bundles ad IDs and names with a list of per-screen FullAdsDetails and flattens them into one
 * Parcel. The scalar fields go first, then the list size and each element's fields in turn, then
 * the two nullable strings. Parcel reads are positional, so createFromParcel must keep exactly
 * this sequence.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDto(
    var idAuto: Int,
    var startId: String,
    var startAdsName: String,
    var inAppId: String,
    var inAppAdsName: String,
    var fullAdsDetails: ArrayList<FullAdsDetails>,
    var customAppId: String?,
    var customAppAdsName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(startId)
        parcel.writeString(startAdsName)
        parcel.writeString(inAppId)
        parcel.writeString(inAppAdsName)
        // The size prefix tells the reader how many elements follow; with two entries it writes 2,
        // then two blocks of six fields.
        parcel.writeInt(fullAdsDetails.size)
        fullAdsDetails.forEach {
            // Each element is written inline, with no class name, so the reader must call
            // FullAdsDetails.createFromParcel directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(customAppId)
        parcel.writeString(customAppAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FullAdsDto> {
        override fun createFromParcel(parcel: Parcel): FullAdsDto {
            // All four ID and name strings are asserted non-null, so a null at any of those
            // positions throws.
            return FullAdsDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<FullAdsDetails>().apply {
                    (0 until parcel.readInt()).forEach {
                        // The count is read once to bound the range; 0 yields an empty list, and 3
                        // reads three consecutive element blocks.
                        add(FullAdsDetails.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FullAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
