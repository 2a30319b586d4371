/*
 * Shorthand extensions that set a view's visibility to VISIBLE or GONE.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.view.View

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}
