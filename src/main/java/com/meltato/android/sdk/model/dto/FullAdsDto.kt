/*
 * Carries an ads configuration of ids, names and a list of FullAdsDetails entries through an
 * Android Parcel. Parcel reads are positional, so the Parcel constructor and writeToParcel must
 * keep the same field order, and CREATOR rebuilds instances through that constructor.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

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
    /**
     * Reads fields in exactly the order writeToParcel writes them; the four non-null string slots
     * throw if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<FullAdsDetails>().apply {
            // The count written first sets how many entries are read, e.g. a count of 3 reads
            // three FullAdsDetails, and 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<FullAdsDetails>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(startId)
        parcel.writeString(startAdsName)
        parcel.writeString(inAppId)
        parcel.writeString(inAppAdsName)
        // The size goes before the entries so the reader knows where the list ends and the two
        // nullable strings begin.
        parcel.writeInt(fullAdsDetails.size)
        fullAdsDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(customAppId)
        parcel.writeString(customAppAdsName)
    }


    companion object CREATOR : Parcelable.Creator<FullAdsDto> {
        override fun createFromParcel(parcel: Parcel): FullAdsDto {
            return FullAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<FullAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
