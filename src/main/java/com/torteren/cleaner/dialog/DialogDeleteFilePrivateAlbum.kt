/*
 * Cancel dismisses. OK runs the stored action without dismissing, so the dialog stays up until
 * that action closes it.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogDeletePrivateAlbumBinding

/**
 * Confirms deleting a file of the private album.
 */
class DialogDeleteFilePrivateAlbum : BaseDialog<DialogDeletePrivateAlbumBinding>() {

    private var action: (() -> Unit)? = null

    override fun initBinding(): DialogDeletePrivateAlbumBinding {
        return DialogDeletePrivateAlbumBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        mBinding?.btnCancel?.setOnClickListener { dismissAllowingStateLoss() }
        // This is the only path to the action; back presses and outside taps are not blocked here.
        mBinding?.btnOke?.setOnClickListener { action?.invoke() }
    }

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): DialogDeleteFilePrivateAlbum {
            return DialogDeleteFilePrivateAlbum().apply { this.action = action }
        }
    }
}
