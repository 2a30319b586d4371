/*
 * Runs the home screen: a header with the junk-clean status circle, memory and storage labels,
 * four feature tiles, header buttons, a native ad slot, and a refresh broadcast to the app's
 * home-screen widgets. initViews builds the views, registers the fragment as an observer and reads
 * storage figures, and initData then starts getDataCacheFile. getDataCacheFile either shows the
 * last result after a short pause or runs four scans in a row on a GlobalScope coroutine, adding
 * each scan's size to mTotalJunk and repainting the header on the main thread between them. The
 * header circle's color state sits in isCheckOptionJunk and is changed through checkOptionJunk,
 * whose state 4 also loads RAM figures. onDestroy cancels the job last stored in mHomeJob and
 * unregisters the observer.
 */
package com.torteren.cleaner.screen.main.home

import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsLayoutType
import com.meltato.android.sdk.tracking.SDKTrackingController
import com.torteren.cleaner.R
import com.torteren.cleaner.adapter.AdapterHomeFunction
import com.torteren.cleaner.appwidget.BatteryWidgetProvider
import com.torteren.cleaner.appwidget.CPUWidgetProvider
import com.torteren.cleaner.appwidget.CleanWidgetProvider
import com.torteren.cleaner.appwidget.MyAppWidgetProvider
import com.torteren.cleaner.base.BaseFragment
import com.torteren.cleaner.databinding.FragmentHomeNewBinding
import com.torteren.cleaner.listener.observerpartener.ObserverInterface
import com.torteren.cleaner.listener.observerpartener.ObserverUtils
import com.torteren.cleaner.listener.observerpartener.eventmodel.EvbOnResumeAct
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Acts as the click listener for the feature adapter and as an observer on ObserverUtils; the
 * observer is registered in initViews and removed in onDestroy, so both calls must stay paired.
 */
