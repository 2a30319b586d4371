/*
 * Parcels a list of SecurityDto objects by writing the size and then each element's fields back to
 * back. The creator reverses this: it reads the size, then calls SecurityDto's creator that many
 * times.
 */
package com.torteren.cleaner.model

import android.os.Parcel
import android.os.Parcelable

import com.torteren.cleaner.data.SecurityDto

import java.util.ArrayList

class LstSecurityDangerous(var lst: ArrayList<SecurityDto>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lst.size)
        lst.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LstSecurityDangerous> {
        override fun createFromParcel(parcel: Parcel): LstSecurityDangerous {
            val length = parcel.readInt()
            val list = arrayListOf<SecurityDto>()
            val repeat = 0.until(length)
            for (i in repeat) {
                // Each call advances the parcel, so with a count of 3 the three elements come back
                // in the order they were written.
                list.add(SecurityDto.createFromParcel(parcel))
            }

            return LstSecurityDangerous(list)
        }

        override fun newArray(size: Int): Array<LstSecurityDangerous?> {
            return arrayOfNulls(size)
        }
    }


}
