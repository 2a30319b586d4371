/*
 * Shows the terms and privacy consent screen and lets the user continue only after ticking its
 * checkbox. One text view holds a lead-in string plus two bold-italic clickable segments that open
 * the privacy and terms web pages. Pressing start with the box ticked stores the consent flag and
 * passes checkMemoryPermission a callback that launches ActSplash at most once. Any permission
 * result also launches ActSplash while the box is ticked. Back presses do nothing here, and the
 * resume-open ads flag is kept off from construction and on every resume.
 */
package com.torteren.cleaner.screen.policy

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils

class ActPolicy : ActBase() {

    init {
        // Turns the base class's resume-open ads flag off from construction onward.
        mEnableShowResumeOpenAds = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        initView()
    }

    override fun onResume() {
        // Set before super.onResume so the flag is already false when ActBase's onResume runs.
        mEnableShowResumeOpenAds = false
        super.onResume()
    }

    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.white)

        val tvFormat = getStringRes(R.string.text_policy_format)
        val tvInfo = getStringRes(R.string.text_policy)
        val tvTerm = getStringRes(R.string.text_policy_terms)

        val tvTermAndPolicySpan = SpannableStringBuilder("")
        val tvInfoClick = SpannableString(tvInfo)
        val tvTermClick = SpannableString(tvTerm)

        // set spannable for policy
        tvInfoClick.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utils.openWebPage(
                    this@ActPolicy,
                    "https://policy.example/privacy"
                )
            }
        }, 0, tvInfoClick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvInfoClick.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC), 0, tvInfoClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // set spannable for terms
        tvTermClick.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utils.openWebPage(
                    this@ActPolicy,
                    "https://policy.example/terms"
                )
            }
        }, 0, tvTermClick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTermClick.setSpan(
            StyleSpan(Typeface.BOLD_ITALIC), 0, tvTermClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each span covers only its own segment, and append keeps those spans, so only the policy
        // and terms words become bold-italic links while the lead-in stays plain.
        tvTermAndPolicySpan.append(tvFormat)
        tvTermAndPolicySpan.append(" ")
        tvTermAndPolicySpan.append(tvInfoClick)
        tvTermAndPolicySpan.append(" & ")
        tvTermAndPolicySpan.append(tvTermClick)

        findViewById<TextView>(R.id.atcPolicy_tvContent)?.apply {
            text = tvTermAndPolicySpan
        }
        // LinkMovementMethod routes taps to the ClickableSpans, without it the links do not
        // respond; the transparent highlight hides the tap highlight box.
        findViewById<TextView>(R.id.atcPolicy_tvContent)?.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.atcPolicy_tvContent)?.highlightColor = Color.TRANSPARENT

        // Nullable var so this launch runs at most once: it is cleared right after its first run,
        // making later callback calls no-ops.
        var actionOpen: (() -> Unit)? = {
            startActivity(
                Intent(this, ActSplash::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        }
        findViewById<TextView>(R.id.atcPolicy_startApp)?.setOnClickListener {
            // A missing or unticked checkbox counts as not agreed: nothing is saved and a toast is
            // shown instead.
            if (findViewById<AppCompatCheckBox>(R.id.atcPolicy_cb)?.isChecked == true) {
                // Consent is stored before the permission check, so it is kept even if the
                // permission step never calls back.
                PreferenceUtils.getInstance().putBoolean("KEY_TERM_AND_POLICY", true)
                checkMemoryPermission {
                    actionOpen?.invoke()
                    actionOpen = null
                }
            } else {
                Toast.makeText(this, getStringRes(R.string.text_policy_un), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // No implementation
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This runs for every request code: while the box is ticked, any permission result starts
        // ActSplash, whether granted or denied.
        if (findViewById<AppCompatCheckBox>(R.id.atcPolicy_cb)?.isChecked == true) startActivity(
            Intent(this, ActSplash::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
        when (requestCode) {
            111 -> {
                grantResults.getOrNull(0)?.toInt().let {
                    when (it) {
                        PackageManager.PERMISSION_GRANTED -> Unit
                    }
                }
            }
        }
    }
}