class FragmentHome : BaseFragment<FragmentHomeNewBinding>(),
    AdapterHomeFunction.ClickItemListener, ObserverInterface<Any> {
    companion object {
        const val RICK_TIME = 10 * 60
        /**
         * Attaches an empty Bundle so the fragment has arguments set even though none are read
         * here.
         */
        fun newInstance(): FragmentHome {
            val args = Bundle()
            val fragment = FragmentHome()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_home_new
    }

    init {
        isInitBackAction = false
    }


    /**
     * Returns null while the binding is not inflated, since every step goes through the nullable
     * mBinding.
     */
    override fun initHeaderView(): View? {
        return mBinding?.fmHomeHeader?.root
    }

    /**
     * The order matters: the ripple is started here with red, and the scan stages and
     * checkOptionJunk later repaint it, and both labels are set to "0" before any data is loaded.
     */
    override fun initViews() {
        SDKTrackingController.trackingAllApp(context, "screen_active",Pair("action_name","home"))
        ObserverUtils.getInstance()?.registerObserver(this@FragmentHome)
        animateRippleView()
        activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, R.color.color_bg_main)
        activity?.let {
            // The ad container is cast with as?, so a view that is not a ViewGroup is passed to
            // the SDK as null.
            SDKBaseController.getInstance().handleShowBannerAdsType(
                activity = it,
                mBinding?.homeFmNativeAds as? ViewGroup,
                "act_native_home",
                "act_native_home",
                AdsLayoutType.CUSTOM_MEDIUM
            )
        }
        // Widgets are refreshed each time the home views are built, not only after a clean.
        updateAllWidget()

        mBinding?.fmHomeHeader?.headerHomeTvMemoryUsed?.text = 0.toString()
        mBinding?.fmHomeHeader?.headerHomeTvStorageUsed?.text = 0.toString()
        updateJunkRick()

        // Free space is availableBlocks × blockSize and total is blockCount × blockSize; for
        // example 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which formatSize turns
        // into "3,906 MB".
        val iStat: StatFs = StatFs(Environment.getDataDirectory().path)
        val lBlockSize: Long = iStat.blockSizeLong
        val lAvailableBlocks: Long = iStat.availableBlocksLong
        val lTotalBlock: Long = iStat.blockCountLong

        iAvailableSpace = formatSize(lAvailableBlocks * lBlockSize)
        iTotalSpace = formatSize(lTotalBlock * lBlockSize)

        mBinding?.activityMainHeader?.commonHeaderBtnRemoveAds?.visibility = View.GONE
        mBinding?.activityMainHeader?.commonHeaderBtnWidget?.visibility = View.VISIBLE

        // Each tile logs its own tracking event with from=home and then goes through itemSelected,
        // the same path an adapter click takes.
        mBinding?.fmHomeAntivirutFileContainer?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "junk_clean",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.itemSelected(Config.FUNCTION.JUNK_FILES)
        }
        mBinding?.fmHomeProcessManagerContainer?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "process_manager",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.itemSelected(Config.FUNCTION.PHONE_BOOST)
        }
        mBinding?.fmHomeBatteryContainer?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "battery_info",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.itemSelected(Config.FUNCTION.POWER_BATTERY_INFOR)
        }
        mBinding?.fmHomeCpuTempContainer?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "cpu_temp",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.itemSelected(Config.FUNCTION.CPU_COOLER)
        }

        // Despite its name this holds the screen height in pixels; titles are sized to 1.875% of
        // it, so a 1920 px tall screen gives 36 px text.
        val currentDensity = resources.displayMetrics.heightPixels
        val titleHome = currentDensity * 0.01875f
        if(titleHome > 0){
            mBinding?.fmHomeJunkFileTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleHome)
            mBinding?.fmHomeCpuCoolerTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleHome)
            mBinding?.fmHomeProcessManagerTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleHome)
            mBinding?.fmHomePowerSaveTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleHome)
        }
    }

    /**
     * The "scanning" text is shown before getDataCacheFile starts, so it stays until a stage
     * replaces it.
     */
    override fun initData() {
        mBinding?.optimalPower?.text = context?.resources?.getString(R.string.scanning)
        getDataCacheFile()
    }

    private var iAvailableSpace = ""
    private var iTotalSpace = ""
    /**
     * Divides by 1024 at most twice with integer truncation, so MB is the largest unit and
     * fractions are dropped: 1536 gives "1 KB", 5,000,000,000 gives 4,882,812 KB and then "4,768
     * MB", and anything under 1024 has no suffix.
     */
    private fun formatSize(size: Long): String {
        var size = size
        var suffix: String? = null
        if (size >= 1024) {
            suffix = " KB"
            size /= 1024
            if (size >= 1024) {
                suffix = " MB"
                size /= 1024
            }
        }
        val resultBuffer = StringBuilder(java.lang.Long.toString(size))
        // Commas go in from the right every three digits, so "4882812" becomes "4,882,812"; the
        // loop stops when the offset reaches 0 so no comma leads.
        var commaOffset = resultBuffer.length - 3
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',')
            commaOffset -= 3
        }
        if (suffix != null) resultBuffer.append(suffix)
        return resultBuffer.toString()
    }

    /**
     * Holds whichever job was launched last; both getDataCacheFile and getDataRamAndStorage
     * overwrite it, and onDestroy cancels only the job held at that moment.
     */
    private var mHomeJob: Job? = null

    /**
     * All three times are cut to whole seconds; the junk label shows text_rick_junk when more than
     * 600 seconds have passed since the stored time or when the alarm time equals the current
     * second, e.g. stored 1000 and now 1700 gives 700 > 600.
     */
    fun updateJunkRick() {
        val pref: PreferenceUtils = PreferenceUtils.getInstance()
        val currentTime = System.currentTimeMillis() / 1000
        val timeAlarm = Toolbox.getTimeAlarmJunkFile(false) / 1000
        val timeRickJunkFile = pref.getTimeRickJunkFile() / 1000
        if (currentTime - timeRickJunkFile > 10 * 60 || timeAlarm == currentTime) {
            mBinding?.fmHomeHeader?.headerHomeCleanValue?.text = getStringRes(R.string.text_rick_junk)
        } else {
            mBinding?.fmHomeHeader?.headerHomeCleanValue?.text = getStringRes(R.string.clean)
        }
    }


    /**
     * Accumulates the scanned junk size in bytes; the full scan resets it to 0 and each of the
     * four scan helpers adds its result, while the short path leaves it untouched.
     */
    var mTotalJunk = 0L
    fun getDataCacheFile() {

        // Cleared before either branch runs, so onResume sees false once a scan or the short path
        // has started.
        mFirstInit = false
        val last = System.currentTimeMillis() - PreferenceUtils.getInstance()
            .getLastTimeEndFunction(Config.FUNCTION.JUNK_FILES)
        // A junk scan finished less than three minutes ago: show the cached result instead of rescanning
        if (last < 3 * 60 * 1000) {
            // Short path: no scanner runs, only a pause and then checkJunkOption on the main
            // thread.
            mHomeJob = GlobalScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Default){
                    sleepOneSecond()
                }
                withContext(Dispatchers.Main){
                    checkJunkOption()
                }
            }
            return
        }
        // Before a full scan the circle and ripple are painted blue, and later stages recolor
        // them.
        mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
            getColorRes(R.color.color_circle_blue_end),
            getColorRes(R.color.color_circle_blue_start),
            false,
            false,
            0
        )
        mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_circle_blue_start))


        // Every stage has the same shape: reset the start time, run and await one scan, call a
        // wait helper on Default, update views on Main (views may only be touched on the main
        // thread), then pause before the next stage.
        mHomeJob = GlobalScope.launch(Dispatchers.IO) {

            mTotalJunk = 0
            // A mutable LongRef lets the same object be passed to the wait helpers and reset
            // between stages at 212 and 225 without making new values.
            val startTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
            getOldApk()
            withContext(Dispatchers.Default){
                cacheMinimumDelay(startTime)
            }
            withContext(Dispatchers.Main){
                  cacheOrangeColorUpdate()
            }
            withContext(Dispatchers.Default){
                cacheSleep1000Wait()
            }

            startTime.element = System.currentTimeMillis()
            scanDownloadFile()
            withContext(Dispatchers.Default){
                waitForMinimumTime(startTime)
            }
            withContext(Dispatchers.Main){
                cacheRedColorUpdate()
            }
            withContext(Dispatchers.Default){
                cacheSleep500Wait()
            }


            startTime.element = System.currentTimeMillis()
            scanCacheFile()
            withContext(Dispatchers.Default){
                waitForMinimumTimeSecond(startTime)
            }
            withContext(Dispatchers.Main){
                styleHeaderClean()
            }
            withContext(Dispatchers.Default){
                sleepHalfSecond()
            }

            startTime.element = System.currentTimeMillis()
            scanLargeFile()
            // The last stage passes elapsed milliseconds instead of the start reference, measured
            // right after scanLargeFile has been awaited.
            val lastTime = System.currentTimeMillis() - startTime.element
            withContext(Dispatchers.Default){
                waitRemainingSecond(lastTime)
            }
            withContext(Dispatchers.Main){
                showJunkSummary()
            }
        }
    }


    private var mFirstInitRam = true

    private var mFirstInitMemory = true

    /**
     * Starts true and is set false by getDataCacheFile; onResume reads it to decide whether to
     * move the circle state to 1.
     */
    private var mFirstInit = true
    private var mPercentSize = ""

    private var mFanAnimator: ObjectAnimator? = null

    /**
     * Ripple grows from the 100sdp to the 130sdp dimension and starts red; the scan stages and
     * checkOptionJunk change its color afterwards.
     */
    private fun animateRippleView() {
        mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setInitialRadius(resources.getDimension(R.dimen._100sdp))
        mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setMaxRadius(resources.getDimension(R.dimen._130sdp))
        mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.animationBlink()
        mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.red))
    }

    /**
     * Header controls call openScreenFunction directly instead of going through itemSelected; only
     * the circle and widget button log tracking events.
     */
    override fun initActions() {
        mBinding?.fmHomeHeader?.headerHomeStorageContainer?.setOnClickListener {
            this@FragmentHome.openScreenFunction(Config.FUNCTION.JUNK_FILES)
        }
        mBinding?.fmHomeHeader?.headerHomeMemoryContainer?.setOnClickListener {
            this@FragmentHome.openScreenFunction(Config.FUNCTION.PHONE_BOOST)
        }
        mBinding?.fmHomeHeader?.headerHomeCleanImg?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "junk_clean",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.openScreenFunction(Config.FUNCTION.JUNK_FILES)
        }
        mBinding?.activityMainHeader?.commonHeaderBtnWidget?.setOnClickListener {
            SDKTrackingController.trackingAllApp(context, "widget",Pair("action_name","start"),Pair("from","home"))
            this@FragmentHome.openScreenFunction(Config.FUNCTION.WIDGET)
        }
    }

    /**
     * Shared entry point for adapter clicks and the tile listeners set in initViews.
     */
    override fun itemSelected(mFunction: Config.FUNCTION?) {
        openScreenFunction(mFunction)
    }

    override fun notifyAction(action: Any) {
        when (action) {
            is EvbOnResumeAct -> {
            }
        }
    }

    private fun notifyToAction(action: Any) {
        notifyAction(action)
    }

    /**
     * The scan job runs in GlobalScope, which is not tied to the fragment's lifecycle, so it has
     * to be cancelled here by hand.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHomeJob?.cancel()
        ObserverUtils.getInstance()?.removeObserver(this@FragmentHome)
    }

    /**
     * Returns without adding anything when the fragment has no context; otherwise the old-APK size
     * is awaited inside coroutineScope, so the caller waits for it before its next stage.
     */
    private suspend fun getOldApk() {
        coroutineScope {
        context?:return@coroutineScope

        // Run on background thread

        val oldApkDeferred = async (Dispatchers.Default){
            oldApkSizeScanner()
        }
            try {
                mTotalJunk += oldApkDeferred.await()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Same pattern as getOldApk, but the deferred named oldApkDeferred holds the size returned by
     * downloadSizeScanner.
     */
    private suspend fun scanDownloadFile() {
        coroutineScope {

        context?:return@coroutineScope

        // Run on background thread

        val oldApkDeferred = async (Dispatchers.Default){
            downloadSizeScanner()
        }
            try {
                mTotalJunk += oldApkDeferred.await()
            } catch (e: Exception) {

            }

        }
    }

    suspend fun scanCacheFile() {
       // The scan runs in the caller's scope and is awaited, so its size is added to mTotalJunk
       // before the next stage runs, and cancelling mHomeJob also cancels it.
       coroutineScope {

        context?:return@coroutineScope

        // Run on background thread

        val oldApkDeferred = async (Dispatchers.Default){
            cacheSizeScanner()
        }
            try {
                mTotalJunk += oldApkDeferred.await()
            } catch (e: Exception) {
            }

        }
    }

    private suspend fun scanLargeFile() {
        // Same as scanCacheFile: awaited in the caller's scope, so lastTime includes the scan.
        coroutineScope {

        context?:return@coroutineScope

        val oldApkDeferred = async (Dispatchers.Default){
            largeFilesSizeScanner()
        }
            try {
                mTotalJunk += oldApkDeferred.await()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * For each of the four widget providers, one ACTION_AUTO_UPDATE_WIDGET broadcast is sent per
     * placed widget instance; the intent carries no widget id, so three instances give three
     * identical broadcasts and none give no broadcast.
     */
    private fun updateAllWidget() {
        //Update MyAppWidgetProvider
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // With no context the ids stay null and nothing is sent for that provider.
        val appWidgetIds: IntArray? =
            context?.let {
                appWidgetManager.getAppWidgetIds(
                    ComponentName(it, MyAppWidgetProvider::class.java)
                )
            }
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                val updateIntent = Intent(context, MyAppWidgetProvider::class.java)
                updateIntent.action = MyAppWidgetProvider.ACTION_AUTO_UPDATE_WIDGET
                context?.sendBroadcast(updateIntent)
            }
        }

        //Update CleanWidgetProvider
        val cleanAppWidgetIds: IntArray? =
            context?.let {
                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        it,
                        CleanWidgetProvider::class.java
                    )
                )
            }
        if (cleanAppWidgetIds != null) {
            for (appWidgetId in cleanAppWidgetIds) {
                val updateIntent = Intent(context, CleanWidgetProvider::class.java)
                updateIntent.action = CleanWidgetProvider.ACTION_AUTO_UPDATE_WIDGET
                context?.sendBroadcast(updateIntent)
            }
        }

        //Update BatteryWidgetProvider
        val batteryAppWidgetIds: IntArray? =
            context?.let {
                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        it,
                        BatteryWidgetProvider::class.java
                    )
                )
            }
        if (batteryAppWidgetIds != null) {
            for (appWidgetId in batteryAppWidgetIds) {
                val updateIntent = Intent(context, BatteryWidgetProvider::class.java)
                updateIntent.action = BatteryWidgetProvider.ACTION_AUTO_UPDATE_WIDGET
                context?.sendBroadcast(updateIntent)
            }
        }

        //Update CPUWidgetProvider
        val cpuAppWidgetIds: IntArray? =
            context?.let {
                appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        it,
                        CPUWidgetProvider::class.java
                    )
                )
            }
        if (cpuAppWidgetIds != null) {
            for (appWidgetId in cpuAppWidgetIds) {
                val updateIntent = Intent(context, CPUWidgetProvider::class.java)
                updateIntent.action = CPUWidgetProvider.ACTION_AUTO_UPDATE_WIDGET
                context?.sendBroadcast(updateIntent)
            }
        }
    }


    /**
     * Header circle state: 1 blue "cleaned", 2 red, 3 orange, 4 blue "cleaned" plus a RAM load; it
     * starts at 2.
     */
    private var isCheckOptionJunk = 2
    override fun onResume() {
            super.onResume()
        // Passes the field's own current value, so checkOptionJunk takes its early return unless
        // the state is forced elsewhere.
        checkOptionJunk(isCheckOptionJunk)
        if (mFirstInit) {
            isCheckOptionJunk = 1
        }

    }


    /**
     * A call with the state already held returns at once unless foreCheck is true; any number
     * outside 1–4 is stored but repaints nothing.
     */
    fun checkOptionJunk(optionJunk : Int, foreCheck: Boolean = false){
        if (isCheckOptionJunk == optionJunk && !foreCheck) {
            return
        }
        isCheckOptionJunk = optionJunk
        Log.d("isCheckOptionJunk", "initView: isCheckOptionJunk $optionJunk")
        when (isCheckOptionJunk) {
            1 -> {
                mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
                    getColorRes(R.color.color_circle_blue_end),
                    getColorRes(R.color.color_circle_blue_start)
                )
                mBinding?.fmHomeHeader?.headerHomeCleanValue?.text = getStringRes(R.string.cleaned_home)
                mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_circle_blue_start))
            }
            2 -> {
                mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
                    getColorRes(R.color.color_circle_red_end),
                    getColorRes(R.color.color_circle_red_start)
                )
                mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_circle_red_start))
            }
            3 -> {
                mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
                    getColorRes(R.color.color_circle_orange_end),
                    getColorRes(R.color.color_circle_orange_start)
                )
                mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_circle_orange_start))
            }
            4 -> {

                // Only state 4 sets the text and also starts getDataRamAndStorage, whose job
                // replaces mHomeJob.
                mBinding?.fmHomeHeader?.headerHomeCleanValue?.text = getStringRes(R.string.cleaned_home)
                mBinding?.fmHomeHeader?.headerHomeCleanImg?.setColorCircleGraph(
                    getColorRes(R.color.color_circle_blue_end),
                    getColorRes(R.color.color_circle_blue_start)
                )
                mBinding?.fmHomeHeader?.headerHomeAnimLoad0?.setColor(getColorRes(R.color.color_circle_blue_start))
                getDataRamAndStorage()
            }
        }
    }

    fun getDataRamAndStorage(){
        // Runs in lifecycleScope, so unlike the scan job it is cancelled with the fragment's
        // lifecycle, and any exception is only printed.
        mHomeJob =  this@FragmentHome.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val ramDeferred = async (Dispatchers.Default){
                    memoryInfoLoader()
                }
                val dataRam = ramDeferred.await()
                // Index 0 is taken as used RAM and index 1 as total; a null or short result falls
                // back to 0.
                val ramUse =  dataRam?.getOrNull(0) ?: 0L
                val ramTotal = dataRam?.getOrNull(1) ?: 0L
                // Gives the free share in percent, e.g. 3 GB used of 4 GB gives (4 − 3) / 4 × 100
                // = 25; float division means a zero total gives NaN or infinity rather than an
                // exception.
                val percentRam = ((ramTotal - ramUse) * 1f / ramTotal) * 100

                withContext(Dispatchers.Main){
                    storageUsedTextUpdate(percentRam)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
