/*
 * Puts the threat count given to the factory into the text view and wires two buttons. Yes runs
 * actionBack and does not dismiss here, so closing is left to that callback; continue only
 * dismisses.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogBackSecurityBinding

/**
 * Warns that threats are left when leaving the security scan; yes leaves, continue stays.
 */
class DialogBackSecurity : BaseDialog<DialogBackSecurityBinding>() {

    private var countThreats = 0
    private var actionBack: (() -> Unit)? = null

    override fun initBinding(): DialogBackSecurityBinding {
        return DialogBackSecurityBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // The count is shown as plain digits, so 3 becomes "3".
        mBinding?.edtInputContent?.text = countThreats.toString()
        mBinding?.btnYes?.setOnClickListener { actionBack?.invoke() }
        mBinding?.btnCountinue?.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun getInstance(countThreats: Int, actionBack: () -> Unit): DialogBackSecurity {
            return DialogBackSecurity().apply {
                this.countThreats = countThreats
                this.actionBack = actionBack
            }
        }
    }
}
