/*
 * Shows the apps that hold one sensitive permission, chosen by an int extra. onCreate first builds
 * the toolbar, banner and list adapter, then initData finds that permission's entry in
 * DangerousPermissionsActivity.listFirst. It fills the adapter with that entry's apps, sorted by
 * dangerousPermissionsCount, and shows their count and an optional description. Tapping an app
 * opens DangerousPermissionsDetailActivity once the interstitial ad call reports a show failure or
 * a dismissal.
 */
package com.torteren.cleaner.screen.app_permission

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.screen.ActBase
import com.torteren.cleaner.utils.PermissionConstants
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class DangerousPermissionsFirstDetail : ActBase() {
    companion object {
        /**
         * Intent extra key for the int permission code that initData reads.
         */
        const val KEY_PERMISSION_DETAIL_CODE = "KEY_PERMISSION_DETAIL_CODE"
    }

    /**
     * Created with an empty list in initView and filled by initData, so initView must run first.
     */
    var adapter: DangerousPermissionNormalListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dangerous_permission_first_detail)
        initView()
        initData()
    }

    private fun initView() {
        // initHeaderView does a fresh findViewById on each call, and the nullable view type makes
        // this the safe-call form.
        this.initHeaderView()?.findViewById<ImageView?>(R.id.im_back_toolbar).apply {
            this?.visibility = View.VISIBLE
        }
        this.initHeaderView()?.findViewById<TextViewCustomBold?>(R.id.tv_toolbar)?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_light))
        this.initHeaderView()?.setBackgroundColor(getColorRes(R.color.white))

        this.initHeaderView()?.findViewById<ImageView?>(R.id.im_back_toolbar)
            ?.setImageResource(R.drawable.ic_back_blue_light)

        this.initHeaderView()?.findViewById<TextViewCustomBold?>(R.id.tv_toolbar)?.text =
            getStringRes(R.string.txt_sensitive_permissions)

        // The as? cast passes null instead of throwing when the banner view is missing or is not a
        // ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            this,
            findViewById<View>(R.id.actDangerousDetai_Banner) as? ViewGroup,
            "act_result_clean_notification_banner",
            "act_result_clean_notification_banner",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )

        adapter = DangerousPermissionNormalListAdapter( ArrayList(),object : DangerousPermissionListener {
            override fun onClickItem(pkgName: String) {
                // The intent is built before the ad call, so the show-failure and dismiss
                // callbacks both start the same screen with the tapped package name.
                val intentPermissionsDetailActivity = Intent(this@DangerousPermissionsFirstDetail, DangerousPermissionsDetailActivity::class.java)
                intentPermissionsDetailActivity.putExtra("APP_PERMISSION_DETAIL", pkgName)
                SDKBaseController.getInstance().showInterstitialAds(
                    this@DangerousPermissionsFirstDetail, "danger_per_detail", "danger_per_detail",  true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsShowFail(errorCode: Int) {
                            startActivity(intentPermissionsDetailActivity)
                        }

                        override fun onAdsDismiss() {
                            startActivity(intentPermissionsDetailActivity)
                        }
                    })
            }

            override fun onMoreClick(permissionCode: Int) {
            }

        })
        findViewById<RecyclerView?>(R.id.dangerousPerFirstDetail_rcv)?.apply {
            // Inside apply, a bare adapter means the RecyclerView's own property, so the qualified
            // this is needed to read the activity's field.
            adapter = this@DangerousPermissionsFirstDetail.adapter
        }
    }

    override fun initHeaderView(): View? {
        return findViewById(R.id.dangerousPerFirstDetail_header)
    }

    private fun initData() {
        // A missing extra gives -1. The check below also skips 0 and negative codes, so the list
        // stays empty and the count and description keep their layout defaults.
        val permissionCode = this.intent?.getIntExtra(KEY_PERMISSION_DETAIL_CODE, -1) ?: -1
        if (permissionCode > 0){
            val listApp = mutableListOf<AppManagerDto>()
            // Only the first entry whose key matches is used. The second item of each of its pairs
            // is dropped, and only the AppManagerDto is kept.
            DangerousPermissionsActivity.listFirst.firstOrNull{ it.first == permissionCode }?.second?.forEach {
                listApp.add(it.first)
            }
            // Descending order, so an app with 5 dangerous permissions is listed above one with 2.
            if (listApp.size > 1) listApp.sortByDescending { it.dangerousPermissionsCount }
            adapter?.updateData(listApp)
            findViewById<TextView?>(R.id.dangerousPerFirstDetail_tv_count)?.text = "${listApp.size}"

            // Any exception from the lookup or the string resource gives null, which hides the
            // description below.
            val permissionDecTemp: String?  = try {
                PermissionConstants.getPerDetail(permissionCode)?.let {
                        getStringRes(it.second)
                }
            } catch (e : Exception){
                null
            }

            // A null, empty or whitespace-only description removes the view from the layout
            // instead of showing an empty line.
            if (permissionDecTemp.isNullOrBlank()){
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerFirstDetail_tv_des)?.visibility = View.GONE
            } else {
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerFirstDetail_tv_des)?.visibility = View.VISIBLE
                findViewById<TextViewCustomMedium?>(R.id.dangerousPerFirstDetail_tv_des)?.text = permissionDecTemp

            }
        }

    }
}
