/*
 * A non-cancellable confirmation with two buttons, each of which dismisses the dialog before
 * running its callback. The factory stores the flag and both callbacks on a new instance for
 * initView to read.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogConfirmExitProgressBinding

/**
 * Asks whether to leave a screen while its task is still running.
 */
class DialogConfirmExitProgressing : BaseDialog<DialogConfirmExitProgressBinding>() {

    private var isCheckConfigName = false
    private var actionBack: (() -> Unit)? = null
    private var actionCancel: (() -> Unit)? = null

    override fun initBinding(): DialogConfirmExitProgressBinding {
        return DialogConfirmExitProgressBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Back presses and outside taps are ignored, so one of the two buttons must be used.
        isCancelable = false
        // Without the flag the description keeps the layout's default text; only the flag swaps in
        // the cancel-scan text.
        if (isCheckConfigName) {
            mBinding?.dialogExitProgressTvDes?.text = getStringRes(R.string.text_des_cancel_scan)
        }
        // The continue view runs actionCancel and the cancel view runs actionBack.
        mBinding?.dialogExitProgressTvContinue?.setOnClickListener {
            dismissAllowingStateLoss()
            actionCancel?.invoke()
        }
        mBinding?.dialogExitProgressTvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            actionBack?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(isCheckConfigName: Boolean, actionBack: () -> Unit, actionCancel: () -> Unit): DialogConfirmExitProgressing {
            return DialogConfirmExitProgressing().apply {
                this.isCheckConfigName = isCheckConfigName
                this.actionBack = actionBack
                this.actionCancel = actionCancel
            }
        }
    }
}
