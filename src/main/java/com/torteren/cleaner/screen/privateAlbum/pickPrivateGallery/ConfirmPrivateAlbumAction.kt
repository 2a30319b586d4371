/*
 * Action run when the move-to-private dialog is confirmed. Being a Function0, it can stand
 * wherever a no-argument lambda is expected. All its working state lives on the owning fragment:
 * listFileMove is rebuilt from listFileImagesPrivateAlbumDraft and lstChildItems, then handed to
 * the view model. dialogRef is read only when invoked, so it sees whichever dialog was stored
 * after the action was built.
 */
package com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery

import com.torteren.cleaner.base.HomeSubListDto
import com.torteren.cleaner.dialog.DialogConfirmPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate

import kotlin.jvm.internal.Ref

/**
 * Di chuyển các file đã chọn (draft) vào thư mục Private, sau đó đóng dialog
 * và điều hướng về ActTabAlbumPrivate.
 */
internal class ConfirmPrivateAlbumAction(
    private val owner: FragmentSellectFilesAlbumGallery,
    private val dialogRef: Ref.ObjectRef<DialogConfirmPrivateAlbum?>
) : Function0<Unit> {

    override fun invoke() {
        // The list is cleared first so entries from an earlier confirmation are not moved again.
        owner.listFileMove.clear()

        // Chuyển danh sách draft thành HomeSubListDto
        owner.listFileImagesPrivateAlbumDraft.forEach { image ->
            image.title?.let { title ->
                val subFile = image.path?.let { path ->
                    HomeSubListDto(path, title)
                }
                // A draft is dropped unless both its title and its path are non-null.
                subFile?.let { owner.listFileMove.add(it) }
            }
        }

        if (owner.listFileMove.isEmpty()) {
            owner.listFileMove.forEach { subFile ->
                owner.lstChildItems.forEach { entry ->
                    val value = entry.value
                    if (subFile.path != value.path) {
                        value.path?.let { path ->
                            value.title?.let { title ->
                                HomeSubListDto(path, title)
                            }
                        }?.let { owner.listFileMove.add(it) }
                    }
                }
            }
        } else {
            // Thêm các file trong thư mục có path khác với từng file đã chọn
            owner.lstChildItems.forEach { entry ->
                val value = entry.value
                // A snapshot is taken for each folder entry, and it includes what earlier entries
                // added. For example, drafts A and B with folder entries C then D give A, B, C, C,
                // and then four D, one for each item of A, B, C, C.
                owner.listFileMove.toList().forEach { subFile ->
                    if (subFile.path != value.path) {
                        // A folder entry is added once for each selected file whose path differs
                        // from it, so it can appear several times.
                        value.path?.let { path ->
                            value.title?.let { title ->
                                HomeSubListDto(path, title)
                            }
                        }?.let { owner.listFileMove.add(it) }
                    }
                }
            }
        }

        // If mViewModel is null, nothing is moved, but the dialog is still dismissed and
        // navigation still happens.
        owner.mViewModel?.moveFileToPrivateFolder(owner.activity, owner.listFileMove)

        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, where plain dismiss would throw IllegalStateException.
        dialogRef.element?.dismissAllowingStateLoss()

        // Điều hướng về ActTabAlbumPrivate, in the container of the screen that hosts the album
        if (ActTabAlbumPrivate.mTypeFromCheck) {
            owner.pushScreenPrivateAlbumFromSecurity(
                ActTabAlbumPrivate.newInstance(true),
                ActTabAlbumPrivate::class.java.name
            )
        } else {
            owner.pushScreenPrivateAlbum(
                ActTabAlbumPrivate.newInstance(false),
                ActTabAlbumPrivate::class.java.name
            )
        }
    }
}
