/*
 * Hosts a three-page picker for the private album: images, videos and files sit in a swipeable
 * pager with matching tabs under a custom toolbar and a banner ad. initViews builds the toolbar,
 * ad, pages and tab titles, while initData scopes a LockFileViewModel to this fragment. The
 * preference flag isInteractionPrivateAlbum is shared state: initViews sets it to true and
 * onDestroy sets it back to false, so it stays true from view setup until this fragment is
 * destroyed.
 */
package com.torteren.cleaner.screen.privateAlbum.pickPrivateGallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltato.android.sdk.SDKBaseController
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.PagerAdapterCustomFrament
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.base.DataViewModelFactory
import com.torteren.cleaner.databinding.ActivityAlltabPrivateAlbumBinding
import com.torteren.cleaner.screen.appManager.AppManagerViewPagerAdapter
import com.torteren.cleaner.screen.privateAlbum.ActSettingPrivateAlbum
import com.torteren.cleaner.screen.privateAlbum.privateAlbum.ActTabAlbumPrivate
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.viewmodel.LockFileViewModel

class ActTabSellectAlbumGallery : BaseFragment<ActivityAlltabPrivateAlbumBinding>() {

    private lateinit var mFragmentSellectImageAlbumPrivate: FragmentSellectImageAlbumGallery
    private lateinit var mFragmentSellectVideoAlbumPrivate: FragmentSellectVideoAlbumGallery

    private var mPagerAdapterCustomFrament: PagerAdapterCustomFrament? = null
    private var listFm = ArrayList<Fragment>()
    private var mAdapter: AppManagerViewPagerAdapter? = null

    private var mViewModel: LockFileViewModel? = null

    /**
     * Every binding access is null-safe, so if the binding is absent the whole setup silently does
     * nothing; the colour and drawable lookups also need an attached activity.
     */
    fun setToolbar() {
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.tvToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        activity?.let {
            mBinding?.actTabAlbumHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_blue_light
                )
            )
        }
        mBinding?.actTabAlbumHeader?.imBackToolbar?.setOnClickListener {
            activity?.onBackPressed()
        }
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.visibility = View.GONE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setImageDrawable(
            activity?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_menu_applock)
            })
        mBinding?.actTabAlbumHeader?.tvToolbar?.text =
            getStringRes(R.string.title_private_album)
        changeHeaderBackground(R.color.white)

        // The menu opens the album settings screen, but the navigation path depends on the static
        // flag ActTabAlbumPrivate.mTypeFromCheck: when true it goes through
        // pushScreenPrivateAlbumFromSecurity, otherwise through pushScreenPrivateAlbum.
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setOnClickListener {
            if (ActTabAlbumPrivate.mTypeFromCheck){
                pushScreenPrivateAlbumFromSecurity(
                    ActSettingPrivateAlbum.newInstance(),
                    ActSettingPrivateAlbum::class.java.name
                )
            } else {
                pushScreenPrivateAlbum(
                    ActSettingPrivateAlbum.newInstance(),
                    ActSettingPrivateAlbum::class.java.name
                )
            }

        }
    }

    /**
     * Clears the flag raised in initViews, so other code reading the preference sees the album as
     * no longer in use once this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceUtils.getInstance().isInteractionPrivateAlbum = false
    }

    override fun initViews() {
        PreferenceUtils.getInstance().isInteractionPrivateAlbum = true
        setToolbar()
        // The safe cast yields null if the banner view is missing or is not a ViewGroup, and that
        // null is passed straight to the ad controller.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity, mBinding?.actTabAlbumPickImgBanner as? ViewGroup, "act_tabsellect_album_gallery", "act_tabsellect_album_gallery"
        )
        mPagerAdapterCustomFrament = PagerAdapterCustomFrament(activity?.supportFragmentManager)
        mFragmentSellectImageAlbumPrivate = FragmentSellectImageAlbumGallery.newInstance()
        mFragmentSellectVideoAlbumPrivate = FragmentSellectVideoAlbumGallery.newInstance()
        // The list order fixes the tab order: index 0 is the image picker, 1 the video picker and
        // 2 the file picker, matching the titles set by the mediator below.
        listFm = arrayListOf(
            mFragmentSellectImageAlbumPrivate,
            mFragmentSellectVideoAlbumPrivate,
            FragmentSellectFilesAlbumGallery.newInstance()
        )
        // The adapter is null when the fragment has no activity, and then the pager is left
        // without an adapter.
        mAdapter = activity?.let {
            AppManagerViewPagerAdapter(
                it,
                listFm
            )
        }
        mAdapter?.let {
            // With three pages, a limit of 2 keeps both other pages alive from any position; for
            // example, sitting on page 0 keeps pages 1 and 2 created, so switching tabs never
            // rebuilds a picker.
            mBinding?.actTabAlbumViewPager?.offscreenPageLimit =
                2
            mBinding?.actTabAlbumViewPager?.adapter = it
        }

        val tabLayout = mBinding?.actTabAlbumTabLayout
        val viewPager = mBinding?.actTabAlbumViewPager

        // Tabs are linked only when both views exist in the binding; otherwise the pager has no
        // tab strip.
        if (tabLayout != null && viewPager != null) {
            // Each title is formatted with a fixed count of 0, and any position other than 0 or 1
            // falls through to the files title.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> {
                        String.format(getStringRes(R.string.images), 0)
                    }

                    1 -> {
                        String.format(getStringRes(R.string.videos), 0)
                    }

                    else -> {
                        String.format(getStringRes(R.string.files), 0)
                    }
                }
            }.attach()
        }
    }

    override fun getContentViewResId(): Int = R.layout.activity_alltab_private_album

    override fun initActions() {
    }

    /**
     * Returns the header container so the base class can work with the toolbar area.
     */
    override fun initHeaderView(): View? {
        return mBinding?.actTabAlbumHeader?.root
    }

    /**
     * The factory takes the fragment context, or the application context when the fragment is
     * detached, and scoping to this fragment means the view model lives only as long as this
     * fragment.
     */
    override fun initData() {
        val factory = DataViewModelFactory(
            context ?: MyCleanApp.context()
        )
        mViewModel = ViewModelProvider(
            this,
            factory
        )[LockFileViewModel::class.java]

    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, so there is nothing to pass in.
         */
        fun newInstance(): ActTabSellectAlbumGallery {
            val args = Bundle()
            val fragment = ActTabSellectAlbumGallery()
            fragment.arguments = args
            return fragment
        }
    }

}
