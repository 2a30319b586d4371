/*
 * Open ads details holding a validity date and a name, written to a Parcel as two strings in a
 * fixed order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsDefaultDetails(
    var validDate: String,
    override var adsName: String = "",
) : OpenAdsDetails() {
    /**
     * Reads validDate then adsName, matching writeToParcel; a null string in either slot throws.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(validDate)
        parcel.writeString(adsName)
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsDefaultDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDefaultDetails {
            return OpenAdsDefaultDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsDefaultDetails?> {
            return arrayOfNulls(size)
        }
    }
}
