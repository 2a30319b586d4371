/*
 * Shows a centred dialog with a close icon and a connect button. A connect tap is reported through
 * ConnectWifiListener.onSuccess, after which a separate callback runs and the dialog closes.
 * getInstance stores both in fields. show() adds at most one copy under the class name, onCreate
 * closes a copy without the listener, and onStart turns off closing by the back key or outside
 * taps. mOnDismiss turns true on any dismissal.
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R

class DialogConnectWifiDifferent : DialogFragment() {
    var mOnDismiss = false
    var action: (() -> Unit)? = null

    var mConnectWifiListener: ConnectWifiListener? = null
    var nameWifi: String? = ""

    // Khai báo interface ConnectWifiListener
    interface ConnectWifiListener {
        /**
         * It takes no arguments because this dialog collects no input and only reports that
         * connect was tapped.
         */
        fun onSuccess()
    }


    companion object {
        @JvmStatic
        fun getInstance(
            actionExit: (() -> Unit)?,
            connectWifiListener: ConnectWifiListener
        ): DialogConnectWifiDifferent {
            val dialog = DialogConnectWifiDifferent()
            dialog.action = actionExit
            // Callbacks are fields only and are lost if the system recreates the fragment, so a
            // recreated one closes in onCreate.
            dialog.mConnectWifiListener = connectWifiListener
            return dialog
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Lookup and add use the class name, not the tag argument, so a repeat call while a copy
        // is attached returns early.
        var fragment = manager.findFragmentByTag(this.javaClass.name)
        activity?.let { act ->
            if (act.isDestroyed || act.isFinishing) return
        }
        if (fragment != null) return
        try {
            val fm = manager.beginTransaction()
            fm.add(this, this.javaClass.name) // add this fragment
            fm.commitAllowingStateLoss()
        } catch (_: IllegalStateException) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (e.g. on rotation) there is no listener to open the password
        // dialog, so the dialog closes rather than take a tap that does nothing.
        if (mConnectWifiListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // Inflated with a null parent, so onStart, not the layout root, decides the window size.
        val mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_connect_wifi_different, null)
        builder.setView(mView)
        initView(mView)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            // The transparent background shows only the layout's own drawable. The window is full
            // width, as tall as its content and centred.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            // With cancelling off, only the close icon or the connect button close it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mOnDismiss = true
        super.onDismiss(dialog)
    }


    private fun initView(mView: View) {
        mView?.findViewById<ImageView>(R.id.dialogConnectWifi_close)?.setOnClickListener {
            // The close icon dismisses without calling the listener or the callback.
            dismissAllowingStateLoss()
        }

        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.setOnClickListener {
            // The order is listener, then flag, then callback, then dismissal, so both calls run
            // while the fragment is still added.
            mConnectWifiListener?.onSuccess()
            // This is set before dismissal, so it already reads true while action runs.
            mOnDismiss = true
            action?.invoke()
            dismissAllowingStateLoss()
        }
    }



    override fun onCancel(dialog: DialogInterface) {
        // This only runs on a cancel, not a dismiss. Any exception from the toast is caught and
        // dropped.
        try {
            Toast.makeText(getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }
}
