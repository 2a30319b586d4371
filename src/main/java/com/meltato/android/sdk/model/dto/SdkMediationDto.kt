/*
 * Carries an integer plus up to four optional SdkMediationDetail entries and makes them
 * Parcelable. writeToParcel and the private Parcel constructor must agree on one layout. idAuto
 * comes first. Then banner, native, inter and open follow in that order, each as a 0/1 presence
 * flag and, when the flag is 1, that detail's own parcel data. CREATOR builds instances on the
 * read side.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SdkMediationDto(
    var idAuto: Int = 0,
    var banner: SdkMediationDetail? = null,
    var native: SdkMediationDetail? = null,
    var inter: SdkMediationDetail? = null,
    var open: SdkMediationDetail? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a flag of 0 yields null and
     * skips the detail, so reordering either side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SdkMediationDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SdkMediationDetail.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each nullable detail writes 0 when null, else 1 followed by its contents.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner!!.writeToParcel(parcel, flags)
        }
        if (native == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            native!!.writeToParcel(parcel, flags)
        }
        if (inter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inter!!.writeToParcel(parcel, flags)
        }
        if (open == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            open!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDto> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDto {
            return SdkMediationDto(parcel)
        }

        override fun newArray(size: Int): Array<SdkMediationDto?> {
            return arrayOfNulls(size)
        }
    }
}
