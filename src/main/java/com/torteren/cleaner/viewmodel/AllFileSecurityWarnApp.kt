/*
 * Matches launcher apps against a list of warned package names, builds a TaskInfo for each match
 * with its dangerous permissions and scan result, then sorts the list by title, ignoring case, and
 * publishes it. The matching runs on Dispatchers.Default, while the sort and the LiveData
 * assignment run after withContext returns, on the caller's context, which must be the main thread
 * for setting value.
 */
package com.torteren.cleaner.viewmodel

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.lifecycle.MutableLiveData
import com.torteren.cleaner.data.FSEnvi
import com.torteren.cleaner.model.TaskInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAllFileSecurityWarnApp(
    lstApp: ArrayList<TaskInfo>,
    listFile: MutableLiveData<ArrayList<TaskInfo>>,
    mContext: Context,
    arrListWarning: ArrayList<String>,
    model: SecurityViewModel
) {
    withContext(Dispatchers.Default) {
        val mainIntent = Intent(
            Intent.ACTION_MAIN, null
        )
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pkgAppsList = mContext.packageManager.queryIntentActivities(
            mainIntent, 0
        )

        for (i in pkgAppsList.indices) {
            val resolveInfo: ResolveInfo = pkgAppsList[i]
            // Each launcher activity is compared with every warning entry, so a duplicate entry or
            // several launcher activities in one package add that app more than once.
            for (j in 0 until arrListWarning.size) {
                try {
                    val app = mContext.packageManager.getApplicationInfo(
                        resolveInfo.activityInfo.packageName,
                        0
                    )
                    if (arrListWarning[j] == resolveInfo.activityInfo.packageName
                    ) {
                        val task = TaskInfo(mContext, app)

                        task.lstPermissionDangerous =
                            model.getListPermissionDangerous(mContext, task.packageName)

                        // A positive scan result identifies a known threat in the APK
                        val filePath = app.sourceDir
                        val id = FSEnvi.scanFile(filePath)
                        // A zero or negative id leaves virusName unset.
                        if (id > 0) {
                            task.virusName = model.mDataHelper?.getVname(id).toString()
                        }

                        lstApp.add(task)
                    }
                } catch (e: Exception) {
                    // A failed lookup skips only this pair.
                    e.printStackTrace()
                }
            }
        }
    }

    lstApp.sortWith { task1, task2 ->
        task1.title.compareTo(task2.title, ignoreCase = true)
    }

    listFile.value = lstApp
}
