/*
 * Writes the compressed image file's byte length, formatted by Toolbox.formatSize, into the size
 * text view, and does nothing when the binding or view is null.
 */
package com.torteren.cleaner.screen.imageCompress

import com.torteren.cleaner.utils.Toolbox

internal fun updateCompressPreview(fragment: FragmentImageCompress) {
    fragment.mBinding?.compressedSize?.let { textView ->
        val size = fragment.compressedImage?.length()?.let { length ->
            Toolbox.formatSize(length)
        }
        val text = String.format("%s", size)
        textView.text = text
    }
}
