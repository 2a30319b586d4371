/*
 * Scans installed launcher apps for granted dangerous permissions and virus matches, and loads a
 * remote list of package names, returning results through LiveData or callbacks.
 * getAllFileSecurityAppUnknow opens the database held in mDataHelper, then visits each launcher
 * activity on a background dispatcher. For each app with no installer it builds a TaskInfo,
 * attaches dangerous permissions from getListPermissionDangerous and getGrantedPermissions, and
 * checks the APK with FSEnvi.scanFile. It reports progress for each entry through
 * OnTaskListListener and posts the sorted list on the main thread. mDataHelper is shared state
 * that each scan call replaces before its coroutine uses it.
 */
package com.torteren.cleaner.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.SQLException
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.dto.SdkRemoteConfigDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.data.DataHelper
import com.torteren.cleaner.data.FSEnvi
import com.torteren.cleaner.model.TaskInfo
import com.torteren.cleaner.utils.Config
import com.torteren.cleaner.utils.PreferenceUtils

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutines in uiScope run under a SupervisorJob, so one failing launch does not cancel the
 * others.
 */
class SecurityViewModel : ViewModel() {
    var mDataHelper: DataHelper? = null
    /**
     * Holds the JSON text of the clean-package list; its current value is the default when reading
     * preferences.
     */
    private var mCleanPackageName = ""
    private val viewModelJob = SupervisorJob()
    internal val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Returns the LiveData at once; loadListDataPackageNameAppRisk fills it later and receives
     * this view model and the LiveData.
     */
    fun getListDataPackageNameAppRisk(mContext: Activity?): LiveData<ArrayList<String>> {
        val mDataPackageName = MutableLiveData<ArrayList<String>>()
        uiScope.launch(Dispatchers.Main) {
            loadListDataPackageNameAppRisk(mContext, this@SecurityViewModel, mDataPackageName)
        }
        return mDataPackageName
    }

