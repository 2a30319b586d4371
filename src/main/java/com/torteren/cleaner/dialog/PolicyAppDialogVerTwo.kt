/*
 * Shows a centered consent dialog with links to terms and privacy pages, a checkbox and an accept
 * button. Accepting with the box checked saves a true flag under KEY_TERM_AND_POLICY, runs the
 * callback passed to getInstance, and dismisses the dialog half a second later. Accepting without
 * the box checked only shows a toast asking for consent.
 */
package com.torteren.cleaner.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseDialog
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.DialogPolicyNewBinding
import com.torteren.cleaner.utils.PreferenceUtils

class PolicyAppDialogVerTwo : BaseDialog<DialogPolicyNewBinding>() {
    /**
     * Any exception thrown while showing the toast is swallowed.
     */
    override fun onCancel(dialog: DialogInterface) {
        try {
            Toast.makeText(
                context, R.string.text_policy_un, Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full width and content height, centered over a transparent
        // background. Back press and outside taps do not close the dialog.
        dialog?.run {
            val window = window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initView() {
        mBinding?.dialogPolicyRlTerms?.setOnClickListener {
            UtilsApp.openWebPage(
                activity, "https://policy.example/terms"
            )
        }

        mBinding?.dialogPolicyRlPolicy?.setOnClickListener {
            UtilsApp.openWebPage(
                activity, "https://policy.example/privacy"
            )
        }

        mBinding?.dialogAskPerAllowPolicy?.setOnClickListener {
            if (mBinding?.dialogPolicyCb?.isChecked == true) {
                PreferenceUtils.getInstance().putBoolean("KEY_TERM_AND_POLICY", true)
                action?.invoke()
                // The flag is saved before the callback runs. Dismissal waits 500 ms on the main
                // looper and still goes through if the fragment state has been saved by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissAllowingStateLoss()
                }, 500)
            } else {
                Toast.makeText(context, getStringRes(R.string.text_accept_policy_terms), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initBinding(): DialogPolicyNewBinding {
        return DialogPolicyNewBinding.inflate(LayoutInflater.from(context))
    }

    private var action: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun getInstance(actionExit: () -> Unit): PolicyAppDialogVerTwo {
            return PolicyAppDialogVerTwo().also {
                it.action = actionExit
            }
        }
    }
}
