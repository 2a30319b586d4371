/*
 * Shows a consent screen that the user can leave through the start button only after ticking a
 * checkbox. initViews builds one styled sentence from an HTML-parsed lead-in and two tappable
 * phrases, each opening a web page. initActions wires the start button. A wallpaper-showing
 * preference is set to true when actions are wired and reset to false only when a ticked box lets
 * the fragment pop itself off the back stack.
 */
package com.torteren.cleaner.screen.splash

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast

import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentPolicyDisplayBinding
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils

class PolicyAndDisplay : BaseFragment<FragmentPolicyDisplayBinding>() {


    var isCheckOpenPerFirst = false

    override fun getContentViewResId(): Int {
        return R.layout.fragment_policy_display
    }

    override fun initViews() {


        // The terms flag is written as soon as the views are built, whatever the checkbox state.
        PreferenceUtils.getInstance().putBoolean("KEY_TERM_AND_POLICY", true)
        val agree = getStringRes(R.string.per_agree_to)
        val privacyPolicy = getStringRes(R.string.text_policy)
        val tedms = getStringRes(R.string.text_policy_terms)
        // The pieces are appended in this order: lead-in, space, privacy phrase, " and ", then the
        // terms phrase.
        val sb = SpannableStringBuilder("")
        // PRIVACY
        val privacy = SpannableString(privacyPolicy)

        // TERMS OF SERVICE
        val terms = SpannableString(tedms)

        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p1: View) {
                Utils.openWebPage(
                    context,
                    "https://app-policy.example/privacy"
                )
            }

            // Keeps the blue link colour but removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = getColorRes(R.color.blue_color)
            }
        }


        // Each span covers the whole phrase, from 0 to its length. Exclusive-exclusive means text
        // appended right after it, such as " and ", does not pick up the click.
        privacy.setSpan(privacyClick, 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacy.setSpan(StyleSpan(Typeface.NORMAL), 0, privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val termsClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(p1: View) {
                Utils.openWebPage(context, "https://app-policy.example/terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = getColorRes(R.color.blue_color)
            }
        }
        terms.setSpan(termsClick, 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        terms.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            terms.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Html.fromHtml turns markup in the lead-in string into spans.
        sb.append(Html.fromHtml(agree))
        sb.append(" ")
        sb.append(privacy)
        sb.append(" and ")
        sb.append(terms)

        mBinding?.fmPolicyDisplayTvPolicy?.text = sb
        // The TextView needs LinkMovementMethod to pass taps to the ClickableSpans. The
        // transparent highlight hides the tap background.
        mBinding?.fmPolicyDisplayTvPolicy?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.fmPolicyDisplayTvPolicy?.highlightColor = Color.TRANSPARENT

    }


    override fun initActions() {
        PreferenceUtils.getInstance().setWallpaperShowing(true)

        mBinding?.fmPolicyDisplayTvStart?.setOnClickListener {

            // The checkbox is read inside the checkdrawPermission callback, so its state when the
            // callback runs decides the outcome.
            checkdrawPermission { result ->
                if (mBinding?.actPolicyCbApplyPolicy?.isChecked == true) {
                    // A ticked box closes this fragment and clears the wallpaper-showing flag.
                    // Otherwise a short toast appears and the screen stays open.
                    popBackStack()

                    PreferenceUtils.getInstance().setWallpaperShowing(false)

                } else {
                    Toast.makeText(
                        context,
                        getStringRes(R.string.policy_and_service),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }


    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(): PolicyAndDisplay {
            val bundle = Bundle()
            val fragment = PolicyAndDisplay()
            fragment.arguments = bundle
            return fragment
        }
    }
}
