/*
 * Shows the installed apps as a list from which the user can open each app's system settings page
 * to uninstall it, with counts, total size and ads around it. A first scan in initViewUninstall
 * runs on the IO dispatcher, fills listUser, then updates the header labels and copies the results
 * into listData, which the adapter displays. Tapping an item sets flag and opens the settings
 * page, so each later onResume rescans and refreshes the count and size labels. Rows leave the
 * list through the ServiceManager uninstall callback, which removes the matching package from
 * listData.
 */
package com.torteren.cleaner.screen.appManager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AppManagerUninstalAdapter
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.data.CleanConnectManager
import com.torteren.cleaner.databinding.ActivityAppManagerBinding
import com.torteren.cleaner.model.AppManagerUninstall
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.Toolbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActAppUninstall : BaseFragment<ActivityAppManagerBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so nothing is read from arguments.
         */
        fun newInstance(): ActAppUninstall {
            val args = Bundle().apply {
            }
            val fragment = ActAppUninstall()
            fragment.arguments = args
            return fragment
        }
    }

    var appManagerUninstalAdapter: AppManagerUninstalAdapter? = null
    /**
     * The adapter's backing data; both updateData and the uninstall callback rewrite it and then
     * push it to the adapter.
     */
    private val listData = arrayListOf<AppManagerUninstall>()

    private var mScanApp: Job? = null
    /**
     * Set to true on the first item tap and never set back to false in this class, so every resume
     * after that tap rescans.
     */
    private var flag: Boolean = false
    /**
     * Filled by the scans; the first scan only appends to it, so it holds one entry per scanned
     * app.
     */
    var listUser = arrayListOf<AppManagerUninstall>()

    /**
     * Sum of the scanned app sizes, reset to 0 before each scan adds up the sizes.
     */
    var mTotalSizeApps: Long = 0

    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active", Pair("action_name", "app_manager"))
        initViewUninstall()
    }

    private fun initViewUninstall() {
        this.mBinding?.uninstallHeader?.imBackToolbar?.visibility = View.VISIBLE
        this.mBinding?.uninstallHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        this.mBinding?.uninstallHeader?.idMenuToolbar?.visibility = View.GONE
        this.mBinding?.uninstallHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        activity?.let {
            this.mBinding?.uninstallHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_title
                )
            )
        }
        // The banner container is cast with as?, so a view that is not a ViewGroup is passed as
        // null.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actUninstallNativeBanner as? ViewGroup,
            "ac_uninstall_app",
            "ac_uninstall_app",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        this.mBinding?.uninstallHeader?.tvToolbar?.text = getStringRes(R.string.app_uninstall)
        // The callback receives a package name; only the first row with that name is removed, and
        // an unknown name leaves the list and adapter untouched.
        ServiceManager.getInstance()?.setMUninstallCallback {
            val uninstallAppItem = listData.find { item -> item.pkgName == it }
            if (uninstallAppItem != null) {
                listData.remove(uninstallAppItem)
                appManagerUninstalAdapter?.updateData(listData)
            }
        }
        // The adapter starts empty and gets rows only after the scan finishes and calls
        // updateData.
        appManagerUninstalAdapter = AppManagerUninstalAdapter(arrayListOf(),
            object : AppManagerUninstalAdapter.OnClickItemManagerListener {
                override fun onClickItem(pkgName: String) {
                    flag = true
                    val intent = Intent()
                    // The intent opens the system app details page for the tapped package, built
                    // as a package: URI.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.parse("package:$pkgName")
                    startActivity(intent)
                }
            })
        appManagerUninstalAdapter?.screenType = 0
        mBinding?.appManagerRcv?.adapter = appManagerUninstalAdapter

        // The job starts on Main, so the view updates after withContext(IO) run on the UI thread.
        mScanApp = lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                CleanConnectManager().getListManager(requireContext())
            }
            mTotalSizeApps = 0
            // For example, two apps of size 10 and 20 give mTotalSizeApps 30 and a title formatted
            // with the count 2; a null result leaves the list empty.
            list?.first?.forEach {
                mTotalSizeApps += it.size
                listUser.add(
                    AppManagerUninstall(
                        it.pkgName,
                        it.title,
                        it.size,
                        it.icon,
                        false
                    )
                )
            }
            // With no apps, the progress indicator stays visible until the delayed empty-state
            // check below runs.
            if (listUser.size > 0) {
                mBinding?.appPowerProgress1?.visibility = View.GONE
                mBinding?.appManagerRcv?.visibility = View.VISIBLE
                withContext(Dispatchers.Main) {
                    val titleTotalApps =
                        String.format(getStringRes(R.string.install_apps), listUser.size)
                    mBinding?.appManagerLayoutData?.visibility = View.VISIBLE
                    YoYo.with(Techniques.FadeIn).duration(1000).playOn(mBinding?.appManagerLayoutData)
                    mBinding?.appManagerTitleTotalApps?.text = titleTotalApps
                    mBinding?.appManagerTotalSize?.text = Toolbox.formatSize(mTotalSizeApps)

                }
                // Copies listUser into listData instead of handing over listUser itself.
                updateData(listUser)
            }
            // Show the empty state if the scan found no apps
            Handler(Looper.getMainLooper()).postDelayed({
                // The check runs 6000 ms after the scan ends and reads listUser at that moment.
                if (listUser.size <= 0) {
                    mBinding?.actTabImageNotFileEmptyApps?.visibility = View.VISIBLE
                    mBinding?.appPowerProgress1?.visibility = View.GONE
                }
            }, 6000)
        }
    }

    /**
     * Clears and refills listData, then posts the adapter update to the RecyclerView, so nothing
     * is shown when the binding has no RecyclerView.
     */
    fun updateData(list: List<AppManagerUninstall>) {
        listData.clear()
        listData.addAll(list)
        mBinding?.appManagerRcv?.post {
            appManagerUninstalAdapter?.updateData(listData)
        }
    }

    override fun initActions() {
    }

    override fun initData() {
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_app_manager
    }

    override fun initHeaderView(): View? {
        return this.mBinding?.uninstallHeader?.root
    }

    /**
     * Returns true at once, and back navigation happens only after the interstitial is dismissed
     * or fails to show.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity,
            "ac_app_manage_back",
            "ac_app_manage_back",
            true,
            object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    activity?.onBackPressed()
                }

                override fun onAdsDismiss() {
                    activity?.onBackPressed()
                }

            })
        return true
    }

    override fun onResume() {
        super.onResume()
        if (flag) {
            // The activity is read before the coroutine starts, and that captured value is passed
            // to the IO scan.
            val act = activity
            lifecycleScope.launch(Dispatchers.Main) {
            val manager = CleanConnectManager()
            // Like the first scan, this call runs on IO, and the result is skipped when the
            // fragment has no activity.
            val list = withContext(Dispatchers.IO) { act?.let { manager.getListManager(it) } }
            // listUser is cleared once the scan returns so the rescan does not append duplicates
            // to the earlier results, nor to those of another resume's rescan.
            listUser.clear()
            mTotalSizeApps = 0
            list?.first?.forEach {
                mTotalSizeApps += it.size
                listUser.add(
                    AppManagerUninstall(
                        it.pkgName,
                        it.title,
                        it.size,
                        it.icon,
                        false
                    )
                )
            }
            // This rescan refreshes only the count and size labels; the rows themselves change
            // through the uninstall callback.
            val titleTotalApps =
                String.format(getStringRes(R.string.install_apps), listUser.size)
            mBinding?.appManagerTitleTotalApps?.text = titleTotalApps
            mBinding?.appManagerTotalSize?.text = Toolbox.formatSize(mTotalSizeApps)
            }
        }
    }
}
