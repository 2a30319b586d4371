/*
 * Shows the profile screen: a quick-boost switch that mirrors whether this app's live wallpaper is
 * active, plus rows for settings, feedback, store, Facebook, share, language and rating. initViews
 * and onResume read the switch state from WallpaperManager, and the switch's change listener does
 * the work. Turning it on shows an interstitial through WallpaperAdsListener; turning it off
 * clears the wallpaper if it belongs to this package. initData turns the first-install time into a
 * day count for an HTML banner. A language change ends in a confirm dialog that restarts the task
 * at ActSplash.
 */
package com.torteren.cleaner.screen.main.personal

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.meltato.android.sdk.utils.UtilsAds
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.UtilsApp
import com.torteren.cleaner.databinding.FragmentPersionalNewBinding
import com.torteren.cleaner.dialog.LanguageDialog
import com.torteren.cleaner.dialog.RateAppDialogVerNew
import com.torteren.cleaner.screen.premium.PremiumActivity
import com.torteren.cleaner.screen.setting.ActSetting
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FragmentProfile : BaseFragment<FragmentPersionalNewBinding>() {

    /**
     * Whole days since first install, set by initData and never below 0.
     */
    var mDayUseApp: Long = 0
    /**
     * Makes loadNativeAds request the banner at most once per fragment instance.
     */
    private var mIsLoadNativeAds = false
    /**
     * Set to true when the row is tapped; nothing in this class resets it.
     */
    internal var mByClick = false

    init {
        isInitBackAction = false
    }

    override fun initHeaderView(): View? {
        return mBinding?.actProfileHeader?.root
    }

    fun loadNativeAds() {
        if (mIsLoadNativeAds) {
            return
        }
        // The flag is raised before the request, so later calls return early even if this load
        // fails.
        mIsLoadNativeAds = true
        // The safe cast gives a null container if the binding view is not a ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actPersonalNativeAds as? ViewGroup,
            "act_native_profile",
            "act_native_profile",
            AdsLayoutType.CUSTOM_MEDIUM
        )
    }

    override fun initViews() {
        val mContext = context
        SDKTrackingController.trackingAllApp(
            mContext,
            "screen_active",
            Pair("action_name", "profile")
        )
        activity?.apply {
            ContextCompat.getColor(this, R.color.color_bg_main).apply {
                window?.statusBarColor = this
            }
        }
        val wallpaperManager = WallpaperManager.getInstance(mContext)
        val wallpaperInfo = wallpaperManager?.wallpaperInfo
        mBinding?.fmSettingQuickBoost?.let {
            // Checked only when a live wallpaper is active (a static one gives null info) and its
            // package is this app's package.
            it.isChecked = wallpaperInfo != null && wallpaperInfo.packageName == mContext?.packageName
        }

        // Both headers are hidden, so the day-count text set in initData is not shown.
        mBinding?.personalHeader?.root?.visibility = View.GONE
        mBinding?.personalHeaderPremium?.root?.visibility = View.GONE
    }

    override fun initActions() {
        mBinding?.actProfileHeader?.commonHeaderBtnWidget?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.WIDGET)
        }
        mBinding?.fmPersonalLlQuickBoost?.setOnClickListener {
            // Flipping the switch here runs its change listener below, so a row tap and a switch
            // tap take the same path.
            mByClick = true
            mBinding?.fmSettingQuickBoost?.let {
                it.isChecked = !(mBinding?.fmSettingQuickBoost?.isChecked ?: false)
            }
        }

        mBinding?.personalHeaderPremium?.commonHeaderContainer?.setOnClickListener({
            PremiumActivity.startPremiumActivity(activity)
        })
        mBinding?.personalHeaderPremium?.actSettingBtnUpgrade?.setOnClickListener({
            PremiumActivity.startPremiumActivity(activity)
        })
        val wallpaperManager = WallpaperManager.getInstance(context)
        // Setting isChecked from code also runs this listener whenever the value actually changes,
        // including the refresh in checkWallpaperState.
        mBinding?.fmSettingQuickBoost?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SDKBaseController.getInstance()
                    .showInterstitialAds(
                        activity, "act_quick_boost", "act_quick_boost",
                        true,
                        // the switch state is refreshed in onResume after the picker closes
                        WallpaperAdsListener(buttonView, this@FragmentProfile)
                    )
            } else {
                // The wallpaper is cleared only if the active live wallpaper is this app's own,
                // and runCatching swallows any exception that clear throws.
                val wallpaperInfo = wallpaperManager.wallpaperInfo
                if (wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName) {
                    runCatching {
                        wallpaperManager.clear()
                    }
                }
            }
        }

        mBinding?.fmPersonalLlSettings?.setOnClickListener {
            context?.let {
                // Pushes the settings screen only while the fragment still has a context.
                pushScreen(ActSetting.newInstance(), ActSetting::class.java.name)
            }
        }

        mBinding?.fmPersonalLlFeedback?.setOnClickListener {
            activity?.let {
                UtilsApp.sendFeedBack(it, getStringRes(R.string.app_name))
            }
        }

        mBinding?.fmPersonalLlGame?.setOnClickListener {
            activity?.let {
                UtilsAds.openStore(it, "com.ralrobex.junk.phone.booster.smart.master")
            }
        }

        mBinding?.fmPersonalLlLikeFb?.setOnClickListener {
            activity?.let {
                UtilsAds.openBrowser(it, resources.getString(R.string.link_fb))
            }
        }

        mBinding?.fmPersonalLlShare?.setOnClickListener {
            activity?.let {
                UtilsApp.shareApp(it)
            }
        }

        mBinding?.fmPersonalLanguages?.setOnClickListener {
            // Once LanguageDialog finishes, its callback opens the restart confirmation.
            LanguageDialog.getInstance { showDialogConfirmExit() }.show(activity?.supportFragmentManager)
        }

        mBinding?.fmPersonalLlRate?.setOnClickListener {
            activity?.let {
                RateAppDialogVerNew.getInstance(FeedbackOrStoreAction(this)).show(it.supportFragmentManager, null)
            }
        }
    }

    override fun initData() {
        mBinding?.actProfileHeader?.commonHeaderTvTitle?.text = context?.resources?.getString(R.string.profile)
        mBinding?.actProfileHeader?.commonHeaderBtnRemoveAds?.visibility = View.GONE
        mBinding?.actProfileHeader?.commonHeaderBtnWidget?.visibility = View.VISIBLE
        // Looks up this app's own package. With no context the install time falls back to now,
        // which gives 0 days.
        val packageInfo = context?.packageName?.let { context?.packageManager?.getPackageInfo(it, 0) }
        val installTime: Long = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
        var dayInstall =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime)
        // toDays truncates, so an install 3.9 days ago shows 3. A clock set before the install
        // time gives a negative value, which is clamped to 0.
        if (dayInstall < 0) {
            dayInstall = 0
        }
        mDayUseApp = dayInstall
        val titleEnd = "<font  color='#D30A1D'><big>" + mDayUseApp.toString() + "</big></b></font>"
        // The day count sits between the two string resources as bold, large, colored HTML, which
        // setTextHtml renders.
        val title = getStringRes(R.string.phone_clean_2) + "<b>" + titleEnd + getStringRes(R.string.days)
        setTextHtml(mBinding?.personalHeader?.txtProtectYourPhone2, title)
    }

    private fun showLanguageDialog() {
        // Captured by the dialog lambdas: the single-choice click updates it and the OK button
        // reads it.
        var selectedPosition = PreferenceUtils.getInstance().languageIndex
        val languageArray = MyCleanApp.context().resources.getStringArray(R.array.arrLanguage)
        val languageCode = MyCleanApp.context().resources.getStringArray(R.array.language_code)
        val dialog = AlertDialog.Builder(context)
            .setTitle(getStringRes(R.string.change_languages))
            .setNeutralButton(getStringRes(R.string.cancel)) { dialog, _ ->

            }

            .setPositiveButton(getStringRes(R.string.ok)) { dialog, _ ->
                PreferenceUtils.getInstance().saveLanguage(languageCode[selectedPosition])
                // The same index is used for both arrays, so arrLanguage and language_code must
                // list languages in the same order.
                PreferenceUtils.getInstance().saveLanguageIndex(selectedPosition)
                Log.d("showLanguage", "showLanguageDialog: ${languageCode[selectedPosition]}")
                // The locale is saved and applied before the restart confirmation, so pressing
                // Cancel there still keeps the new choice.
                Utils.setSystemLocale(languageCode[selectedPosition], MyCleanApp.context())

            showDialogConfirmExit()
            }
            .setSingleChoiceItems(languageArray, selectedPosition) { dialog, who ->
                selectedPosition = who
            }
            .create()

        activity?.let {
            if (!it.isFinishing) {
                dialog.show()
            }
        }
    }

    /**
     * OK reloads the app's language context, broadcasts ACTION_LOCALE_HAS_CHANGED, starts
     * ActSplash and finishes every activity in the task, so all screens are rebuilt in the new
     * locale. Cancel only closes the dialog.
     */
    internal fun showDialogConfirmExit() {
        val mDialogExitFreeze = AlertDialog.Builder(context)
            .setMessage(getStringRes(R.string.text_confirm_exit))
            .setNeutralButton(getStringRes(R.string.cancel)) { dialog, _ ->
            }
            .setPositiveButton(getStringRes(R.string.ok)) { dialog, _ ->
                MyCleanApp.getInstance().changeLanguageContext()
                MyCleanApp.context()
                    ?.sendBroadcast(Intent("ACTION_LOCALE_HAS_CHANGED"))
                activity?.startActivity(
                    Intent(
                        MyCleanApp.context(),
                        ActSplash::class.java
                    )
                )
                activity?.finishAffinity()
            }
            .show()
        activity?.let {
            if (!it.isFinishing) {
                mDialogExitFreeze.show()
            }
        }
    }

    companion object {
        fun newInstance(): FragmentProfile {
            // Arguments are set to an empty Bundle. No fragment code reads them.
            val args = Bundle()
            val fragment = FragmentProfile()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int = R.layout.fragment_persional_new

    override fun onResume() {
        super.onResume()
        // Runs on every resume because the wallpaper can change on screens outside this fragment,
        // such as the picker the quick-boost flow opens.
        checkWallpaperState()
    }

    private fun checkWallpaperState() {
        // The wallpaper lookup runs on Dispatchers.Default and the result is assigned back on
        // Main. lifecycleScope cancels the job if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding?.fmSettingQuickBoost?.let {
                it.isChecked = withContext(Dispatchers.Default) {
                    // true when the current live wallpaper belongs to this app
                    val wallpaperInfo = WallpaperManager.getInstance(context).wallpaperInfo
                    wallpaperInfo != null && wallpaperInfo.packageName == context?.packageName
                }
            }
        }
    }
}
