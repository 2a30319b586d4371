/*
 * Parcelable app entry that writes and reads its fields in the same order: package, then title. A
 * null package read back becomes an empty string, while a null title stays null. The data class
 * compares both properties.
 */
package com.torteren.cleaner.screen.listAppSelect

import android.os.Parcel
import android.os.Parcelable

/**
 * One app of a saved app list (ignore lists, game list, notification-cleaner apps), equal by
 * package and title.
 */
data class AppSelectDto(var pkgName: String = "", var title: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppSelectDto> {
        override fun createFromParcel(parcel: Parcel): AppSelectDto {
            return AppSelectDto(parcel.readString() ?: "", parcel.readString())
        }

        override fun newArray(size: Int): Array<AppSelectDto?> {
            return arrayOfNulls(size)
        }
    }
}
