/*
 * A non-cancellable notice whose OK button runs the stored action.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogConfirmLockScreenBinding

/**
 * Confirms the security answer of the private album; only OK closes it.
 */
class DialogConfirmLockScreen : BaseDialog<DialogConfirmLockScreenBinding>() {

    private var action: (() -> Unit)? = null

    override fun initBinding(): DialogConfirmLockScreenBinding {
        return DialogConfirmLockScreenBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Back presses and outside taps do nothing, and OK does not dismiss here, so closing is
        // left to the action.
        isCancelable = false
        mBinding?.btnOke?.setOnClickListener { action?.invoke() }
    }

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): DialogConfirmLockScreen {
            return DialogConfirmLockScreen().apply { this.action = action }
        }
    }
}
