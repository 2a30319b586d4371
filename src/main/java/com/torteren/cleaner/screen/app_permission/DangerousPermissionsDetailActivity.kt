/*
 * Shows details for one installed app: its name, its icon, a count of the platform permissions it
 * requests that PermissionConstants does not flag as dangerous, and a list of its sensitive
 * permissions with titles and descriptions. The package name arrives as an intent extra. initData
 * resolves it through PackageManager on background dispatchers, then fills the views on the main
 * thread. When no sensitive permissions were counted, that section is hidden. A button opens the
 * system app-details settings for the same package, and a back press can be routed through
 * ActBase's confirmation dialog.
 */
package com.torteren.cleaner.screen.app_permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.utils.PermissionConstants
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DangerousPermissionsDetailActivity : ActBase() {

    /**
     * When true, a back press first shows a confirmation dialog instead of leaving at once.
     */
    private var animationRunning = false
    private var mAdapterAppSelect: DangerousPermissionDetailAdapter? = null
    private var mIsDestroy = false

    companion object {
        /**
         * Intent extra key whose value is the package name of the app to inspect.
         */
        const val APP_PERMISSION_DETAIL = "APP_PERMISSION_DETAIL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission_detail)
        initView()
        initData()
    }

    /**
     * Tints the header's title and back icon, sets the title text, and asks the ads SDK for a
     * banner in the banner container; the safe cast passes null if that view is missing or is not
     * a ViewGroup.
     */
    private fun initView() {
        initHeaderView()?.findViewById<TextViewCustomBold?>(R.id.tv_toolbar)?.setTextColor(
            ContextCompat.getColor(
                this, R.color.color_blue_light
            )
        )
        initHeaderView()?.findViewById<ImageView>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_blue_light)

        findViewById<View>(R.id.dangerousPerDetail_header)?.findViewById<TextViewCustomBold>(
            R.id.tv_toolbar
        )?.text = getStringRes(R.string.sensitive_permissions_app_details)
        findViewById<View>(R.id.dangerousPerDetail_header)?.findViewById<ImageView>(R.id.im_back_toolbar)?.visibility =
            View.VISIBLE

        SDKBaseController.getInstance().handleShowBannerAdsType(
            this,
            findViewById<View>(R.id.actDangerousDetailPer_Banner) as? ViewGroup,
            "act_dangerous_detail_per_banner",
            "act_dangerous_detail_per_banner",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
    }

    /**
     * Exposes this screen's header view so that initView and ActBase can reach the toolbar title
     * and back icon inside it.
     */
    override fun initHeaderView(): View? {
        return findViewById(R.id.dangerousPerDetail_header)
    }

    private fun initData() {
        // A missing extra becomes an empty package name, so the lookup below throws
        // NameNotFoundException and ai ends up null.
        val appPkg = intent?.getStringExtra(APP_PERMISSION_DETAIL) ?: ""
        lifecycleScope.launch(Dispatchers.Main) {
            var appName: CharSequence = ""

            // appName is assigned inside this background block and read only after it returns, so
            // the main-thread code sees the loaded label or the empty default.
            val ai = withContext(Dispatchers.Default) {
                try {
                    val ai =
                        packageManager.getApplicationInfo(appPkg, 0)
                    appName = ai.loadLabel(packageManager)
                    return@withContext ai
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // Reached only when the package lookup fails; null makes the later steps fall back
                // to empty results.
                null
            }

            val iconDrawable = withContext(Dispatchers.Default) {
                loadAppIcon(ai, packageManager)
            }
            val listDangerousRcv = arrayListOf<Pair<String, String>>()
            var fullDangerousPerCount = 0
            val listPer = arrayListOf<String>()
            withContext(Dispatchers.Default) {
                try {

                    // With a null ai the empty name fails here too, so both lists stay empty and
                    // fullDangerousPerCount stays 0, which hides the sensitive section.
                    val pi = packageManager.getPackageInfo(
                        ai?.packageName ?: "", PackageManager.GET_PERMISSIONS
                    )

                    val perList = pi.requestedPermissions ?: arrayOf()
                    // Android permissions that are not dangerous
                    perList.forEach {
                        // Keeps names containing "android.permission" that are not flagged as
                        // dangerous. For example, a permission from another app's namespace is
                        // left out of this normal count.
                        if (it.contains("android.permission") && !PermissionConstants.isDangerPermission(
                                it
                            )
                        ) {
                            listPer.add(it)
                        }
                    }
                    // Every entry from countPermission raises fullDangerousPerCount, but a row is
                    // added only when getPerDetail returns a pair of string resources, so the
                    // count can exceed the number of rows.
                    val countPer = PermissionConstants.countPermission(perList.toList())
                    countPer.forEach { per ->
                        PermissionConstants.getPerDetail(per)?.let {
                            listDangerousRcv.add(
                                Pair(
                                    getStringRes(it.first), getStringRes(it.second)
                                )
                            )
                        }
                        fullDangerousPerCount++
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            // The logo placeholder shows while the icon loads. The non-null assertion throws if
            // the layout lacks the image view.
            Glide.with(this@DangerousPermissionsDetailActivity)
                .load(iconDrawable)
                .placeholder(R.drawable.logo)
                .into(findViewById<ImageView>(R.id.dangerousPerDetail_iv_pic)!!)

            findViewById<TextViewCustomBold?>(R.id.dangerousPerDetail_tv_apk_name)?.text =
                appName
            findViewById<TextViewCustomMedium?>(R.id.dangerousPerDetail_tv_normalCount)?.text =
                "${listPer.size}"
            // The count, summary text, container and list are shown only when at least one
            // sensitive permission was counted; otherwise all of them are set to GONE.
            if (fullDangerousPerCount != 0) {
                findViewById<TextView?>(R.id.dangerousPerDetail_tv_count)?.text =
                    "$fullDangerousPerCount"
                // The count is passed as a string into the resource's format pattern, for example
                // "3" for three sensitive permissions.
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerDetail_tv_apk_size)?.text =
                    String.format(
                        getStringRes(R.string.sensitivePermissions_items2),
                        "${fullDangerousPerCount}"
                    )
                findViewById<RelativeLayout?>(R.id.dangerousPerDetail_rl_2)?.visibility =
                    View.VISIBLE
                findViewById<TextView?>(R.id.dangerousPerDetail_tv_count)?.visibility =
                    View.VISIBLE
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerDetail_tv_apk_size)?.visibility =
                    View.VISIBLE

                // The adapter is created only in this branch, so mAdapterAppSelect stays null for
                // apps without sensitive permissions.
                mAdapterAppSelect = DangerousPermissionDetailAdapter(listDangerousRcv)

                findViewById<RecyclerView?>(R.id.dangerousPerDetail_recyclerview)?.adapter =
                    mAdapterAppSelect
                findViewById<RecyclerView?>(R.id.dangerousPerDetail_recyclerview)?.setLayoutManager(
                    LinearLayoutManager(this@DangerousPermissionsDetailActivity)
                )
                mAdapterAppSelect?.notifyDataSetChanged()
            } else {
                findViewById<TextView?>(R.id.dangerousPerDetail_tv_count)?.visibility = View.GONE
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerDetail_tv_apk_size)?.visibility =
                    View.GONE
                findViewById<RelativeLayout?>(R.id.dangerousPerDetail_rl_2)?.visibility = View.GONE
            }
            // The listener is set whether or not the lookup succeeded, and it uses the raw extra
            // value, not ai.packageName.
            findViewById<TextViewCustomBold?>(R.id.dangerousPerDetail_btnDetail)?.setOnClickListener {
                val i = Intent()
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                i.action = ACTION_APPLICATION_DETAILS_SETTINGS
                // ACTION_APPLICATION_DETAILS_SETTINGS identifies its target app through a
                // "package:" scheme URI.
                i.data = Uri.parse("package:$appPkg")
                startActivity(i)
            }
        }
    }

    override fun onDestroy() {
        mIsDestroy = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The back handling goes through one lambda, so the direct path and the dialog's confirm path
     * behave the same way.
     */
    override fun onBackPressed() {
        mIsDestroy = true
        val actionBack = {
            try {
                // If the base back handling throws, the activity is closed with finish() instead.
                super.onBackPressed()
            } catch (e: Exception) {
                finish()
            }
        }
        val actionCancel = {}
        if (animationRunning) {
            // The dialog's confirm callback runs the back action, and its cancel callback does
            // nothing, so the user stays on this screen.
            showConfirmBack(false, { actionBack() }, { actionCancel() })
        } else {
            actionBack.invoke()
        }
    }
}
