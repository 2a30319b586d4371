/*
 * Hosts the private vault screen as a fragment. The screen has a toolbar with back and settings
 * buttons, a banner slot, and a three-page pager of image, video and file fragments linked to a
 * tab strip. initViews drives the setup: it reads the launch flag through setToolbar, marks the
 * album as being interacted with, builds the view model, and then wires the pager and tabs. The
 * launch flag lives in the companion object, so every instance shares it, and it decides both
 * where back leads and which push method opens the settings screen. onDestroy clears the
 * interaction mark that initViews sets.
 */
package com.torteren.cleaner.screen.privateAlbum.privateAlbum

import android.content.Intent
import android.os.Bundle
import android.os.Handler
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
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.privateAlbum.ActSettingPrivateAlbum
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.getfile.ItemList
import com.torteren.cleaner.viewmodel.LockFileViewModel

class ActTabAlbumPrivate : BaseFragment<ActivityAlltabPrivateAlbumBinding>() {

    private var listFm: ArrayList<Fragment> = ArrayList()
    val isLoadAdsNative = true
    var listImagesPrivateAlbum = ArrayList<ItemList>()
    var listVideosPrivateAlbum = ArrayList<ItemList>()
    var listFileOtherPrivateAlbum = ArrayList<ItemList>()
    private var mFragmentFileAlbumPrivate: FragmentFilesAlbumPrivate? = null
    private var mAdapter: AppManagerViewPagerAdapter? = null
    private lateinit var mFragmentImageAlbumPrivate: FragmentImageAlbumPrivate
    private lateinit var mFragmentVideoAlbumPrivate: FragmentVideoAlbumPrivate
    var handler: Handler?=null
    private var mViewModel: LockFileViewModel? = null
    private var mPagerAdapterCustomFrament: PagerAdapterCustomFrament? = null
    var r: Runnable? = null

