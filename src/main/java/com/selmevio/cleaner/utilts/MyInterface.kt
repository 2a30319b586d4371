/*
 * Declares a Parcelable contract with a single callback taking no arguments.
 */
package com.selmevio.cleaner.utilts

import android.os.Parcelable

interface MyInterface : Parcelable {
    fun callback()
}
