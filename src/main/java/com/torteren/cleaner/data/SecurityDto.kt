/*
 * Carries a security-check result, an int named nameDangerous and a skip flag, and makes it
 * Parcelable so it can be passed in a Bundle or Intent.
 */
package com.torteren.cleaner.data

import android.os.Parcel
import android.os.Parcelable

data class SecurityDto(
    var nameDangerous: Int = 0,
    var isCheckSkip: Boolean = false
)  : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nameDangerous)
        // The Boolean is written as an int, 1 for true and 0 for false, because the fields are
        // written and read through writeInt and readInt.
        parcel.writeInt(if (isCheckSkip) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecurityDto> {
        override fun createFromParcel(parcel: Parcel): SecurityDto {
            // Reads must follow the write order, first the int and then the flag; any nonzero
            // value is read back as true.
            return SecurityDto(parcel.readInt(),parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SecurityDto?> {
            return arrayOfNulls(size)
        }
    }

}
