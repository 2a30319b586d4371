/*
 * Holds an order id and an end date as two strings and makes them Parcelable. writeToParcel writes
 * orderId then endDate, and the private constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class UserBillingDetail(
    val orderId: String,
    val endDate: String,
) : Parcelable {
    /**
     * Both strings must be present, since a null read throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun toString(): String {
        return super.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(endDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBillingDetail> {
            override fun createFromParcel(parcel: Parcel): UserBillingDetail {
                return UserBillingDetail(parcel)
            }

            override fun newArray(size: Int): Array<UserBillingDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
