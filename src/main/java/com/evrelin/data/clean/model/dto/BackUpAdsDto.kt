/*
 * Carries an ad name and id, both defaulting to empty strings, and round-trips them through a
 * Parcel as two strings.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BackUpAdsDto(val adsName: String = "", val idAds: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adsName)
        dest.writeString(idAds)
    }

    companion object CREATOR : Parcelable.Creator<BackUpAdsDto> {

        /**
         * Reads the strings in the order writeToParcel wrote them; swapping either side would
         * exchange name and id.
         */
        override fun createFromParcel(parcel: Parcel): BackUpAdsDto {
            return BackUpAdsDto(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BackUpAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
