/*
 * Describes a shortcut by name, icon resource id and ActivityType, and parcels these three fields
 * in that fixed order.
 */
package com.torteren.cleaner.model

import android.os.Parcel
import android.os.Parcelable

data class ShortcutDto(
    var shortcutName: String = "",
    var shortcutIconRes: Int = 0,
    var activityType: ActivityType = ActivityType.GAME_BOOST
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortcutName)
        parcel.writeInt(shortcutIconRes)
        // The enum is written as its name, so createFromParcel rebuilds it with valueOf, which
        // throws if no constant has that name.
        parcel.writeString(activityType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortcutDto> {
        override fun createFromParcel(parcel: Parcel): ShortcutDto {
            return ShortcutDto(
                parcel.readString()!!,
                parcel.readInt(),
                ActivityType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ShortcutDto?> {
            return arrayOfNulls(size)
        }
    }
}
