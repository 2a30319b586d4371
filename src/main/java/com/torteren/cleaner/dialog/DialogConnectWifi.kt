/*
 * Asks for the password of a Wi-Fi network and hands it back through ConnectWifiListener.
 * getInstance stores the network name, BSSID, listener and an extra callback in fields. show()
 * attaches one copy under the class name, onCreate closes an instance without a listener, and
 * onCreateDialog inflates the layout and wires it in initView. While the user types, the connect
 * button switches between a blue and a gray background. On a tap the password length is checked,
 * and only an accepted password reaches the listener, followed by the callback and then dismissal.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torteren.cleaner.R

class DialogConnectWifi : DialogFragment() {
    var mOnDismiss = false
    var action: (() -> Unit)? = null
    /**
     * This is passed to onSuccess unchanged. The empty default is replaced by whatever getInstance
     * receives, null included.
     */
    var nameWifi: String? = ""
    var bssidNetWork: String? = ""

    var mConnectWifiListener: ConnectWifiListener? = null

    // Định nghĩa một interface để truyền dữ liệu
    interface ConnectWifiListener {
        /**
         * passWifi is the field's text as typed and always has 8 or more characters. nameWifi and
         * bssidNetWork are the values given to getInstance, and either may be null.
         */
        fun onSuccess(nameWifi: String?, passWifi: String, bssidNetWork: String?)
    }


    companion object {
        @JvmStatic
        fun getInstance(
            actionExit: (() -> Unit)?,
            nameWifiInpput: String?,
            bssidNetWork: String?,
            connectWifiListener: ConnectWifiListener
        ): DialogConnectWifi {
            val dialog = DialogConnectWifi()
            dialog.action = actionExit
            dialog.nameWifi = nameWifiInpput
            dialog.bssidNetWork = bssidNetWork
            // Action, name, BSSID and listener are plain fields. A system-recreated instance has
            // all of them reset to their defaults, so it closes in onCreate.
            dialog.mConnectWifiListener = connectWifiListener
            return dialog
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog is keyed by class name rather than tag, so there is one copy per
        // FragmentManager. A repeat call while attached does nothing, and a transaction failure is
        // caught.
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
        // Recreated by the system (e.g. on rotation) there is no listener to hand a password to,
        // so the dialog closes rather than take one that goes nowhere.
        if (mConnectWifiListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_connect_wifi, null)
        builder.setView(mView)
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
            // A transparent window background leaves the layout's own shape as the visible frame.
            // The window is full width, as tall as its content and centred.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            // The back key and outside taps cannot close it. Only the close icon or an accepted
            // connect tap do.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mOnDismiss = true
        super.onDismiss(dialog)
    }


    private fun initView(mView: View?) {
        // The password field is looked up on each use, not kept in a field. The watcher only
        // recolours the connect button and never validates.
        mView?.findViewById<EditText>(R.id.passWifi)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The button is blue when the field has any text and gray when it is empty. The
                // activity check makes this a no-op once the fragment is detached.
                getActivity()?.let { activity ->
                    if (s.length> 0) {
                        // Nếu có văn bản, thay đổi background
                        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.background = ContextCompat.getDrawable(activity,R.drawable.bg_conor_button_blue)
                    } else {
                        // Nếu không có văn bản, đặt lại background gốc
                        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.background = ContextCompat.getDrawable(activity,R.drawable.background_dialog_noti_gray)
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {
                // This repeats the same recolouring after the edit is applied, so the colour
                // matches the final text.
                getActivity()?.let { activity ->
                    if (s.length> 0) {
                        // Nếu có văn bản, thay đổi background
                        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.background = ContextCompat.getDrawable(activity,R.drawable.bg_conor_button_blue)
                    } else {
                        // Nếu không có văn bản, đặt lại background gốc
                        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.background = ContextCompat.getDrawable(activity,R.drawable.background_dialog_noti_gray)
                    }
                }

            }
        })
        mView?.findViewById<ImageView>(R.id.dialogConnectWifi_close)?.setOnClickListener {
            // The close icon dismisses without calling the listener or the callback.
            dismissAllowingStateLoss()
        }

        mView?.findViewById<TextView>(R.id.dialogAskPer_Connect)?.setOnClickListener {

            // Empty text shows the please_enter toast, and 1 to 7 characters show the
            // validate_pass_wifi toast. For example "abc" (length 3) is refused while "12345678"
            // (length 8) is accepted.
            if (mView?.findViewById<EditText>(R.id.passWifi)?.text.toString().length > 0 ) {
               if (mView?.findViewById<EditText>(R.id.passWifi)?.text.toString().length > 7) {
                   // The listener runs before the callback and dismissal, so it gets the password
                   // while the fragment is still added.
                   mConnectWifiListener?.onSuccess(nameWifi, mView?.findViewById<EditText>(R.id.passWifi)?.text.toString(),bssidNetWork)
                   // This is set ahead of onDismiss, so it already reads true while action runs.
                   mOnDismiss = true
                   action?.invoke()
                   dismissAllowingStateLoss()
               } else{
                    Toast.makeText(getActivity(),getContext()?.getString(R.string.validate_pass_wifi),Toast.LENGTH_SHORT).show()
               }
            }
            else {
                Toast.makeText(getActivity(),getString(R.string.please_enter),Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        try {
            // Any exception from the toast is caught so cancelling never throws from here.
            Toast.makeText(getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }


}
