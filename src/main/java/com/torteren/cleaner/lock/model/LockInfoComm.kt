/*
 * Only packageName, appName and isLocked are stored in the database; the rest exist only in
 * memory, and everything except appIcon also travels through a Parcel.
 */
package com.torteren.cleaner.lock.model

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

/**
 * One launchable app in the app-lock list. Name and lock state come from InfoManagerCommLock;
 * appInfo, appIcon, sysApp and topTitle are filled in by the screens after a package lookup.
 */
class LockInfoComm(
    @JvmField var packageName: String? = null,
    @JvmField var appName: String? = null,
    @JvmField var isLocked: Boolean = false
) : Parcelable {
    @JvmField var appInfo: ApplicationInfo? = null
    @JvmField var appIcon: Drawable? = null
    /**
     * Not stored in the database: false until a screen sets it.
     */
    @JvmField var sysApp: Boolean = false
    @JvmField var topTitle: String? = null

    fun getPackageName(): String? = packageName

    fun isSysApp(): Boolean = sysApp

    /**
     * The icon is not parcelled; the screens load it again from appInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel's read order field for field; a new field
        // has to go in the same place in both.
        parcel.writeString(packageName)
        parcel.writeString(appName)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(if (sysApp) 1 else 0)
        parcel.writeString(topTitle)
        parcel.writeParcelable(appInfo, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LockInfoComm> {
            override fun createFromParcel(parcel: Parcel): LockInfoComm {
                // Kotlin evaluates arguments left to right, so the three reads take packageName,
                // appName and isLocked in the order they were written.
                val info = LockInfoComm(parcel.readString(), parcel.readString(), parcel.readInt() == 1)
                info.sysApp = parcel.readInt() == 1
                info.topTitle = parcel.readString()
                info.appInfo = parcel.readParcelable(ApplicationInfo::class.java.classLoader)
                return info
            }

            override fun newArray(size: Int): Array<LockInfoComm?> = arrayOfNulls(size)
        }
    }
}
