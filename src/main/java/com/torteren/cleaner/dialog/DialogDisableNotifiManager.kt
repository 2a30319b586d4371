/*
 * A non-cancellable choice between two callbacks. The continue view runs actionDisable and the
 * cancel view runs actionCancel. Each button asks for dismissal first, so the callback runs after
 * the dialog has been told to close.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogNotifiManagerBinding

/**
 * Confirms turning the notification cleaner off; cancel keeps it on.
 */
class DialogDisableNotifiManager : BaseDialog<DialogNotifiManagerBinding>() {

    private var actionDisable: (() -> Unit)? = null
    private var actionCancel: (() -> Unit)? = null

    override fun initBinding(): DialogNotifiManagerBinding {
        return DialogNotifiManagerBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Back presses and outside taps are ignored, so one of the two buttons must be used to
        // leave.
        isCancelable = false
        mBinding?.dialogBackProgressTvContinue?.setOnClickListener {
            dismissAllowingStateLoss()
            actionDisable?.invoke()
        }
        mBinding?.dialogBackProgressTvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            actionCancel?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(actionDisable: () -> Unit, actionCancel: () -> Unit): DialogDisableNotifiManager {
            return DialogDisableNotifiManager().apply {
                this.actionDisable = actionDisable
                this.actionCancel = actionCancel
            }
        }
    }
}
