/*
 * Shows a screen from which the user asks the launcher to pin one of four home-screen widgets:
 * memory, clean, CPU or battery. initViews first sets up tracking, the banner ad and the header,
 * then attaches one click listener per widget button. On Android O and later, each listener builds
 * a ComponentName for its widget provider, checks whether the launcher supports pin requests, and
 * passes a broadcast PendingIntent from UtilsApp as the callback. The memory and clean buttons
 * also log a "widget" tracking event marked success or fail. Back navigation runs through an
 * interstitial ad and pops the back stack once that ad is dismissed or fails to show.
 */
package com.torteren.cleaner.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.ActivityWidgetBinding
import com.torteren.cleaner.dialog.DialogDescription
import com.torteren.cleaner.utils.PreferenceUtils

/**
 * Hosted as a fragment even though its name and layout say activity; instances come from
 * newInstance.
 */
class AppWidgetAct : BaseFragment<ActivityWidgetBinding>() {
    override fun onDestroy() {
        super.onDestroy()
        // Restore the main status bar color when leaving this screen
        activity?.also {
            it.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_bg_main)
        }
    }
    override fun initData() {
    }

    /**
     * Header and banner setup sits inside activity?.also, so none of it runs while the fragment is
     * detached. Only the tracking call and the preference write run either way.
     */
    private fun initView() {
        SDKTrackingController.trackingAllApp(context, "screen_active", Pair("action_name", "widget"))
        // The flag is set as soon as the screen opens, before any widget button is pressed.
        PreferenceUtils.getInstance().putBoolean("KEY_HAS_ADD_WIDGET", true)
        DialogDescription.getInstance(fragmentManager)
        activity?.also { it ->
            SDKBaseController.getInstance().handleShowBannerAdsType(it, mBinding?.actWidgetAdsBanner as? ViewGroup, "act_app_widget_banner",
                    "act_app_widget_banner")
            changeHeaderBackground(R.color.white)
            mBinding?.apply {
                actWidgetHeader?.tvToolbar?.text = getStringRes(R.string.text_widget)
            }
            // The toolbar back arrow goes through handleOnBackPress, so it passes through the same
            // interstitial ad as system back.
            mBinding?.actWidgetHeader?.imBackToolbar?.visibility = View.VISIBLE
            mBinding?.actWidgetHeader?.tvToolbar?.setTextColor(ContextCompat.getColor(it, R.color.color_blue_title))
            mBinding?.actWidgetHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
            mBinding?.actWidgetHeader?.imBackToolbar?.setOnClickListener {
                handleOnBackPress()
            }
        }
    }

    /**
     * All four listeners follow one pattern and differ only in the provider class and in whether
     * they log tracking events.
     */
    override fun initActions() {
        mBinding?.actWidgetAddMemory?.setOnClickListener {
            // Stays false below Android O, where isRequestPinAppWidgetSupported and
            // requestPinAppWidget are not available.
            var pinSupported = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var appWidgetManager = AppWidgetManager.getInstance(activity)
                // Null when the fragment has no activity. In that case no pin request is sent and
                // the elvis branch logs "fail".
                var myProvider = activity?.let { ComponentName(it, MyAppWidgetProvider::class.java) }
                pinSupported = appWidgetManager.isRequestPinAppWidgetSupported
                if (pinSupported) {
                    val intent: Intent = Intent()
                    // Wraps an empty Intent with request code 0. It is handed to
                    // requestPinAppWidget as the success callback, which the system fires only if
                    // the widget actually gets pinned.
                    var pendingIntent = UtilsApp.getBroadcastIntent(
                            activity, 0, intent)
                    // also returns the non-null provider, so the elvis branch runs only when
                    // myProvider is null. "success" means the request was sent. The Boolean
                    // returned by requestPinAppWidget and the user's choice in the launcher dialog
                    // are not checked.
                    myProvider?.also { provider ->
                        appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)
                        SDKTrackingController.trackingAllApp(context, "widget",
                                Pair("action_name", "add_widget"),
                                Pair("widget_name", "4x2"),
                                Pair("action_status", "success"))
                    } ?: SDKTrackingController.trackingAllApp(context, "widget",
                            Pair("action_name", "add_widget"),
                            Pair("widget_name", "4x2"),
                            Pair("action_status", "fail"))
                } else {
                    SDKTrackingController.trackingAllApp(context, "widget",
                            Pair("action_name", "add_widget"),
                            Pair("widget_name", "4x2"),
                            Pair("action_status", "fail"))
                }
            } else {
                // On devices below Android O, "fail" is always logged for this widget.
                SDKTrackingController.trackingAllApp(context, "widget",
                        Pair("action_name", "add_widget"),
                        Pair("widget_name", "4x2"),
                        Pair("action_status", "fail"))
                // The DialogDescription call runs only when the activity exists and has a support
                // fragment manager.
                if (activity?.supportFragmentManager != null) {
                    DialogDescription.getInstance(fragmentManager)
                }
            }
            // Set after every click, whether the pin request succeeded, failed or was never
            // attempted.
            PreferenceUtils.getInstance().putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
        // Same flow as the memory button, but targets CleanWidgetProvider and logs widget_name
        // "4x1".
        mBinding?.actWidgetAddClean?.setOnClickListener {
            var pinSupported = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var appWidgetManager = AppWidgetManager.getInstance(activity)
                var myProvider = activity?.let { ComponentName(it, CleanWidgetProvider::class.java) }
                pinSupported = appWidgetManager.isRequestPinAppWidgetSupported
                if (pinSupported) {
                    val intent: Intent = Intent()
                    var pendingIntent = UtilsApp.getBroadcastIntent(
                            activity, 0, intent)

                    myProvider?.also { provider ->
                        appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)
                        SDKTrackingController.trackingAllApp(context, "widget",
                                Pair("action_name", "add_widget"),
                                Pair("widget_name", "4x1"),
                                Pair("action_status", "success"))
                    } ?: SDKTrackingController.trackingAllApp(context, "widget",
                            Pair("action_name", "add_widget"),
                            Pair("widget_name", "4x1"),
                            Pair("action_status", "fail"))
                } else {
                    SDKTrackingController.trackingAllApp(context, "widget",
                            Pair("action_name", "add_widget"),
                            Pair("widget_name", "4x1"),
                            Pair("action_status", "fail"))
                }
            } else {
                SDKTrackingController.trackingAllApp(context, "widget",
                        Pair("action_name", "add_widget"),
                        Pair("widget_name", "4x1"),
                        Pair("action_status", "fail"))
                if (activity?.supportFragmentManager != null) {
                    DialogDescription.getInstance(fragmentManager)
                }
            }
            PreferenceUtils.getInstance().putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
        // Same pin request for CPUWidgetProvider, with no tracking events on any path.
        mBinding?.actWidgetAddCpu?.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var appWidgetManager = AppWidgetManager.getInstance(activity)
                var myProvider = activity?.let { ComponentName(it, CPUWidgetProvider::class.java) }
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    val intent: Intent = Intent()
                    var pendingIntent = UtilsApp.getBroadcastIntent(
                            activity, 0, intent)
                    myProvider?.also { provider ->
                        appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)
                    }
                }
            } else {
                if (activity?.supportFragmentManager != null) {
                    DialogDescription.getInstance(fragmentManager)
                }
            }
            PreferenceUtils.getInstance().putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
        // Battery widget request. Like the CPU button, it logs nothing. pinSupported only decides
        // whether the request is sent.
        mBinding?.actWidgetAddBattery?.setOnClickListener {
            var pinSupported = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var appWidgetManager = AppWidgetManager.getInstance(activity)
                var myProvider = activity?.let { ComponentName(it, BatteryWidgetProvider::class.java) }
                pinSupported = appWidgetManager.isRequestPinAppWidgetSupported
                if (pinSupported) {
                    val intent: Intent = Intent()
                    var pendingIntent = UtilsApp.getBroadcastIntent(
                            activity, 0, intent)

                    myProvider?.also { provider ->
                        appWidgetManager.requestPinAppWidget(provider, null, pendingIntent)
                    }
                }
            } else {
                if (activity?.supportFragmentManager != null) {
                    DialogDescription.getInstance(fragmentManager)
                }
            }
            PreferenceUtils.getInstance().putBoolean("KEY_HAS_ADD_WIDGET", true)
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle. The fragment reads no arguments.
         */
        fun newInstance(): AppWidgetAct {
            val args = Bundle()
            val fragment = AppWidgetAct()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the root of the included header layout, or null before the binding exists.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actWidgetHeader?.root
    }

    /**
     * View setup runs before the click listeners are attached.
     */
    override fun initViews() {
        initView()
        initActions()
    }
    /**
     * Reports the back event as handled right away. The actual pop happens only inside the ad
     * callbacks below, so the screen stays until the ad is dismissed or fails to show.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(activity, "fm_widget_back", "fm_widget_back", true,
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

    /**
     * Layout that the base class inflates into mBinding.
     */
    override fun getContentViewResId(): Int {
        return R.layout.activity_widget
    }
}
