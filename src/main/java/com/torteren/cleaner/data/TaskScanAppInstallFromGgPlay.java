/*
 * Scans installed apps on a background thread and reports per-app results to a listener. With a
 * package name it examines that one app and skips it if it is a system app. Without one it walks
 * every launcher activity and examines only the apps for which the package manager reports no
 * installer package. Each examined app gets its granted dangerous permissions and an
 * FSEnvi.scanFile result; a positive result is turned into a name through the DataHelper, which is
 * opened in onPreExecute and closed in onPostExecute. The loop publishes a progress tuple per
 * entry, and the title-sorted list goes to OnResult on the UI thread.
 */
package com.torteren.cleaner.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.torteren.cleaner.model.TaskInfo;
import com.torteren.cleaner.utils.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskScanAppInstallFromGgPlay extends AsyncTask<Void, String, List<TaskInfo>> {
    private Context mContext;
    private OnTaskListListener mOnTaskListListener;
    /**
     * Empty means a whole-device scan; only the four-argument constructor sets it.
     */
    private String pkgName = "";
    /**
     * Milliseconds to sleep after each examined entry, which paces the scan; 0 means no pause.
     */
    private long timeSleep = 0;

    /**
     * Created and opened in onPreExecute, read by doInBackground for virus-name lookups, and
     * closed in onPostExecute.
     */
    private DataHelper mDataHelper;


    public TaskScanAppInstallFromGgPlay(Context context, long timeSleep, OnTaskListListener mOnTaskListListener) {
        this.mOnTaskListListener = mOnTaskListListener;
        this.mContext = context;
        this.timeSleep = timeSleep;
    }

    public TaskScanAppInstallFromGgPlay(Context context, String pkgName, long timeSleep, OnTaskListListener mOnTaskListListener) {
        this.mOnTaskListListener = mOnTaskListListener;
        this.mContext = context;
        this.timeSleep = timeSleep;
        this.pkgName = pkgName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // This runs on the UI thread before doInBackground, so the database is open by the time
        // getVname is called. A create failure is rethrown as an Error and an open failure as the
        // same SQLException, and either one aborts the task before it starts.
        mDataHelper = new DataHelper(mContext);
        try {
            mDataHelper.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            mDataHelper.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }

    }

    /**
     * True when the package manager names an installer for the package. Any failure, such as an
     * unknown package, yields false instead of propagating.
     */
    public static boolean isStoreVersion(Context context, String pkgName) {
        boolean iStoreVersion = false;
        try {
            iStoreVersion = !TextUtils.isEmpty(context.getPackageManager().getInstallerPackageName(pkgName));
        } catch (Throwable th) {
            iStoreVersion = false;
        }
        return iStoreVersion;
    }

    @Override
    protected List<TaskInfo> doInBackground(Void... voids) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Only launcher activities are listed. An app with several launcher activities appears
        // once per activity and is examined that many times.
        List<ResolveInfo> pkgAppsList = mContext.getPackageManager().queryIntentActivities(mainIntent, 0);

        List<TaskInfo> listInfoApp = new ArrayList<TaskInfo>();

        Log.d("TaskScanAntivirus", "doInBackground: isStoreVersion 1 " + pkgName + " : " + isStoreVersion(mContext, pkgName));


        // Single-package mode: the result list holds at most this one app and no progress is
        // published.
        if (!TextUtils.isEmpty(pkgName)) {
            try {
                ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(pkgName, 0);
                // Only non-system apps are added, so a system app leaves the list empty. A missing
                // package or an interrupted sleep is printed and also leaves the list empty.
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    TaskInfo taskInfo = new TaskInfo(mContext, info);
                    taskInfo.setLstPermissionDangerous(getListPermissionDangerous(mContext, taskInfo.getPackageName()));
                    // A result above zero is treated as an id to look up in the database. Zero or
                    // below leaves the virus name unset.
                    int vid = FSEnvi.scanFile(info.sourceDir);

                    if (vid > 0) taskInfo.setVirusName(mDataHelper.getVname(vid));

                    listInfoApp.add(taskInfo);
                }
                // The pause happens even when the app was skipped as a system app.
                Thread.sleep(timeSleep);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (int j = 0; j < pkgAppsList.size(); j++) {
                ResolveInfo info2 = pkgAppsList.get(j);
                TaskInfo taskInfo = null;
                try {
                    ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(info2.activityInfo.packageName, 0);
                    // Apps with a recorded installer are skipped. For those, taskInfo stays null
                    // and their progress entry carries empty strings.
                    if (!isStoreVersion(mContext, info2.activityInfo.packageName)) {
                        taskInfo = new TaskInfo(mContext, appInfo);
                        taskInfo.setLstPermissionDangerous(getListPermissionDangerous(mContext, taskInfo.getPackageName()));
                        int vid = FSEnvi.scanFile(appInfo.sourceDir);

                        if (vid > 0) taskInfo.setVirusName(mDataHelper.getVname(vid));
                        listInfoApp.add(taskInfo);
                    }
                    Thread.sleep(timeSleep);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is the fraction done before the current entry. With 4 entries, j = 0, 1, 2
                // report 0, 25 and 50, and the last index is forced to 100 so the scan ends at
                // 100.
                float value = (float) (j) / (float) pkgAppsList.size();

                // Values are sent in the order package, virus name, dangerous-permission count,
                // percent, which matches the order of onProgress's parameters.
                publishProgress(info2.activityInfo.packageName,
                        taskInfo == null ? "" : taskInfo.getVirusName(),
                        taskInfo == null ? "" : String.valueOf(taskInfo.getLstPermissionDangerous().size()),
                        String.valueOf(j == (pkgAppsList.size() - 1) ? 100 : (int) (value * 100) + ""));
            }
        }

        // Sorted by title ignoring case, so "alpha" comes before "Beta".
        Collections.sort(listInfoApp, (s1, s2) -> s1.getTitle().compareToIgnoreCase(s2.getTitle()));

        return listInfoApp;
    }


    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Runs on the UI thread. Indexes 0 to 3 rely on publishProgress always sending four
        // values.
        if (mOnTaskListListener != null) mOnTaskListListener.onProgress(values[0], values[1], values[2], values[3]);
    }

    @Override
    protected void onPostExecute(List<TaskInfo> taskInfoList) {
        super.onPostExecute(taskInfoList);

        // The result is copied into a new list before it is handed over, so the listener gets a
        // list separate from the one doInBackground built.
        if (mOnTaskListListener != null) {
            for (int i = 0; i < taskInfoList.size(); i++) {
                Log.d("onPostExecute", "onPostExecute: name " + taskInfoList.get(i).getPackageName());
            }

            List<TaskInfo> listInfoTask = new ArrayList<>();
            for (TaskInfo taskInfo : taskInfoList) {
                listInfoTask.add(taskInfo);
            }
            mOnTaskListListener.OnResult(listInfoTask);

        }
        // The database is closed whether or not a listener exists; nothing uses it after this
        // point.
        mDataHelper.close();
    }


    /**
     * Callbacks run on the UI thread: onProgress once per loop entry in whole-device mode, and
     * OnResult once at the end.
     */
    public interface OnTaskListListener {
        void OnResult(List<TaskInfo> taskInfoList);

        void onProgress(String pkgName, String vname, String nPermission, String progress);
    }


    /**
     * Maps each granted permission name to its Config.PERMISSION_DANGEROUS constant and keeps the
     * granted order. The inner break stops at the first constant whose name matches, and
     * permissions with no match are dropped.
     */
    public List<Config.PERMISSION_DANGEROUS> getListPermissionDangerous(Context context, String packageName) {
        List<String> lstPmsGrant = getGrantedPermissions(context, packageName);
        List<Config.PERMISSION_DANGEROUS> lstPermissionDangerous = new ArrayList<>();
        for (String pms : lstPmsGrant) {
            for (Config.PERMISSION_DANGEROUS p : Config.PERMISSION_DANGEROUS.values()) {
                if (pms.equals(p.getPermissionName())) {
                    lstPermissionDangerous.add(p);
                    break;
                }
            }
        }
        return lstPermissionDangerous;
    }

    /**
     * Pairs requestedPermissions with requestedPermissionsFlags by index and keeps the granted
     * ones. Any exception is swallowed, including a missing package or a null requestedPermissions
     * array when the app requests none, so the caller gets an empty list.
     */
    public List<String> getGrantedPermissions(Context context, String packageName) {
        List<String> lstPermission = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    lstPermission.add(info.requestedPermissions[i]);
                }
            }
        } catch (Exception e) {

        }
        return lstPermission;
    }
}
