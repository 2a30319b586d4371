/*
 * Shows installed apps in two tabs, user apps and system apps, using a ViewPager2 with one
 * fragment per tab. onCreate sets the layout, creates both fragments and titles the tabs with a
 * count of zero. It then starts a coroutine that fetches both lists from CleanConnectManager off
 * the main thread. The coroutine hands each list to its fragment, rewrites the tab titles with the
 * real counts and hides the progress animation. onDestroy cancels that coroutine and removes any
 * pending runnable from the main-thread handler.
 */
package com.torteren.cleaner.screen.appManager

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.ralrobex.booster.screen.appManager.AppManagerViewPagerAdapter
import com.ralrobex.booster.screen.appManager.FragmentAppManagerInstall
import com.ralrobex.booster.screen.appManager.FragmentAppManagerSystem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torteren.cleaner.R
import com.torteren.cleaner.data.CleanConnectManager
import com.torteren.cleaner.screen.ActBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActAppManager : ActBase() {

    companion object {
        const val UNINSTALL_REQUEST_CODE = 1101
    }

    private var mAdapter: AppManagerViewPagerAdapter? = null
    private lateinit var mFragmentAppManagerInstall: FragmentAppManagerInstall
    private lateinit var mFragmentAppManagerSystem: FragmentAppManagerSystem
    /**
     * Holds the loading coroutine so onDestroy can cancel it if the screen closes mid-load.
     */
    private var mScanApp: Job? = null
    /**
     * A runnable posted to mHandlerLocal should be stored here so onDestroy can remove it.
     */
    var runnableLocal: Runnable? = null
    private val mHandlerLocal = Handler(Looper.getMainLooper())
    /**
     * Order matters: index 0 is the install fragment and index 1 the system fragment, matching tab
     * positions 0 and 1.
     */
    private var listFm: ArrayList<Fragment> = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadData depends on listFm and the tab layout that initData sets up, so this order is
        // required.
        setContentView(R.layout.acitivity_app_manager)
        initView()
        initData()
        loadData()
    }

    override fun initHeaderView(): View? {
        return findViewById(R.id.appManager_header)
    }

    private fun initView() {
        getImBackToolbar()?.visibility = View.VISIBLE
        findViewById<View>(R.id.appManager_header)?.findViewById<TextView>(R.id.tv_toolbar)?.text =
            getString(R.string.app_uninstall)
        // Plays the loading animation at one and a half times normal speed.
        findViewById<LottieAnimationView>(R.id.appManager_google_progress)?.speed = 1.5f
    }

    private fun initData() {
        mFragmentAppManagerInstall = FragmentAppManagerInstall.newInstance()
        mFragmentAppManagerSystem = FragmentAppManagerSystem.newInstance()
        listFm = arrayListOf(mFragmentAppManagerInstall, mFragmentAppManagerSystem)
        mAdapter = AppManagerViewPagerAdapter(this, listFm)
        // With two pages, a limit of 2 keeps both fragments alive when either page is shown.
        findViewById<ViewPager2>(R.id.appManager_viewPager)?.offscreenPageLimit = 2
        findViewById<ViewPager2>(R.id.appManager_viewPager)?.adapter = mAdapter
        // Titles show a count of 0 until loadData replaces them with real sizes.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.appManager_tabLayout)!!,
            findViewById<ViewPager2>(R.id.appManager_viewPager)!!
        ) { tab, position ->
            tab.text = if (position == 0) {
                String.format(getStringRes(R.string.user_app), 0)
            } else {
                String.format(getStringRes(R.string.system_app), 0)
            }
        }.attach()
    }

    private fun loadData() {
        findViewById<LottieAnimationView>(R.id.appManager_google_progress)?.isVisible = true
        findViewById<LottieAnimationView>(R.id.appManager_google_progress)?.playAnimation()
        // Runs on Main so fragment and tab updates happen on the UI thread; withContext moves only
        // the list fetch to IO and returns a pair that is split into the install and system lists.
        mScanApp = GlobalScope.launch(
            Dispatchers.Main
        ) {
            val (listInstall, listSystem) = withContext(
                Dispatchers.IO,
                { CleanConnectManager().getListManager(applicationContext) })
            // Picks each fragment by type and updates the tab at the matching index, for example
            // 12 user apps gives tab 0 a title formatted with 12.
            listFm.forEach {
                if (it is FragmentAppManagerInstall) {
                    it.updateData(listInstall)
                    findViewById<TabLayout>(R.id.appManager_tabLayout)?.getTabAt(0)?.text =
                        String.format(getStringRes(R.string.user_app), listInstall.size)
                } else if (it is FragmentAppManagerSystem) {
                    it.updateData(listSystem)
                    findViewById<TabLayout>(R.id.appManager_tabLayout)?.getTabAt(1)?.text =
                        String.format(getStringRes(R.string.system_app), listSystem.size)
                }
            }
            // The progress animation is hidden only after both fragments have received their data.
            findViewById<LottieAnimationView>(R.id.appManager_google_progress)?.isVisible = false
            findViewById<LottieAnimationView>(R.id.appManager_google_progress)?.cancelAnimation()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        runnableLocal?.let { mHandlerLocal.removeCallbacks(it) }
        mScanApp?.cancel()
    }

    /**
     * Only passes the result on to the superclass; nothing here handles the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
