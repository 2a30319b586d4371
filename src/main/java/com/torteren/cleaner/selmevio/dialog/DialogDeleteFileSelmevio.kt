package com.torteren.cleaner.selmevio.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torteren.cleaner.databinding.DialogDeleteBinding

/**
 * Asks before the checked duplicates are deleted; OK runs the action, which also closes the
 * dialog. Recreated by the system without its action, it closes in onCreate.
 */
class DialogDeleteFileSelmevio : DialogFragment() {
    private var action: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): DialogDeleteFileSelmevio {
            val dialog = DialogDeleteFileSelmevio()
            dialog.action = action
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (e.g. on rotation) there is no action for OK to run, so the
        // dialog closes rather than offer a delete that does nothing.
        if (action == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogDeleteBinding.inflate(LayoutInflater.from(requireContext()))
        binding.cbCheckDoneRemind.visibility = View.GONE
        binding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnOke.setOnClickListener { action?.invoke() }
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
