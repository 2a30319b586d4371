/*
 * Shows the add-widget suggestion at most once per fragment manager. show ignores the caller's tag
 * and uses the class name, skipping when a fragment with that tag already exists. getInstance
 * stores the callback in action, which the submit button invokes before dismissing. A tap outside
 * or back closes the dialog without invoking it.
 */
package com.torteren.cleaner.appwidget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R
import com.torteren.cleaner.databinding.DialogSuggestAddWidgetBinding

/**
 * Suggests the home-screen widgets; the submit button runs the action (open the widget screen)
 * and closes the dialog.
 */
class DialogSuggestAddWidget : DialogFragment() {
    /**
     * Null is allowed; submit then only dismisses.
     */
    var action: (() -> Unit)? = null

    override fun show(manager: FragmentManager, tag: String?) {
        // A fixed tag means two quick show calls still find the first dialog and add no second
        // one.
        val tagDialog: String = javaClass.simpleName
        if (manager.findFragmentByTag(tagDialog) == null) {
            super.show(manager, tagDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSuggestAddWidgetBinding.inflate(LayoutInflater.from(requireContext()))
        binding.dialogSuggestWidgetTvSubmit.setOnClickListener {
            action?.invoke()
            // Allowing state loss lets the click close the dialog even after the host saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // Full width with a transparent window background leaves the layout's own background
            // as the visible edge.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(action: () -> Unit): DialogSuggestAddWidget {
            return DialogSuggestAddWidget().apply {
                this.action = action
            }
        }
    }
}
