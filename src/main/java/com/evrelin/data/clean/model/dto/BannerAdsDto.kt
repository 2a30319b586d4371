/*
 * Groups the ad entries for one screen with an optional banner type string and flattens them into
 * a Parcel. writeToParcel stores the list as a count followed by each AdsDetail's own fields, and
 * createFromParcel reads that count and rebuilds the list entry by entry.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BannerAdsDto(val screenName: String, var bannerAdsType: String?, val adsDetails: List<AdsDetail>) : Parcelable {
    /**
     * Prints only the detail list, for example "name:[AdsDetail(...)]", and leaves out screenName
     * and bannerAdsType.
     */
    override fun toString(): String {
        return "name:$adsDetails"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        dest.writeString(bannerAdsType)
        dest.writeInt(adsDetails.size)
        adsDetails.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto {
            val screenName = parcel.readString()!!
            // No !! here, since bannerAdsType may be null and writeString accepts null.
            val bannerAdsType = parcel.readString()
            val size = parcel.readInt()
            val adsDetails = ArrayList<AdsDetail>(size)
            for (i in 0 until size) {
                adsDetails.add(AdsDetail.CREATOR.createFromParcel(parcel))
            }
            return BannerAdsDto(screenName, bannerAdsType, adsDetails)
        }

        override fun newArray(size: Int): Array<BannerAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
