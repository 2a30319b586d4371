/*
 * Walks the user through the permissions app lock needs before it starts. Each permission has a
 * row. updateViewPermission checks only the rows that are visible and sets a tick for each one; it
 * runs on init and on every onResume, so coming back from a settings screen refreshes the ticks.
 * The enable button calls setEnable, which rechecks the same state and opens the first unmet
 * request in a fixed order: overlay drawing, background popup, usage access, then auto start. Once
 * nothing is pending, it marks app lock as started, leaves through handleOnBackPress and launches
 * ActSplashLock; leaving always shows an interstitial ad whose dismissal or failure pops the back
 * stack.
 */
package com.torteren.cleaner.lock.activities.main

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentPermissionAppLockFmBinding
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.privateAlbum.lock_private_album.GuildPermissionPrivateAlbum
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils
import java.lang.reflect.Method

class PermissionAppLockFm : BaseFragment<FragmentPermissionAppLockFmBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(): PermissionAppLockFm {
            val args = Bundle()
            val fragment = PermissionAppLockFm()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Last known auto-start state, shared by updateViewPermission and setEnable; it changes only
     * when the auto-start row is visible and checkMiuiPermission returns true.
     */
    var isAutoRun: Boolean = false

    override fun getContentViewResId(): Int {
        return R.layout.fragment_permission_app_lock_fm
    }

