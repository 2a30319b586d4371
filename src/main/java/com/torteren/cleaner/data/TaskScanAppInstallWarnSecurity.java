/*
 * Scans a chosen set of installed apps on a background thread and hands the results, sorted by
 * title, to a listener. The list constructor supplies package names to match against launcher
 * activities. The other constructor names a single package, which is examined only if it is not a
 * system app. Each match gets its granted dangerous permissions and an FSEnvi.scanFile result; a
 * positive result is resolved to a name through the DataHelper, which is opened in onPreExecute
 * and closed in onPostExecute.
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

public class TaskScanAppInstallWarnSecurity extends AsyncTask<Void, String, List<TaskInfo>> {
    private Context mContext;
    private OnTaskListListener mOnTaskListListener;
    private String pkgName = "";
    private long timeSleep = 0;

    private DataHelper mDataHelper;
    /**
     * Package names to look for in list mode. It stays null with the single-package constructor,
     * so that constructor needs a non-empty pkgName; otherwise doInBackground fails on the size()
     * call outside any try.
     */
    private ArrayList<String> arrListWarning = null;

    public TaskScanAppInstallWarnSecurity(Context context, long timeSleep, ArrayList<String> listPkgName, OnTaskListListener mOnTaskListListener) {
        this.mOnTaskListListener = mOnTaskListListener;
        this.mContext = context;
        this.timeSleep = timeSleep;
        this.arrListWarning = listPkgName;
        // This dereferences listPkgName, so a null list throws here.
        Log.d("TaskScanAppInstallWarn", "ResolveInfo: arrListWarning aa " + arrListWarning.size());
    }

    public TaskScanAppInstallWarnSecurity(Context context, String pkgName, long timeSleep, OnTaskListListener mOnTaskListListener) {
        this.mOnTaskListListener = mOnTaskListListener;
        this.mContext = context;
        this.timeSleep = timeSleep;
        this.pkgName = pkgName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // This runs on the UI thread before doInBackground, so getVname has an open database. A
        // create failure becomes an Error, an open failure is rethrown, and either one aborts the
        // task.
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

    @Override
    protected List<TaskInfo> doInBackground(Void... voids) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> pkgAppsList = mContext.getPackageManager().queryIntentActivities(mainIntent, 0);

        List<TaskInfo> listInfoApp = new ArrayList<TaskInfo>();


        if (!TextUtils.isEmpty(pkgName)) {
            try {
                ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(pkgName, 0);
                // Only non-system apps are added. A missing package or an interrupted sleep is
                // printed and leaves the list empty.
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    TaskInfo taskInfo = new TaskInfo(mContext, info);
                    taskInfo.setLstPermissionDangerous(getListPermissionDangerous(mContext, taskInfo.getPackageName()));
                    // A result above zero is looked up as a virus id. Zero or below leaves the
                    // name unset.
                    int vid = FSEnvi.scanFile(info.sourceDir);

                    if (vid > 0) taskInfo.setVirusName(mDataHelper.getVname(vid));

                    listInfoApp.add(taskInfo);
                }
                // The pause applies only in single-package mode; the list loop does not sleep.
                Thread.sleep(timeSleep);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (int i = 0; i < pkgAppsList.size(); i++) {

                ResolveInfo info2 = pkgAppsList.get(i);

                // Every launcher entry is compared with every warning name. A package listed
                // twice, or one with several launcher activities, is added once per match, so the
                // result can hold duplicates. The lookup runs before the comparison, so an unknown
                // package only prints a stack trace for that pair.
                for (int j = 0; j < arrListWarning.size(); j++) {
                    try {
                        ApplicationInfo app = mContext.getPackageManager().getApplicationInfo(info2.activityInfo.packageName, 0);
                        // This local shadows the pkgName field inside the block.
                        String pkgName = info2.activityInfo.packageName;
                        if (arrListWarning.get(j).equals(pkgName)) {
                            TaskInfo taskInfo = new TaskInfo(mContext, app);
                            taskInfo.setLstPermissionDangerous(getListPermissionDangerous(mContext, taskInfo.getPackageName()));

                            int vid = FSEnvi.scanFile(app.sourceDir);
                            if (vid > 0) {
                                taskInfo.setVirusName(mDataHelper.getVname(vid));
                            }
                            // Unlike the single-package path, this path does not exclude system
                            // apps.
                            listInfoApp.add(taskInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Sorted by title ignoring case, for example "alpha" before "Beta".
        Collections.sort(listInfoApp, (s1, s2) -> s1.getTitle().compareToIgnoreCase(s2.getTitle()));

        return listInfoApp;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Runs on the UI thread and expects four values in the order package, virus name,
        // permission count, percent.
        if (mOnTaskListListener != null) mOnTaskListListener.onProgress(values[0], values[1], values[2], values[3]);
    }

    @Override
    protected void onPostExecute(List<TaskInfo> taskInfoList) {
        super.onPostExecute(taskInfoList);

        if (mOnTaskListListener != null) {
            // The result is copied so the listener receives a list separate from the one
            // doInBackground built.
            List<TaskInfo> listInfoTask = new ArrayList<>();
            for (TaskInfo taskInfo : taskInfoList) {
                listInfoTask.add(taskInfo);
            }
            mOnTaskListListener.OnResult(listInfoTask);
        }
        // The database is closed whether or not a listener exists.
        mDataHelper.close();
    }

    public interface OnTaskListListener {
        void OnResult(List<TaskInfo> taskInfoList);

        void onProgress(String pkgName, String vname, String nPermission, String progress);
    }

    /**
     * Keeps the granted order and adds at most one constant per granted permission, because the
     * break stops at the first name match. Unmatched permissions are dropped.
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
     * Keeps requested permissions whose flag at the same index has the granted bit set. Any
     * exception, such as an unknown package or a null requestedPermissions array, is swallowed and
     * yields an empty list.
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
