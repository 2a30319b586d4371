/*
 * Offers ad removal in a modal dialog and drives the purchase through BillingHelper.
 * onCreateDialog inflates the layout and passes it to initView. initView fills the texts,
 * registers a billing listener on the host activity and wires the two buttons. mIsBillingSuccess
 * links the listener and the submit button: before a purchase, submit starts one; once
 * onProductPurchased sets it, submit only dismisses. onStart restyles the window afterwards,
 * because the window exists only once the dialog has been created.
 */
package com.torteren.cleaner.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.billing.SDKBillingHandler
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.splash.ActSplash

class DialogRemoveAds : DialogFragment() {
    private var mIsPurchasedRemoveAds = false
    private var mIsBillingIabServiceAvailable = true
    /**
     * Set only in onProductPurchased; once true, the submit button dismisses instead of starting
     * another purchase.
     */
    private var mIsBillingSuccess = false

    override fun onStart() {
        super.onStart()
        // dialog is null until onCreateDialog has run, so styling waits for onStart. The
        // attributes are changed in place, then assigned back so the window applies the new flags.
        dialog?.let {
            val window: Window? = it.window
            val wlp: WindowManager.LayoutParams? = window?.attributes?.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                flags = flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            }

            window?.attributes = wlp
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * A null manager makes this do nothing; the dialog is shown with no tag.
     */
    fun show(manager: FragmentManager?) {
        manager?.let { show(it, null) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val mView =
            LayoutInflater.from(context).inflate(R.layout.dialog_remove_ads, null)
        builder.setView(mView)

        // Runs before create(), so the texts and listeners are in place when the dialog is built.
        initView(mView)

        val d = builder.create()



        return d
    }

    fun initView(mView: View?) {
        mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvTitle)?.text =
            getStringRes(R.string.txt_title_remove_ads)
        mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvTitle)?.visibility = View.VISIBLE
        mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvDes)?.text =
            getStringRes(R.string.txt_des_remove_ads)

        // Billing is set up only while the fragment has an activity; every call to initView
        // registers another listener through BillingHelper.getInstance().
        activity?.let {
            BillingHelper.getInstance().initBilling(it)
            BillingHelper.getInstance().addHandlerListener(object : SDKBillingHandler {
                override fun onBillingInitialized() {
                }

                override fun onProductPurchased(productId: String, details: PurchaseInfo) {
                    // Set before the texts change, so a later tap on submit dismisses the dialog
                    // rather than buying again.
                    mIsBillingSuccess = true
                    mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvTitle)?.text =
                        getStringRes(R.string.txt_billing_title_success)
                    mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvDes)?.text =
                        getStringRes(R.string.txt_billing_success)
                    if (mIsPurchasedRemoveAds)
                        activity?.startActivity(
                            Intent(
                                MyCleanApp.context(),
                                ActSplash::class.java
                            )
                        )

                    // Runs whether or not the splash screen was started, closing this task's
                    // activities after a purchase.
                    activity?.finishAffinity()
                }

                override fun onPurchaseHistoryRestored() {
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                }

            })
        }

        mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvCancel)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mView?.findViewById<TextView>(R.id.dialogRemoveAds_tvSubmit)?.setOnClickListener {
            // Starts a purchase for the fixed product id while none has succeeded; any other tap
            // just closes the dialog.
            if (!mIsBillingSuccess && mIsBillingIabServiceAvailable) {
                activity?.let { it1 ->
                    BillingHelper.getInstance()
                        .purchase(it1, "android.test.purchased", null)
                }
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns an empty string when the fragment has no context or the lookup throws, so the text
     * setters never receive null.
     */
    fun getStringRes(res: Int): String {
        try {
            return context?.resources?.getString(res) ?: ""
        } catch (e: Exception) {
        }
        return ""
    }

    companion object {
        fun newInstance() = DialogRemoveAds()
    }

}
