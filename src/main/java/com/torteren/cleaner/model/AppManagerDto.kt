/*
 * Mutable data holder for a package's name, title, size and icon.
 */
package com.torteren.cleaner.model

import android.graphics.drawable.Drawable

data class AppManagerDto(
    var pkgName: String,
    var title: CharSequence,
    var size: Long,
    var icon: Drawable,
    var hasSuggestPkg: Boolean = false
) {
    /**
     * These body properties are ignored by equals, hashCode and copy.
     */
    var dangerousPermissionsCount: Int = 0
    var mapDangerousPermissions: List<Int> = listOf()
}
