/*
 * Fragment that scans for junk files, shows them in an expandable grouped list with per-item,
 * per-group and RAM checkboxes, and then cleans the chosen items behind an animation. initData
 * starts the scan helpers and, after a delay, updateAdapter shows the results and sets flagExit.
 * Adapter callbacks change the check flags in mGroupItems, adjust mTotalJunk and call
 * updateSizeTotal, which recomputes the Long totals and refreshes the clean button. clickClean
 * gathers the checked children for cleanUp, which animates, clears package caches or deletes
 * files, and then opens the result screen. The totals and mGroupItems are shared by the
 * main-thread callbacks and the coroutines started here.
 */
package com.torteren.cleaner.screen.junkfile

import android.content.pm.IPackageStatsObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterCleaner
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.ActivityJunkfileBinding
import com.torteren.cleaner.model.ChildItem
import com.torteren.cleaner.model.GroupItem
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.main.HomeFragment
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.service.WarningFeatureName
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox.Companion.animationTransColor
import com.torteren.cleaner.utils.Toolbox.Companion.formatDataSize
import com.torteren.cleaner.utils.Toolbox.Companion.formatSize
import com.torteren.cleaner.utils.Toolbox.Companion.setTextFromSize
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ActFirstJunkFile : BaseFragment<ActivityJunkfileBinding>() {

    /**
     * Set to true only at the end of updateAdapter. It decides which confirmation dialog
     * handleOnBackPress shows.
     */
    private var flagExit: Boolean = false
    /**
     * Passed to AdapterCleaner in initData. Each selection change mutates the flags in this list
     * and then calls notifyDataSetChanged.
     */
    val mGroupItems = ArrayList<GroupItem>()

    private var mAdapterCleaner: AdapterCleaner? = null

    /**
     * Running sum of checked child sizes, changed incrementally by the header and item callbacks.
     * cleanUp uses it for the result text and the animation length.
     */
    var mTotalJunk: Long = 0
    /**
     * Selected bytes shown on the clean button. updateSizeTotal rebuilds it from scratch, and the
     * RAM checkbox handler adjusts it incrementally.
     */
    private var mTotalSellectJunkFile: Long = 0
    /**
     * RAM size that getDataRamAndStorage adds. It joins the selection only while ckHeaderRam is
     * ticked.
     */
    private var mTotalJunkTempRam: Long = 0
    /**
     * Grand total for display. getDataFile resets it and rebuilds it from every child.
     */
    var mTotalJunkTemp: Long = 0
    /**
     * Captured when the fragment object is constructed, not when its view is created.
     */
    private val currentTime: Long = System.currentTimeMillis()
    private var mJunkFileJob: Job? = null

    override fun initHeaderView(): View? {
        return mBinding?.junkFileHeader?.root
    }

    fun getCurrentTime(): Long {
        return currentTime
    }
    fun getCurrentEndTime(): String {
        // Elapsed milliseconds as text. For example, an instance created at 1000 and called at
        // 4500 returns "3500".
        return (System.currentTimeMillis() - getCurrentTime()).toString()
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_junkfile
    }

    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active", Pair("action_name", "junk_file_scan"))
        // Set back to false in onDestroy.
        HomeFragment.checkOpenFirstJunk = true
        setShowBackHeader(true) {
            handleOnBackPress()
        }
        // Runs concurrently with the scans that initData starts.
        getDataRamAndStorage()
        setTitleHeader(getStringRes(Config.FUNCTION.JUNK_FILES.title))
        mBinding?.junkFileBtnCleanUp?.setOnClickListener { clickClean() }

        activity?.let { act ->
            SDKBaseController.getInstance()
                .handleShowBannerAdsType(
                    act,
                    mBinding?.junkFileBanner as? ViewGroup,
                    "act_junk_files",
                    "act_junk_files",
                    AdsLayoutType.CUSTOM_MINI_LAYOUT
                )
        }
    }

    fun getDataRamAndStorage() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The async block is awaited at once, so the loader runs on Default while this IO
                // coroutine waits. Only the second value of the returned pair is used.
                val (_, second) = async(Dispatchers.Default) {
                    RamTotalLoader().load()
                }.await()

                // Both fields accumulate, so each call adds the loaded size again instead of
                // replacing it.
                mTotalJunkTempRam += second
                mTotalJunkTemp += mTotalJunkTempRam

                withContext(Dispatchers.Main) {
                    // The RAM figure is wrapped in a LongRef for the updater, and the views are
                    // touched only on Main.
                    ProgressRamTextUpdater(this@ActFirstJunkFile, Ref.LongRef().apply { element = second }).update()
                }
            } catch (e: Exception) {
                // On failure the exception is only printed, and both RAM totals keep their earlier
                // values.
                e.printStackTrace()
            }
        }
    }

    override fun initActions() {
        mBinding?.ckHeaderRam?.setOnCheckedChangeListener { _, isCheck ->
            checkDisableButtonOptimizeRam(isCheck)
        }
    }

    /**
     * Adjusts the selection by the RAM size instead of recounting it. For example, with 300 MB
     * selected and 200 MB of RAM, ticking gives 500 MB and unticking gives 300 MB. Any result that
     * is not positive shows the gray "0 GB" button.
     */
    private fun checkDisableButtonOptimizeRam(isRam: Boolean) {
        val textBtn = getStringRes(R.string.clean_junk_file)
        if (isRam) {
            mTotalSellectJunkFile += mTotalJunkTempRam
        } else {
            if (mTotalSellectJunkFile > 0) {
                mTotalSellectJunkFile -= mTotalJunkTempRam
            }
        }
        if (mTotalSellectJunkFile > 0) {
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
            mBinding?.junkFileBtnCleanUp?.setText("$textBtn ${formatSize(mTotalSellectJunkFile)} ")
        } else {
            mBinding?.junkFileBtnCleanUp?.setText("$textBtn  0 GB ")
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
        }
    }

    /**
     * Clears only the check flags. The totals and the adapter are left unchanged, so callers must
     * refresh them.
     */
    fun disSelectCheckItem() {
        mGroupItems.let {
            it.forEach {groupItem ->
                groupItem.isCheck = false
                groupItem.items.forEach { itemChild ->
                    itemChild.isCheck = false
                }
            }
        }
    }

    /**
     * Pops the back stack, then runs the pending HomeActivity.actionSuggest once and replaces it
     * with a no-op so it cannot fire again. Finally it logs the back-to-home event.
     */
    private val actionBack = {
        popBackStackImmediate(null, 1)
        HomeActivity.actionSuggest()
        HomeActivity.actionSuggest = {}
        SDKTrackingController.trackingAllApp(context, "junk_clean", Pair("action_type", "action"), Pair("action_name", "back_to_home"))
    }
    /**
     * Empty on purpose. Cancelling the dialog only dismisses it.
     */
    private val cancelAction = {
    }
    /**
     * Until the results are shown (flagExit), back asks for a plain confirmation. Afterwards the
     * dialog shows the current total, and confirming leaves the screen.
     */
    override fun handleOnBackPress(): Boolean {
        if (flagExit) {
            showConfirmBackProgressed(sizeFile = formatSize(getDataFile()), isCheckConfigName = true,
                action = {
                    actionBack()
                }, actionCancel = { cancelAction() })
        } else {
            showConfirmBack(isCheckConfigName = true,
                actionBack = { actionBack() },
                actionCancel = { cancelAction() })
        }
        // Returns true on both paths, so every back press is consumed here.
        return true
    }

    override fun initData() {
        PreferenceUtils.getInstance().putBoolean("KEY_OPEN_GUIDE_TOOLKIT", false)
        // The adapter is built only while a context exists. Without one the list is left with no
        // adapter.
        mAdapterCleaner = context?.let {
            AdapterCleaner(mGroupItems, object : AdapterCleaner.OnGroupClickListener {
                override fun onGroupClick(groupPosition: Int) {
                    // Toggles the tapped group with an animation. Any exception is swallowed, so a
                    // failed toggle leaves the group as it was.
                    try {

                        if (mBinding?.junkFileRecyclerView?.isGroupExpanded(groupPosition) == true) {
                            mBinding?.junkFileRecyclerView?.collapseGroupWithAnimation(groupPosition)
                        } else {
                            mBinding?.junkFileRecyclerView?.expandGroupWithAnimation(groupPosition)
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onSelectItemHeader(position: Int, isSelect: Boolean) {
                    changeCleanFileHeader(position, isSelect)
                }

                override fun onSelectItem(groupPosition: Int, childPosition: Int, isSelect: Boolean) {
                    changeCleanFileItem(groupPosition, childPosition, isSelect)
                }
            }, it)
        }
        mAdapterCleaner?.let { mBinding?.junkFileRecyclerView?.setAdapter(it) }

        // An empty list means a fresh scan. If this instance already holds groups, the existing
        // data is only redrawn.
        if (mGroupItems.size == 0) {
            // Shows a zero size while the scan runs.
            mBinding?.junkFileTvTotalCache?.let { tv ->
                mBinding?.junkFileTvType?.let { tvSizeChild ->
                    setTextFromSize(
                        0,
                        tv as TextView,
                        tvSizeChild
                    )
                }
            }
            mBinding?.junkFileViewLoading?.visibility = View.VISIBLE
            startImageLoading()
            // The job is kept so onDestroy can cancel it. Each scan call below launches its own
            // coroutine on lifecycleScope and returns at once, so this job only starts them and is
            // not their parent.
            mJunkFileJob = lifecycleScope.launch(Dispatchers.Main) {
                val currentTime = System.currentTimeMillis()
                getOldApk()
                scanCacheFile()
                scanDownloadFile()
                scanLargeFile()

                // Because the scan calls return right after launching, result is usually small.
                // For example, 200 ms gives a 6800 ms delay before the results appear. A result of
                // 3000 ms or more shows them at once.
                val result = System.currentTimeMillis() - currentTime
                if (result < 3000) {
                    // This handler is not tied to the lifecycle, so updateAdapter checks the
                    // activity state itself.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateAdapter()
                    }, (7000 - result))
                } else {
                    updateAdapter()
                }

            }

        } else {
            // Refreshes only while the hosting activity is alive.
            if (activity?.isFinishing != true && activity?.isDestroyed != true) {
                mAdapterCleaner?.notifyDataSetChanged()
                try {
                    // Posting runs the expansion after the list has laid out the refreshed data.
                    mBinding?.junkFileRecyclerView?.post {
                        expandFirstGroup()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    private fun expandFirstGroup() {
        mBinding?.junkFileRecyclerView?.apply {
            // Expands the first group. Both callers reach this only after the list has been
            // refreshed.
            expandGroup(0)
        }
    }

    /**
     * Selecting a header adds or removes the sizes of the children whose state changes and copies
     * the state to every child, so the running total stays equal to the sum of the checked children.
     */
    private fun changeCleanFileHeader(position: Int, isSelect: Boolean) {
        // Only children whose state actually changes are counted. For example, with children of
        // 10, 20 and 30 MB where 20 is already checked, selecting the header adds 40 MB.
        val total = mGroupItems[position].items.filter { it.isCheck != isSelect }.sumOf { it.cacheSize }
        if (isSelect) {
            mTotalJunk += total
        } else {
            mTotalJunk -= total
        }
        mGroupItems[position].isCheck = isSelect
        for (index in mGroupItems[position].items.indices) {
            mGroupItems[position].items[index].apply { isCheck = isSelect }
        }
        mAdapterCleaner?.notifyDataSetChanged()
        updateSizeTotal()
    }

    /**
     * Moves one child's size into or out of mTotalJunk, then derives the group flag from its
     * children.
     */
    private fun changeCleanFileItem(positionGroup: Int, positionItem: Int, isCheck: Boolean) {
        val mJunkSize = mGroupItems[positionGroup].items[positionItem].cacheSize
        if (isCheck) {
            mTotalJunk += mJunkSize
        } else {
            mTotalJunk -= mJunkSize
        }
        mGroupItems[positionGroup].items[positionItem].isCheck = isCheck

        // The group is marked checked only if every child is checked. The loop stops at the first
        // unchecked child, and a group with no children ends up unchecked.
        var fieldCheckAll = false
        for (items in mGroupItems[positionGroup].items) {
            fieldCheckAll = items.isCheck
            if (!fieldCheckAll) break
        }
        mGroupItems[positionGroup].isCheck = fieldCheckAll

        mAdapterCleaner?.notifyDataSetChanged()
        updateSizeTotal()
    }

    /**
     * Rebuilds the grand total from every child, checked or not. RAM is added only when its box
     * is ticked.
     */
    fun getDataFile(): Long {
        // Resetting here replaces any RAM adjustment that updateSizeTotal made to mTotalJunkTemp
        // before calling this method.
        mTotalJunkTemp = 0
        mGroupItems.let {
            it.forEach { groupItem ->
                groupItem.items.forEach { itemchild ->
                    mTotalJunkTemp += itemchild.cacheSize
                }
            }
        }
        if (mBinding?.ckHeaderRam?.isChecked == true) {
            mTotalJunkTemp += mTotalJunkTempRam
        }
        return mTotalJunkTemp
    }

    /**
     * Recomputes the selection from every child's check flag. It runs after each selection change
     * and from updateAdapter.
     */
    private fun updateSizeTotal() {

        mBinding?.junkFileTvPkgName?.visibility = View.VISIBLE
        mBinding?.junkFileTvPkgName?.setText(getStringRes(R.string.can_not_delete_private_data))

        // Starts at 1 and grows by one per child. For example, three groups of four children give
        // 13, which is used in the "can be freed" text.
        var countChoose = 1
        mTotalSellectJunkFile = 0
        for (itemGroup in mGroupItems) {
            val items = itemGroup.items
            for (itemChild in items) {
                ++countChoose
                if (itemChild.isCheck) mTotalSellectJunkFile += itemChild.cacheSize
            }
        }
        // The RAM size counts toward the selection only when its checkbox is ticked. When
        // unticked, it is subtracted from the grand total only if that total is larger than the RAM figure.
        if (mBinding?.ckHeaderRam?.isChecked == true) {
            mTotalSellectJunkFile = mTotalSellectJunkFile + mTotalJunkTempRam
            mTotalJunkTemp += mTotalJunkTempRam
        } else {
            if (mTotalJunkTemp > mTotalJunkTempRam) {
                mTotalJunkTemp -= mTotalJunkTempRam
            }
        }
        mBinding?.junkFileItemFileCheck?.setText(String.format(getStringRes(R.string.file_can_be_free_up), countChoose))
        // getDataFile overwrites mTotalJunkTemp, so the size shown below is its rebuilt total
        // rather than the adjustment made just above.
        getDataFile()
        checkDisableButtonOptimize()



        mBinding?.junkFileTvTotalCache?.let { tv ->
            mBinding?.junkFileTvType?.let { tvSizeChild ->
                setTextFromSize(
                    mTotalJunkTemp,
                    tv as TextView,
                    tvSizeChild
                )
            }
        }
    }

    /**
     * Same button rules as checkDisableButtonOptimizeRam, but it uses the selection as it stands
     * without any RAM adjustment.
     */
    fun checkDisableButtonOptimize() {
        val textBtn = getStringRes(R.string.clean_junk_file)
        if (mTotalSellectJunkFile > 0) {
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_blur)
            mBinding?.junkFileBtnCleanUp?.setText("$textBtn ${formatSize(mTotalSellectJunkFile)} ")
        } else {
            mBinding?.junkFileBtnCleanUp?.setText("$textBtn  0 GB ")
            mBinding?.junkFileBtnCleanUp?.setBackgroundResource(R.drawable.btn_primary_round_battery_gray)
        }
    }

    private fun startImageLoading() {
        mBinding?.junkFileRotateloadingApks?.start()
        mBinding?.junkFileRotateloadingCache?.start()
        mBinding?.junkFileRotateloadingDownload?.start()
    }

    /**
     * Returns immediately. The APK scan runs later on IO inside a separate coroutine.
     */
    private fun getOldApk() {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                OldApkScanTask(this@ActFirstJunkFile).run()
            }
        }
    }

    /**
     * Launched on Main but runs its body on IO. It returns before the scan finishes.
     */
    private fun scanDownloadFile() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                scanDownloadFileBody()
            }
        }
    }

    private fun updateAdapter() {
        // Runs before the lifecycle check, so the RAM row is shown even when the method then
        // returns.
        mBinding?.junkFileCheckRam?.visibility = View.VISIBLE
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        lifecycleScope.launch(Dispatchers.Main) {
            // Stops if the fragment has lost its activity by the time the coroutine runs.
            activity ?: return@launch
            updateSizeTotal()
            // Nothing was found and no groups exist, so the screen switches to a RAM-only view:
            // the file layout is hidden and the total shows the RAM size.
            if (mTotalJunkTemp == 0L && mGroupItems.size == 0) {
                mTotalJunkTemp = mTotalJunkTempRam
                mBinding?.junkFileContentRam?.visibility = View.VISIBLE
                mBinding?.junkFileBtnCleanUp?.visibility = View.VISIBLE
                mBinding?.junkFileLayoutDataFile?.visibility = View.GONE
                mBinding?.junkFileTvTotalCache?.let { tv ->
                    mBinding?.junkFileTvType?.let { tvSizeChild ->
                        setTextFromSize(
                            mTotalJunkTempRam,
                            tv as TextView,
                            tvSizeChild
                        )
                    }
                }
            } else {
                // Runs updateAdapterBody off the main thread. The view updates after it resume on
                // Main.
                withContext(Dispatchers.Default) {
                    updateAdapterBody()
                }



                YoYo.with(Techniques.FadeInUp)
                    .duration(2000)
                    .playOn(mBinding?.junkFileRecyclerView)
                mBinding?.junkFileTvNoJunk?.visibility = View.GONE
                mBinding?.junkFileBtnCleanUp?.visibility = View.VISIBLE
                mAdapterCleaner?.notifyDataSetChanged()

                mBinding?.junkFileContentRam?.visibility = View.VISIBLE
                try {
                    mBinding?.junkFileRecyclerView?.post {
                        expandFirstGroup()
                    }
                } catch (e: Exception) {

                }
            }

            // The list stays hidden when no groups were found.
            if (mGroupItems.size > 0) {
                mBinding?.junkFileRecyclerView?.visibility = View.VISIBLE
            } else {
                mBinding?.junkFileRecyclerView?.visibility = View.GONE
            }
            // Ends the loading state and fades in the totals.
            mBinding?.junkFileViewLoading?.visibility = View.GONE
            mBinding?.junkFileAvProgress?.pauseAnimation()
            mBinding?.junkFileAvProgress?.visibility = View.INVISIBLE
            val duration: Long = 1000
            YoYo.with(Techniques.FadeIn)
                .duration(duration)
                .playOn(mBinding?.junkFileTvTotalCache)

            YoYo.with(Techniques.FadeIn)
                .duration(duration)
                .playOn(mBinding?.junkFileContentRam)

            YoYo.with(Techniques.FadeIn)
                .duration(duration)
                .playOn(mBinding?.junkFileTvType)


            // From now on, back presses show the dialog that includes the size.
            flagExit = true
        }
    }

    private fun scanCacheFile() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                scanCacheFileBody()
            }
        }
    }

    private fun scanLargeFile() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                scanLargeFileBody()
            }
        }
    }

    /**
     * Plays the clean animation, then clears each item in order. Items of type 1 have their
     * package cache cleared, and other items are deleted as files. Navigation to the result screen
     * happens through the animation listeners.
     */
    private fun cleanUp(listItem: List<ChildItem>) {
        // Both flags are shared with CleanAndAnimateDoneListener. animFinished is set here when
        // the last item has been processed.
        val animFinishedAll = Ref.BooleanRef()
        val animFinished = Ref.BooleanRef()

        // An empty list reaches this method only when the RAM box is ticked, so both totals become
        // the RAM size.
        if (listItem.isEmpty()) {
            mTotalJunk = mTotalJunkTempRam
            mTotalSellectJunkFile = mTotalJunk
        }

        // Builds the result message as HTML with the size in bold and colored. It uses mTotalJunk
        // here and the selection in the second copy below.
        var finalizedTotalJunkFile = String.format(
            getStringRes(R.string.text_resutl_junk_file),
            "<font color='#FF623D'><b>" + formatDataSize(mTotalJunk) + "</b></font >"
        )

        var finalizedTotalJunkFileSelected = String.format(
            getStringRes(R.string.text_resutl_junk_file),
            "<font color='#FF623D'><b>" + formatSize(mTotalSellectJunkFile) + "</b></font >"
        )
        PreferenceUtils.getInstance().setNameWarningFeature(WarningFeatureName.NO_WARNING.value)
        // Stores the notification flag, the cleaned size and a success timestamp, then opens the
        // junk-file result screen with ads disabled.
        val navigate: () -> Unit = {
            PreferenceUtils.getInstance().putBoolean(
                "KEY_CHECK_UPDATE_NOTI_JUNK_FILE",
                true
            )
            ServiceManager.getInstance()?.updateNotification()
            PreferenceUtils.getInstance().putString(
                "KEY_TOTAL_FILE_CLEAN",
                formatSize(mTotalSellectJunkFile)
            )

            PreferenceUtils.getInstance()
                .putLong(
                    "KEY_LAST_JUNK_FILE_SUCCESS",
                    System.currentTimeMillis()
                )

            openScreenResult(
                mFunction = Config.FUNCTION.JUNK_FILES,
                checkShowView = true,
                stringResult = finalizedTotalJunkFile,
                enableAds = false,
                screenAds = "first_result"
            )
        }
        val runImeEnd: Float

        // The RAM-only path uses a fixed 3000 ms, giving a 5000 ms animation whose listener
        // navigates when it ends.
        if (listItem.isEmpty()) {
            mTotalJunk = mTotalJunkTempRam
            mTotalSellectJunkFile = mTotalJunk
            runImeEnd = 3000f
            mBinding?.junkFileCleanJunkFileView?.startAnimationCleanFirst(
                finalizedTotalJunkFile,
                mTotalJunk,
                runImeEnd.toLong() + 2000,
                NavigateAfterAnimListener(navigate)
            ) {
                handleOnBackPress()
            }
        } else {
            // Animation time: 500 ms per GB plus 1 ms per remaining MB
            val sizeGB = 0x40000000
            val sizeMB = 0x100000

            // time1 keeps the fractional gigabytes, so the remainder fed to time2 is only rounding
            // error. For example, 1.5 GB gives time1 = 1.5, time2 ≈ 0 and about 750 ms.
            val time1 = mTotalJunk / sizeGB.toFloat()
            val time2 = ((mTotalJunk - (sizeGB * time1)) / sizeMB).toFloat()
            runImeEnd = time1 * 500 + time2 * 1
        }
        mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(R.id.layoutAnim_frameMain)?.visibility =
            View.VISIBLE
        // Fades the animation frame and the toolbar between the two colors over runImeEnd
        // milliseconds.
        mBinding?.junkFileCleanJunkFileView?.findViewById<ConstraintLayout>(R.id.layoutAnim_frameMain)
            ?.let {
                animationTransColor(
                    getColorRes(R.color.color_oranger_junk_file),
                    getColorRes(R.color.color_blur),
                    runImeEnd.toLong(),
                    it
                )
            }

        mBinding?.junkFileHeader?.llToolbar?.let {
            animationTransColor(
                getColorRes(R.color.color_oranger_junk_file),
                getColorRes(R.color.color_blur),
                runImeEnd.toLong(),
                it
            )
        }
        // If the text built from mTotalJunk contains "0.0", the selection-based text and size are
        // used instead.
        if (finalizedTotalJunkFile.contains("0.0")) {
            finalizedTotalJunkFile = finalizedTotalJunkFileSelected
            mTotalJunk = mTotalSellectJunkFile
        }
        if (!isDetached) {
            try {
                // For an empty list this is a second start after the one above. Any exception is
                // printed and the deletions below still run.
                mBinding?.junkFileCleanJunkFileView?.startAnimationCleanFirst(
                    finalizedTotalJunkFile,
                    mTotalJunk,
                    runImeEnd.toLong() + 2000,
                    CleanAndAnimateDoneListener(animFinishedAll, animFinished, navigate)
                ) {
                    handleOnBackPress()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The clean time is recorded before any item is removed.
        PreferenceUtils.getInstance().setTimeRickJunkFile(System.currentTimeMillis())
        for (i in listItem.indices) {
            val childItem = listItem[i]
            if (childItem.type == 1) {
                val manager = activity?.packageManager
                // Clears the package cache through the hidden PackageManager.freeStorage method
                try {
                    val packageManager = activity?.packageManager
                    val aClass = packageManager?.javaClass
                    val method: Method? = aClass?.getMethod(
                        "freeStorage",
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        IPackageStatsObserver::class.java
                    )
                    // Passes the package name, 0L and a null observer. Only the three reflection
                    // exceptions below are caught and printed.
                    method?.invoke(manager, childItem.packageName, 0L, null)
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Recorded for every type-1 item, whether or not the call succeeded.
                PreferenceUtils.getInstance().setTimePkgCleanCache(childItem.packageName)
            } else {
                val file = File(childItem.path)
                file.delete()
                // If the plain delete leaves the file, the code tries the canonical path and then
                // the app-private file with the same name. An IOException is ignored.
                if (file.exists()) {
                    try {
                        file.canonicalFile.delete()
                        if (file.exists()) {
                            activity?.deleteFile(file.name)
                        }
                    } catch (e: IOException) {
                    }
                }
            }
            // After the last item, the second animation starts only if animFinishedAll is already
            // set. An empty list never enters this loop.
            if (i == listItem.size - 1) {
                animFinished.element = true
                if (animFinished.element && animFinishedAll.element) {
                    mBinding?.junkFileCleanJunkFileView?.startAnimationCleanFirst(
                        finalizedTotalJunkFile,
                        mTotalJunk,
                        runImeEnd.toLong() + 2000,
                        NavigateOnSecondAnimListener(navigate)
                    ) {
                        handleOnBackPress()
                    }
                }
            }
        }
    }

    private fun clickClean() {

        SDKTrackingController.trackingAllApp(context, "junk_clean", Pair("action_type", "action"), Pair("action_name", "clean"))
        // Collects checked children in group and child order.
        val listItem: MutableList<ChildItem> = ArrayList()
        mGroupItems.let {
            it.forEach { groupItem ->
                groupItem.items.forEach { childItem ->
                    if (childItem.isCheck) {
                        listItem.add(childItem)
                    }
                }
            }
        }

        // An empty selection may proceed only when the grand total is positive and the RAM box is
        // ticked. Otherwise a toast asks the user to pick files.
        if (listItem.isEmpty()) {
            if (mTotalJunkTemp <= 0) {
                Toast.makeText(context, getStringRes(R.string.selcet_file_to_clean), Toast.LENGTH_LONG)
                    .show()
                return
            } else {
                if (mBinding?.ckHeaderRam?.isChecked != true) {
                    Toast.makeText(context, getStringRes(R.string.selcet_file_to_clean), Toast.LENGTH_LONG)
                        .show()
                    return
                }
            }
        }

        cleanUp(listItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            context?.let {
                HomeFragment.checkOpenFirstJunk = false
                // Cancels the stored scan job and resets the flag that initViews set. Both happen
                // only while a context is still available.
                mJunkFileJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Stores the package name and the uninstall flag in the fragment arguments. fromUnInstall
         * defaults to false.
         */
        fun newInstance(fromUnInstall: Boolean = false, pkgName: String): ActFirstJunkFile {
            val args = Bundle()
            args.putString("package recerver data", pkgName)
            args.putBoolean("DATA_OPEN_UN_INSTALL", fromUnInstall)
            val fragment = ActFirstJunkFile()
            fragment.arguments = args
            return fragment
        }
    }
}
