/*
 * Builds the toolbox tab: a header with a widget button, plus four three-column grids of feature
 * tiles. One grid lists cleaners only for apps found installed on the device. initData fills
 * shared lists held in Config, builds the adapters, and then calls initControl, which makes this
 * fragment the click listener on all four adapters. A tile tap therefore reaches itemSelected,
 * which passes the tile's Config.FUNCTION to openScreenFunction. The "more" button switches the
 * app grid between the first three installed apps and all of them by editing its list in place.
 */
package com.torteren.cleaner.screen.main.tool

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCleanAppFunction
import com.torteren.cleaner.adapter.AdapterCleanFunction
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentToolNewBinding
import com.torteren.cleaner.screen.loadfile.UtilsLoadAllFile
import com.torteren.cleaner.utils.Config

class FragmentTool : BaseFragment<FragmentToolNewBinding>(),
    AdapterCleanFunction.ClickItemListener, AdapterCleanAppFunction.ClickItemAppListener {
    /**
     * Kept as fields so that initControl, which runs after initData, can attach the listener to
     * each adapter.
     */
    private var mCleanBoostCleanFunction: AdapterCleanFunction? = null
    private var mSecurityCleanFunction: AdapterCleanFunction? = null
    private var mCleanFileAppOther: AdapterCleanAppFunction? = null
    private var mCleanSmartPowerSaving: AdapterCleanFunction? = null

    init {
        isInitBackAction = false
    }

    /**
     * Returns null while the binding is absent.
     */
    override fun initHeaderView(): View? {
        return mBinding?.toolKitHeader?.root
    }

    companion object {
        /**
         * The Bundle is empty, and this class reads no arguments from it.
         */
        fun newInstance(): FragmentTool {
            val args = Bundle()
            val fragment = FragmentTool()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The flag is set before the SDK request is made, so any later call returns early even if the
     * first request showed no ad.
     */
    private var mIsLoadNativeAds = false
    fun loadNativeAds() {
        if (mIsLoadNativeAds) return

        mIsLoadNativeAds = true
        // The `as? ViewGroup` cast gives null when the binding or view is missing, and that null
        // is passed on to the SDK.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, mBinding?.actToolKitNativeAds as? ViewGroup,
            "act_native_tool", "act_native_tool",
            AdsLayoutType.CUSTOM_MEDIUM
        )
    }

    override fun initViews() {
        SDKTrackingController.trackingAllApp(
            context, "screen_active",
            Pair("action_name", "toolbox")
        )

        activity?.let {
            it.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_bg_main)
        }
        mBinding?.toolKitHeader?.commonHeaderTvTitle?.setText(context?.resources?.getString(R.string.title_tool))
        mBinding?.toolKitHeader?.commonHeaderBtnRemoveAds?.visibility = View.GONE
        // The header hides the remove-ads button and shows the widget button, which initActions
        // wires to open the widget screen.
        mBinding?.toolKitHeader?.commonHeaderBtnWidget?.visibility = View.VISIBLE

    }

    override fun initActions() {
        mBinding?.toolKitHeader?.commonHeaderBtnWidget?.setOnClickListener {
            openScreenFunction(Config.FUNCTION.WIDGET)
        }
    }

    override fun initData() {
        mCleanBoostCleanFunction = AdapterCleanFunction(
            Config.LST_TOOL_CLEAN_BOOST,
            Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL
        )
        mBinding?.rcvCleanBoost?.adapter = mCleanBoostCleanFunction
        mBinding?.rcvCleanBoost?.layoutManager =
            GridLayoutManager(activity, 3)

        val lstSecurityFeature = Config.LST_TOOL_SECURITY
        val listDataCleanApp = Config.LST_TOOL_CLEAN_APP
        val listDataCleanAppMore = Config.LST_TOOL_CLEAN_APP_MORE
        // Both lists are shared Config objects, so they are emptied first. Without this, running
        // initData again would append duplicate entries.
        listDataCleanApp.clear()
        listDataCleanAppMore.clear()
        // The checks run in a fixed order, so tiles appear in this order and not in install order.
        if (UtilsLoadAllFile.isPackageInstalled("org.telegram.messenger", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.TELEGRAM)
        }

        if (UtilsLoadAllFile.isPackageInstalled("com.facebook.katana", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.FACEBOOK)

        }
        if (UtilsLoadAllFile.isPackageInstalled("com.zing.zalo", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.ZALO)
        }
        if (UtilsLoadAllFile.isPackageInstalled("com.twitter.android", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.TWITTER)

        }
        if (UtilsLoadAllFile.isPackageInstalled("com.instagram.android", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.INSTAGRAM)

        }
        if (UtilsLoadAllFile.isPackageInstalled("com.google.android.youtube", requireContext())) {
            listDataCleanApp.add(Config.FUNCTION.YOUTUBE)

        }

        // With no matching app installed, the whole clean-app section is hidden.
        if (listDataCleanApp.size == 0) {
            mBinding?.lnViewCleanApp?.visibility = View.GONE
        }
        if (listDataCleanApp.size > 0) {
            // Copies at most the first three apps into the visible list. For example, with 5 apps
            // the visible list holds 3, and 3 < 5 shows the button and arrow.
            for (item in listDataCleanApp) {
                if (listDataCleanAppMore.size < 3) {
                    listDataCleanAppMore.add(item)
                }
            }
            if (listDataCleanAppMore.size < listDataCleanApp.size) {
                mBinding?.btnMoreApp?.visibility = View.VISIBLE
                mBinding?.actTookitArrowCleanApp?.visibility = View.VISIBLE
                mBinding?.btnMoreApp?.text = resources.getString(R.string.clean_app_other_more)
            }
            // With 1 to 3 apps the visible list already holds every app, so the button and arrow
            // stay hidden.
            if (listDataCleanApp.size < 4) {
                mBinding?.btnMoreApp?.visibility = View.GONE
                mBinding?.actTookitArrowCleanApp?.visibility = View.GONE
            }
        }
        // On API 30 and above, APP_LOCK is removed from the shared security list before it is
        // bound. The removal stays in Config after this call.
        if (Build.VERSION.SDK_INT >= 30) {
            lstSecurityFeature.remove(Config.FUNCTION.APP_LOCK)
        }
        mSecurityCleanFunction = AdapterCleanFunction(
            lstSecurityFeature,
            Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL
        )

        mBinding?.rcvSecurity?.adapter = mSecurityCleanFunction
        mBinding?.rcvSecurity?.layoutManager =
            GridLayoutManager(activity, 3)


        // The adapter is bound to listDataCleanAppMore itself, so the click handler's in-place
        // edits, followed by notifyDataSetChanged, are what redraw the grid.
        mCleanFileAppOther = AdapterCleanAppFunction(
            listDataCleanAppMore,
            Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL
        )
        mBinding?.rcvCleanAppOther?.adapter = mCleanFileAppOther
        mBinding?.rcvCleanAppOther?.layoutManager =
            GridLayoutManager(activity, 3)

        mCleanSmartPowerSaving = AdapterCleanFunction(
            Config.LST_POWER_SAVING,
            Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL
        )
        mBinding?.rcvSmartPowerSaving?.adapter = mCleanSmartPowerSaving
        mBinding?.rcvSmartPowerSaving?.layoutManager =
            GridLayoutManager(activity, 3)
        Log.d("listDataCleanAppMore", "initData:listDataCleanApp.size " + listDataCleanApp.size)
        Log.d(
            "listDataCleanAppMore",
            "initData:listDataCleanAppMore.size " + listDataCleanAppMore.size
        )

        // Toggles between all installed apps and the first three
        mBinding?.btnMoreApp?.setOnClickListener {
            // The state is read from the sizes: a visible list shorter than the full list means it
            // is collapsed. For example, with 5 apps and 3 shown, a tap expands to 5; on the next
            // tap the sizes are equal, so the else branch collapses back to 3.
            if (listDataCleanApp.size > 0 && listDataCleanAppMore.size < listDataCleanApp.size) {
                listDataCleanAppMore.clear()
                listDataCleanAppMore.addAll(listDataCleanApp)
                mBinding?.btnMoreApp?.text =
                    resources.getString(R.string.collapse_apps_other_more)
            } else {
                listDataCleanAppMore.clear()

                for (item in listDataCleanApp) {
                    if (listDataCleanAppMore.size < 3) {
                        listDataCleanAppMore.add(item)
                    }
                }
                mBinding?.btnMoreApp?.text = resources.getString(R.string.clean_app_other_more)

            }
            // A full rebind is needed because the list contents changed in place, not through the
            // adapter.
            mCleanFileAppOther?.notifyDataSetChanged()
        }
        // This must run after the adapters are created; before that the fields are null and the
        // safe calls do nothing.
        initControl()
    }

    private fun initControl() {
        mCleanBoostCleanFunction?.setmClickItemListener(this)
        mSecurityCleanFunction?.setmClickItemListener(this)
        mCleanFileAppOther?.setmClickItemListener(this)
        mCleanSmartPowerSaving?.setmClickItemListener(this)

    }

    /**
     * Taps from all four adapters arrive here and are routed the same way.
     */
    override fun itemSelected(mFunction: Config.FUNCTION) {
        openScreenFunction(mFunction)
    }


    override fun getContentViewResId(): Int {
        return R.layout.fragment_tool_new
    }

}
