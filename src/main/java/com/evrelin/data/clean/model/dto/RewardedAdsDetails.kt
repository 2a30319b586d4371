/*
 * Carries one rewarded ad's settings, a Boolean and four strings, through an Android Parcel. They
 * are written and read back in the same fixed order.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class RewardedAdsDetails(
    var enableAds: Boolean,
    var adsName: String,
    var idAds: String,
    var screenName: String,
    var adsType: String
    ) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // The flag is written as Int 1 or 0, and the reader takes any nonzero Int as true.
        parcel.writeInt(if (enableAds)1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeString(adsType)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardedAdsDetails> {
            override fun createFromParcel(

                parcel: Parcel
            ): RewardedAdsDetails {
                // The reads mirror the write order. Each readString()!! throws if the Parcel holds
                // a null string, because the constructor takes only non-null values.
                return RewardedAdsDetails(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RewardedAdsDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
