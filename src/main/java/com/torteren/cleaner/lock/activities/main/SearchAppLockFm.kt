/*
 * Shows a searchable list of app-lock entries and lets the user filter it by typing. On creation
 * it loads every stored entry on the IO dispatcher, attaches package-manager data to each one,
 * caches the result in arrLockInfos and hands it to the HomeAdapter. Typing in the header's search
 * field runs a fuzzy query through a similar enrichment step. Clearing the field shows the cached
 * full list again without a new query. Both loads run in GlobalScope coroutines that switch the
 * shared progress overlay on and off on the main thread around the IO work.
 */
package com.torteren.cleaner.lock.activities.main

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.meltato.android.sdk.SDKBaseController
import com.torteren.cleaner.R
import com.torteren.cleaner.lock.adapters.HomeAdapter
import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.model.LockInfoComm
import com.torteren.cleaner.lock.mvp.contract.MainContractLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.screen.ActBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchAppLockFm : ActBase(), MainContractLock.View{
    /**
     * Full list from the last successful loadAppInfo; it stays empty until that finishes, so
     * clearing the search field earlier shows an empty list.
     */
    private var arrLockInfos: MutableList<LockInfoComm> = mutableListOf()
    private var mMainAdapter: HomeAdapter? = null
    /**
     * Source of both the full and the searched entries; while it is null both loads produce a null
     * result and the displayed list is left unchanged.
     */
    var mLockInfoManager: InfoManagerCommLock? = null
    private var mSearchInfo: Job? = null
    private var mLoadAppInfo: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_search_applock)
        initView()
    }

    override fun initHeaderView(): View? {
        return findViewById(R.id.act_lockUpMainHeaderSearch)
    }


    fun initView() {
        // Plays the loading animation at 1.5 times its normal speed.
        findViewById<LottieAnimationView?>(R.id.actLock_googleProgressSearch)?.speed = 1.5f

        findViewById<View>(R.id.act_lockUpMainHeaderSearch)?.findViewById<ImageView>(R.id.im_back_toolbarSearch)?.visibility = View.VISIBLE
        findViewById<View>(R.id.act_lockUpMainHeaderSearch)?.findViewById<ImageView>(R.id.im_back_toolbarSearch)?.setOnClickListener { finish() }

        findViewById<RecyclerView?>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(this)
        mMainAdapter = HomeAdapter(this)
        findViewById<RecyclerView?>(R.id.recycler_view)?.adapter = mMainAdapter

        // This runs before mLockInfoManager is assigned below. Dispatchers.Main posts the
        // coroutine body instead of running it inline, so the body reads the manager only after
        // initView has returned.
        loadAppInfo()


        // An empty field reuses arrLockInfos without touching the database; any other text starts
        // a separate search coroutine whose result replaces the adapter contents.
        findViewById<View>(R.id.act_lockUpMainHeaderSearch)?.findViewById<EditText>(R.id.edit_search)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if (p0.isEmpty()) {
                    loadAppInfoSuccess(arrLockInfos)
                } else {
                    searchAppInfo(p0.toString()) {
                        loadAppInfoSuccess(it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })

        mLockInfoManager = InfoManagerCommLock(this)

        // The safe cast passes null when the banner container is missing or is not a ViewGroup.
        SDKBaseController.getInstance().handleShowBannerAdsType(this, findViewById<View>(R.id.actSearchAppLock_Banner) as? ViewGroup, "act_search_app_banner", "act_search_app_banner")
    }

    fun loadAppInfo() {
        // Main dispatcher for the progress overlay and adapter update; the package lookups are
        // moved to IO inside.
        mLoadAppInfo = GlobalScope.launch (Dispatchers.Main){
            showProgressbar(true)
            val result: MutableList<LockInfoComm>? = withContext (Dispatchers.IO){
                // Counts locked entries whose package resolved, e.g. three locked entries with one
                // uninstalled (NameNotFoundException) store 2.
                var num = 0
                val lockInfos: MutableList<LockInfoComm>? = mLockInfoManager?.getAllCommLockInfos()
                lockInfos?.iterator()?.forEach {
                    try {
                        // API 24 (N) and later take MATCH_UNINSTALLED_PACKAGES, older releases the
                        // GET_UNINSTALLED_PACKAGES flag; both also resolve packages uninstalled
                        // with their data kept.
                        val applicationInfo: ApplicationInfo? = if (Build.VERSION.SDK_INT >= 24) {
                            applicationContext?.packageManager?.getApplicationInfo(it.packageName.orEmpty(), PackageManager.MATCH_UNINSTALLED_PACKAGES)
                        } else {
                            applicationContext?.packageManager?.getApplicationInfo(it.packageName.orEmpty(), PackageManager.GET_UNINSTALLED_PACKAGES)
                        }
                        it.appInfo = applicationInfo
                        if (applicationInfo != null) {
                            val pckManager: PackageManager? = applicationContext?.packageManager
                            val appIcon: Drawable? = pckManager?.getApplicationIcon(applicationInfo)
                            it.appIcon = appIcon
                            // FLAG_SYSTEM is a single bit, so the masked value is non-zero only
                            // for apps flagged as system apps; the label is stored on the item as
                            // its section title.
                            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                                it.sysApp = true
                                it.topTitle = "System Applications"
                            } else {
                                it.sysApp = false
                                it.topTitle = "User Application"
                            }
                            if (it.isLocked) {
                                num++
                            }

                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // The entry stays in the returned list, but keeps its previous appInfo and
                        // gets no icon, sysApp or section title from this pass.
                        e.printStackTrace()
                    }
                }
                // Written once after the whole loop, so it reflects every entry that resolved.
                UtilSp.getInstance()?.putInt("lock_faviter_num", num)
                return@withContext lockInfos
            }

            showProgressbar(false)
            if (result != null) {
                findViewById<RelativeLayout?>(R.id.view_progress)?.visibility = View.GONE
                loadAppInfoSuccess(result)
                // Cached only after the adapter has the list, and only on a non-null result.
                arrLockInfos = result
            }
        }
    }



    fun searchAppInfo(
        search: String,
        callback: (MutableList<LockInfoComm>) -> Unit
    ) {
        mSearchInfo = GlobalScope.launch(Dispatchers.Main) {
            showProgressbar(true)
            val result = withContext(Dispatchers.IO) {
                // Filtering is done by the query; this block only attaches package data and the
                // system/user label, with no icon lookup and no locked count, unlike loadAppInfo.
                val lockInfos = mLockInfoManager?.queryBlurryList(search)
                lockInfos?.iterator()?.forEach { lockInfoComm: LockInfoComm? ->
                    lockInfoComm?.let {
                        try {
                            val applicationInfo: ApplicationInfo? =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    applicationContext?.packageManager?.getApplicationInfo(
                                        it.getPackageName().orEmpty(),
                                        PackageManager.MATCH_UNINSTALLED_PACKAGES
                                    )
                                } else {
                                    applicationContext?.packageManager?.getApplicationInfo(
                                        it.getPackageName().orEmpty(),
                                        PackageManager.GET_UNINSTALLED_PACKAGES
                                    )
                                }
                            it.appInfo = applicationInfo
                            if (applicationInfo != null) {
                                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                                    it.sysApp = true
                                    it.topTitle = "System Applications"
                                } else {
                                    it.sysApp = false
                                    it.topTitle = "User Application"
                                }
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                return@withContext lockInfos
            }
            showProgressbar(false)
            // A null result (no manager or no query result) skips the callback, so the previous
            // list stays on screen.
            if (result != null) {
                callback(result)
            }
        }
    }

    /**
     * Replaces whatever the adapter showed, whether the full cached list or a search result.
     */
    override fun loadAppInfoSuccess(list: MutableList<LockInfoComm>) {
        mMainAdapter?.setLockInfos(list)
    }

    /**
     * The overlay's visibility and the animation change together, so the animation runs only while
     * the overlay is shown.
     */
    override fun showProgressbar(isShow: Boolean) {
        findViewById<RelativeLayout?>(R.id.view_progress)?.visibility = if (isShow) {
             findViewById<LottieAnimationView?>(R.id.actLock_googleProgressSearch)?.playAnimation()
            View.VISIBLE
        } else{
            findViewById<LottieAnimationView?>(R.id.actLock_googleProgressSearch)?.cancelAnimation()
            View.GONE
        }
    }

}