    companion object {
        var TYPE_FROM = "from_screen"
        /**
         * Every instance shares this flag, and each call to setToolbar on any instance overwrites
         * it, so it holds the value of the screen set up most recently.
         */
        var mTypeFromCheck = false

        /**
         * Stores isCheckOpenFrom under TYPE_FROM in the arguments. setToolbar reads it back and
         * falls back to false when the key is missing.
         */
        fun newInstance(isCheckOpenFrom: Boolean): ActTabAlbumPrivate {
            val args = Bundle()
            val fragment = ActTabAlbumPrivate()
            fragment.arguments = args
            args.putBoolean(TYPE_FROM, isCheckOpenFrom)
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_alltab_private_album
    }

    override fun initActions() {

    }

    fun setToolbar() {
        // Throws when the fragment has no arguments, so instances must be created through
        // newInstance.
        mTypeFromCheck = arguments?.getBoolean(TYPE_FROM, false)!!
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.tvToolbar?.visibility = View.VISIBLE

        mBinding?.actTabAlbumHeader?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_purple)
        // The color lookup needs a live activity, so the text color is left unchanged while the
        // fragment is detached.
        if (activity != null) {
            mBinding?.actTabAlbumHeader?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_blue_light
                )
            )
        }

        // With the flag set, back starts HomeActivity and finishes the host activity. Otherwise it
        // delegates to handleOnBackPress, which in that case only finishes the activity.
        mBinding?.actTabAlbumHeader?.imBackToolbar?.setOnClickListener {
            if (mTypeFromCheck) {
                startActivity(Intent(requireActivity(), HomeActivity::class.java))
                requireActivity().finish()
            } else {
                handleOnBackPress()
            }
        }
        mBinding?.actTabAlbumHeader?.imBackToolbar?.visibility = View.VISIBLE

        mBinding?.actTabAlbumHeader?.idMenuToolbar?.visibility = View.VISIBLE
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setImageDrawable(
            if (activity != null) ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_menu_applock
            ) else null
        )
        mBinding?.actTabAlbumHeader?.tvToolbar?.text = getStringRes(R.string.private_vault)

        changeHeaderBackground(R.color.white)
        // Both branches open the same settings fragment under its class name and differ only in
        // the push method, chosen by the launch flag.
        mBinding?.actTabAlbumHeader?.idMenuToolbar?.setOnClickListener {
            if (mTypeFromCheck) {
                pushScreenPrivateAlbumFromSecurity(
                    ActSettingPrivateAlbum.newInstance(), ActSettingPrivateAlbum::class.java.name
                )
            } else {
                pushScreenPrivateAlbum(
                    ActSettingPrivateAlbum.newInstance(), ActSettingPrivateAlbum::class.java.name
                )
            }
        }

    }

    /**
     * Returns true in both branches. With the flag set it starts HomeActivity but does not finish
     * the current activity, whereas the toolbar back button also finishes it.
     */
    override fun handleOnBackPress(): Boolean {
        if (mTypeFromCheck) {
            startActivity(Intent(requireActivity(), HomeActivity::class.java))
        } else {
            requireActivity().finish()
        }
        return true
    }

    /**
     * Clears the interaction mark that initViews sets, so the preference is true only while this
     * fragment exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        PreferenceUtils.getInstance().setInteractionPrivateAlbum(false)
    }

    override fun initViews() {
        // setToolbar has to run before anything reads mTypeFromCheck, because it is what loads the
        // flag from the arguments. The permission request passes an empty callback, so nothing
        // here waits for its result.
        askPermissionStorage {}
        setToolbar()

        PreferenceUtils.getInstance().setInteractionPrivateAlbum(true)

        // Uses the application context when the fragment has no context of its own, so the factory
        // always gets a non-null one.
        mViewModel = ViewModelProvider(
            this, DataViewModelFactory(this@ActTabAlbumPrivate.context ?: MyCleanApp.context())
        )[LockFileViewModel::class.java]

        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.actTabAlbumPickImgBanner as? ViewGroup,
            "act_tab_allbum_private",
            "act_tab_allbum_private"
        )

        var mFragmentManagerRecent = activity?.supportFragmentManager
        mPagerAdapterCustomFrament = PagerAdapterCustomFrament(mFragmentManagerRecent)

        mFragmentImageAlbumPrivate = FragmentImageAlbumPrivate.newInstance()
        mFragmentVideoAlbumPrivate = FragmentVideoAlbumPrivate.newInstance()
        mFragmentFileAlbumPrivate = FragmentFilesAlbumPrivate.newInstance()

        // The pager holds three pages, images at 0, videos at 1 and files at 2, matching the tab
        // titles below.
        listFm = arrayListOf(mFragmentImageAlbumPrivate, mFragmentVideoAlbumPrivate, mFragmentFileAlbumPrivate!!)

        // This is null when the fragment has no activity, and the pager is then left without an
        // adapter.
        mAdapter = activity?.let { AppManagerViewPagerAdapter(it, listFm) }
        mAdapter?.let {
            // With three pages, a limit of 2 keeps every page alive. On page 0, for example, pages
            // 1 and 2 both stay created, so switching tabs does not recreate their fragments.
            mBinding?.actTabAlbumViewPager?.offscreenPageLimit = 2
            mBinding?.actTabAlbumViewPager?.adapter = mAdapter
        }


        // Tabs are linked only when both views exist. Each title is formatted with a count of 0,
        // and any position past 1 gets the files title.
        if (mBinding?.actTabAlbumTabLayout != null && mBinding?.actTabAlbumViewPager != null) {
            TabLayoutMediator(
                mBinding?.actTabAlbumTabLayout!!,
                mBinding?.actTabAlbumViewPager!!
            ) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = String.format(getStringRes(R.string.images), 0)
                    }
                    1 -> {
                        tab.text = String.format(getStringRes(R.string.videos), 0)
                    }
                    else -> {
                        tab.text = String.format(getStringRes(R.string.files), 0)
                    }
                }
            }.attach()
        }
    }


    override fun initHeaderView(): View? {
        return mBinding?.actTabAlbumHeader?.root
    }

    /**
     * Uses the same owner and factory as initViews, so it gets the view model instance already
     * held for this fragment rather than a second one.
     */
    override fun initData() {
        mViewModel = ViewModelProvider(
            this, DataViewModelFactory(this@ActTabAlbumPrivate.context ?: MyCleanApp.context())
        )[LockFileViewModel::class.java]
    }
}
