/*
 * Shows two number pickers seeded from the stored auto-clean time, one for the hour in 0 to 23 and
 * one for the minute in 0 to 59. The factory stores three callbacks on a new instance. OK reads
 * both pickers, runs actionOk, passes the pair to the listener and dismisses; cancel only
 * dismisses. Every close passes through onDismiss, so actionDismiss also runs after OK and after
 * cancel.
 */
package com.torteren.cleaner.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogAutocleanSettimeBinding
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Picks the daily auto-clean time. OK runs actionOk and then hands the hour and minute to the
 * listener; leaving the dialog any way runs actionDismiss.
 */
class DialogAutoCleanTimeRemind : BaseDialog<DialogAutocleanSettimeBinding>() {

    interface SetTimeAutoCleanListen {
        fun timeSetAuto(hourAuto: Int, minute: Int)
    }

    private var actionOk: (() -> Unit)? = null
    private var listener: SetTimeAutoCleanListen? = null
    private var actionDismiss: (() -> Unit)? = null

    override fun initBinding(): DialogAutocleanSettimeBinding {
        return DialogAutocleanSettimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // The stored value is split on ":", so "07:30" starts the pickers at 7 and 30.
        val time = PreferenceUtils.getInstance().getTimeAutoClean().split(":")
        mBinding?.actScheduleNumberOne?.apply {
            minValue = 0
            maxValue = 23
            // A missing or non-numeric part falls back to 0 rather than failing.
            value = time.getOrNull(0)?.toIntOrNull() ?: 0
        }
        mBinding?.actScheduleNumberTwo?.apply {
            minValue = 0
            maxValue = 59
            value = time.getOrNull(1)?.toIntOrNull() ?: 0
        }
        mBinding?.btnCancel?.setOnClickListener { dismissAllowingStateLoss() }
        mBinding?.btnOke?.setOnClickListener {
            // The values are read when OK is pressed, not while the pickers move.
            val hour = mBinding?.actScheduleNumberOne?.value ?: 0
            val minute = mBinding?.actScheduleNumberTwo?.value ?: 0
            actionOk?.invoke()
            listener?.timeSetAuto(hour, minute)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the ones the OK and cancel buttons cause.
        actionDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun getInstance(actionOk: () -> Unit, listener: SetTimeAutoCleanListen, actionDismiss: () -> Unit): DialogAutoCleanTimeRemind {
            return DialogAutoCleanTimeRemind().apply {
                this.actionOk = actionOk
                this.listener = listener
                this.actionDismiss = actionDismiss
            }
        }
    }
}
