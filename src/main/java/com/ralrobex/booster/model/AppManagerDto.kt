/*
 * Data class holding an app's package name, title, size string and icon.
 */
package com.ralrobex.booster.model

import android.graphics.drawable.Drawable

data class AppManagerDto(

    var pkgName: String,
    var title: CharSequence,
    var size: String,
    var icon: Drawable

)
