/*
 * Activity that explains how to grant one permission, chosen by a name passed in the launching
 * intent. openActivityGuildPermission stores that name as an extra, and initView reads it during
 * onCreate to pick the guide. For most names that means formatting find_and_grant with the app
 * name and a permission label; for draw-background it shows a separate panel instead. Resume-open
 * ads are switched off both at construction and on every resume, and a tap on either the close
 * icon or the header finishes the screen.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActBase

class GuildPermissionPrivateAlbum : ActBase() {

    companion object {
        /**
         * Private, so code outside this class can set the extra only through
         * openActivityGuildPermission.
         */
        private const val PERMISSION_NAME = "permission name"
        /**
         * Callers pass these names; initView matches the same strings written out literally, so a
         * change to a constant must be made there as well.
         */
        const val PERMISSION_DRAW_BACKGROUND = "permission_draw_background"
        const val PERMISSION_AUTO_RUN = "permission_auto_run"
        @JvmStatic
        fun openActivityGuildPermission(mContext: Context, permissionName: String?) {
            // Only the name travels in the intent; everything shown is derived from it when the
            // activity is created.
            val intent = Intent(mContext, GuildPermissionPrivateAlbum::class.java)
            // Stored under PERMISSION_NAME, the same key initView() reads with getStringExtra.
            intent.putExtra(PERMISSION_NAME, permissionName)
            mContext.startActivity(intent)
        }
    }

    override fun onResume() {
        // Set before super.onResume() so the base class already sees the flag off when it handles
        // resume.
        mEnableShowResumeOpenAds = false
        super.onResume()
    }

    /**
     * Runs at construction, so the flag is off before any lifecycle callback of ActBase.
     */
    init {
        mEnableShowResumeOpenAds = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before every findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_guide_setting)


        // Both the close icon and the header only finish this screen, returning to the previous
        // one.
        findViewById<ImageView>(R.id.ic_close)?.setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.actListAppvirut_header)?.setOnClickListener {
            finish()
        }

        initView()
    }

    private fun initView() {
        val permissionName = intent.getStringExtra(PERMISSION_NAME)
        // A null or unmatched name matches no branch, so the layout keeps the text and visibility
        // it was inflated with.
        when(permissionName){
            "permission_auto_run" ->{
                // findViewById is used with ?. throughout, so an id missing from the layout skips
                // that update instead of throwing.
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    // find_and_grant takes two format arguments: the app name, then the permission
                    // label.
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.auto_run_apps))
                }
            }
            "permission_draw_background" ->{
                // Draw-background uses its own panel, shown while the generic panel is hidden; the
                // other branches only change the text.
                findViewById<RelativeLayout>(R.id.guideSetting_rlDrawBackground)?.apply {
                    this.visibility = View.VISIBLE
                }

                findViewById<RelativeLayout>(R.id.guideSetting_rlAll)?.apply {
                    this.visibility = View.GONE
                }

                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = getStringRes(R.string.grant_draw_background)
                }
            }
            "android.settings.action.MANAGE_OVERLAY_PERMISSION"->{
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.floatint_windown_per))
                }
            }
            "android.settings.ACCESSIBILITY_SETTINGS"->{
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.accessibility_permission))
                }
            }
            "android.settings.action.MANAGE_WRITE_SETTINGS"->{
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.write_setting_per))
                }
            }
            "android.settings.USAGE_ACCESS_SETTINGS"->{
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.usage_access_permission))
                }
            }
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"->{
                findViewById<TextView>(R.id.guideline_tv_content)?.apply {
                    this.text = String.format(getStringRes(R.string.find_and_grant), getStringRes(R.string.app_name),getStringRes(R.string.listener_notification_per))
                }
            }
        }
    }
}
