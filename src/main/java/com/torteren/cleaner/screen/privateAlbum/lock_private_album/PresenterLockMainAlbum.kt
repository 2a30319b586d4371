/*
 * Loads the lock-list entries from InfoManagerCommLock on the IO dispatcher and fills each one
 * with its package's ApplicationInfo and a system or user grouping. It then returns the list on
 * the main thread. Both the full load and the search show the view's progress bar before the
 * background work and hide it afterwards. The full load also fetches icons, saves a count of
 * locked entries through UtilSp and reports to the view, while a search hands its results to a
 * callback. Each launched job is kept in a field so that onDestroy can cancel the full load.
 */
package com.torteren.cleaner.screen.privateAlbum.lock_private_album

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.torteren.cleaner.lock.db.InfoManagerCommLock
import com.torteren.cleaner.lock.model.LockInfoComm
import com.torteren.cleaner.lock.mvp.contract.MainContractLock
import com.torteren.cleaner.lock.utils.UtilSp
import com.torteren.cleaner.screen.privateAlbum.contract.MainContractLockAlbum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every call on mView uses a safe call, so a null view only skips the UI updates and the lookups
 * still run.
 */
class PresenterLockMainAlbum(
    private val mView: MainContractLockAlbum.View?,
    mContext: Context
) : MainContractLock.Presenter {
    val mPackageManager: PackageManager = mContext.packageManager
    val mLockInfoManager: InfoManagerCommLock = InfoManagerCommLock(mContext)

    private var mLoadAppInfo: Job? = null;
    private var mSearchInfo: Job? = null;

    /**
     * The context argument is ignored, and the work uses the package manager taken from the
     * constructor's context.
     */
    override fun loadAppInfo(context: Context) {
        loadAppInfo();
    }

    /**
     * The callback runs on the main dispatcher, and each call replaces the job held in
     * mSearchInfo.
     */
    override fun searchAppInfo(search: String, callback: (List<LockInfoComm?>) -> Unit) {
        mSearchInfo = GlobalScope.launch(Dispatchers.Main) {
            mView?.showProgressbar(true)
            val list: List<LockInfoComm?> = withContext(Dispatchers.IO) {
                val mData = mLockInfoManager.queryBlurryList(search)
                for (comm in mData) {
                    val packageName = comm?.packageName
                    try {
                        // On API 24 and later MATCH_UNINSTALLED_PACKAGES is used, and on older
                        // versions GET_UNINSTALLED_PACKAGES, so apps that are uninstalled but keep
                        // their data still resolve.
                        val appInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mPackageManager.getApplicationInfo(
                                packageName ?: "",
                                PackageManager.MATCH_UNINSTALLED_PACKAGES
                            )
                        } else {
                            mPackageManager.getApplicationInfo(
                                packageName ?: "",
                                PackageManager.GET_UNINSTALLED_PACKAGES
                            )
                        }
                        comm?.appInfo = appInfo
                        // This is a bit test, so any flags value with FLAG_SYSTEM set gives a
                        // nonzero result and the entry is filed under system applications.
                        if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                            comm?.sysApp = true
                            comm?.topTitle = "System Applications"
                        } else {
                            comm?.sysApp = false
                            comm?.topTitle = "User Application"
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // The same entry objects are returned after being changed in place.
                mData
            }
            mView?.showProgressbar(false)
            callback(list)

        }
    }

    /**
     * Only the full-load job is cancelled here.
     */
    override fun onDestroy() {
        mLoadAppInfo?.cancel()

    }


    fun loadAppInfo() {
        mLoadAppInfo = GlobalScope.launch(Dispatchers.Main) {
            mView?.showProgressbar(true)
            val list: List<LockInfoComm?> = withContext(Dispatchers.IO) {
                val mData: List<LockInfoComm?> = mLockInfoManager.getAllCommLockInfos()
                // number of locked apps, stored for later use
                var finalMFavNum = 0
                for (comm in mData) {
                    val packageName = comm?.packageName
                    try {
                        val appInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mPackageManager.getApplicationInfo(
                                packageName ?: "",
                                PackageManager.MATCH_UNINSTALLED_PACKAGES
                            )
                        } else {
                            mPackageManager.getApplicationInfo(
                                packageName ?: "",
                                PackageManager.GET_UNINSTALLED_PACKAGES
                            )
                        }
                        comm?.appInfo = appInfo
                        // Icons are loaded only on this path, so search results carry no appIcon
                        // from this presenter.
                        comm?.appIcon = mPackageManager.getApplicationIcon(appInfo)
                        if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                            comm?.sysApp = true
                            comm?.topTitle = "System Applications"
                        } else {
                            comm?.sysApp = false
                            comm?.topTitle = "User Application"
                        }
                        // Only entries whose lookup succeeded are counted, because a failed lookup
                        // jumps to the catch first. For example, three locked entries with one
                        // missing package store 2.
                        if (comm?.isLocked == true) {
                            ++finalMFavNum
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // If getInstance returns null, the count is not saved.
                UtilSp.getInstance()?.putInt("lock_faviter_num", finalMFavNum)
                mData
            }
            mView?.showProgressbar(false)
            mView?.loadAppInfoSuccess(list)
        }
    }


}
