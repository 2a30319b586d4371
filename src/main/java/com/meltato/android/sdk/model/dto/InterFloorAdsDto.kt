/*
 * Parcels a list of floor entries with a load mode and a name, keeping a null list distinct from
 * an empty one. The Parcel constructor mirrors writeToParcel field by field, and CREATOR builds
 * instances through it.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class InterFloorAdsDto(
    var idAuto: Int,
    // List floor details
    val inters: List<AdsFloorDetail>?,
    val loadMode: String?,
    val adsName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<AdsFloorDetail>().apply {
                repeat(parcel.readInt()) {
                    add(AdsFloorDetail.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        // Layout is a flag, then the size and entries only when non-null, e.g. two entries write
        // 1, 2, entry, entry.
        if (inters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inters.size)
            inters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(loadMode)
        parcel.writeString(adsName)
    }

    companion object CREATOR : Parcelable.Creator<InterFloorAdsDto> {
        override fun createFromParcel(parcel: Parcel): InterFloorAdsDto {
            return InterFloorAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<InterFloorAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
