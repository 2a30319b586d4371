/*
 * Holds the forgeUpdate flag and a cacheTime Long, writing the flag as an Int of 1 or 0 before the
 * Long.
 */
package com.evrelin.data.clean.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CacheDto(val forgeUpdate: Boolean = false, val cacheTime: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forgeUpdate) 1 else 0)
        dest.writeLong(cacheTime)
    }

    companion object CREATOR : Parcelable.Creator<CacheDto> {

        override fun createFromParcel(parcel: Parcel): CacheDto {
            // Kotlin evaluates the arguments left to right, so the Int is read before the Long,
            // which matches the write order.
            return CacheDto(parcel.readInt() != 0, parcel.readLong())
        }

        override fun newArray(size: Int): Array<CacheDto?> {
            return arrayOfNulls(size)
        }
    }
}
