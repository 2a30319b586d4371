/*
 * Shows a guide screen that tells the user which permission to grant this app on a system settings
 * page. A caller opens it through the static helper and passes a Settings action string as an
 * intent extra. onCreate inflates the layout and makes the close icon and the header finish the
 * screen. It then calls initView, which matches the action, picks the matching permission label
 * and fills the guideline text through the find_and_grant format with the app name. Resume-open
 * ads are switched off at construction and again before every resume.
 */
package com.torteren.cleaner.screen.guildPermission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActBase

class ActGuildPermission : ActBase() {

    companion object {
        /**
         * The helper uses this extra key to write the value and initView uses it to read it back,
         * so the two must stay the same.
         */
        private const val PERMISSION_NAME = "permission name"

        @JvmStatic
        fun openActivityGuildPermission(mContext: Context, permissionName: String?) {
            val intent = Intent(mContext, ActGuildPermission::class.java)
            intent.putExtra(PERMISSION_NAME, permissionName)
            mContext.startActivity(intent)
        }
    }

    init {
        mEnableShowResumeOpenAds = false
    }

    override fun onResume() {
        // This clears the flag again before super.onResume runs, so it is false when the base
        // class resumes, even if it changed after construction.
        mEnableShowResumeOpenAds = false
        super.onResume()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_setting)
        findViewById<ImageView>(R.id.ic_close)?.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.actListAppvirut_header)?.setOnClickListener { finish() }
        initView()
    }

    private fun initView() {
        val data = intent
        if (data != null) {
            // A value that matches none of the five Settings actions, null included, falls through
            // the when with no branch, so the layout keeps its default text.
            when (data.getStringExtra(PERMISSION_NAME)) {
                Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                    findViewById<TextView>(R.id.guideline_tv_content)?.let {
                        // The format gets the app name as its first argument and the usage-access
                        // label as its second; the other branches use the same order.
                        it.text = String.format(
                            getStringRes(R.string.find_and_grant),
                            getStringRes(R.string.app_name),
                            getStringRes(R.string.usage_access_permission)
                        )
                    }
                }

                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS -> {
                    findViewById<TextView>(R.id.guideline_tv_content)?.let {
                        it.text = String.format(
                            getStringRes(R.string.find_and_grant),
                            getStringRes(R.string.app_name),
                            getStringRes(R.string.listener_notification_per)
                        )
                    }
                }


                Settings.ACTION_ACCESSIBILITY_SETTINGS -> {
                    findViewById<TextView>(R.id.guideline_tv_content)?.let {
                        it.text = String.format(
                            getStringRes(R.string.find_and_grant),
                            getStringRes(R.string.app_name),
                            getStringRes(R.string.accessibility_permission)
                        )
                    }
                }

                Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                    findViewById<TextView>(R.id.guideline_tv_content)?.let {
                        it.text = String.format(
                            getStringRes(R.string.find_and_grant),
                            getStringRes(R.string.app_name),
                            getStringRes(R.string.floatint_windown_per)
                        )
                    }
                }

                Settings.ACTION_MANAGE_WRITE_SETTINGS -> {
                    findViewById<TextView>(R.id.guideline_tv_content)?.let {
                        it.text = String.format(
                            getStringRes(R.string.find_and_grant),
                            getStringRes(R.string.app_name),
                            getStringRes(R.string.write_setting_per)
                        )
                    }
                }
            }
        }
    }
}
