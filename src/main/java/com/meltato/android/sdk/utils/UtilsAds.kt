/*
 * Static helpers for the ad SDK: they classify the network connection, gate ad loading and showing
 * on a stored remove-ads purchase, open store or browser intents, detect the running process,
 * convert dp to pixels, look up stored in-app purchase packages, parse remote-config string lists,
 * read memory info and format dates. Ad gating and purchase checks read shared state from the
 * AdsPreferences and AdsPreferences2 singletons, and list parsing reads the SDKBaseController
 * remote-config map. Many helpers swallow exceptions and return a fallback such as false, zero, an
 * empty value, NotConnect or the current date.
 */
package com.meltato.android.sdk.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.TypedValue
import android.widget.Toast
import com.meltato.android.sdk.SDKBaseApplication
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.AdsName
import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.model.dto.SdkIapPackageDto
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.sdk_bmik.AdsPreferences
import com.google.sdk_bmik.AdsPreferences2
import java.io.BufferedReader
import java.io.FileReader
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UtilsAds {

    @JvmStatic
    fun isConnectionAvailable(context: Context?): Boolean {
        // The context is ignored; the answer is the application instance's stored flag, not a
        // fresh system query.
        return SDKBaseApplication.getInstance().isInternetAvailable
    }

    @JvmStatic
    fun isNetworkFast(context: Context?): Boolean {
        // Fast means at least 5 Mbps downstream. Below API 23, or with a null context, the
        // capabilities stay null, the speed is 0 and the result is false. An unexpected exception
        // makes the result true.
        return try {
            // Use NetworkCapabilities (API 23+)
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var nc: NetworkCapabilities? = null
            if (Build.VERSION.SDK_INT >= 23) {
                nc = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            }
            val megaBitPerSecond = try {
                val dSpeed = nc?.linkDownstreamBandwidthKbps ?: 0
                // Integer division truncates, so 4999 kbps gives 4 (not fast) and 5000 kbps gives
                // 5 (fast).
                dSpeed / 1000
            } catch (e: Throwable) {
                0
            }
            megaBitPerSecond >= 5
        } catch (e: Exception) {
            true
        }
    }

    @JvmStatic
    fun isInternetAvailable(context: Context?): SDKNetworkType {
       if (context == null) return SDKNetworkType.NotConnect
       try{
           val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
               // getActiveNetworkInfo is deprecated above level 29
               return sdkNetworkTypeBelowQ(cm)
           } else {
               // If there is no active network or it has no capabilities, the result is
               // NotConnect.
               val nw = cm?.activeNetwork ?: return SDKNetworkType.NotConnect
               val actNw = cm.getNetworkCapabilities(nw) ?: return SDKNetworkType.NotConnect
               // Cellular is tested first, so a network that reports several transports is
               // classified by its telephony generation.
               if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                   val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                   try {
                       // A null TelephonyManager falls to the else branch and gives
                       // TypeMobileOther. Reading dataNetworkType can throw, for example a
                       // SecurityException without phone-state permission. That case tries the
                       // legacy NetworkInfo mapping and then falls back to TypeMobileAndroidQ.
                       return when (tm?.dataNetworkType) {
                           TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> SDKNetworkType.TypeMobile2G
                           TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> SDKNetworkType.TypeMobile3G
                           TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> SDKNetworkType.TypeMobile4G
                           TelephonyManager.NETWORK_TYPE_NR -> SDKNetworkType.TypeMobile5G
                           else -> SDKNetworkType.TypeMobileOther
                       }
                   } catch (e: Exception) {
                       try {
                           return sdkNetworkTypeBelowQ(cm)
                       } catch (e: Exception) {}
                       return SDKNetworkType.TypeMobileAndroidQ
                   }
               } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return SDKNetworkType.TypeWifi
               else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                   return SDKNetworkType.TypeEthernet
           }
       }catch (e: Exception) {}
        // Transports other than cellular, Wi-Fi and Ethernet, and any swallowed exception, end
        // here as NotConnect.
        return SDKNetworkType.NotConnect
    }

    @Suppress("DEPRECATION")
    private fun sdkNetworkTypeBelowQ(connectivityManager: ConnectivityManager?): SDKNetworkType {
        // Legacy mapping: no active NetworkInfo gives NotConnect, and any type other than Wi-Fi,
        // Ethernet or mobile gives TypeOther. The mobile subtype goes through the same generation
        // table as the API 29+ path.
        val networkInfo = connectivityManager?.activeNetworkInfo ?: return SDKNetworkType.NotConnect
        return when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> SDKNetworkType.TypeWifi
            ConnectivityManager.TYPE_ETHERNET -> SDKNetworkType.TypeEthernet
            ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> SDKNetworkType.TypeMobile2G
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> SDKNetworkType.TypeMobile3G
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> SDKNetworkType.TypeMobile4G
                TelephonyManager.NETWORK_TYPE_NR -> SDKNetworkType.TypeMobile5G
                else -> SDKNetworkType.TypeMobileOther
            }
            else -> SDKNetworkType.TypeOther
        }
    }

    @JvmStatic
    fun checkHasLoadAds(context: Context?): Boolean {
        // Loading needs connectivity and no remove-ads purchase. Showing checks only the purchase,
        // so ads that are already loaded can still be shown while offline.
        return (isConnectionAvailable(context) && !AdsPreferences2.getInstance().isRemoveAdsPurchased())
    }

    @JvmStatic
    fun checkHasShowAds(context: Context?): Boolean {
        return !AdsPreferences2.getInstance().isRemoveAdsPurchased()
    }

    @JvmStatic
    fun showToastLong(mContext: Context?, mtext: String?) {
        // Not guarded: Toast.makeText needs a Looper thread, normally the main thread.
        Toast.makeText(mContext, mtext, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToastShort(mContext: Context?, mtext: String?) {
        Toast.makeText(mContext, mtext, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun openStore(context: Context?, packageName: String?) {
        try {
            if (context == null) return
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // activity. A missing handler or other failure is silently ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent);
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun openBrowser(context: Context?, url: String?) {
        try {
            if (context == null) return
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent);
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun decodeJson(base64: String): String {
        var str = ""
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught, so the result is an
            // empty string. For example, "e30=" gives "{}".
            val data: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            str = String(data, StandardCharsets.UTF_8)
        } catch (e: Exception) {
        }
        return str
    }

    private fun readProcessName(pid: Int): String? {
        // Non-positive pids give null without touching /proc.
        if (pid <= 0) return null

        return runCatching {
            // Reading /proc is disk access, so it is allowed only while opening the file
            val policy = StrictMode.allowThreadDiskReads()
            val bufferedReader = try {
                BufferedReader(FileReader("/proc/$pid/cmdline"))
            } finally {
                // The finally block restores the previous thread policy even if opening the file
                // throws, so the relaxed policy covers only the open.
                StrictMode.setThreadPolicy(policy)
            }
            // cmdline is NUL-padded, and NUL sorts below space, so this trim strips both padding
            // and whitespace. An empty file makes readLine return null; the resulting exception is
            // caught by runCatching and yields null.
            val processName = bufferedReader.readLine().trim { it <= ' ' }
            runCatching { bufferedReader.close() }
            processName
        }.getOrNull()
    }

    @JvmStatic
    val currentProcessFullName: String?
        get() {
            // API 28 and later ask the platform directly; older versions read /proc for this
            // process's pid.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
            return readProcessName(android.os.Process.myPid())
        }

    @JvmStatic
    fun Application.runIfPrimaryProcess(block: () -> Unit) {
        // The primary process is the one named exactly the package name. A secondary process such
        // as "pkg:remote", or an unknown null name, skips the block.
        val isPrimaryProcess = currentProcessFullName == packageName
        if (isPrimaryProcess) {
            block.invoke()
        }
    }

    @JvmStatic
    val Application.isPrimaryProcess: Boolean
        get() {
            val isPrimaryProcess = currentProcessFullName == packageName
            return isPrimaryProcess
        }


    @JvmStatic
    fun Float.dpToPx(context: Context): Int {
        var result = 0
        try {
            // applyDimension multiplies by the display density and toInt truncates. For example,
            // 10.5 dp at density 2.75 gives 28.875, which becomes 28. Any exception returns 0.
            result = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                this, context.resources.displayMetrics
            ).toInt()
        } catch (e: Exception) {
        }
        return result
    }

    @JvmStatic
    fun Int.dpToPx(context: Context): Int {
        var result = 0
        try {
            val dp = this
            // Same conversion as the Float overload. For example, 16 dp at density 3.0 gives 48.
            result = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), context.resources.displayMetrics
            ).toInt()
        } catch (e: Exception) {
        }
        return result
    }

    @JvmStatic
    fun getBasePreferences(): SharedPreferences? {
        return AdsPreferences2.getInstance().getPreferences()
    }

    @JvmStatic
    fun isDisablePremium(): Boolean {
        return AdsPreferences2.getInstance().getBoolean("ADS_KEY_DISABLE_PREMIUM", false)
    }

    @JvmStatic
    fun isUserIAPAvailable(): Boolean {
        var data = AdsPreferences.getIapPackage()
        // True as soon as any IAP package is stored.
        return data.isNotEmpty()
    }

    @JvmStatic
    fun isProductIAP(product: SdkIapPackageDto): Boolean {
        var data = AdsPreferences.getIapPackage()
        // Membership relies on how SdkIapPackageDto defines equality.
        return data.contains(product)
    }

    @JvmStatic
    fun isProductIAP(product: List<SdkIapPackageDto>): Boolean {
        try {
            var data = AdsPreferences.getIapPackage()
            // Returns true on the first stored package that also appears in product. Either list
            // being empty, or an exception, gives false.
            for (item in data) {
                if (product.contains(item)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    fun getIapPackage(): ArrayList<SdkIapPackageDto> {
        var data = AdsPreferences.getIapPackage()
        return data
    }

    @JvmStatic
    fun isDisableShowFirstAds(): Boolean {
        val ret =
            AdsPreferences2.getInstance().getBoolean("ADS_KEY_DISABLE_SHOW_FIRST_ADS", false)
        return ret
    }

    fun parseSubObject(key: String): List<String> {
        val list = try {
            // A missing key or null string becomes "". Gson returns null for empty input, and that
            // null, like malformed JSON, ends as an empty list. With the raw List type, non-string
            // JSON elements are not converted to strings; numbers arrive as Double.
            val adsIdRemoteStr = ((SDKBaseController.getInstance()
                .getRemoteConfigData()[key] as SdkRemoteConfigDto?)?.string ?: "")
            val gson = Gson()
            gson.fromJson<List<String>>(
                adsIdRemoteStr,
                List::class.java
            )
        } catch (e: Throwable) {
            null
        } ?: listOf()
        return list
    }

    @JvmStatic
    fun mapAdsName(adsName: String): AdsName {
        // Unknown names, including an empty string, fall back to AD_MOB.
        return when (adsName) {
            AdsName.AD_MOB.value -> AdsName.AD_MOB
            AdsName.AD_IRON.value -> AdsName.AD_IRON
            AdsName.AD_MANAGER.value -> AdsName.AD_MANAGER
            AdsName.AD_MAX.value -> AdsName.AD_MAX
            else -> AdsName.AD_MOB
        }
    }


    @JvmStatic
    fun getMemoryDetail(context: Context?): ActivityManager.MemoryInfo? {
        try {
            var memoryInfo: ActivityManager.MemoryInfo? = null
            val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // With a null context the MemoryInfo is still returned, but it is unfilled and nothing
            // is logged. Otherwise total RAM is also recorded as the analytics user property
            // total_ram as a side effect.
            memoryInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memoryInfo)
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .setUserProperty("total_ram", memoryInfo.totalMem.toString())
            }
            return memoryInfo
        } catch (e: Exception) {
        }
        return null
    }

    @JvmStatic
    fun stringToDate(date: String): Date? {
        return try {
            // The pattern is day/month/year in the device locale. A parse failure or a null parse
            // result returns the current time, so callers get a non-null Date from this path.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            simpleDateFormat.parse(date) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    fun getUTCTime(): String {
        return try {
            val date = Date()
            // A fixed US locale keeps the digits ASCII regardless of the device locale. The hour
            // field is 24-hour.
            val sdf: DateFormat =
                SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
            // The output is rendered in GMT rather than in the device zone; any failure returns an
            // empty string.
            sdf.timeZone = TimeZone.getTimeZone("gmt")
            sdf.format(date)
        } catch (e: Throwable) {
            ""
        }
    }
}
