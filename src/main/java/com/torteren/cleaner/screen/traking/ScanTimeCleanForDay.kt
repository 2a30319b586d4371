/*
 * A centered dialog activity that summarises device state and links each figure to a cleaning
 * function of HomeActivity. On creation it dismisses a notification and stores when it was shown.
 * It then writes a headline giving the days since the last stored clean time and launches one
 * coroutine on the lifecycle scope. That coroutine runs four size scans one after another, each
 * adding to mTotalJunk, and shows the formatted total. It then starts the app count, CPU
 * temperature and RAM reads together and writes each result to its own label. Every tile or button
 * either finishes this activity and opens HomeActivity with a function id, or closes it.
 */
package com.torteren.cleaner.screen.traking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.screen.ActivityDialogBase
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.service.NotificationUtil
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils
import com.torteren.cleaner.utils.Toolbox
import com.torteren.cleaner.utils.customview.TextViewCustomBold
import com.torteren.cleaner.utils.customview.TextViewCustomMedium
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Preference key holding the last clean time; this class only reads it, to count the days shown in
 * the headline.
 */
private const val KEY_LAST_TIME_CLEAN_APP_FOR_DAY = "KEY_LAST_TIME_CLEAN_APP_FOR_DAY"

/**
 * Preference key that initView overwrites with the current time each time the dialog is created.
 */
private const val KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY =
    "KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY"

class ScanTimeCleanForDay : ActivityDialogBase() {
    /**
     * Handle to the scan coroutine, kept so onDestroy can cancel it.
     */
    private var scanJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravityDialog(Gravity.CENTER)
        setContentView(R.layout.activity_scan_time_clean)
        initView()
        initAction()
        try {
            initData()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        // Stops the scan coroutine if it is still running before the activity goes away.
        scanJob?.cancel()
        super.onDestroy()
    }

    /**
     * Running sum of the four scan results. It is only added to after an await returns on the
     * calling Main context, so the additions never run at the same time.
     */
    private var mTotalJunk = 0L
    private fun initView() {
        // getInstance may return null, in which case the safe call skips the cancel.
        NotificationUtil.getInstance()?.cancelNotificationClean(21000)
        PreferenceUtils.getInstance().putLong(
            KEY_LAST_TIME_CLEAN_APP_SHOW_TIME_FOR_DAY,
            System.currentTimeMillis()
        )
    }

