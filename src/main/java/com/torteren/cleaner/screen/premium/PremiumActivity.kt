/*
 * Shows the premium purchase screen, fills in two product prices, and starts a purchase when one
 * of the offer rows is tapped. onCreate builds the view and registers a billing handler and price
 * queries in initView, then wires the click listeners in initAction. onDestroy removes the handler
 * again. A completed purchase goes through the handler to the splash screen and closes every
 * activity in the task. The companion's isActiveRunning flag and the launch time stored under TAG
 * in preferences are read by startSuggestPremiumActivity to decide whether to open the screen.
 */
package com.torteren.cleaner.screen.premium

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.billing.BillingHelper
import com.meltato.android.sdk.billing.SDKBillingHandler
import com.meltato.android.sdk.billing.dto.PurchaseInfo
import com.meltato.android.sdk.listener.SDKBillingValueListener
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseActivity
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.ActivityPremiumBinding
import com.torteren.cleaner.listener.OnSingleClickListener
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.utils.PreferenceUtils
import java.util.concurrent.TimeUnit

class PremiumActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    private var mBinding: ActivityPremiumBinding? = null
    private var mListener: SDKBillingHandler? = null
    /**
     * Set once a purchase completes, so checkBilling stops any further attempt on the one-time
     * product during this session.
     */
    private var mIsBillingSuccess = false
    private var mSelectProductId = ""
    /**
     * Cleared in initView when the billing service reports itself unavailable; checkBilling and
     * checkService then show a toast and block the purchase.
     */
    private var mIsBillingIabServiceAvailable = true
    /**
     * Days since first install, computed in initView; stays 1 if the package lookup throws.
     */
    private var mDayUseApp: Long = 1
    /**
     * Percentage passed to the one-time price query; initView replaces it with the remote config
     * value, or 0 when the key is missing or not an integer.
     */
    private var salePercent = 20

    companion object {
        const val TAG = "PremiumActivity"
        /**
         * True between onCreate and onDestroy of an instance; startSuggestPremiumActivity reads it
         * so a second copy is not opened on top.
         */
        var isActiveRunning = false

        fun startPremiumActivity(activity: Activity?) {
            if (activity == null) return
            activity.startActivity(Intent(activity, PremiumActivity::class.java))
        }

        /**
         * The caller must still be alive, no instance may be running, and at least ten seconds
         * must have passed since initView last stored its time.
         */
        fun startSuggestPremiumActivity(activity: Activity?) {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                if (isActiveRunning) {
                    return
                }
                // Skip if the premium screen was shown less than 10 seconds ago
                val timeNow = System.currentTimeMillis()
                // Example: a stored time 4000 ms before now gives 4000 < 10000, so the method
                // returns; a gap of 12000 ms passes the check.
                if (timeNow - PreferenceUtils.getInstance().getLong(TAG, timeNow) < 10_000L) {
                    return
                }
                startPremiumActivity(activity)
            }
        }

        const val TAG_Trial = "Trial"
        const val TAG_ONE_MONTH = "OneMonth"
        const val TAG_ONE_YEAR = "OneYear"
        const val TAG_ONE_TIME = "OneTime"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        initView()
        initAction()
        isActiveRunning = true
    }

    override fun initHeaderView(): View? {
        return mBinding?.activityPremiumHeader?.rootView
    }

    private fun initView() {
        hideSystemBars()
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        // The config value goes through toString and then toIntOrNull, so both a string "30" and a
        // number 30 parse, while anything non-numeric falls back to 0.
        salePercent =
            SDKBaseController.getInstance().mOtherConfig["sale_percent"]?.toString()?.toIntOrNull() ?: 0
        // Only the state is recorded here; purchases are refused later by checkBilling and
        // checkService.
        if (!BillingHelper.getInstance().isIabServiceAvailable(this)) {
            Toast.makeText(this, getStringRes(R.string.txt_billing_unavailable), Toast.LENGTH_SHORT)
                .show()
            mIsBillingIabServiceAvailable = false
        }
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // toDays truncates, so an install made 36 hours ago yields 1.
            mDayUseApp =
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - packageInfo.firstInstallTime)
        } catch (ignore: Exception) {
        }
        // Kept in a field so onDestroy can remove this same instance from the shared
        // BillingHelper.
        mListener = object : SDKBillingHandler {
            override fun onBillingInitialized() {
                // Repeats the price queries once billing reports ready, in addition to the call
                // made right after initBilling.
                getAmountSubscribe()
            }

            override fun onProductPurchased(productId: String, details: PurchaseInfo) {
                mIsBillingSuccess = true
                startActivity(Intent(this@PremiumActivity, ActSplash::class.java))
                // finishAffinity closes this screen and every activity below it in the task, so
                // the splash screen is the only one left.
                finishAffinity()
            }

            override fun onBillingError(errorCode: Int, error: Throwable?) {
            }

            override fun onPurchaseHistoryRestored() {
            }
        }
        // The handler is added before initBilling so it is already registered when
        // onBillingInitialized is delivered.
        BillingHelper.getInstance().addHandlerListener(mListener!!)
        BillingHelper.getInstance().initBilling(this)
        getAmountSubscribe()
        if (!UtilsAds.isConnectionAvailable(this@PremiumActivity)) {
            Toast.makeText(this@PremiumActivity, R.string.txt_check_internet, Toast.LENGTH_SHORT)
                .show()
        }
        // startSuggestPremiumActivity compares against this timestamp to enforce its ten-second
        // gap.
        PreferenceUtils.getInstance().putLong(TAG, System.currentTimeMillis())

        val policy = getStringRes(R.string.text_policy)
        val terms = getStringRes(R.string.text_policy_terms)
        val textEnd = SpannableStringBuilder("")

        val p = SpannableString(policy)
        val t = SpannableString(terms)

        // Each span covers the whole string, so the entire policy phrase is tappable and shown in
        // bold italic.
        p.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UtilsApp.openWebPage(
                    this@PremiumActivity,
                    "https://cleaner.example/policy"
                )
            }
        }, 0, p.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        p.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, p.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        t.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                UtilsApp.openWebPage(
                    this@PremiumActivity,
                    "https://cleaner.example/terms"
                )
            }
        }, 0, t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        t.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The resulting text is the privacy sentence, a space, the policy link, " & ", and then
        // the terms link.
        textEnd.append(getStringRes(R.string.privacy_sub))
        textEnd.append(" ")
        textEnd.append(p)
        textEnd.append(" & ")
        textEnd.append(t)
        mBinding?.activityPremiumDesTrial?.text = textEnd
        // LinkMovementMethod is what makes ClickableSpan respond to taps; without it, the links
        // would only be styled.
        mBinding?.activityPremiumDesTrial?.movementMethod = LinkMovementMethod.getInstance();
        // A transparent highlight hides the selection color that would otherwise flash over a
        // tapped link.
        mBinding?.activityPremiumDesTrial?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Sends two asynchronous queries to the shared BillingHelper: the one-time product price with
     * the sale percent, and the subscription price with no discount. Each result is written
     * straight into the views of its row.
     */
    private fun getAmountSubscribe() {
        val billingHelper = BillingHelper.getInstance()
        billingHelper.getPricePurchase("android.test.purchased1", salePercent,
            object : SDKBillingValueListener {
                override fun onResult(price: String, salePrice: String) {
                    // The first phrase is wrapped in a green font tag and rendered as HTML by
                    // setTextHtml, followed by the second phrase and the price.
                    val s =
                        "<font color='#039A26'>" + getStringRes(R.string.txt_one_year_des1) + "</font>" + getStringRes(
                            R.string.txt_one_year_des2
                        ) + " " + price
                    setTextHtml(mBinding?.activityPremiumEndDes, s)
                    mBinding?.activityPremiumEndValue?.text = price
                }
            })

        billingHelper.getPriceSubscribe(
            "android.test.purchased",
            0,
            object : SDKBillingValueListener {
                override fun onResult(price: String, salePrice: String) {
                    mBinding?.activityPremiumFirstDes?.text =
                        getStringRes(R.string.txt_one_month_des) + " " + price
                    mBinding?.activityPremiumFirstValue?.text = price
                }
            })
    }

    /**
     * Returns true when the purchase must not start: it was already bought in this session, or
     * billing is unavailable, in which case a toast explains why.
     */
    private fun checkBilling(): Boolean {
        if (mIsBillingSuccess) {
            return true
        }
        if (!mIsBillingIabServiceAvailable) {
            Toast.makeText(this, getStringRes(R.string.txt_billing_unavailable), Toast.LENGTH_SHORT)
                .show()
            return true
        }
        return false
    }

    /**
     * Performs the same unavailable check as checkBilling but without the already-bought test; it
     * guards the subscription.
     */
    private fun checkService(): Boolean {
        if (!mIsBillingIabServiceAvailable) {
            Toast.makeText(this, getStringRes(R.string.txt_billing_unavailable), Toast.LENGTH_SHORT)
                .show()
            return true
        }
        return false
    }

    private fun initAction() {
        val billingHelper = BillingHelper.getInstance()
        mBinding?.imBackToolbar?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                this@PremiumActivity.onBackPressed()
            }
        })

        // Each row only records its product id and leaves it to startPay to pick the guard for
        // that id.
        mBinding?.activityPremiumFirst?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                mSelectProductId = "android.test.purchased"
                startPay(billingHelper)
            }
        })

        mBinding?.activityPremiumSecond?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                mSelectProductId = "android.test.purchased1"
                startPay(billingHelper)
            }
        })

        mBinding?.activityPremiumEnd?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // The second row and the end row both select the one-time product.
                mSelectProductId = "android.test.purchased1"
                startPay(billingHelper)
            }
        })
    }

    private fun startPay(billingHelper: BillingHelper) {
        // Dispatches on the recorded id: the one-time product goes through checkBilling and the
        // subscription through checkService, while any other id starts nothing.
        when (mSelectProductId) {
            "android.test.purchased1" -> {
                if (checkBilling()) return
                billingHelper.purchase(this@PremiumActivity, "android.test.purchased1")
            }

            "android.test.purchased" -> {
                if (checkService()) return
                billingHelper.purchase(this@PremiumActivity, "android.test.purchased")
            }

            "android.test.purchased1" -> {
                if (checkService()) return
                billingHelper.purchase(this@PremiumActivity, "android.test.purchased1")
            }
        }
    }

    override fun onDestroy() {
        // Removing the handler stops the BillingHelper singleton from calling back into a
        // destroyed activity, and resetting the flag lets startSuggestPremiumActivity open the
        // screen again.
        BillingHelper.getInstance().removeHandlerListener(mListener)
        isActiveRunning = false
        super.onDestroy()
    }
}
