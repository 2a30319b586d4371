/*
 * Runs as a no-argument callback that closes the owner's delete dialog, removes the owner's
 * current file and then opens a fresh ActTabAlbumPrivate.
 */
package com.torteren.cleaner.screen.privateAlbum

import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate

internal class DeleteConfirmAction(private val owner: FragmentViewerDetailImage) : Function0<Unit> {
    override fun invoke() {
        confirmDelete()
    }

    private fun confirmDelete() {
        owner.dialogDelete?.dismiss()
        owner.removeAtFile(owner.pathFile)
        // The same flag picks the owner method and is also passed into newInstance.
        if (ActTabAlbumPrivate.mTypeFromCheck) {
            owner.pushScreenPrivateAlbumFromSecurity(
                ActTabAlbumPrivate.newInstance(
                    ActTabAlbumPrivate.mTypeFromCheck
                ),
                ActTabAlbumPrivate::class.java.name
            )
        } else {
            owner.pushScreenPrivateAlbum(
                ActTabAlbumPrivate.newInstance(
                    ActTabAlbumPrivate.mTypeFromCheck
                ),
                ActTabAlbumPrivate::class.java.name
            )
        }
    }
}
