/*
 * Shows an exit confirmation dialog with a native ad slot, an image and two text buttons, built
 * from an AlertDialog that wraps a custom layout. getInstance stores the exit callback, and show
 * allows one instance per FragmentManager, keyed by the class name. onCreateDialog inflates the
 * layout, and initView starts the ad request and wires the buttons. onStart then dims the screen
 * behind the window. The exit text only runs the callback, while the cancel text closes the
 * dialog.
 */
package com.torteren.cleaner.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.bumptech.glide.Glide
import com.torteren.cleaner.R

class ExitAppDialog : DialogFragment() {

    /**
     * Set to true by onDismiss and by either button tap.
     */
    private var mOnDismiss = false
    private var action : (() -> Unit)? = null
    override fun show(manager: FragmentManager, tag: String?) {
        val tagDialog: String = javaClass.simpleName
        if (manager.findFragmentByTag(tagDialog) == null) {
            super.show(manager, tagDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_exit_app, null)
        builder.setView(v)
        initView(v)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val window = dialog.window
            val params = window?.attributes
            // Together with FLAG_DIM_BEHIND, this darkens the content behind the dialog to 70
            // percent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar
            // backgrounds. The edited params take effect only when they are assigned back to the
            // window.
            params?.dimAmount = 0.7f
            params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
            params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS }
            window?.attributes = params
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mOnDismiss = true
        super.onDismiss(dialog)
    }

    private fun initView(mView: View) {
        // The ad request runs only while the fragment is attached to an activity, because the
        // activity is passed to the loader. The ad goes into the dialogExit_nativeAds container
        // under the "dialog_exit_app" placement names.
        activity?.let {
            SDKBaseController.getInstance().loadNativeAds(
                (it as Activity),
                mView.findViewById<View>(R.id.dialogExit_nativeAds) as ViewGroup,
                "dialog_exit_app",
                "dialog_exit_app",
                AdsLayoutType.CUSTOM_BOTTOM,
                object : CustomSDKAdsListenerAdapter() {
                    // Hides the ad container when no ad loads, so the dialog shows no empty gap.
                    override fun onAdsLoadFail() {
                        mView.findViewById<View>(R.id.dialogExit_nativeAds)?.visibility = View.GONE
                    }
                }
            )
        }
        val icExit = mView.findViewById<ImageView>(R.id.dialogExit_imgExit)
        icExit?.apply {
            // Glide loads the drawable into the image view and ties the request to that view.
            Glide.with(this).load(R.drawable.img_exit_dialog).into(icExit)
        }

        val tvExit = mView.findViewById<TextView>(R.id.dialogAskPer_tv_exit)
        // Leaves the exit handling entirely to the callback; this tap does not dismiss the dialog
        // itself.
        tvExit?.setOnClickListener{_->
            mOnDismiss = true
            action?.invoke()
        }

        val tvCancel = mView.findViewById<TextView>(R.id.dialogAskPer_tv_cancel)
        // Uses dismissAllowingStateLoss so closing works even after the host has saved its state.
        tvCancel?.setOnClickListener{_->
            mOnDismiss = true
            dismissAllowingStateLoss()
        }
    }

    companion object{
        @JvmStatic
        fun getInstance(actionExit : (() -> Unit)?) : ExitAppDialog{
            return  ExitAppDialog().apply {
                this.action = actionExit
            }
        }
    }
}
