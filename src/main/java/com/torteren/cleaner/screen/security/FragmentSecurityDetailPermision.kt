/*
 * Shows one installed app's name, icon and dangerous-permission summary for a package name passed
 * in the fragment arguments, and offers a button that opens the system settings page for that app.
 * The factory stores the package name under the arguments key. initViews sets up the header and a
 * banner ad. initData then runs a main-thread coroutine that hands the loading work to the Default
 * dispatcher before binding the results to the views. Back presses either pop straight away or ask
 * for confirmation first.
 */
package com.torteren.cleaner.screen.security

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.bumptech.glide.Glide
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityDangerousPermissionDetailSecurityBinding
import com.torteren.cleaner.screen.app_permission.DangerousPermissionDetailAdapter
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class FragmentSecurityDetailPermision : BaseFragment<ActivityDangerousPermissionDetailSecurityBinding>() {

    /**
     * Colours the header title and back icon only when a context is attached, makes back pop this
     * fragment, and asks the SDK to fill the banner container.
     */
    private fun setToolbar() {
        context?.let {
            initHeaderView()?.apply {
                findViewById<TextViewCustomBold>(R.id.tv_toolbar)?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_light))
            }
        }
        initHeaderView()?.apply {
            findViewById<ImageView>(R.id.im_back_toolbar)?.setImageResource(R.drawable.ic_back_blue_light)
        }
        mBinding?.dangerousPerDetailHeader?.tvToolbar?.text = getStringRes(R.string.security)
        mBinding?.dangerousPerDetailHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.dangerousPerDetailHeader?.imBackToolbar?.setOnClickListener { popBackStack() }
        // The container is cast with as?, so a missing binding or a non-ViewGroup passes null to
        // the SDK.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            this.activity,
            mBinding?.actDangerDetailPerSecurityBanner as? ViewGroup,
            "act_detail_security_per_banner",
            "act_detail_security_per_banner",
        )
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_dangerous_permission_detail_security
    }

    override fun initHeaderView(): View? {
        return mBinding?.dangerousPerDetailHeader?.root
    }

    override fun initViews() {
        setToolbar()
    }

    override fun initData() {
        // A missing argument leaves appPkg null, and the settings intent below then gets
        // "package:null".
        val appPkg = arguments?.getString(PKG_NAME_APP)
        lifecycleScope.launch(Dispatchers.Main) {
            // The mutable holder is passed to loadAppInfo so the loader can set the name; it
            // starts as "", so the name view is blank if the loader never sets it.
            val appName = Ref.ObjectRef<String?>().also {
                it.element = ""
            }
            // The loads run one after another because the icon load needs appInfo and the
            // permission load needs it too.
            val appInfo = withContext(Dispatchers.Default) {
                loadAppInfo(appPkg, appName)
            }
            val icon = withContext(Dispatchers.Default) {
                loadAppIcon(appInfo)
            }

            // These empty holders are passed to loadPermissions, and the views read whatever they
            // contain once it returns; the count starts at 0.
            val permissionList = ArrayList<DangerousPermissionModel>()
            val permissionCount = Ref.IntRef()
            val adapterList = ArrayList<Pair<String, String>>()
            withContext(Dispatchers.Default) {
                loadPermissions(this@FragmentSecurityDetailPermision, appInfo, permissionList, adapterList, permissionCount)
            }

            this@FragmentSecurityDetailPermision.activity?.let { activity ->
                mBinding?.dangerousPerDetailIvPic?.let { imageView ->
                    Glide.with(activity).load(icon).placeholder(R.drawable.logo).into(imageView)
                }
            }

            mBinding?.dangerousPerDetailTvApkName?.text = appName.element
            // The normal count is the size of permissionList, while the dangerous count comes
            // separately from permissionCount.
            mBinding?.dangerousPerDetailTvNormalCount?.text = permissionList.size.toString()

            // A count of 0 hides the count, summary and list section; a count of 3 fills the
            // summary format string with "3" and binds adapterList to the list.
            if (permissionCount.element != 0) {
                mBinding?.dangerousPerDetailTvCount?.text = permissionCount.element.toString()
                mBinding?.dangerousPerDetailTvApkSize?.text =
                    String.format(this@FragmentSecurityDetailPermision.getStringRes(R.string.sensitivePermissions_items2), permissionCount.element.toString())
                mBinding?.dangerousPerDetailRl2?.visibility = View.VISIBLE
                mBinding?.dangerousPerDetailTvCount?.visibility = View.VISIBLE
                mBinding?.dangerousPerDetailTvApkSize?.visibility = View.VISIBLE
                mAdapterAppSelect = DangerousPermissionDetailAdapter(adapterList)
                mBinding?.dangerousPerDetailRecyclerview?.adapter = mAdapterAppSelect
                mBinding?.dangerousPerDetailRecyclerview?.layoutManager = LinearLayoutManager(this@FragmentSecurityDetailPermision.context)
                mAdapterAppSelect?.notifyDataSetChanged()
            } else {
                mBinding?.dangerousPerDetailTvCount?.visibility = View.GONE
                mBinding?.dangerousPerDetailTvApkSize?.visibility = View.GONE
                mBinding?.dangerousPerDetailRl2?.visibility = View.GONE
            }
            // Opens the system app-details settings for appPkg, with FLAG_ACTIVITY_CLEAR_TOP set
            // on the intent.
            mBinding?.dangerousPerDetailBtnDetail?.setOnClickListener {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.parse("package:$appPkg")
                this@FragmentSecurityDetailPermision.startActivity(intent)
            }
        }
    }

    override fun initActions() {
    }

    companion object {
        /**
         * newInstance writes the same literal string, so the two must stay equal for initData to
         * find the package.
         */
        private const val PKG_NAME_APP = "pkg_name_app_dangerous"

        fun newInstance(pkgName: String): FragmentSecurityDetailPermision {
            val bundle = Bundle()
            bundle.putString("pkg_name_app_dangerous", pkgName)
            return FragmentSecurityDetailPermision().apply {
                arguments = bundle
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsDestroy = true
        super.onDestroy()
    }

    /**
     * Holds the adapter built in initData, or null until the count is non-zero.
     */
    private var mAdapterAppSelect: DangerousPermissionDetailAdapter? = null
    private var animationRunning = false
    private var mIsDestroy = false

    /**
     * The method returns true, so the back press is consumed. It shows a confirmation with pop and
     * no-op actions while animationRunning is true, and otherwise pops at once; mIsDestroy is set
     * before either path runs.
     */
    override fun handleOnBackPress(): Boolean {
        val actionBack = {
            popBackStack()
        }
        val actionCancel = {
        }
        mIsDestroy = true
        if (animationRunning) {
            showConfirmBack(false, actionBack, actionCancel)
        } else {
            actionBack.invoke()
        }
        return true
    }
}