    /**
     * A non-blank remote value is saved to preferences and used; otherwise the last saved value is
     * used, so an empty fetch keeps the previous list. The text is parsed as a JSON string array,
     * so ["a.b","c.d"] gives two entries. A null parse result or any exception produces an empty
     * list.
     */
    fun getDataCleanPackage(activity: Activity, callbackListDone: (ArrayList<String>) -> Unit) {
        try {

            // If the key is absent, the nullable cast yields null and the code falls back to
            // preferences; a value of another type throws ClassCastException, which the catch
            // below handles.
            val cleanPackageList =
                SDKBaseController.getInstance().remoteConfigData["clean_package_name"] as SdkRemoteConfigDto?

            val cleanPackageName = cleanPackageList?.string ?: ""

            if (cleanPackageName.isNotBlank()) {
                mCleanPackageName = cleanPackageName
                PreferenceUtils.getInstance().putString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, cleanPackageName)
            } else {
                mCleanPackageName = PreferenceUtils.getInstance()
                    .getString(PreferenceUtils.KEY_CLEAN_PACKAGE_NAME, mCleanPackageName)
            }
            val cleanPackageNameList = Gson().fromJson(
                mCleanPackageName,
                object : TypeToken<ArrayList<String>>() {}.type
            ) as ArrayList<String>?

            callbackListDone(cleanPackageNameList ?: arrayListOf())
        } catch (ex: Exception) {
            callbackListDone(arrayListOf())
            LoggerUtil.e(" getAllRemoteConfig:Exception: ${ex.stackTraceToString()}")
        }
    }

    /**
     * Opens the database on the calling thread before launching. An IOException becomes an Error,
     * which is not an Exception, so callers catching Exception will not see it. SQLException
     * propagates unchanged.
     */
    fun getAllFileSecurityWarnApp(
        mContext: Context,
        arrListWarning: ArrayList<String>
    ): LiveData<ArrayList<TaskInfo>> {
        val mDataApp = MutableLiveData<ArrayList<TaskInfo>>()
        // Each call builds a new DataHelper and overwrites the shared field.
        mDataHelper = DataHelper(mContext)
        try {
            mDataHelper!!.createDataBase()
        } catch (ioe: IOException) {
            throw Error("Unable to create database")
        }
        try {
            mDataHelper?.openDataBase()
        } catch (sqle: SQLException) {
            throw sqle
        }
        val lstApp = ArrayList<TaskInfo>()
        uiScope.launch(Dispatchers.Main) {
            loadAllFileSecurityWarnApp(lstApp, mDataApp, mContext, arrListWarning, this@SecurityViewModel)
        }
        return mDataApp
    }

    /**
     * Returns true only when PackageManager reports a non-empty installer; any Throwable,
     * including the one from a null pkgName, yields false.
     */
    fun isStoreVersion(context: Context, pkgName: String?): Boolean {
        var bRet = false
        try {
            val packageManager = context.packageManager
            val installer = packageManager.getInstallerPackageName(pkgName!!)
            bRet = !TextUtils.isEmpty(installer)
        } catch (e: Throwable) {
        }
        return bRet
    }

    /**
     * Runs once per launcher entry on a Default-dispatcher thread, not the main thread. virusName
     * and dangerousSize are empty strings when no TaskInfo was built for that entry.
     */
    interface OnTaskListListener {
        fun onProgress(
            appName: String,
            virusName: String,
            dangerousSize: String,
            progress: String
        )
    }

    fun getAllFileSecurityAppUnknow(
        mContext: Context, timeSleep: Long, mOnTaskListListener: OnTaskListListener
    ): LiveData<ArrayList<TaskInfo>> {
        mDataHelper = DataHelper(mContext)
        try {
            mDataHelper!!.createDataBase()
        } catch (ioe: IOException) {
            throw Error("Unable to create database")
        }
        try {
            mDataHelper?.openDataBase()
        } catch (sqle: SQLException) {
            throw sqle
        }
        val mDataApp = MutableLiveData<ArrayList<TaskInfo>>()

        val lstApp = ArrayList<TaskInfo>()
        // The loop runs on Default. lstApp is touched only in this coroutine, in sequence, and is
        // read on Main after the loop ends, so the LiveData gets one value after the whole scan.
        uiScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Default) {
                val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                }
                val pkgAppsList: List<ResolveInfo> =
                    mContext.packageManager.queryIntentActivities(mainIntent, 0)
                val pkgAppsListSize = pkgAppsList.size
                // queryIntentActivities returns one entry per launcher activity, so a package with
                // two launcher activities is visited twice and can appear twice in lstApp.
                for (i in 0 until pkgAppsListSize) {
                    val resolveInfo = pkgAppsList[i]
                    var appInfo: TaskInfo? = null
                    var isAddPermission = false
                    try {
                        val appInfo2 = mContext.packageManager.getApplicationInfo(
                            resolveInfo.activityInfo.packageName,
                            0
                        )
                        // store-installed apps are skipped, only the rest are scanned
                        isAddPermission = if (isStoreVersion(
                                mContext,
                                resolveInfo.activityInfo.packageName
                            )
                        ) {
                            true
                        } else {
                            try {
                                appInfo = TaskInfo(mContext, appInfo2)
                                appInfo.lstPermissionDangerous = getListPermissionDangerous(
                                    mContext,
                                    appInfo.packageName
                                )
                                // A result greater than zero is treated as a match id and resolved
                                // to a name with getVname; zero or below leaves virusName
                                // untouched.
                                val virusId = FSEnvi.scanFile(appInfo2.sourceDir)
                                if (virusId > 0) {
                                    val virusName =
                                        mDataHelper?.getVname(virusId)
                                    appInfo.virusName = virusName.toString()
                                }
                                lstApp.add(appInfo)
                                true
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                        }
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                    // isAddPermission is true for store-installed apps and for apps scanned
                    // without error, so both get the timeSleep pause; it stays false when
                    // getApplicationInfo or the scan threw.
                    if (isAddPermission) {
                        try {
                            Thread.sleep(timeSleep)
                        } catch (e4: Exception) {
                            e4.printStackTrace()
                        }
                    }
                    // Progress is i over size, so index 3 of 8 reports "37.5" and the first entry
                    // reports "0.0"; the last index reports "100" instead of 87.5.
                    val process = (i.toFloat() / pkgAppsList.size.toFloat())
                    mOnTaskListListener.onProgress(
                        resolveInfo.activityInfo.packageName,
                        appInfo?.virusName ?: "",
                        appInfo?.lstPermissionDangerous?.size?.toString() ?: "",
                        if (i == pkgAppsList.size - 1) "100" else (process * 100).toString()
                    )
                }
            }
            // sort by name
            lstApp.sortWith { app, t1 -> app.title.compareTo(t1.title, true) }
            // setValue must run on the main thread, which is why the assignment switches to Main.
            withContext(Dispatchers.Main) {
                mDataApp.value = lstApp
            }
        }
        return mDataApp
    }

    /**
     * Maps each granted permission string to the first PERMISSION_DANGEROUS constant with a
     * matching permissionName; the break adds at most one constant per permission. Unmatched
     * permissions are dropped, and the result keeps the granted-list order.
     */
    fun getListPermissionDangerous(
        mContext: Context,
        appPackage: String?
    ): List<Config.PERMISSION_DANGEROUS> {
        val grantPermission = getGrantedPermissions(mContext, appPackage)
        val lstPermissionDangerous = mutableListOf<Config.PERMISSION_DANGEROUS>()

        for (item in grantPermission) {
            for (dangerous in Config.PERMISSION_DANGEROUS.values()) {
                if (item == dangerous.permissionName) {
                    lstPermissionDangerous.add(dangerous)
                    break
                }
            }
        }
        return lstPermissionDangerous
    }

    /**
     * Keeps only requested permissions whose flag has the granted bit set. A missing flags array
     * counts as not granted. A null or unknown package throws inside the try and yields an empty
     * list.
     */
    fun getGrantedPermissions(
        mContext: Context,
        appPackage: String?
    ): List<String> {
        val granted: MutableList<String> = ArrayList()
        try {
            val pi = mContext.packageManager.getPackageInfo(
                appPackage!!,
                PackageManager.GET_PERMISSIONS
            )

            // Get Permissions
            val requestedPermissions = pi.requestedPermissions
            if (requestedPermissions != null) {
                for (i in requestedPermissions.indices) {
                    // A flags value of 3 ANDed with REQUESTED_PERMISSION_GRANTED (2) gives 2, so
                    // the permission counts; a value of 1 gives 0, so it is skipped.
                    if ((pi.requestedPermissionsFlags?.get(i) ?: 0) and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                        granted.add(requestedPermissions[i])
                    }
                }
            }
        } catch (e: Exception) {
        }

        return granted
    }
}
