/*
 * Shows a bottom dialog that explains one permission request, set up through getInstance with a
 * permission key and a SuccessListener. show adds the fragment under its class-name tag only if no
 * fragment with that tag exists. It commits immediately and retries once after 500 ms if the
 * commit throws. onCreateDialog inflates the layout, and initView chooses the image and text by
 * matching the key. onStart docks the window at the bottom at full width. The listener fires when
 * the action button is tapped, and also when the retried show or onStart throws, so callers
 * proceed in those fallback cases too.
 */
package com.torteren.cleaner.dialog

import android.Manifest
import android.app.ActionBar
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.app.Dialog
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class AskPermissionDialog : DialogFragment() {
    /**
     * Set only by getInstance. While null, every path that would notify the caller does nothing.
     */
    private var mSuccessListener: SuccessListener? = null
    /**
     * Either a Settings intent action or a Manifest permission string. Only the six keys matched
     * in initView change the content.
     */
    private var permissionName: String? = null

    /**
     * The tag argument is ignored, and the class simple name is used instead, so one manager holds
     * at most one of these dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val name = AskPermissionDialog::class.java.simpleName
        if (manager.findFragmentByTag(name) == null) {
            try {
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(this, name)
                // The synchronous commit adds the fragment before show returns, so a second call
                // right after finds it by tag and is skipped.
                ft.commitNowAllowingStateLoss()
            } catch (e: IllegalStateException) {
                // The retry does not check the tag again. It uses an asynchronous commit on the
                // main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val ft: FragmentTransaction = manager.beginTransaction()
                        ft.add(this, name)
                        ft.commitAllowingStateLoss()
                    } catch (e: IllegalStateException) {
                        // If the retry also throws, the dialog is never shown and the caller is
                        // told onSuccess as if the action button had been tapped.
                        mSuccessListener?.onSuccess()
                    }
                }, 500)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ask_permission, null)
        builder.setView(view)
        initView(view)
        val dialog = builder.create()
        return dialog
    }

    override fun onStart() {
        try {
            super.onStart()
            val dialog: Dialog? = dialog
            if (dialog != null) {
                val window = dialog.window
                val params = window?.attributes
                // Together with the MATCH_PARENT width and BOTTOM gravity below, this makes the
                // dialog a full-width panel at the screen bottom that the user can dismiss.
                dialog.setCancelable(true)
                window?.setGravity(Gravity.BOTTOM)
                window?.attributes = params
                window?.setLayout(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                dialog.setCanceledOnTouchOutside(true)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {
            // Any exception while starting, including from super.onStart, is turned into an
            // onSuccess call. The dialog is not dismissed here.
            mSuccessListener?.onSuccess()
        }

    }

    interface SuccessListener {
        fun onSuccess()
    }

    private fun initView(mView: View?) {
        // Without an activity, no click listeners are set and the layout keeps its default image
        // and text.
        if (activity == null) return
        mView?.findViewById<TextViewCustomBold>(R.id.dialogAskPer_tv_action_1)?.setOnClickListener {
            // The listener runs before the dismiss, and dismissAllowingStateLoss lets the dismiss
            // go through even after the host saved its state.
            mSuccessListener?.onSuccess()
            dismissAllowingStateLoss()
        }

        // This closes the dialog without calling the listener, so the caller gets no onSuccess on
        // this path.
        mView?.findViewById<ImageView>(R.id.perAskCancel)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Permission name
        mView?.apply {
            // Inside apply the receiver is the View, so the fragment is named explicitly to read
            // its field.
            val t = this@AskPermissionDialog
            // With no key, the method returns early and the default image and text stay.
            val permissionName = t.permissionName ?: return
            when (permissionName) {
                // Only this branch loads ic_per_notification. The other five load ic_insurance_per
                // and differ only in the text. Every branch shows ic_docs if Glide fails to load.
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_per_notification)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    // View has no getString, so this call resolves to the fragment's getString.
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.listen_notification_permission)
                }
                Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_insurance_per)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.grant_app_permission)
                }
                Settings.ACTION_ACCESSIBILITY_SETTINGS -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_insurance_per)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.accessibility_setting_permission)
                }
                // The match is on the plain string, so this is the only runtime permission name
                // here. The other keys are Settings action strings.
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_insurance_per)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.text_request_storage_permisison)
                }
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_insurance_per)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.overlay_permission)
                }
                Settings.ACTION_MANAGE_WRITE_SETTINGS -> {
                    findViewById<ImageView>(R.id.dialogAskPer_img_congratulations)?.let {
                        Glide.with(this@AskPermissionDialog)
                            .load(R.drawable.ic_insurance_per)
                            .error(R.drawable.ic_docs)
                            .into(it)
                    }
                    findViewById<TextViewCustomMedium>(R.id.dialogAskPer_tv_content)?.text = getString(
                        R.string.write_setting_permission)
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun getInstance(permissionName: String?, mSuccessListener: SuccessListener?): AskPermissionDialog {
            // Both fields are set before the instance is returned, so they are in place before
            // show is called.
            val dialog = AskPermissionDialog()
            dialog.mSuccessListener = mSuccessListener
            dialog.permissionName = permissionName
            return dialog
        }
    }
}
