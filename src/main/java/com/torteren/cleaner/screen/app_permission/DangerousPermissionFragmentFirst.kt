/*
 * Shows the first dangerous-permission page: a RecyclerView backed by a
 * DangerousPermissionNormalAdapter that initView creates with an empty list. Tapping a
 * permission's more button or an app row first requests an interstitial ad, and the matching
 * detail activity starts once the ad is dismissed or fails to show. updateData forwards grouped
 * data to the adapter, which exists only after the view is created.
 */
package com.torteren.cleaner.screen.app_permission

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.R
import com.torteren.cleaner.model.AppManagerDto
import com.torteren.cleaner.screen.FragmentBase
import kotlin.Pair

class DangerousPermissionFragmentFirst() : FragmentBase() {
    /**
     * Null until onViewCreated runs initView, so the safe call drops any updateData call made
     * before then.
     */
    var adapter: DangerousPermissionNormalAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_dangerous_permission_fm1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        adapter = DangerousPermissionNormalAdapter(ArrayList(), object : DangerousPermissionListener {
            override fun onMoreClick(permissionCode: Int) {
                val intentPermissionsDetail = Intent(context, DangerousPermissionsFirstDetail::class.java)
                // The detail screen receives the permission code under this key; the intent is
                // built before the ad request, so either ad outcome starts the same screen.
                intentPermissionsDetail.putExtra("KEY_PERMISSION_DETAIL_CODE", permissionCode)
                SDKBaseController.getInstance().showInterstitialAds(
                    activity, "danger_per_detail", "danger_per_detail", true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsShowFail(errorCode: Int) {
                            startActivity(intentPermissionsDetail)
                        }

                        override fun onAdsDismiss() {
                            startActivity(intentPermissionsDetail)
                        }
                    })

            }

            override fun onClickItem(pkgName: String) {
                val intentPermissionsDetailActivity = Intent(context, DangerousPermissionsDetailActivity::class.java)
                // Only the package name is passed to the app detail screen.
                intentPermissionsDetailActivity.putExtra("APP_PERMISSION_DETAIL", pkgName)
                SDKBaseController.getInstance().showInterstitialAds(
                    activity, "danger_per_detail", "danger_per_detail", true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsShowFail(errorCode: Int) {
                            startActivity(intentPermissionsDetailActivity)
                        }

                        override fun onAdsDismiss() {
                            startActivity(intentPermissionsDetailActivity)
                        }
                    })
            }
        })

        // If the layout has no such view, the adapter is still created but never attached.
        view!!.findViewById<RecyclerView>(R.id.dangerousPer_rcv1)?.let {
            it.adapter = adapter
        }
    }

    /**
     * Each outer pair holds an Int with a list of apps, each app paired with its own Int.
     */
    fun updateData(list: List<Pair<Int, List<Pair<AppManagerDto, Int>>>>) {
        adapter?.updateData(list)
    }

    companion object {
        /**
         * The arguments bundle is empty; the data arrives later through updateData.
         */
        fun newInstance(): DangerousPermissionFragmentFirst {
            val args = Bundle()
            val fragment = DangerousPermissionFragmentFirst()
            fragment.arguments = args
            return fragment
        }
    }
}
