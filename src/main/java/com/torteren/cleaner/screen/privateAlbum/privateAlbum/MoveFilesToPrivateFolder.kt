/*
 * Builds listFileMove on the IO dispatcher first, then hands it to the view model's move and
 * refreshes the list on each result.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentImageAlbumPrivate.moveFilesToPrivateFolder() {
    withContext(Dispatchers.IO) {
        addFilesToMove()
    }

    mViewModel?.moveFileToPrivateFolder(activity, listFileMove)?.observe(this) {
        updateListData()
    }
}
