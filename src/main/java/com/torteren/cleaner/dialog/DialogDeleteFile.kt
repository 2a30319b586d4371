/*
 * The stored action runs only after a confirmation. Cancel only dismisses; OK dismisses and then
 * runs the action.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogDeleteBinding
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Confirms deleting the selected files. "Don't remind" stops the question (KEY_CHECK_DONT_REMIND).
 */
class DialogDeleteFile : BaseDialog<DialogDeleteBinding>() {

    private var action: (() -> Unit)? = null

    override fun initBinding(): DialogDeleteBinding {
        return DialogDeleteBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        mBinding?.btnCancel?.setOnClickListener { dismissAllowingStateLoss() }
        mBinding?.btnOke?.setOnClickListener {
            // A ticked box writes false under KEY_CHECK_DONT_REMIND before the action runs. An
            // unticked box leaves the stored value as it was.
            if (mBinding?.cbCheckDoneRemind?.isChecked == true) {
                PreferenceUtils.getInstance().putBoolean("KEY_CHECK_DONT_REMIND", false)
            }
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): DialogDeleteFile {
            return DialogDeleteFile().apply { this.action = action }
        }
    }
}
