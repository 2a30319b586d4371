/*
 * Holds the backup ad settings: an integer id plus one optional BackUpAdsDto for each of six ad
 * formats. It turns them into an Android Parcel and back. writeToParcel writes the id, then, for
 * each format in a fixed order, an int flag followed by the nested object when one is present. The
 * Parcel constructor, which CREATOR calls, reads that same sequence. Both methods must keep the
 * same field order, or every later value is read from the wrong position.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OtherAdsDto(
    var idAuto: Int,
    var otherFull: BackUpAdsDto?,
    var otherBanner: BackUpAdsDto?,
    var otherNative: BackUpAdsDto?,
    var otherNativeBanner: BackUpAdsDto?,
    var otherOpen: BackUpAdsDto?,
    var otherReward: BackUpAdsDto?,
) : Parcelable {
    /**
     * Reads the id, then six flag-plus-object pairs in the order full, banner, native, native
     * banner, open, reward. A flag of 0 gives null, and nothing more is read for that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)

        // A null slot writes only 0, which keeps the stream aligned because the constructor skips
        // the nested read when it sees 0.
        if (otherFull == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherFull?.writeToParcel(parcel, flags)
        }

        if (otherBanner == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherBanner?.writeToParcel(parcel, flags)
        }

        if (otherNative == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherNative?.writeToParcel(parcel, flags)
        }

        if (otherNativeBanner == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherNativeBanner?.writeToParcel(parcel, flags)
        }

        if (otherOpen == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherOpen?.writeToParcel(parcel, flags)
        }

        if (otherReward == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            otherReward?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherAdsDto> {
        override fun createFromParcel(parcel: Parcel): OtherAdsDto {
            return OtherAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<OtherAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
