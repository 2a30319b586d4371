/*
 * Holds one ad entry (network name, ad id, type and an enabled flag, true by default) and moves it
 * through a Parcel field by field.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(val adsName: String, val idAds: String, val adsType: String, val enableAds: Boolean = true) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adsName)
        dest.writeString(idAds)
        dest.writeString(adsType)
        // The Boolean goes in as an Int, 1 or 0; createFromParcel turns any nonzero Int back into
        // true, so its read order must match these writes.
        dest.writeInt(if (enableAds) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            return AdsDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
