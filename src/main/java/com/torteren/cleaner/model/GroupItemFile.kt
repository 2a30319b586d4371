/*
 * Holds one expandable, checkable group of ItemList entries with a title, a type (TYPE_FILE or
 * TYPE_CACHE) and a size total, all changed in place by callers. Parcelling writes a single int;
 * createFromParcel reads that int back and returns a new group with every field at its default.
 */
package com.torteren.cleaner.model

import android.os.Parcel
import android.os.Parcelable

import com.torteren.cleaner.utils.getfile.ItemList

import java.util.ArrayList

class GroupItemFile : Parcelable {

    var title: String? = null
    var type: Int = TYPE_FILE
    var totalSize: Long = 0
    var items: ArrayList<ItemList> = ArrayList()
    var isExpanded = false
    var isCheck = false
    var lastModifi: String = "01:01:22"

    constructor()

    companion object {
        const val TYPE_FILE = 0
        const val TYPE_CACHE = 1
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupItemFile> {
            override fun createFromParcel(parcel: Parcel): GroupItemFile {
                // Consumes the int written by writeToParcel so the parcel position stays in step.
                parcel.readInt()
                return GroupItemFile()
            }

            override fun newArray(size: Int): Array<GroupItemFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the group's contents are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