    override fun initViews() {
        // checkMiuiPermission returns false, so the background-start and auto-start rows are
        // hidden here, and the visibility guards below then skip their checks.
        var isLogicKill: Boolean = checkMiuiPermission()
        if (!isLogicKill) {
            mBinding?.fmPeQuickBoostRlStartBackground?.visibility = View.GONE
            mBinding?.fmPeQuickBoostRlAuto?.visibility = View.GONE
        }
        updateViewPermission()
        mBinding?.fmPermissionQuickBoostHeader?.imBackToolbar?.visibility =
            View.VISIBLE
        mBinding?.fmPermissionQuickBoostHeader?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.fmPermissionQuickBoostHeader?.tvToolbar?.text =
            getStringRes(R.string.app_lock)
        changeHeaderBackground(R.color.transparent_color)
        mBinding?.fmPermissionQuickBoostHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        activity?.let {
            mBinding?.fmPermissionQuickBoostHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it, R.color.white
                )
            )
        }
    }

    override fun initData() {
    }

    override fun initActions() {
        mBinding?.fmPerQuickBoostTvEnable?.setOnClickListener {
            setEnable()
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.fmPermissionQuickBoostHeader?.root
    }

    private fun updateViewPermission() {
        // The flags start false, so a hidden row reports not granted and shows no tick.
        var gD = false
        var gB = false
        var gA = false

        if (mBinding?.fmPeQuickBoostRlPopup?.visibility == View.VISIBLE) {
            gD = canDrawOverlayViews(context)
        }
        if (mBinding?.fmPeQuickBoostRlStartBackground?.visibility == View.VISIBLE) {
            gB = checkPopupInBackground(context)
        }
        if (mBinding?.fmPeQuickBoostRlUsageAccess?.visibility == View.VISIBLE) {
            gA = Utils.isGrantPermissionUsageSetting(context)
        }
        if (mBinding?.fmPeQuickBoostRlAuto?.visibility == View.VISIBLE) {
            val isLogicKill = checkMiuiPermission()
            if (isLogicKill) {
                val autoStartHelper = Autostart(context)
                isAutoRun =
                    autoStartHelper.getAutoStartState() == Autostart.State.ENABLED
            }
        }
        // A false flag maps to resource 0 through checkIconTick, which clears that row's icon.
        mBinding?.fmPeQuickBoostImvTick1?.setImageResource(checkIconTick(gD))
        mBinding?.fmPeQuickBoostImvTick2?.setImageResource(checkIconTick(gB))
        mBinding?.fmPeQuickBoostImvTick3?.setImageResource(checkIconTick(gA))
        mBinding?.fmPeQuickBoostImvTick4?.setImageResource(checkIconTick(isAutoRun))
    }

    /**
     * Granted rows show the tick drawable; missing ones show no icon.
     */
    private fun checkIconTick(check: Boolean): Int {
        return if (check) {
            R.drawable.ic_tick
        } else {
            0
        }
    }

    /**
     * Returns false unconditionally, so every branch guarded by this call is skipped.
     */
    private fun checkMiuiPermission(): Boolean {
        return false
    }

    private fun setEnable() {
        var gD = false
        var gB = false
        var gA = false

        if (mBinding?.fmPeQuickBoostRlPopup?.visibility == View.VISIBLE) {
            gD = canDrawOverlayViews(context)
        }
        // true when the row is shown and the background popup permission is still missing
        if (mBinding?.fmPeQuickBoostRlStartBackground?.visibility == View.VISIBLE) {
            gB = !checkPopupInBackground(context)
        }
        if (mBinding?.fmPeQuickBoostRlUsageAccess?.visibility == View.VISIBLE) {
            gA = Utils.isGrantPermissionUsageSetting(context)
        }
        if (mBinding?.fmPeQuickBoostRlAuto?.visibility == View.VISIBLE) {
            val isLogicKill = checkMiuiPermission()
            if (isLogicKill) {
                val autoStartHelper = Autostart(context)
                isAutoRun =
                    autoStartHelper.getAutoStartState() == Autostart.State.ENABLED
            }
        }
        // The order of this chain sets the priority, and each tap requests only the first unmet
        // item; the user taps again after returning. Example: with overlay granted, the background
        // row hidden (gB stays false) and usage access missing, the third branch calls
        // askPermissionUsageSetting.
        if (!gD) {
            // The callback re-runs updateViewPermission when checkdrawPermissionAppLock invokes
            // it, so the overlay tick updates.
            checkdrawPermissionAppLock {
                updateViewPermission()
            }
        } else if (gB) {
            // Opens a vendor permission editor for this package, then a guide screen keyed
            // "permission_draw_background" on top of it.
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", activity?.packageName)
            startActivity(intent)
            (activity as? HomeActivity)?.mEnableShowResumeOpenAds = false
            activity?.let {
                GuildPermissionPrivateAlbum.openActivityGuildPermission(
                    it, "permission_draw_background"
                )
            }
        } else if (!gA) {
            askPermissionUsageSetting({
                updateViewPermission()
            }, 200)
        } else if (!isAutoRun && checkMiuiPermission()) {
            val intent = Intent()
            intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            startActivity(intent)
            activity?.let {
                GuildPermissionPrivateAlbum.openActivityGuildPermission(
                    it, "permission_auto_run"
                )
            }
        } else {
            // Reached only when every checked requirement is met. The start flag is stored first,
            // then the back press (with its ad) begins before the splash activity starts.
            val intent = Intent(context, ActSplashLock::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            PreferenceUtils.getInstance().setStartAppLock(true)
            handleOnBackPress()
            startActivity(intent)
        }
    }

    /**
     * Below API 23 overlay drawing needs no runtime grant, so true is returned. On newer builds
     * Settings.canDrawOverlays answers, and if that method is missing at runtime the reflective
     * fallback is used; a null context in the fallback gives false.
     */
    fun canDrawOverlayViews(con: Context?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        try {
            return Settings.canDrawOverlays(con)
        } catch (e: NoSuchMethodError) {
            return con?.let { canDrawOverlaysUsingReflection(it) } == true
        }
    }

    /**
     * Calls AppOpsManager.checkOp through reflection with op code 24, the calling uid and the
     * package name. Only MODE_ALLOWED counts as granted, and any exception, including a missing
     * method or a throwing check, returns false.
     */
    fun canDrawOverlaysUsingReflection(context: Context): Boolean {
        try {
            val mgr: AppOpsManager =
                context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method: Method =
                AppOpsManager::class.java.getMethod(
                    "checkOp",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
            val invoke =
                method.invoke(
                    mgr,
                    24,
                    Binder.getCallingUid(),
                    context.applicationContext.packageName
                ) as Int
            return invoke == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Uses the same reflective pattern with checkOpNoThrow and op code 10021. A missing method or
     * an unsupported op ends in the catch and returns false, so such devices read as not granted.
     */
    private fun checkPopupInBackground(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method = manager.javaClass.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val property = method.invoke(
                manager, 10021, Binder.getCallingUid(), context.packageName
            ) as Int

            return property == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Always returns true to report the back press as handled. The actual popBackStack happens
     * later, from the ad listener, both when the ad fails to show and when it is dismissed.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity,
            "fm_permission_app_lock_back",
            "fm_permission_app_lock_back",
            true,
            object : CommonAdsListenerAdapter() {
                override fun onAdsShowFail(errorCode: Int) {
                    popBackStack()
                }

                override fun onAdsDismiss() {
                    popBackStack()
                }
            }
        )
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the ticks after the user returns from any settings or guide screen opened by
        // setEnable.
        updateViewPermission()
    }

}
