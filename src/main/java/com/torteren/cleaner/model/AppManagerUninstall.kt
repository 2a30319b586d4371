/*
 * Mutable holder whose fields all default to null; not a data class, so equals compares identity.
 */
package com.torteren.cleaner.model

import android.graphics.drawable.Drawable

class AppManagerUninstall(
    var pkgName: String? = null,
    var title: CharSequence? = null,
    var size: Long? = null,
    var icon: Drawable? = null,
    var checkBoxApp: Boolean? = null
)
