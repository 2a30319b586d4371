/*
 * Hosts a RecyclerView of apps and a count label, and opens a detail screen for a tapped app.
 * onViewCreated builds the adapter once the view exists. updateData later hands a new app list to
 * that adapter and writes the list size to the count label. A tap on an app puts its package name
 * into an intent and starts DangerousPermissionsDetailActivity after an interstitial ad call.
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
import com.torteren.cleaner.utils.customview.TextViewCustomMedium

class DangerousPermissionFragmentSecond : FragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_dangerous_permission_fm2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView calls requireView, so it has to run here, after the view has been created, and
        // not in onCreateView.
        initView()
    }

    /**
     * This is null until initView runs, and updateData skips the adapter call while it is null.
     */
    var adapter: DangerousPermissionNormalListAdapter? = null
    private fun initView() {
        adapter = DangerousPermissionNormalListAdapter(arrayListOf(), object : DangerousPermissionListener{
            override fun onClickItem(pkgName: String) {
                val intent = Intent(context, DangerousPermissionsDetailActivity::class.java)
                // The package name is carried under the key APP_PERMISSION_DETAIL.
                intent.putExtra("APP_PERMISSION_DETAIL", pkgName)
                // Open the detail screen once the interstitial is closed or could not be shown
                SDKBaseController.getInstance().showInterstitialAds(
                    activity,
                    "danger_per_detail",
                    "danger_per_detail",
                    true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsShowFail(errorCode: Int) {
                            startActivity(intent)
                        }

                        override fun onAdsDismiss() {
                            startActivity(intent)
                        }
                    })
            }

            override fun onMoreClick(permissionCode: Int) {

            }
        })
        requireView().findViewById<RecyclerView?>(R.id.dangerousPer_rcv2)?.adapter = adapter
    }

    /**
     * requireView throws if no view exists, so call this only after onViewCreated and before the
     * view is destroyed; for example, a list of 4 apps sets the count label to "4".
     */
    fun updateData(list: List<AppManagerDto>) {
        adapter?.updateData(list)
        requireView().findViewById<TextViewCustomMedium?>(R.id.dangerousPer_tv_count)?.text =
            list.size.toString()
    }


    companion object {
        fun newInstance() = DangerousPermissionFragmentSecond().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
