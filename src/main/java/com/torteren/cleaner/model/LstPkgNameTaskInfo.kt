/*
 * Parcels a list of AppSelectDto objects as a count followed by each element's own parcel data, in
 * list order. createFromParcel reads in that same order and hands each element to AppSelectDto's
 * creator.
 */
package com.torteren.cleaner.model

import android.os.Parcel
import android.os.Parcelable

import com.torteren.cleaner.screen.listAppSelect.AppSelectDto

import java.util.ArrayList

class LstPkgNameTaskInfo(var lst: ArrayList<AppSelectDto>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lst.size)
        lst.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LstPkgNameTaskInfo> {
        override fun createFromParcel(parcel: Parcel): LstPkgNameTaskInfo {
            // For an empty list this is 0, so the loop body never runs and an empty list comes
            // back.
            val length = parcel.readInt()
            val list = arrayListOf<AppSelectDto>()
            val repeat = 0.until(length)
            for (i in repeat) {
                list.add(AppSelectDto.createFromParcel(parcel))
            }

            return LstPkgNameTaskInfo(list)
        }

        override fun newArray(size: Int): Array<LstPkgNameTaskInfo?> {
            return arrayOfNulls(size)
        }
    }

}