    private fun initData() {
        try {
            intent.getStringExtra(KEY_FROM_SCREEN)
            intent.getStringExtra(KEY_ACTION)

            val lastTime =
                PreferenceUtils.getInstance().getLong(KEY_LAST_TIME_CLEAN_APP_FOR_DAY)

            // Whole days since the last clean, shown as at least 1
            var index = (System.currentTimeMillis() - lastTime) / (60 * 60 * 24 * 1000)
            // A stored time of 0 is treated as never cleaned and shows 1. Otherwise integer
            // division truncates, so 2.5 days gives 2, and anything under one day gives 0, which
            // is raised to 1.
            if (lastTime == 0L) {
                index = 1
            } else {
                if (index == 0L) index = 1
            }
            val strText2 = getStringRes(R.string.text_scan_clean_time)
            val strText3 = getStringRes(R.string.text_scan_clean_day)
            // The headline is the first string followed by the second string formatted with the
            // day count, wrapped in bold orange font tags for Html.fromHtml.
            val strText4 =
                strText2 + "<font color='#FF623D'><b>" + String.format(strText3, index) + "</b></font >"

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24; older
            // devices take the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<TextViewCustomMedium>(R.id.scanTimeClean_tv_detekt)?.text =
                    Html.fromHtml(strText4, Html.FROM_HTML_MODE_COMPACT)
            } else {
                findViewById<TextViewCustomMedium>(R.id.scanTimeClean_tv_detekt)?.text =
                    Html.fromHtml(strText4)
            }
            // The four scan helpers each await their result before returning, so the scans run
            // strictly in sequence, and the junk label is set only after all four have added to
            // the total.
            scanJob = lifecycleScope.launch(Dispatchers.Main) {
                getOldApk()
                scanDownloadFile()
                scanCacheFile()
                scanLargeFile()
                try {
                    val hasJunkFile = Toolbox.formatDataSizeAtc(mTotalJunk)
                    findViewById<TextView?>(R.id.scanTimeClean_junkValue)?.text = hasJunkFile
                } catch (_: Exception) {
                }
                // These three start together in the coroutine's Main context. They are awaited in
                // the order RAM, CPU, apps, each result going to its own label.
                val totalAppDeferred = async { totalAppCount() }
                val cpuTempDeferred = async {
                    cpuTemperature()
                }
                val ramInfoDeferred = async { ramInfo() }

                try {
                    val it = ramInfoDeferred.await()
                    // Shows second as a percentage of first, plus one, truncated: for the pair
                    // (4000, 1000) it gives 1000/4000*100 = 25, plus 1, which is "26%".
                    val hasMem: Int = ((it.second.toFloat() / it.first * 100) + 1).toInt()
                    findViewById<TextView?>(R.id.scanTimeClean_phoneValue)?.text =
                        "$hasMem%"
                } catch (_: Exception) {
                }

                try {
                    // Adds one to the reading, so a 41 fallback from cpuTemperature shows as 42°C.
                    val cpuTemp = cpuTempDeferred.await().toInt() + 1
                    findViewById<TextView?>(R.id.scanTimeClean_cpuValue)?.text =
                        "$cpuTemp°C"
                } catch (_: Exception) {
                }

                try {
                    findViewById<TextView?>(R.id.scanTimeClean_pinValue)?.text =
                        totalAppDeferred.await().toString()
                } catch (_: Exception) {
                }
            }
        } catch (e: Exception) {
            LoggerUtil.e(e.stackTraceToString())
        }
    }

    fun initAction() {
        // Each tile opens HomeActivity with NEW_TASK and CLEAR_TOP and passes a function id under
        // "data open function". It finishes this dialog before starting the new activity.
        findViewById<ConstraintLayout?>(R.id.scanTimeClean_junkContainer)?.setOnClickListener {
            val intent = Intent(this, HomeActivity.tagHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout?>(R.id.scanTimeClean_phoneContainer)?.setOnClickListener {
            val intent = Intent(this, HomeActivity.tagHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", Config.FUNCTION.PHONE_BOOST.id)
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout?>(R.id.scanTimeClean_pinContainer)?.setOnClickListener {
            val intent = Intent(this, HomeActivity.tagHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", Config.FUNCTION.POWER_SAVING.id)
            finish()
            startActivity(intent)
        }
        findViewById<ConstraintLayout?>(R.id.scanTimeClean_cpuContainer)?.setOnClickListener {
            val intent = Intent(this, HomeActivity.tagHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", Config.FUNCTION.CPU_COOLER.id)
            finish()
            startActivity(intent)
        }

        // The clean button opens the same junk-files function as the junk tile.
        findViewById<TextViewCustomBold?>(R.id.scanTimeClean_tv_clean)?.setOnClickListener {
            val intent = Intent(this, HomeActivity.tagHome)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("data open function", Config.FUNCTION.JUNK_FILES.id)
            finish()
            startActivity(intent)
        }

        findViewById<ImageView?>(R.id.scanTimeClean_icClose)?.setOnClickListener {
            // The close icon ends the dialog through the base class without opening anything.
            finishAndRemoveFromRecent()
        }
    }

    companion object {
        /**
         * Intent extra names for the screen the dialog was opened from and for the action.
         */
        const val KEY_FROM_SCREEN = "KEY_FROM_SCREEN"
        const val KEY_ACTION = "KEY_ACTION"
    }

    /**
     * Runs scanOldApkFileSize on the Default dispatcher and then, back on the caller's context,
     * adds its result to mTotalJunk. The three scan functions below follow the same pattern with a
     * different size scan.
     */
    private suspend fun getOldApk() {
        coroutineScope {
            val scanOldApkFile = async(Dispatchers.Default) {
                scanOldApkFileSize()
            }
            try {
                mTotalJunk += scanOldApkFile.await()
            } catch (_: Exception) {
            }
        }
    }

    private suspend fun scanDownloadFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                scanDownloadSize()
            }
            try {
                mTotalJunk += scan.await()
            } catch (_: Exception) {
            }
        }
    }

    private suspend fun scanCacheFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                scanCacheSize()
            }
            try {
                mTotalJunk += scan.await()
            } catch (_: Exception) {
            }
        }
    }

    private suspend fun scanLargeFile() {
        coroutineScope {
            val scan = async(Dispatchers.Default) {
                scanLargeSize()
            }
            try {
                mTotalJunk += scan.await()
            } catch (_: Exception) {
            }
        }
    }

    // CPU temperature in °C from thermal zone 0, 41 when it cannot be read
    internal fun cpuTemperature(): Int {
        val process: Process
        return try {
            // Runs cat on the thermal zone file and waits for it to exit before reading its first
            // line of output.
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
            process.waitFor()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val line: String = reader.readLine()
            // The file value is divided by 1000, so "45000" gives 45.0f and returns 45. A missing
            // line or a non-numeric one throws and falls to the catch.
            val temperature = line.toFloat() / 1000.0f
            temperature.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            41
        }
    }
}
