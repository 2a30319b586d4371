/*
 * Parcelable record of one purchase: order and product ids, package, time, state, developer
 * payload, token and auto-renew flag. writeToParcel and CREATOR must handle the fields in the same
 * order, because the reader takes values purely by position.
 */
package com.meltato.android.sdk.billing.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class PurchaseData: Parcelable {

    var orderId: String? = null

    var packageName: String? = null

    var productId: String? = null

    var purchaseTime: Date? = null

    var purchaseState: PurchaseState? = null

    /**
     * Private, so it can only be set through the constructor, and it is carried across the parcel
     * round trip.
     */
    private var developerPayload: String? = null


    var purchaseToken: String? = null


    var autoRenewing: Boolean = false





    constructor (orderId: String? = null,
        packageName: String? = null,
        productId: String? = null,
        purchaseTime: Date? = null,
        purchaseState: PurchaseState? = null,
        developerPayload: String? = null,
        purchaseToken: String? = null,
        autoRenewing: Boolean = false){
        this.orderId = orderId
        this.packageName = packageName
        this.productId = productId
        this.purchaseTime = purchaseTime
        this.purchaseState = purchaseState
        this.developerPayload = developerPayload
        this.purchaseToken = purchaseToken
        this.autoRenewing = autoRenewing
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.orderId)
        dest.writeString(this.packageName)
        dest.writeString(this.productId)
        // The Date is written as a Serializable, and CREATOR reads it back with a nullable cast,
        // so a null time survives the round trip.
        dest.writeSerializable(this.purchaseTime)
        // Writes a 0 or 1 presence marker, followed by the enum name only when a state is present;
        // CREATOR reads the marker first, and valueOf throws if the name is not a current
        // PurchaseState constant.
        if (this.purchaseState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.purchaseState!!.name)
        }

        dest.writeString(this.developerPayload)
        dest.writeString(this.purchaseToken)
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (this.autoRenewing) 1 else 0)

    }

    companion object {

        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<PurchaseData> = object : Parcelable.Creator<PurchaseData> {
            override fun createFromParcel(`in`: Parcel): PurchaseData {
                return PurchaseData(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as Date?,
                    if (`in`.readInt() == 0) null else PurchaseState.valueOf(`in`.readString()!!),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt() != 0
                )
            }

            // Returns an array of nulls of the requested size, which the Parcelable framework
            // fills.
            override fun newArray(size: Int): Array<PurchaseData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
