/*
 * Runs a junk-file scan screen inside a fragment. initData scans old APKs, caches, downloads and
 * large files into the shared mGroupItems list, which backs an expandable adapter, and
 * updateAdapter then reveals the results. Checkbox callbacks from the adapter update the group and
 * child check flags, and updateSizeTotal recounts the selected bytes and refreshes the clean
 * button. clickClean collects the checked children, and cleanUp deletes files or asks the package
 * manager to free per-package storage while a cleaning animation runs; the result screen opens
 * once both have finished. flagExit, set by updateAdapter, switches the back-press flow from a
 * plain confirm dialog to one that shows the found size.
 */
package com.torteren.cleaner.screen.junkfile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.pm.IPackageStatsObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.listener.CommonAdsListenerAdapter
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCleaner
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityJunkfileBinding
import com.torteren.cleaner.listener.animation.AnimListenerHome
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.WarningFeatureName
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActJunkFile : BaseFragment<ActivityJunkfileBinding>() {
    /**
     * Groups found by the scans. The adapter is built on this same list, so additions here appear
     * after notifyDataSetChanged, and an empty list in initData means no scan has run yet.
     */
    val mGroupItems = ArrayList<GroupItem>()
    /**
     * Running total of found bytes. The scan steps add to it, and reading dataFile resets it and
     * recomputes it from the children's cacheSize.
     */
    var mTotalJunkTemp = 0L
    /**
     * isCheckAnimaColor marks that the header has already turned orange once. isCheckAnimaColor2
     * marks the later switch to red, after which changeBackColorHeader no longer returns to blue.
     */
    private var isCheckAnimaColor = false
    private var isCheckAnimaColor2 = false
    /**
     * Bytes of the checked children. updateSizeTotal recounts this from scratch, so it overwrites
     * the incremental changes made in the change handlers.
     */
    var mTotalSellectJunkFile = 0L
    /**
     * Becomes true at the end of updateAdapter and decides which confirm dialog handleOnBackPress
     * shows.
     */
    private var flagExit = false
    private var mAdapterCleaner: AdapterCleaner? = null
    /**
     * Taken when the fragment object is created. The initData scan uses its own local of the same
     * name instead.
     */
    val currentTime = System.currentTimeMillis()
    private var mJunkFileJob: Job? = null
    /**
     * Milliseconds elapsed since currentTime, as a string; for example, created at 1000 and read
     * at 3500 gives "2500".
     */
    val currentEndTime: String
        get() {
            val currentTimeEnd = System.currentTimeMillis()
            return (currentTimeEnd - currentTime).toString()
        }

    companion object {
        /**
         * Builds the fragment with the package name and the uninstall flag in its arguments.
         * initViews reads both back under the same keys.
         */
        fun newInstance(fromUnInstall: Boolean = false, pkgName: String): ActJunkFile {
            val fragment = ActJunkFile()
            val bundle = Bundle()
            bundle.putString("package recerver data", pkgName)
            bundle.putBoolean("DATA_OPEN_UN_INSTALL", fromUnInstall)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initHeaderView(): View? {
        return mBinding?.junkFileHeader?.root
    }


    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active", Pair("action_name", "junk_file_scan"))
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        setTitleHeader(getStringRes(Config.FUNCTION.JUNK_FILES.title))
        mBinding?.junkFileBtnCleanUp?.setOnClickListener {
            clickClean()
        }
        // Loads a banner ad into junkFileBanner. updateAdapter later shows or hides that container
        // depending on whether any groups exist.
        SDKBaseController.getInstance().handleShowBannerAdsType(
            activity,
            mBinding?.junkFileBanner as? ViewGroup,
            "ac_junk_file",
            "ac_junk_file",
            AdsLayoutType.CUSTOM_MINI_LAYOUT
        )
        // Only when opened with the uninstall flag: the notification with that id is cancelled and
        // storage is freed for the passed package. A missing package name is passed on as null to
        // the reflective call.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.getBoolean("DATA_OPEN_UN_INSTALL", false)) {
                NotificationUtil.getInstance()?.cancelNotificationClean(10009)
                cleanCacheUninstall(arguments.getString("package recerver data"))
            }
        }
    }

    /**
     * Always consumes the back press and shows a dialog. Navigation home happens only from an ad
     * callback, either on dismiss or on failure to show, so leaving does not depend on the ad
     * actually appearing.
     */
    override fun handleOnBackPress(): Boolean {
        // Pops the stack and runs the pending HomeActivity suggestion once, then resets it to a
        // no-op so a later back press cannot run it again. It also logs the event.
        val actionBack: () -> Unit = {
            popBackStackImmediate(null, 1)
            HomeActivity.actionSuggest.invoke()
            HomeActivity.actionSuggest = {}
            SDKTrackingController.trackingAllApp(
                context, "junk_clean", Pair("action_type", "action"), Pair("action_name", "back_to_home")
            )
        }

        val actionCancel: () -> Unit = {}

        // After results are shown, the dialog includes the formatted found size. Confirming leaves
        // only when dataFile is above zero, so with nothing found the confirm does nothing.
        if (flagExit) {
            showConfirmBackProgressed(
                Toolbox.formatSize(dataFile),
                true,
                action = {
                    if (dataFile > 0) {
                        SDKBaseController.getInstance().showInterstitialAds(
                            activity,
                            "fm_junk_file_back",
                            "fm_junk_file_back",
                            true,
                            object : CommonAdsListenerAdapter() {
                                override fun onAdsDismiss() {
                                    actionBack()
                                }

                                override fun onAdsShowFail(errorCode: Int) {
                                    actionBack()
                                }
                            }
                        )
                    }
                },
                actionCancel = { actionCancel() }
            )
            return true
        }

        // Before results are shown, confirming always goes through the interstitial and then back
        // home.
        showConfirmBack(
            true,
            actionBack = {
                SDKBaseController.getInstance().showInterstitialAds(
                    activity,
                    "fm_junk_file_back",
                    "fm_junk_file_back",
                    true,
                    object : CommonAdsListenerAdapter() {
                        override fun onAdsDismiss() {
                            actionBack()
                        }

                        override fun onAdsShowFail(errorCode: Int) {
                            actionBack()
                        }
                    }
                )
            }, actionCancel = { actionCancel() }
        )
        return true
    }

    /**
     * Looks up a method named freeStorage with (String, long, IPackageStatsObserver) parameters on
     * the runtime class of the package manager. It invokes it with the package name, a size of
     * 1024^3 * 8 = 8589934592 bytes and no observer.
     */
    private fun cleanCacheUninstall(pkgName: String?) {
        val mPackageManager = activity?.packageManager
        try {
            val method: Method? =
                if (activity != null && activity?.packageManager != null &&
                    activity?.packageManager?.javaClass != null
                ) {
                    activity?.packageManager?.javaClass?.getMethod(
                        "freeStorage",
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        IPackageStatsObserver::class.java
                    )
                } else {
                    null
                }
            if (method != null) {
                method.invoke(mPackageManager, pkgName, 1024L * 1024 * 1024 * 8, null)
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the adapter over mGroupItems with click handlers that route to changeCleanFileHeader
     * and changeCleanFileItem. It then either starts a scan, when the list is empty, or redisplays
     * the retained results.
     */
    override fun initData() {
        // Without a context, the adapter stays null and the list gets no adapter.
        mAdapterCleaner = context?.let {
            AdapterCleaner(
                mGroupItems,
                object : AdapterCleaner.OnGroupClickListener {
                    override fun onGroupClick(groupPosition: Int) {
                        // Any exception from expanding or collapsing the group is swallowed.
                        try {
                            mBinding?.junkFileRecyclerView?.let { expandable ->
                                if (expandable.isGroupExpanded(groupPosition)) {
                                    expandable.collapseGroupWithAnimation(groupPosition)
                                } else {
                                    expandable.expandGroupWithAnimation(groupPosition)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onSelectItemHeader(position: Int, isCheck: Boolean) {
                        changeCleanFileHeader(position, isCheck)
                    }

                    override fun onSelectItem(
                        groupPosition: Int,
                        childPosition: Int,
                        isCheck: Boolean
                    ) {
                        changeCleanFileItem(groupPosition, childPosition, isCheck)
                    }
                },
                it
            )
        }
        mAdapterCleaner?.let { mBinding?.junkFileRecyclerView?.setAdapter(it) }
        // An empty list means there are no results yet: show a zero total, the loading view and
        // the spinners, then run the scan.
        if (mGroupItems.size == 0) {
            mBinding?.junkFileTvTotalCache?.let { it ->
                mBinding?.junkFileTvType?.let { it1 ->
                    Toolbox.setTextFromSize(
                        0,
                        it, it1
                    )
                }
            }
            mBinding?.junkFileViewLoading?.visibility = View.VISIBLE
            startImageLoading()
            // getOldApk and scanDownloadFile suspend until they finish. scanCacheFile and
            // scanLargeFile only launch their own coroutines and return at once, so the timing
            // below does not wait for them.
            mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
                // This local shadows the field of the same name and times only this scan.
                val currentTime = System.currentTimeMillis()
                getOldApk()
                scanCacheFile()
                scanDownloadFile()
                scanLargeFile()
                (activity as? HomeActivity)?.homeFragment?.homeFragment?.getDataCacheFile()
                val currentTimeLast = (System.currentTimeMillis() - currentTime).toString()
                // Keeps the loading view up for about four seconds. A scan of 1200 ms posts
                // updateAdapter after 4000 - 1200 = 2800 ms, while 3000 ms or more calls it at
                // once.
                if (currentTimeLast.toLong() < 3000) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateAdapter()
                    }, 4000 - currentTimeLast.toLong())
                } else {
                    updateAdapter()
                }
            }
        } else {
            // With items kept from an earlier view, it only refreshes the list and expands the
            // first group, and only while the activity is alive.
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                mAdapterCleaner?.notifyDataSetChanged()
                try {
                    // Posting waits for the list to lay out before group 0 is expanded.
                    mBinding?.junkFileRecyclerView?.post {
                        mBinding?.junkFileRecyclerView?.expandGroup(0)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Header colour steps: below one byte and before the red step, the header is blue. Otherwise
     * the first call turns it orange, and each later call posts a 2000 ms check that switches to
     * red only once.
     */
    fun changeBackColorHeader(totalCache: Long) {
        if (totalCache < 1 && !isCheckAnimaColor2) {
            changeHeaderBackground(R.color.color_blue_base)
            mBinding?.junkFileTvPkgName?.setBackgroundColor(
                getColorRes(R.color.color_bottom_bar_selected))
        } else {
            changeHeaderBackground(R.color.color_oranger)
            if (isCheckAnimaColor == false) {
                changeHeaderBackground(R.color.color_oranger)
                mBinding?.junkFileTyepHeader?.setBackgroundColor(
                    getColorRes(R.color.color_oranger))
                mBinding?.junkFileTvPkgName?.setBackgroundColor(
                    getColorRes(R.color.color_load_animation)
                )
                isCheckAnimaColor = true
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    isCheckAnimaColor = true
                    if (!isCheckAnimaColor2) {
                        changeHeaderBackground(R.color.color_red_light)
                        isCheckAnimaColor2 = true
                        mBinding?.junkFileTyepHeader?.setBackgroundColor(
                            getColorRes(R.color.color_red_light))
                        mBinding?.junkFileTvPkgName?.setBackgroundColor(
                            getColorRes(R.color.color_text_red_shadow)
                        )
                    }
                }, 2000)
            }
        }
    }

    /**
     * Animates between two ARGB colours over 200 ms using ArgbEvaluator. Every frame passes the
     * interpolated value to the header and the type header.
     */
    fun aniamtionChangeColor(colorFrom: Int, colorTo: Int) {
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            colorFrom,
            colorTo
        )
        colorAnimation.duration = 200;
        colorAnimation.addUpdateListener {
            changeHeaderBackground(colorAnimation.animatedValue as Int)
            mBinding?.junkFileTvPkgName?.setBackgroundColor(
                getColorRes(R.color.color_load_animation)
            )
            mBinding?.junkFileTyepHeader?.setBackgroundColor(
                getColorRes(colorAnimation.animatedValue as Int)
            )
        }
        colorAnimation.start()
    }

    /**
     * Toggling a group adds or removes its whole total and copies the flag to all its children. It
     * then refreshes the list and recounts the selection.
     */
    private fun changeCleanFileHeader(position: Int, isCheck: Boolean) {
        val totalJunkFile = mGroupItems[position].total
        if (isCheck) {
            mTotalSellectJunkFile += totalJunkFile
        } else {
            mTotalSellectJunkFile -= totalJunkFile
        }
        mGroupItems[position].check = isCheck
        for (childItem in mGroupItems[position].items) {
            childItem.isCheck = isCheck
        }
        mAdapterCleaner?.notifyDataSetChanged()
        updateSizeTotal()
    }

    /**
     * The group flag follows its children: it is true only when every child is checked, so two of
     * three checked leaves it false.
     */
    private fun changeCleanFileItem(groupPosition: Int, childPosition: Int, isCheck: Boolean) {
        val totalJunkFile = mGroupItems[groupPosition].items.get(childPosition).cacheSize
        if (isCheck) {
            mTotalSellectJunkFile += totalJunkFile
        } else {
            mTotalSellectJunkFile -= totalJunkFile
        }
        mGroupItems[groupPosition].items.get(childPosition).isCheck = isCheck
        var isCheckAll = true
        for (childItem in mGroupItems[groupPosition].items) {
            if (!childItem.isCheck) {
                isCheckAll = false
                break
            }
        }
        mGroupItems[groupPosition].check = isCheckAll
        mAdapterCleaner?.notifyDataSetChanged()
        updateSizeTotal()
    }

    /**
     * Recounts the selection from the check flags, then refreshes the file count, the clean button
     * and the total label. After any change, this is what finally sets mTotalSellectJunkFile.
     */
    private fun updateSizeTotal() {
        mBinding?.junkFileTvPkgName?.visibility = View.VISIBLE
        mBinding?.junkFileTvPkgName?.setText(getStringRes(R.string.can_not_delete_private_data))
        mTotalSellectJunkFile = 0L
        var numFileCheck = 0
        for (ch in mGroupItems) {
            for (c in ch.items) {
                // Counts every child, checked or not, so the displayed number is the count of
                // found files.
                numFileCheck++
                if (c.isCheck) {
                    mTotalSellectJunkFile += c.cacheSize
                }
            }
        }
        // If any file was found, it sets the junk notification flag and asks the service to
        // refresh its notification.
        if (numFileCheck > 0) {
            PreferenceUtils.getInstance().putBoolean("KEY_CHECK_UPDATE_NOTI_JUNK_FILE", true)
            ServiceManager.getInstance()?.updateNotification()
        }
        mBinding?.junkFileItemFileCheck?.setText(
            String.format(
                getStringRes(R.string.file_can_be_free_up),
                numFileCheck
            )
        )
        val tempStringClean = getString(R.string.clean_junk_file)
        // A positive selection shows its formatted size on an active button. Zero shows a fixed
        // zero label on a gray button.
        if (mTotalSellectJunkFile > 0) {
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
            mBinding?.junkFileBtnCleanUp?.setText(
                "$tempStringClean " + Toolbox.formatSize(
                    mTotalSellectJunkFile
                )
            )
        } else {
            mBinding?.junkFileBtnCleanUp?.setText("$tempStringClean 0 GB ")
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
        }
        // The header total shows mTotalJunkTemp, which is everything found, not just the
        // selection.
        mBinding?.junkFileTvTotalCache?.let {
            mBinding?.junkFileTvType?.let { it1 ->
                Toolbox.setTextFromSize(
                    mTotalJunkTemp,
                    it, it1
                )
            }
        }

        // Reading dataFile recomputes mTotalJunkTemp from all children as a side effect.
        val file = dataFile
    }

    override fun getContentViewResId(): Int =
        R.layout.activity_junkfile

    /**
     * This getter has a side effect: it resets mTotalJunkTemp and sums every child's cacheSize, so
     * each read replaces the total built up during scanning.
     */
    val dataFile: Long
        get() {
            mTotalJunkTemp = 0L
            for (ch in mGroupItems) {
                for (cd in ch.items) {
                    mTotalJunkTemp += cd.cacheSize
                }
            }
            return mTotalJunkTemp
        }

    /**
     * Starts the four category spinners; scanDownloadFile stops the download spinner when its scan
     * ends.
     */
    private fun startImageLoading() {
        mBinding?.junkFileRotateloadingApks?.start()
        mBinding?.junkFileRotateloadingCache?.start()
        mBinding?.junkFileRotateloadingDownload?.start()
        mBinding?.junkFileRotateloadingAdvertisements?.start()
    }

    /**
     * Runs the old-APK scan on the IO dispatcher, falling back to the application context when the
     * fragment has none.
     */
    private suspend fun getOldApk() {
        withContext(Dispatchers.IO) {
            val context = this@ActJunkFile.context ?: MyCleanApp.context()
            val scanOldApkFile = ScanOldApkFile(context, OldApkScanListener(this@ActJunkFile))
            val groupItem = scanOldApkFile.scanOldApk()
            // Non-empty results are added on the UI thread, where the adapter reads the list, and
            // all items are then unchecked.
            if (groupItem != null && !groupItem.items.isEmpty()) {
                activity?.runOnUiThread {
                    mGroupItems.add(groupItem)
                    dissSellectCheckItem()
                }
            }
            // The scanner's own total is added whether or not a group was returned, then the
            // header label is refreshed on the UI thread.
            mTotalJunkTemp += scanOldApkFile.mTotalJunkTemp
            activity?.runOnUiThread {
                mBinding?.junkFileTvTotalCache?.let {
                    mBinding?.junkFileTvType?.let { it1 ->
                        Toolbox.setTextFromSize(
                            mTotalJunkTemp,
                            it, it1
                        )
                    }
                }
            }
        }

    }

    /**
     * Follows the same pattern as getOldApk for downloads, except that the group is added and the
     * spinner stopped inside a single UI-thread block.
     */
    private suspend fun scanDownloadFile() {
        withContext(Dispatchers.IO) {
            val context = this@ActJunkFile.context ?: MyCleanApp.context()
            val scanDownloadFiles =
                ScanDownLoadFiles(context, DownloadScanListener(this@ActJunkFile))
            val groupItem = scanDownloadFiles.scanFile()
            mTotalJunkTemp += scanDownloadFiles.mTotalSize
            activity?.runOnUiThread {
                mBinding?.junkFileRotateloadingDownload?.stop()
                mBinding?.junkFileTvTotalCache?.let {
                    mBinding?.junkFileTvType?.let { it1 ->
                        Toolbox.setTextFromSize(
                            mTotalJunkTemp,
                            it, it1
                        )
                    }
                }
                if (groupItem != null && !groupItem.items.isEmpty()) {
                    mGroupItems.add(groupItem)
                    dissSellectCheckItem()
                }
            }
        }
    }


    /**
     * Shows the scan results. It is skipped when the activity is finishing or destroyed, and it
     * runs in lifecycleScope so it stops with the fragment's lifecycle.
     */
    private fun updateAdapter() {
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        lifecycleScope.launch {
            if (activity == null) return@launch
            updateSizeTotal()
            // Nothing found: record the success time, open the result screen directly and hide the
            // list, button and labels.
            if (mTotalJunkTemp == 0L && mGroupItems.size == 0) {
                PreferenceUtils.getInstance().putLong(
                    "KEY_LAST_JUNK_FILE_SUCCESS",
                    System.currentTimeMillis()
                )
                openScreenResult(
                    Config.FUNCTION.JUNK_FILES,
                    true,
                    enableAds = false,
                    screenAds = "first_result",
                    showCustomAutoAds = mShowCustomAutoAds
                )
                mBinding?.junkFileRecyclerView?.visibility = View.GONE
                mBinding?.junkFileBtnCleanUp?.setVisibility(View.GONE)
                mBinding?.junkFileTvNoJunk?.setVisibility(View.GONE)
                mBinding?.junkFileContentHeader?.visibility = View.GONE
                mBinding?.junkFileItemFileCheck?.visibility = View.GONE
                mBinding?.junkFileTvPkgName?.visibility = View.GONE
                mBinding?.junkfileMain?.setBackgroundColor(
                    getColorRes(R.color.blue_color))
            } else {
                withContext(Dispatchers.Default) {
                }
                // Results found: fade the list in over 2000 ms, show the clean button and expand
                // the first group once it is laid out.
                val fadeInUpAnimator =
                    YoYo.with(Techniques.FadeInUp).duration(2000)
                fadeInUpAnimator.playOn(mBinding?.junkFileRecyclerView)
                mBinding?.junkFileTvNoJunk?.visibility = View.GONE
                mBinding?.junkFileBtnCleanUp?.visibility = View.VISIBLE
                mAdapterCleaner?.notifyDataSetChanged()
                try {
                    mBinding?.junkFileRecyclerView?.post { mBinding?.junkFileRecyclerView?.expandGroup(0) }
                } catch (_: Exception) {
                }
            }
            // HIDE LOADING VIEW
            mBinding?.junkFileViewLoading?.visibility = View.GONE
            mBinding?.junkFileAvProgress?.pauseAnimation()
            mBinding?.junkFileAvProgress?.visibility = View.INVISIBLE
            // The content area and banner are shown only when at least one group exists.
            if (mGroupItems.size > 0) {
                mBinding?.junkFileContentRam?.visibility = View.VISIBLE
                mBinding?.junkFileBanner?.visibility = View.VISIBLE
            } else {
                mBinding?.junkFileContentRam?.visibility = View.GONE
                mBinding?.junkFileBanner?.visibility = View.GONE
            }
            YoYo.with(Techniques.FadeIn).duration(1000)
                .playOn(mBinding?.junkFileTvTotalCache)
            YoYo.with(Techniques.FadeIn).duration(1000)
                .playOn(mBinding?.junkFileContentRam)
            YoYo.with(Techniques.FadeIn).duration(1000)
                .playOn(mBinding?.junkFileTvType)
            YoYo.with(Techniques.FadeIn).duration(1000)
                .playOn(mBinding?.junkFileBanner)
            // From here on, handleOnBackPress shows the dialog with the found size.
            flagExit = true
        }
    }

    /**
     * Starts the cache scan in its own coroutine on the IO dispatcher and returns without waiting
     * for it.
     */
    private fun scanCacheFile() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                scanCacheFileTask()
            }
        }
    }

    /**
     * Clears every group and child check flag. The scan steps call this after each add, so results
     * start unselected.
     */
    fun dissSellectCheckItem() {
        for (ch in mGroupItems) {
            ch.check = false
            for (cd in ch.items) {
                cd.isCheck = false
            }
        }
    }

    /**
     * Works like scanCacheFile: the large-file scan runs in a separate coroutine and the caller
     * does not wait for it.
     */
    private fun scanLargeFile() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                scanLargeFileTask()
            }
        }
    }

    /**
     * Needs a non-empty list, which clickClean guarantees, because isCleanDone is set only at the
     * last index.
     */
    private fun cleanUp(listItem: MutableList<ChildItem>) {
        // The result text wraps the formatted selected size in white bold font markup for the
        // result screen.
        val mDataResult = "<font color='#FFFFFF'><b>" + Toolbox.formatDataSize(mTotalSellectJunkFile) + "</b></font >"
        val details = String.format(
            getStringRes(com.torteren.cleaner.R.string.text_resutl_junk_file), mDataResult
        )

        PreferenceUtils.getInstance().setNameWarningFeature(WarningFeatureName.NO_WARNING.value)
        // auto is the selection in GiB as a float. Because it keeps its fraction, auto *
        // 1073741824 is about the full byte count, so manual is near zero and the time comes to
        // roughly 700 ms per GiB, with a floor of 3000 ms. For example, 2 GiB gives 1400, raised
        // to 3000, and 10 GiB gives 7000.
        val auto = mTotalSellectJunkFile / (1024 * 1024 * 1024f)
        val manual = (mTotalSellectJunkFile - auto * 1073741824) / (1024 * 1024f)
        val timeClean = manual * 1 + auto * 700
        val minExe = if (timeClean < 3000) 3000L else timeClean.toLong()

        // Stores the success time and opens the result screen with the details text. It runs once
        // both the deletion loop and the animation report done.
        val navigate = {
            PreferenceUtils.getInstance().putLong(
                "KEY_LAST_JUNK_FILE_SUCCESS",
                System.currentTimeMillis()
            )
            openScreenResult(
                Config.FUNCTION.JUNK_FILES,
                true,
                stringResult = details,
                enableAds = false,
                screenAds = "first_result",
                showCustomAutoAds = mShowCustomAutoAds
            )
        }

        // Whichever finishes second, the end of the loop or onStopAnimSecond, calls navigate.
        var isCleanDone = false
        var isAnimateDone = false

        mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(
            com.torteren.cleaner.R.id.layoutAnim_frameMain
        )?.visibility = View.VISIBLE
        // The overlay and the toolbar fade between the two colours over minExe, while the clean
        // animation runs 2000 ms longer.
        mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(
            com.torteren.cleaner.R.id.layoutAnim_frameMain
        )?.let {
            Toolbox.animationTransColor(
                getColorRes(R.color.color_oranger_junk_file),
                getColorRes(R.color.color_blur), minExe,
                it
            )
        }
        mBinding?.junkFileHeader?.llToolbar?.let {
            Toolbox.animationTransColor(
                getColorRes(R.color.color_oranger_junk_file),
                getColorRes(R.color.color_blur), minExe, it
            )
        }
        // When the fragment is detached the animation is not started, so onStopAnimSecond never
        // sets isAnimateDone and the end of the loop alone does not navigate.
        if (!isDetached) {
            mBinding?.junkFileCleanJunkFileView?.startAnimationCleanFirst(
                details, mTotalSellectJunkFile, minExe + 2000,
                object : AnimListenerHome {
                    override fun onStopAnimFirst() {
                        mBinding?.junkFileHeader?.llToolbar?.setBackgroundColor(
                            getColorRes(R.color.color_blue_header))
                    }

                    override fun onStopAnimSecond() {
                        isAnimateDone = true
                        if (isCleanDone && isAnimateDone) {
                            navigate()
                        }
                    }

                    override fun onRepeatCount() {}
                }, {
                    // The extra callback from the animation view routes to the normal back-press
                    // dialog.
                    handleOnBackPress()
                })
        }
        // Records the clean time before any deletion starts.
        PreferenceUtils.getInstance()
            .setTimeRickJunkFile(System.currentTimeMillis())
        for (i in listItem.indices) {
            // Type 1 items are cleaned per package through the same reflective freeStorage call as
            // cleanCacheUninstall, here with a size of 0, and the package's clean time is stored.
            if (listItem[i].type == 1) {
                val mPackageManager = activity?.packageManager
                try {
                    val method: Method? = if (activity != null && activity?.packageManager != null &&
                        activity?.packageManager?.javaClass != null
                    ) {
                        activity?.packageManager?.javaClass?.getMethod(
                            "freeStorage",
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            IPackageStatsObserver::class.java
                        )
                    } else {
                        null
                    }
                    method?.invoke(mPackageManager, listItem[i].packageName, 0L, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }

                PreferenceUtils.getInstance()
                    .setTimePkgCleanCache(listItem[i].packageName)
            } else {
                // All other items are files. Each is deleted by path, then by canonical path if it
                // still exists, then by name through the activity's private-file delete. An
                // IOException from resolving the canonical path is ignored.
                val file = File(listItem[i].path)
                file.delete()
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete()
                        if (file.exists()) {
                            activity?.deleteFile(file.name)
                        }
                    } catch (e: IOException) {
                    }
                }
            }
            // On the last item, mark cleaning done, navigate if the animation has already ended,
            // and stop.
            if (i == listItem.size - 1) {
                isCleanDone = true
                if (isCleanDone && isAnimateDone) {
                    Log.d("appdev", "for isCleanDone=$isCleanDone, isAnimateDone=$isAnimateDone")
                    navigate()
                }
                return
            }
        }
    }

    /**
     * Collects checked children across all groups in list order. If none are selected, a toast
     * asks the user to select files instead of cleaning.
     */
    private fun clickClean() {
        SDKTrackingController.trackingAllApp(
            context, "junk_clean", Pair("action_type", "action"), Pair("action_name", "clean")
        )
        val mListItem = mutableListOf<ChildItem>()
        for (ch in mGroupItems) {
            for (cd in ch.items) {
                if (cd.isCheck) {
                    mListItem.add(cd)
                }
            }
        }
        if (mListItem.isNotEmpty()) {
            cleanUp(mListItem)
        } else {
            Toast.makeText(
                context,
                getStringRes(R.string.selcet_file_to_clean),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun initActions() {
    }

    /**
     * Cancels the outer scan job; the coroutines launched by scanCacheFile and scanLargeFile are
     * not its children.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJunkFileJob?.cancel()
    }

}
