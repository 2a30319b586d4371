/*
 * Holds a name and id pair that can be sent through a Parcel. writeToParcel and Creator must keep
 * the same field order: adsName, then idAds.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BackUpAdsDto(
    val adsName: String = "",
    val idAds: String = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adsName)
            writeString(idAds)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BackUpAdsDto> {
        override fun createFromParcel(parcel: Parcel): BackUpAdsDto {
            // Reads both strings in the order they were written. A null string here would make !!
            // throw, so the write side must always write both fields.
            return BackUpAdsDto(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BackUpAdsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackUpAdsDto> = Creator()
    }
}
