/*
 * Shows a centred confirmation dialog about saving to the vault. It inflates a layout into an
 * AlertDialog and adds itself to the FragmentManager under its class name, so only one copy is
 * attached there at a time. The caller passes a callback to getInstance, and the confirm button
 * runs it, while the cancel button closes the dialog. onStart styles the window and turns off
 * cancelling by the back key or by a tap outside, so those leave it open. mOnDismiss turns true
 * once the dialog is dismissed by any route.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class DialogConfirmPrivateAlbum : DialogFragment() {
    /**
     * Starts false and becomes true in onDismiss. Nothing here sets it back, so it reads true from
     * the first dismissal on.
     */
    var mOnDismiss = false
    var checkOpenDialogConfirm = 0
    /**
     * This is a plain field, not a saved argument, so an instance the system recreates has null
     * here and a confirm tap then does nothing.
     */
    var action: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun getInstance(actionExit: (() -> Unit)?): DialogConfirmPrivateAlbum {
            val dialog = DialogConfirmPrivateAlbum()
            dialog.action = actionExit
            return dialog
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The tag argument is ignored because lookup and add both use the class name. A second
        // show() while a copy is attached returns without adding anything.
        var fragment = manager.findFragmentByTag(this.javaClass.name)
        activity?.let { act ->
            if (act.isDestroyed || act.isFinishing) return
        }
        if (fragment != null) return
        try {
            val fm = manager.beginTransaction()
            fm.add(this, this.javaClass.name) // add this fragment
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. An IllegalStateException from the transaction is caught, so show() does
            // not throw it.
            fm.commitAllowingStateLoss()
        } catch (_: java.lang.IllegalStateException) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // It is inflated with a null parent, so the root's layout params are dropped, and onStart
        // sizes the window instead.
        val mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_private_album, null)
        builder.setView(mView)
        // The views are wired before create(), while the builder still only holds the inflated
        // view.
        initView(mView)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.window
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            // A transparent background leaves only the layout's own background visible, not the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is full width, as tall as its content and centred by the next line.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mOnDismiss = true
        super.onDismiss(dialog)
    }


    private fun initView(mView: View) {
        val title = mView.findViewById<TextViewCustomMedium>(R.id.dialogConfirmAlbum_title)
        title?.text = getString(R.string.confirm)
        val describe = mView.findViewById<TextViewCustomMedium>(R.id.dialogConfirmAlbum_describe)
        describe?.text = getString(R.string.save_to_vault)

        val cancel = mView.findViewById<TextViewCustomBold>(R.id.dialogConfirmAlbum_cancel)
        cancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }



        val confirm = mView.findViewById<TextViewCustomBold>(R.id.dialogConfirmAlbum_confirm)
        // Confirm runs the callback but does not dismiss, so the dialog stays open unless the
        // callback closes it.
        confirm?.setOnClickListener {
            action?.invoke()
        }

        val cancelConfirm = mView.findViewById<TextViewCustomBold>(R.id.dialogConfirmAlbum_cancel)
        cancelConfirm?.setOnClickListener {
            dismiss()
        }
    }


    /**
     * This runs only when the dialog is cancelled, not on a plain dismiss. Any exception from
     * building or showing the toast is caught and dropped.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            Toast.makeText(getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }


}
