/*
 * Resets listFileMove to hold at most one entry for uriImage: its resolved real path plus the file
 * name from a FileProvider URI.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.net.Uri

import androidx.core.content.FileProvider

import com.torteren.cleaner.base.HomeSubListDto

import java.io.File

internal fun FragmentImageAlbumPrivate.addFilesToMove() {
    listFileMove.clear()

    val uri: Uri? = activity?.let {
        FileProvider.getUriForFile(
            it,
            "${getActivity()?.packageName}.provider",
            File(uriImage?.path)
        )
    }

    val realPath: String? = getRealPathFromURI(uriImage)
    // An unresolved path leaves the list empty, so nothing gets moved.
    if (realPath != null) {
        listFileMove.add(
            HomeSubListDto(realPath, File(uri?.path).name)
        )
    }
}
