/*
 * A fragment screen that logs a screen-active tracking event and shows a banner ad. It styles the
 * shared header as a toolbar and hosts two child fragments in a ViewPager with linked tabs.
 * initViews hands off to initView, which does all of this setup. Back navigation, from the header
 * arrow or handleOnBackPress, first shows an interstitial ad. The activity is popped only once
 * that ad is dismissed or fails to show.
 */
package com.torteren.cleaner.screen.battery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.cleaner.adapter.PagerAdapterCustomFrament
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityPowerSavingBinding
import com.torteren.cleaner.fragment.FragmentPowerSaving
import com.torteren.cleaner.fragment.FragmentSwitchMode
import com.torteren.cleaner.screen.appManager.AppManagerViewPagerAdapter

class ActPowerSaving : BaseFragment<ActivityPowerSavingBinding>() {
    private var mAdapter: AppManagerViewPagerAdapter? = null
    private var mPagerAdapterCustomFrament: PagerAdapterCustomFrament? = null
    private lateinit var mFragmentPowerSaving: FragmentPowerSaving
    private lateinit var mFragmentSwitchMode: FragmentSwitchMode
    /**
     * Holds the pages in tab order, with power saving at index 0 and switch mode at index 1;
     * initView replaces this list with the real fragment instances.
     */
    private var listFm = arrayListOf<Fragment>();
    val isLoadAdsNative = true

    companion object {
        /**
         * Attaching an empty Bundle means arguments is non-null, even though no keys are stored.
         */
        fun newInstance(): ActPowerSaving {
            val args = Bundle()
            val fragment = ActPowerSaving()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initView() {
        SDKTrackingController.trackingAllApp(
            context, "screen_active", Pair(
                "action_name", "power_saving"
            )
        )
        // The as? cast yields null when the binding is not yet available, so the SDK then receives
        // no container for the banner.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.appPowerSavingNativeBanner as? ViewGroup,
            "ac_power_saving_tool",
            "ac_power_saving_tool",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        mBinding?.appPowerHeader?.tvToolbar?.setTextColor(getColorRes(com.torteren.cleaner.R.color.color_text_toolkit))
        // Only the host activity's window is recoloured, so the white status bar stays after this
        // fragment leaves.
        activity?.let {
            it.window?.statusBarColor = ContextCompat.getColor(it, com.torteren.cleaner.R.color.white)
        }
        mBinding?.appPowerHeader?.tvToolbar?.text = getStringRes(com.torteren.cleaner.R.string.power_saving_mode)
        mBinding?.appPowerHeader?.imBackToolbar?.setImageResource(com.torteren.cleaner.R.drawable.ic_arrow_back_purple)
        mBinding?.appPowerHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.appPowerHeader?.tvToolbar?.visibility = View.VISIBLE
        // The header arrow uses the same ad-gated back flow as a system back press, and its
        // Boolean result is ignored here.
        mBinding?.appPowerHeader?.imBackToolbar?.setOnClickListener({handleOnBackPress()})
        mPagerAdapterCustomFrament = PagerAdapterCustomFrament(activity?.supportFragmentManager)
        mFragmentPowerSaving = FragmentPowerSaving.newInstance()
        mFragmentSwitchMode = FragmentSwitchMode.newInstance()
        listFm =  arrayListOf(
            mFragmentPowerSaving, mFragmentSwitchMode
        )
        // The adapter is built only while the fragment is attached to an activity; otherwise the
        // pager keeps no adapter and the tabs stay empty.
        mAdapter = activity?.let { AppManagerViewPagerAdapter(it, listFm) }
        mAdapter?.apply {
            // With only two pages, a limit of 2 keeps both fragments alive while the user swipes
            // between them.
            mBinding?.appManagerViewPager?.offscreenPageLimit = 2
            mBinding?.appManagerViewPager?.adapter = this
        }
        // The mediator runs only when both views exist. Position 0 gets the power-saving title,
        // and any other position gets the switch-mode title; the argument 0 only fills a format
        // placeholder if the string has one.
        mBinding?.appPowerTabLayout?.let {
            mBinding?.appManagerViewPager?.let { pager ->
                TabLayoutMediator(
                    it,
                    pager
                ) { tab, position ->
                    tab.text =
                    if (position == 0) java.lang.String.format(getStringRes(com.torteren.cleaner.R.string.power_saving_mode), 0) else java.lang.String.format(
                        getStringRes(com.torteren.cleaner.R.string.btn_swich_mode),
                        0
                    )
                }.attach()
            }
        }
    }
    override fun initViews() {
        initView()
    }

    override fun initActions() {
    }

    override fun initData() {
    }

    override fun initHeaderView(): View? {
        return mBinding?.appPowerHeader?.root
    }

    override fun getContentViewResId(): Int {
        return com.torteren.cleaner.R.layout.activity_power_saving
    }

    /**
     * Returning true reports the press as handled right away, while the actual back navigation
     * waits for one of the ad callbacks below.
     */
    override fun handleOnBackPress():Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            this.getActivity(),
            "fm_power_saving_back",
            "fm_power_saving_back",
            true,
            object : CommonAdsListenerAdapter() {
                // Both the dismiss and the show-failure paths navigate back, so a failed ad does
                // not leave the user stuck on this screen.
                override fun onAdsDismiss() {
                    activity?.onBackPressed()
                }

                override fun onAdsShowFail(errorCode: Int) {
                    activity?.onBackPressed()
                }
            })
        return true;

    }
}
