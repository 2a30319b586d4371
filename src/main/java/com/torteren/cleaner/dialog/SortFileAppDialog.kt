/*
 * Binds six buttons to sort codes 1 to 6 from one list of pairs. A tap dismisses the dialog and
 * then passes that button's code to the callback.
 */
package com.torteren.cleaner.dialog

import android.view.LayoutInflater
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.databinding.DialogSortFileAppBinding

/**
 * Picks how an app's files are grouped and ordered: 1 oldest first, 2 newest first, 3 large to
 * small, 4 small to large, 5 name A-Z, 6 name Z-A.
 */
class SortFileAppDialog : BaseDialog<DialogSortFileAppBinding>() {

    interface CallBackSort {
        fun onSortFile(numberSort: Int)
    }

    private var callBack: CallBackSort? = null

    override fun initBinding(): DialogSortFileAppBinding {
        return DialogSortFileAppBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        mBinding?.apply {
            // Each pair ties a button to its code; for example the Z-A name button sends 6.
            listOf(
                btnSellectTimeBefore to 1, btnSellectTimeBeforeNow to 2,
                btnSortSizeLargetosmall to 3, btnSortSizeSmalltolarge to 4,
                btnSortNameAZ to 5, btnSortNameZA to 6
            ).forEach { (button, sort) ->
                button.setOnClickListener {
                    dismissAllowingStateLoss()
                    callBack?.onSortFile(sort)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(callBack: CallBackSort): SortFileAppDialog {
            return SortFileAppDialog().apply { this.callBack = callBack }
        }
    }
}
