/*
 * Shows a one-button suggestion dialog built from an AlertDialog that wraps a custom layout, and
 * runs the action given to getInstance when the submit text is tapped. show keeps at most one
 * instance per FragmentManager by using the class name as the tag. onCreateDialog inflates the
 * layout and wires the button, and onStart then widens the window to full width with a transparent
 * background.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R

class DialogSuggestCleanNotify : DialogFragment() {
    var action : (() -> Unit)? = null
    /**
     * The caller's tag is ignored. If a fragment tagged with this class name is already present,
     * nothing happens, so repeated calls don't stack dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val tagDialog: String = javaClass.simpleName
        if (manager.findFragmentByTag(tagDialog) == null) {
            super.show(manager, tagDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already run by the time this executes, so the dialog exists and the
        // animation style applies to its window.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_suggest_clean_notify, null)
        builder.setView(v)
        initView(v)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val window = dialog.window
            val params = window?.attributes
            window?.attributes = params
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // Set after super.onStart so that this full width and content-sized height replace the
            // size the AlertDialog gives its window.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun initView(mView: View) {
        val tvSubmit = mView.findViewById<TextView>(R.id.dialogSuggestCleanNotify_tv_submit)
        // The action runs before the dismissal. dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws once the host has saved its state.
        tvSubmit?.setOnClickListener {
            action?.invoke()
            dismissAllowingStateLoss()
        }


    }

    companion object{
        @JvmStatic
        fun getInstance(action : () -> Unit) : DialogSuggestCleanNotify{
            return  DialogSuggestCleanNotify().apply {
                this.action = action
            }
        }
    }

}
