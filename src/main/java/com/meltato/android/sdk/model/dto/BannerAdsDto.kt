/*
 * Moves a screen's banner settings, including its AdsDetail list, through a Parcel. writeToParcel
 * and Creator mirror each other field by field, so adding or reordering a field means changing
 * both. The list goes out as a count followed by each entry.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BannerAdsDto(
    val screenName: String,
    var bannerAdsType: String?,
    val adsDetails: List<AdsDetail>,
    val loadCustomMode: String?,
    val loadCustomInAppMode: String?,
    val isCollapseBanner: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(screenName)
            writeString(bannerAdsType)
            writeInt(adsDetails.size)
            adsDetails.forEach { it.writeToParcel(this, flags) }
            writeString(loadCustomMode)
            writeString(loadCustomInAppMode)
            // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isCollapseBanner) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints only the detail list after the name: prefix, so no other field shows up in this text.
     */
    override fun toString(): String {
        return "name:$adsDetails"
    }

    class Creator : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto {
            // screenName is written non-null, so this !! holds only while reads stay in write
            // order.
            val screenName = parcel.readString()!!
            val bannerAdsType = parcel.readString()
            val size = parcel.readInt()
            val adsDetails = ArrayList<AdsDetail>(size)
            // Reads exactly the written count of entries, in their original order, before reading
            // the trailing strings.
            repeat(size) {
                adsDetails.add(AdsDetail.CREATOR.createFromParcel(parcel))
            }
            val loadCustomMode = parcel.readString()
            val loadCustomInAppMode = parcel.readString()
            val isCollapseBanner = parcel.readInt() != 0
            return BannerAdsDto(
                screenName,
                bannerAdsType,
                adsDetails,
                loadCustomMode,
                loadCustomInAppMode,
                isCollapseBanner
            )
        }

        override fun newArray(size: Int): Array<BannerAdsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAdsDto> = Creator()
    }
}
