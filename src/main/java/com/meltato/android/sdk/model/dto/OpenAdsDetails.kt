/*
 * Holds an id, a list of ad item entries and three strings, with getters that filter the items by
 * screenName on each access. Parceling writes the id, the item count, each item, then the strings,
 * and the private constructor must read them back in that same order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

open class OpenAdsDetails(
    var idAuto: Int,
    var itemAds: List<OpenAdsItemDetails>,
    var firstAdsMode: String = "",
    var inAppAdsMode: String = "",
    var expiredDate: String = ""
) : Parcelable {

    /**
     * The no-arg form sets both modes to "normal", unlike the empty-string defaults of the primary
     * constructor.
     */
    constructor() : this(0, emptyList(), "normal", "normal")

    open var adsName: String = ""

    val adsBid get() = itemAds.filter { it.screenName == "ads_bid" }

    val adsBidInApp get() = itemAds.filter { it.screenName == "ads_bid_inapp" }

    /**
     * Same ads_bid items as adsBid, narrowed to those flagged for low network.
     */
    val adsBidLowNetwork get() = itemAds.filter {
        it.screenName == "ads_bid" && it.targetLowNetwork
    }

    /**
     * Returns only the first matching item, or null when no item has that screen name.
     */
    val adsInApp get() = itemAds.firstOrNull {
        it.screenName == ScreenAds.IN_APP.value
    }

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<OpenAdsItemDetails>().apply {
            // The count written before the items tells how many item records to read, so a count
            // of 0 yields an empty list.
            val size = parcel.readInt()
            for (index in 0 until size) {
                OpenAdsItemDetails.CREATOR.createFromParcel(parcel).apply {
                    add(this)
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)

        parcel.writeInt(itemAds.size)
        itemAds.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeString(firstAdsMode)
        parcel.writeString(inAppAdsMode)
        parcel.writeString(expiredDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenAdsDetails> {
            override fun createFromParcel(parcel: Parcel): OpenAdsDetails {
                return OpenAdsDetails(parcel)
            }

            override fun newArray(size: Int): Array<OpenAdsDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
