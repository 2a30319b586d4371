/*
 * Holds an Int id and six optional BackUpAdsDto slots, and writes them to or reads them from an
 * Android Parcel. writeToParcel and CREATOR must agree field for field. The id comes first. Each
 * slot then gets an Int flag: 0 means null, and 1 is followed by that object's own data.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OtherAdsDto(
    var idAuto :Int,
    var otherFull :BackUpAdsDto?,
    var otherBanner :BackUpAdsDto?,
    var otherNative :BackUpAdsDto?,
    var otherNativeBanner :BackUpAdsDto?,
    var otherOpen :BackUpAdsDto?,
    var otherReward :BackUpAdsDto?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * p1 holds the flags and is passed unchanged into every nested write, so nested objects see
     * the same flags.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            writeInt(idAuto)
            // Without the flag the reader could not tell whether nested bytes follow, so a null
            // slot and a present slot would be read the same way.
            if (otherFull==null){
                writeInt(0)
            }else{
                writeInt(1)
                // The !! is needed because a var property cannot be smart-cast after the null
                // check. The nested object writes its fields inline, right after the flag.
                otherFull!!.writeToParcel(parcel, p1)
            }
            if (otherBanner==null){
                writeInt(0)
            }else{
                writeInt(1)
                otherBanner!!.writeToParcel(parcel, p1)
            }
            if (otherNative==null){
                writeInt(0)
            }else{
                writeInt(1)
                otherNative!!.writeToParcel(parcel, p1)
            }
            if (otherNativeBanner==null){
                writeInt(0)
            }else{
                writeInt(1)
                otherNativeBanner!!.writeToParcel(parcel, p1)
            }
            if (otherOpen==null){
                writeInt(0)
            }else{
                writeInt(1)
                otherOpen!!.writeToParcel(parcel, p1)
            }
            if (otherReward==null){
                writeInt(0)
            }else{
                writeInt(1)
                otherReward!!.writeToParcel(parcel, p1)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherAdsDto> {
            override fun createFromParcel(

                parcel: Parcel
            ): OtherAdsDto {
                // Kotlin evaluates constructor arguments left to right, so the reads follow the
                // declared field order and match writeToParcel. Reordering either side would
                // misalign every later read. Example: id 5, otherFull null and otherBanner set
                // give Int 5, Int 0, Int 1, the banner data, then the remaining flags.
                return OtherAdsDto(
                    parcel.readInt(),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0)null else BackUpAdsDto.CREATOR.createFromParcel(parcel)
                )
            }

            // Used when arrays are unparcelled. Every slot starts as null.
            override fun newArray(size: Int): Array<OtherAdsDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
