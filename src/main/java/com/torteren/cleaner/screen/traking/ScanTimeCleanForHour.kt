/*
 * A dialog-style activity records when it was shown, then adds up the byte sizes reported by four
 * junk scans (old APKs, downloads, cache, large files) and fills its views with the date, RAM
 * figures, a running-app count and a random battery-drain number. onCreate calls initView, which
 * stores the timestamp, then initAction, which wires the buttons, then initData, which launches
 * one coroutine kept in scanJob. The four scan helpers share mTotalJunk and run one after another,
 * each adding its result. The clean button opens the home screen on the junk-files function and
 * closes this dialog.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.data.UtilsGetTotalRam
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.circularpercentageview.PercentageViewAnalyticRam
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScanTimeCleanForHour: ActivityDialogBase() {
    companion object {
        /**
         * Key names for intent extras. They are declared here but not read in this class.
         */
        const val KEY_FROM_SCREEN = "KEY_FROM_SCREEN"
        const val KEY_ACTION = "KEY_ACTION"
    }

    /**
     * Holds the coroutine started in initData so that onDestroy can cancel it. Cancelling stops
     * any scans and view updates still pending once the activity is gone.
     */
    private var scanJob: Job? = null

    /**
     * Running byte total across the scans. Each helper adds to it after await, which resumes on
     * the Main dispatcher inherited from the launch, so all updates run on the main thread.
     */
    private var mTotalJunk = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravityDialog(Gravity.CENTER)
        setContentView(R.layout.activity_scan_time_clean_hour)

        initView()
        initAction()

        try {
            initData()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no pending step reaches findViewById on a destroyed
        // activity.
        scanJob?.cancel()
        super.onDestroy()
    }

    private fun initView() {
        // This is written on every onCreate, including when the activity is recreated, so the
        // stored value is the latest time the dialog was built.
        PreferenceUtils.getInstance().putLong("KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_HOUR", System.currentTimeMillis())
    }

    private fun initData() {
        try {
            // The pattern gives a dash-separated year-month-day string in the device's default
            // locale.
            val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
            findViewById<TextViewCustomMedium>(R.id.scanTimeCleanHour_timeNow)?.text = currentDate

            // The four scans are called in sequence and each suspends until its scan returns, so
            // mTotalJunk holds all four results before the size is formatted below.
            scanJob = lifecycleScope.launch(Dispatchers.Main) {
                getOldApk()
                scanDownloadFile()
                scanCacheFile()
                scanLargeFile()

                // Tính toán và cập nhật UI ngay khi có tổng junk files
                try {
                    val junkString = Toolbox.formatDataSizeAtcHour(mTotalJunk)
                    String.format(getStringRes(R.string.text_scan_clean_junk), "<font color='#EF451C'><b>$junkString</b></font>")

                    // Tính toán RAM usage
                    val ram = UtilsGetTotalRam.getInstance().getTotalRam(0L)
                    val ramRemaining = ram.second.toLong()
                    val totalRam = ram.first.toLong()
                    val kbToGb = 1.0737418E9.toFloat()
                    // Locale.US forces a dot decimal separator. For example, a first value of
                    // 4294967296 divided by kbToGb formats as "4.0".
                    val usedShow = String.format(Locale.US,"%.1f", (ram.first.toFloat() / kbToGb))
                    val remindShow = String.format(Locale.US, "%.1f", ramRemaining.toFloat() / kbToGb)

                    findViewById<TextViewCustomMedium>(R.id.scanTimeCleanHour_tvRamUsedUnit)?.apply {
                        // The remaining figure is passed first and the first value second, in that
                        // order, to fill the resource's placeholders.
                        text = String.format(
                            getStringRes(R.string.text_gb_phone_boost),
                            remindShow, usedShow
                        )
                    }

                } catch (e: Exception) {
                }

                // Both deferreds are started before either is awaited, so the two scans can
                // overlap instead of running back to back.
                val totalApp = async { TotalAppScan().totalApp() }
                val ramInfo = async { RamInfoScan().ramInfo() }

                try {
                    val ram = ramInfo.await()
                    // The second value is taken as a percentage of the first. For example, 3 out
                    // of 4 gives 75.0. If the first value is 0, the float division gives NaN or
                    // Infinity instead of throwing.
                    val usedPercentage = (ram.second.toFloat() / ram.first.toFloat() * 100)
                    val usedPercentageString = String.format(Locale.US, "%.1f", usedPercentage)

                    findViewById<PercentageViewAnalyticRam>(R.id.ramChart_percentageRemindMe3day)?.apply {
                        // toInt truncates, so 75.9 shows as 75. A NaN result becomes 0.
                        percentage = usedPercentage.toInt()
                    }

                    // Cập nhật UI cho percentage storage
                    findViewById<TextViewCustomMedium>(R.id.scanTimeCleanHour_tvStorageUsedUnit)?.apply {
                        text = "${usedPercentage.toInt()}%"
                    }

                    val sizeStr = "<font color='#EF451C'><b>$usedPercentageString%</b></font>"
                    String.format(
                        getStringRes(R.string.text_scan_clean_phone),
                        sizeStr
                    )
                } catch (e: Exception) {
                }

                try {
                    // await rethrows any failure from the scan. The catch below then leaves the
                    // running-app text unchanged.
                    val numberRunningApp = totalApp.await()

                    // Cập nhật UI cho số lượng running app
                    findViewById<TextViewCustomMedium>(R.id.scanTimeCleanHour_tvRunningAppUnit)?.apply {
                        text = numberRunningApp.toString()
                    }

                    val appsText = String.format(getStringRes(R.string.text_apps), numberRunningApp)
                    val pinsText = getStringRes(R.string.text_scan_clean_pin)
                } catch (e: Exception) {
                }

                // Tạo giá trị random battery drain app
                val randomBatteryDrainApp = (1..20).random()

                // Cập nhật UI cho battery drain app unit
                findViewById<TextViewCustomMedium>(R.id.scanTimeCleanHour_tvBatteryDrainAppUnit)?.apply {
                    text = randomBatteryDrainApp.toString()
                }
            }
        } catch (e: Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    fun initAction(){
        findViewById<TextViewCustomBold>(R.id.scanTimeCleanHour_tv_clean)?.apply {
            setOnClickListener {
                check3d()
                val intent = Intent(this@ScanTimeCleanForHour, HomeActivity.tagHome)
                // NEW_TASK with CLEAR_TOP brings an existing HomeActivity forward and removes any
                // activities above it. The extra tells it which function to open.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)
                startActivity(intent)
                finish()
            }
        }

        findViewById<TextViewCustomBold>(R.id.appUninstall_tv_cancel)?.apply {
            setOnClickListener {
                check3d()
                // Closes the dialog and also removes its task from the recents list.
                finishAndRemoveFromRecent()
            }
        }
    }

    /**
     * All four scan helpers follow the same pattern. The scan runs on Dispatchers.Default so file
     * walking stays off the main thread, and coroutineScope does not return until that child has
     * finished.
     */
    private suspend fun getOldApk() = coroutineScope {
        val mAFJunkDeferred = async(Dispatchers.Default) {
            OldApkSizeScan(this@ScanTimeCleanForHour).scanOldApkFile()
        }
        try {
            mTotalJunk += mAFJunkDeferred.await()
        } catch (e: Exception) {
        }
    }

    private suspend fun scanDownloadFile() = coroutineScope {
        val mAFJunkDeferred = async(Dispatchers.Default) {
            ScanDownloadScan(this@ScanTimeCleanForHour).scanDownload()
        }
        try {
            mTotalJunk += mAFJunkDeferred.await()
        } catch (e: Exception) {
        }
    }

    private suspend fun scanCacheFile() = coroutineScope {
        val mAFJunkDeferred = async(Dispatchers.Default) {
            ScanCacheScan(this@ScanTimeCleanForHour).scanCache()
        }
        try {
            mTotalJunk += mAFJunkDeferred.await()
        } catch (e: Exception) {
        }
    }

    private suspend fun scanLargeFile() = coroutineScope {
        val mAFJunkDeferred = async(Dispatchers.Default) {
            ScanLargeScan(this@ScanTimeCleanForHour).scanLarge()
        }
        try {
            mTotalJunk += mAFJunkDeferred.await()
        } catch (e: Exception) {
        }
    }

    private fun check3d() {}
}
