/*
 * Moves the image at the fragment's uri_image to the private folder: on the IO dispatcher it
 * refills the fragment's shared listFileMove, then asks the view model to move it.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import androidx.core.content.FileProvider
import com.torteren.cleaner.base.HomeSubListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class MoveFilesToPrivate(private val fvap: FragmentVideoAlbumPrivate) {

    suspend fun moveFiles() {
        withContext(Dispatchers.IO) {
            // Clearing first means only the current image is sent, not entries left from an
            // earlier call.
            fvap.listFileMove.clear()
            val activity = fvap.activity
            val uri = if (activity != null) {
                // The entry's display name comes from the last path segment of this content URI.
                FileProvider.getUriForFile(
                    activity,
                    fvap.activity?.packageName + ".provider",
                    File(fvap.uri_image?.path)
                )
            } else null

            val filePath = fvap.getRealPathFromURI(fvap.uri_image)
            if (filePath != null) {
                fvap.listFileMove.add(
                    HomeSubListDto(
                        filePath,
                        File(uri?.path).name
                    )
                )
            } else null
        }

        // This runs after withContext returns, so the list is already filled; each emission
        // observed with the fragment as owner refreshes the list.
        fvap.mViewModel?.moveFileToPrivateFolder(fvap.activity, fvap.listFileMove)
            ?.observe(fvap) {
                fvap.updateListData()
            }
    }
}
