/*
 * Builds a non-cancellable confirmation. Its title comes from the given function's title resource,
 * and its text depends on isCheckConfigName. The factory stores the size text, the flag and two
 * callbacks. Each button asks for dismissal first and then runs its callback.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogConfirmBackProgressBinding
import com.torteren.cleaner.utils.Config

/**
 * Asks whether to leave a screen whose scan found sizeFile to free.
 */
class DialogConfirmBackProgressing : BaseDialog<DialogConfirmBackProgressBinding>() {

    private var sizeFile = ""
    private var isCheckConfigName = false
    private var function: Config.FUNCTION? = null
    private var action: (() -> Unit)? = null
    private var actionCancel: (() -> Unit)? = null

    override fun initBinding(): DialogConfirmBackProgressBinding {
        return DialogConfirmBackProgressBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Back presses and outside taps are ignored, so only the two buttons close the dialog.
        isCancelable = false
        // With a null function the title keeps the layout's own text.
        function?.let { mBinding?.dialogBackProgressTvTitle?.text = getStringRes(it.title) }
        // When the flag is set, a fixed cancel-scan text takes the place of the size line.
        // Otherwise sizeFile comes before the free-up text, so "120 MB" is followed by a space and
        // that string.
        mBinding?.dialogBackProgressTvDes?.text = if (isCheckConfigName) {
            getStringRes(R.string.text_des_cancel_scan)
        } else {
            "$sizeFile ${getStringRes(R.string.file_can_be_free_up)}"
        }
        // The continue view runs actionCancel and the cancel view runs action; change them as
        // pairs.
        mBinding?.dialogBackProgressTvContinue?.setOnClickListener {
            dismissAllowingStateLoss()
            actionCancel?.invoke()
        }
        mBinding?.dialogBackProgressTvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(
            sizeFile: String,
            isCheckConfigName: Boolean,
            function: Config.FUNCTION?,
            action: () -> Unit,
            actionCancel: () -> Unit
        ): DialogConfirmBackProgressing {
            return DialogConfirmBackProgressing().apply {
                this.sizeFile = sizeFile
                this.isCheckConfigName = isCheckConfigName
                this.function = function
                this.action = action
                this.actionCancel = actionCancel
            }
        }
    }
}
