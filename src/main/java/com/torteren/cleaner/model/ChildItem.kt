/*
 * Holds one selectable junk entry, whose selection flag can be read and written as both isCheck
 * and check.
 */
package com.torteren.cleaner.model

import android.graphics.drawable.Drawable

/**
 * One row of the junk lists: an app cache (type 1), an obsolete apk (0), a download (2) or a
 * large file (3), with its size in bytes.
 */
class ChildItem(
    var packageName: String,
    var applicationName: String,
    var applicationIcon: Drawable?,
    var cacheSize: Long,
    var type: Int,
    var path: String,
    check: Boolean
) {
    var isCheck: Boolean = check

    /**
     * Renamed JVM accessors avoid a clash with setCheck, which isCheck already produces.
     */
    var check: Boolean
        @JvmName("getCheckAlias") get() = isCheck
        @JvmName("setCheckAlias") set(value) {
            isCheck = value
        }
}
