/*
 * Base for binding-backed dialogs. onCreateDialog stores initBinding's result in mBinding before
 * calling initView, so subclasses can use mBinding inside initView. onStart then applies the
 * transparent background and full-width layout on every start.
 */
package com.torteren.cleaner.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.torteren.cleaner.dialog.BaseAppDialog

/**
 * A dialog built on its binding: initBinding makes it, initView wires it. It spans the width of
 * the screen over a transparent window, so the layout's own shape shows.
 */
abstract class BaseDialog<VB : ViewBinding> : BaseAppDialog() {

    /**
     * Null until onCreateDialog runs; only this class sets it.
     */
    var mBinding: VB? = null
        private set

    abstract fun initBinding(): VB
    abstract fun initView()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = initBinding()
        initView()
        return AlertDialog.Builder(requireContext()).setView(mBinding?.root).create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns an empty string when the dialog has no context or the lookup throws, for example for
     * an unknown resource id.
     */
    fun getStringRes(res: Int): String {
        return try {
            context?.resources?.getString(res) ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
