/*
 * Holds an order id and end date and makes them Parcelable, so Android can pass them between
 * components through the companion CREATOR.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class UserBillingDetail(val orderId: String, val endDate: String) : Parcelable {
    override fun toString(): String {
        return super.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel: orderId first, then endDate.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(orderId)
        out.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<UserBillingDetail> {
        override fun createFromParcel(parcel: Parcel) =
            UserBillingDetail(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<UserBillingDetail?> {
            return arrayOfNulls(size)
        }

    }
}
