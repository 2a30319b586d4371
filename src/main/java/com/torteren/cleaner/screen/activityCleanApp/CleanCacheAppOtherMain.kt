/*
 * Shows and clears the cache of one chosen app, and sums up that app's images and videos. initView
 * maps the passed app label to a package name and FUNCTION. It then wires the toolbar, banner,
 * clean button and two suggestion grids, and starts a background job that calls scanCacheFile and
 * loadData, then updateAdapter. scanCacheFile keeps the scanned cache entries of that package in
 * lstChildItems, which the clean button hands to cleanUp. loadData refills the image and video
 * lists through listeners and shows free storage, and the toolbar and scan animation leave through
 * handleOnBackPress.
 */
package com.torteren.cleaner.screen.activityCleanApp

import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterSuggetImage
import com.torteren.cleaner.adapter.AdapterSuggetVideos
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivitiCleanCacheAppsBinding
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.screen.junkfile.ScanCache
import com.torteren.cleaner.screen.loadfile.LoadFileImages
import com.torteren.cleaner.screen.loadfile.LoadFileVideos
import com.torteren.cleaner.utils.Config.FUNCTION
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.getfile.ItemList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException

class CleanCacheAppOtherMain :
    BaseFragment<ActivitiCleanCacheAppsBinding>() {
    var isShowImages = false
    var isShowVideos = false
    /**
     * Total size checked by updateAdapter: zero or less sends the user straight to the result
     * screen.
     */
    var longTotalData: Long = 0
    // The images' and videos' shares of longTotalData, which a reload replaces.
    var longImagesData: Long = 0
    var longVideosData: Long = 0
    var mAdapterSuggetImagesApp: AdapterSuggetImage? = null
    var mAdapterSuggetVideosApp: AdapterSuggetVideos? = null
    /**
     * Holds whichever coroutine was launched last; the initial job, scan, load, update and resume
     * steps each overwrite it.
     */
    private var mJobCleanAppOther: Job? = null
    var listItemFileImages: ArrayList<ItemList> = ArrayList()
    var listItemFileVideos: ArrayList<ItemList> = ArrayList()
    private var listItemFileAudios: ArrayList<ItemList> = ArrayList()
    var isOpenFile = 1
    /**
     * Display label of the chosen app, replaced in initView by the name_app argument.
     */
    var nameApp = "Zalo"

    /**
     * Type key passed to LoadFileImages and LoadFileVideos; newInstance sets it to the first word
     * of the app label.
     */
    private var typeApp = "Zalo"
    /**
     * Package whose cache entries scanCacheFile picks out; it stays empty if nameApp matches none
     * of the labels in initView.
     */
    private var pkgName = ""
    var sizeFileCache = "0 MB"
    /**
     * Cache groups built by scanCacheFile; each call adds one group holding every scanned entry.
     */
    private val mGroupItems = ArrayList<GroupItem>()
    var arrImagesSuggest = ArrayList<ItemList>()
    var arrVideosSuggest = ArrayList<ItemList>()
    /**
     * Set in initView from nameApp and passed to the result and detail screens, so it must be
     * assigned before updateAdapter or openDetailData use it.
     */
    lateinit var function: FUNCTION
    override fun initViews() {
        initView()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activiti_clean_cache_apps
    }

    override fun initAdsScreenName(): String {
        return "ac_clean_cache_main"
    }


    override fun initActions() {
    }

    override fun initData() {
    }

    private fun initView() {

        // Both values come from newInstance, which stores the full label and its first word; the
        // defaults apply only when a key is missing.
        nameApp = arguments?.getString("name_app", "Zalo").toString()
        typeApp = arguments?.getString("type_app", "zalo").toString()

        // The label is compared with localized string resources, so a label passed to newInstance
        // must equal one of these texts for pkgName and function to be set.
        when (nameApp) {
            getStringRes(R.string.zalo_clean) -> {
                pkgName = "com.zing.zalo"
                function = FUNCTION.ZALO
            }

            getStringRes(R.string.twitter_clean) -> {
                pkgName = "com.twitter.android"
                function = FUNCTION.TWITTER
            }

            getStringRes(R.string.text_delete_cache_telegram) -> {
                pkgName = "org.telegram.messenger"
                function = FUNCTION.TELEGRAM
            }

            getStringRes(R.string.instagram_clean) -> {
                pkgName = "com.instagram.android"
                function = FUNCTION.INSTAGRAM
            }

            getStringRes(R.string.youtube_clean) -> {
                pkgName = "com.google.android.youtube"
                function = FUNCTION.YOUTUBE
            }

            getStringRes(R.string.facebook_clean) -> {
                pkgName = "com.facebook.katana"
                function = FUNCTION.FACEBOOK
            }
        }

        // The lambda given to the scan animation leaves the screen through handleOnBackPress.
        mBinding?.actCleanAppScanView?.playAnimationStart(nameApp) {
            handleOnBackPress()
        }
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.fmCleanAppMainNativeBanner as? ViewGroup,
            "act_clean_app_cache_banner",
            "act_clean_app_cache_banner",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )

        mBinding?.cleanDataScreentoolbar?.tvToolbar?.setText("$nameApp ")
        mBinding?.cleanDataScreentoolbar?.tvToolbar?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
        mBinding?.cleanDataScreentoolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
        mBinding?.cleanDataScreentoolbar?.imBackToolbar?.setOnClickListener {
            handleOnBackPress()
        }
        mBinding?.cleanDataScreentoolbar?.imBackToolbar?.visibility =View.VISIBLE
        mBinding?.cleanDataScreentoolbar?.idMenuToolbar?.visibility =View.GONE
        // The clean button does nothing until scanCacheFile has found at least one cache entry of
        // pkgName.
        mBinding?.cleanCacheShowInfor?.cleanScreentxtSizeBtnClearFileCaches?.setOnClickListener {
            if (lstChildItems.isNotEmpty()) {
                cleanUp(lstChildItems)
            }
        }
        // Shows a total of 0 in the size and unit views until scan results replace it.
        mBinding?.cleanDataScreenjunkFileTvTotal?.let {
            mBinding?.cleanDataScreenTvTypeUnit?.let { it1 ->
                Toolbox.setTextFromSize(
                    0L,
                    it, it1
                )
            }
        }

        // Both grids start with empty lists and four columns.
        mAdapterSuggetImagesApp = AdapterSuggetImage(ArrayList())
        mAdapterSuggetVideosApp = AdapterSuggetVideos(ArrayList())

        mBinding?.cleanCacheShowInfor?.cleanScreenImagesSuggest?.setAdapter(
            mAdapterSuggetImagesApp
        )
        mBinding?.cleanCacheShowInfor?.cleanScreenImagesSuggest?.layoutManager =
            GridLayoutManager(
                context,
                4
            )
        mAdapterSuggetImagesApp?.notifyDataSetChanged()

        mBinding?.cleanCacheShowInfor?.cleanScreenVideosSuggest?.setAdapter(
            mAdapterSuggetVideosApp
        )
        mBinding?.cleanCacheShowInfor?.cleanScreenVideosSuggest?.layoutManager =
            GridLayoutManager(
                context,
                4
            )
        mAdapterSuggetVideosApp?.notifyDataSetChanged()

        // Records the start time, runs the scan and load steps, and hides the info views on the
        // main thread. If that took under one second, updateAdapter is posted to the main looper
        // 2000 ms later; for example, 300 ms elapsed still waits the full 2 s. Otherwise
        // updateAdapter runs at once in this coroutine.
        mJobCleanAppOther = lifecycleScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis()
            scanCacheFile()
            loadData()
            withContext(Dispatchers.Main) {
                hideInfoViews()
            }
            if (System.currentTimeMillis() - time < 1000) {
                val mThreadHandler = Handler(Looper.getMainLooper())
                mThreadHandler.postDelayed({
                    updateAdapter()
                }, 2000)
            } else {
                updateAdapter()
            }
        }

        // Both detail buttons first show an interstitial ad; the listener objects receive this
        // fragment so they can continue once the ad is done.
        mBinding?.cleanCacheShowInfor?.cleanScreenbtnViewImage?.setOnClickListener {
            SDKBaseController.getInstance().showInterstitialAds(
                activity,
                "act_clean_cache_data_detail",
                "act_clean_cache_data_detail",
                true,
                ImagesAdsListener(this@CleanCacheAppOtherMain)
            )
        }

        mBinding?.cleanCacheShowInfor?.actCleanAppOpenVideos?.setOnClickListener {
            SDKBaseController.getInstance().showInterstitialAds(
                activity,
                "act_clean_cache_data_detail",
                "act_clean_cache_data_detail",
                true,
                VideosAdsListener(this@CleanCacheAppOtherMain)
            )
        }
    }

    /**
     * Cache entries of pkgName gathered by scanCacheFile and cleared by the clean button through
     * cleanUp.
     */
    private var lstChildItems: MutableList<ChildItem> = ArrayList()

    /**
     * Runs the system cache scan on IO and updates the size views for the entry of pkgName. It
     * also collects that package's entries into lstChildItems, and at the end refreshes the total
     * type text on the main thread even when nothing was found.
     */
    private fun scanCacheFile() {
        mJobCleanAppOther = lifecycleScope.launch(Dispatchers.IO) {
            val scanCache =
                activity?.let { ScanCache(it, ScanCacheActionListener()) }
            var data: MutableList<ChildItem>? = null
            // Without an activity no scan runs and data stays null, so only the final text update
            // happens.
            if (scanCache != null) {
                data = scanCache.scanAllCache()
            }
            if (data != null) {
                for (child in data) {
                    if (child.packageName == pkgName) {
                        val sizeInMB = child.cacheSize
                        val timeLastClean =
                            PreferenceUtils.getInstance().getLong("KEY_LAST_JUNK_FILE_SUCCESS", 0L)
                        // A junk clean counts as recent if it finished less than 60 s ago. If this
                        // package was cleaned in the last three minutes (isCleanCache is false),
                        // the cleaned state is shown and the timestamp is rewritten. Each such
                        // visit therefore pushes the 60 s window forward.
                        if (System.currentTimeMillis() - timeLastClean < 60 * 1000) {
                            val isClean = !PreferenceUtils.getInstance().isCleanCache(pkgName)
                            if (isClean) {
                                withContext(Dispatchers.Main) {
                                    hideCacheFilesLayout(this@CleanCacheAppOtherMain)
                                }
                                PreferenceUtils.getInstance().putLong(
                                    "KEY_LAST_JUNK_FILE_SUCCESS",
                                    System.currentTimeMillis()
                                )
                            } else {
                                withContext(Dispatchers.Main) {
                                    updateCacheSizeText(this@CleanCacheAppOtherMain, sizeInMB)
                                }
                            }
                        } else {
                            // No recent junk clean, so the scanned cache size of this package is
                            // shown as is.
                            withContext(Dispatchers.Main) {
                                updateCacheSizeView(this@CleanCacheAppOtherMain, sizeInMB)
                            }
                        }
                    }
                }
            }

            // scanCache is non-null here, since data can only be filled through it. All scanned
            // entries form one checked, expanded group of type 1, and its total comes from the
            // scanner's mTotalSize.
            if (!data.isNullOrEmpty()) {
                val group = GroupItem()
                group.title = getStringRes(R.string.system_cache)
                group.setTotal(scanCache!!.mTotalSize)
                group.isCheck = true
                group.isExpand = true
                group.type = 1
                group.items = data

                mGroupItems.add(group)

                // Walks every group, not only the new one, and copies the entries of pkgName into
                // lstChildItems.
                for (item in mGroupItems) {
                    for (it in item.items) {
                        if (it.packageName == pkgName) {
                            lstChildItems.add(it)
                        }
                    }
                }

            }
            withContext(Dispatchers.Main) {
                updateTotalTypeText(this@CleanCacheAppOtherMain)
            }
        }
    }

    /**
     * Decides between the result screen and the result views, then shows the result views after a
     * pause, provided the fragment is still attached.
     */
    private fun updateAdapter() {
        mJobCleanAppOther = lifecycleScope.launch(Dispatchers.IO) {
            // A Long is compared with 0.1, so this holds for 0 and below. For example,
            // longTotalData = 0 reinitialises the views and opens the result screen with the
            // disposed-files message, and the code below still runs afterwards.
            if (longTotalData <= 0.1) {
                withContext(Dispatchers.Main) {
                    initViewCoroutine()
                }
                openScreenResult(
                    function,
                    true,
                    getStringRes(R.string.junk_fles_disposed),
                    null,
                    true
                )
            }
            withContext(Dispatchers.Default) {
                pauseForSplash()
            }
            // After the pause the fragment may have been detached; in that case nothing more is
            // shown.
            if (activity == null) return@launch
            withContext(Dispatchers.Main) {
                showResultViews()
            }
        }
    }

    /**
     * Clears both lists on the calling thread, then lists images and videos for typeApp on IO
     * through listeners that receive this fragment, and finally shows free storage in MB.
     */
    fun loadData() {
        // A reload, after the detail screen changed the files, replaces the lists instead of
        // adding to them.
        listItemFileImages.clear()
        listItemFileVideos.clear()
        mJobCleanAppOther = lifecycleScope.launch(Dispatchers.IO) {
            activity?.let { LoadFileImages(it, typeApp, ScanImagesListener(this@CleanCacheAppOtherMain)).listImages() }
            activity?.let { LoadFileVideos(it, typeApp, VideoFilesListener(this@CleanCacheAppOtherMain)).listVideos() }

            val units = getAllSizeSpace()
            withContext(Dispatchers.Main) {
                updateAvailableSpace(units)
            }
        }
    }

    /**
     * Free space of primary external storage in MB, truncated by integer division. Example:
     * 4096-byte blocks × 262144 free blocks = 1073741824 bytes, and / 1024 / 1024 gives 1024. SDK
     * 18 and later use the long getters; older releases use the int ones, widened before
     * multiplying.
     */
    private fun getAllSizeSpace(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val blockSizeLong: Long
        val availableBlocksLong: Long
        if (Build.VERSION.SDK_INT >= 18) {
            blockSizeLong = stat.blockSizeLong
            availableBlocksLong = stat.availableBlocksLong
        } else {
            blockSizeLong = stat.blockSize.toLong()
            availableBlocksLong = stat.availableBlocks.toLong()
        }
        return blockSizeLong * availableBlocksLong / 1024 / 1024
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation; the IO launch only
        // switches straight back to the main thread for reloadIfChanged.
        mJobCleanAppOther = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                reloadIfChanged(this@CleanCacheAppOtherMain)
            }
        }
    }

    /**
     * Asks for usage access with no delay, and through the callback pushes
     * CleanCacheAppOtherDetail for the given app label and file type, tagged with its class name.
     */
    fun openDetailData(nameAppOther: String, typeFile: String) {
        askPermissionUsageSetting({
            pushScreenWithAnimate(
                CleanCacheAppOtherDetail.newInstance(
                    function,
                    nameAppOther, typeFile
                ), CleanCacheAppOtherDetail::class.java.name
            )
        }, delayTime = 0)
    }

    /**
     * Frees cache for each entry of type 1 and then switches to the cleaning animation; entries of
     * other types are skipped and trigger nothing.
     */
    private fun cleanUp(listItem: List<ChildItem>) {
        // Hides the status and info panels, shows the cleaning animation and hands its end to
        // CleanAppSecondAnimListener; it runs once for each entry of type 1.
        val navigate: () -> Unit = {
            mBinding?.cleanDataAnmimCleanCache?.visibility = View.VISIBLE
            mBinding?.cleanDataScreenstatusMb?.visibility = View.GONE
            val view = this@CleanCacheAppOtherMain.view!!.findViewById<View>(R.id.clean_CacheShowInfor)
            if (view != null) {
                view.visibility =View.GONE
            }
            mBinding?.cleanDataScreentoolbar?.tvToolbar?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            mBinding?.cleanDataScreentoolbar?.imBackToolbar?.setImageResource(R.drawable.ic_arrow_back_white)
            mBinding?.cleanDataScreentoolbar?.imBackToolbar?.setOnClickListener {
                handleOnBackPress()
            }
            mBinding?.cleanDataAnmimCleanCache?.startAnimationClean1(
                CleanAppSecondAnimListener(this@CleanCacheAppOtherMain)
            )
        }

        for (item in listItem) {
            if (item.type == 1) {
                // freeStorage is reached through reflection with a size of 0 and no observer; the
                // three caught reflection errors are only logged.
                try {
                    val mPM: PackageManager? = activity?.packageManager
                    // Lấy lớp(Class) của PackageManager
                    val clazz: Class<out PackageManager?>? = activity?.packageManager?.javaClass
                    // Lấy phương thức(method) freeStorage của lớp PackageManager
                    val m = clazz?.getMethod(
                        "freeStorage",
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        IPackageStatsObserver::class.java
                    )
                    // Gọi freeStorage qua reflection với tên gói của ứng dụng
                    m?.invoke(mPM, item.packageName, 0L, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // The clean time is recorded even if the reflective call failed. scanCacheFile
                // reads it back through isCleanCache to show the cleaned state on a later visit.
                PreferenceUtils.getInstance().setTimePkgCleanCache(item.packageName)

                navigate()

            }
        }


    }

    /**
     * Returns true to consume the back press. The actual back navigation happens only after the
     * interstitial is dismissed or fails to show.
     */
    override fun handleOnBackPress(): Boolean {
        SDKBaseController.getInstance().showInterstitialAds(
            activity,
            "act_clean_cache_data_back",
            "act_clean_cache_data_back",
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

    companion object {
        /**
         * type_app is the text before the first space, so "Foo Bar" gives "Foo", and a label
         * without spaces is used whole. Both values are plain Strings, which initView reads back
         * with getString.
         */
        fun newInstance(
            function: FUNCTION,
            nameApp: String
        ): CleanCacheAppOtherMain {
            val args = Bundle()
            args.putSerializable("type_app", nameApp.split(" ")[0])
            args.putSerializable("name_app", nameApp)
            val fragment = CleanCacheAppOtherMain()
            fragment.arguments = args
            return fragment
        }
    }

}
