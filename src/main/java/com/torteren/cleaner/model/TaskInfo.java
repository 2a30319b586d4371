/*
 * Describes one app for the list screens. It is built either from an installed app's
 * ApplicationInfo or from a running process, and takes its package name and label from the package
 * manager. It then carries mutable display fields, such as memory, usage times, a virus name and
 * dangerous permissions, that other code fills in through setters.
 */
package com.torteren.cleaner.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.torteren.cleaner.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * An installed or running app as the boost, cooler, battery and security lists show it.
 */
public class TaskInfo {

    /**
     * Null only when the process constructor finds no installed app with the process name;
     * isGoodProcess tests exactly this.
     */
    private ApplicationInfo appinfo;
    private String title = "";
    private String packageName = "";
    private boolean checked;
    private boolean clickEnable = true;
    /**
     * Holds the memory value given by the caller; it stays 0 until setMem is called.
     */
    private long mem;
    private String lastTimeUsed = "";
    private String totalTime = "";
    private String virusName = "";
    /**
     * An empty list by default. The setter keeps the passed list itself.
     */
    private List<Config.PERMISSION_DANGEROUS> lstPermissionDangerous = new ArrayList<>();

    public TaskInfo(Context context, ApplicationInfo appinfo) {
        setApplication(context, appinfo);
    }

    /**
     * A running process; it is a good process when an installed app carries its name.
     */
    public TaskInfo(Context context, ActivityManager.RunningAppProcessInfo process) {
        // Set before the lookup so that a process with no matching app keeps its process name as
        // the package name.
        packageName = process.processName;
        try {
            // Flags 0 asks for no extra data. On success, setApplication replaces packageName with
            // the app's own package name.
            setApplication(context, context.getPackageManager().getApplicationInfo(process.processName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // With no such package, appinfo stays null and the process name serves as the title.
            title = process.processName;
        }
    }

    private void setApplication(Context context, ApplicationInfo info) {
        appinfo = info;
        packageName = info.packageName;
        // The title is the label the package manager gives for the app, not its package name.
        title = context.getPackageManager().getApplicationLabel(info).toString();
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isClickEnable() {
        return clickEnable;
    }

    public boolean getClickEnable() {
        return clickEnable;
    }

    public void setClickEnable(boolean clickEnable) {
        this.clickEnable = clickEnable;
    }

    public boolean isGoodProcess() {
        return appinfo != null;
    }

    public long getMem() {
        return mem;
    }

    public void setMem(long mem) {
        this.mem = mem;
    }

    public String getLastTimeUsed() {
        return lastTimeUsed;
    }

    public void setLastTimeUsed(String lastTimeUsed) {
        this.lastTimeUsed = lastTimeUsed;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    public List<Config.PERMISSION_DANGEROUS> getLstPermissionDangerous() {
        return lstPermissionDangerous;
    }

    public void setLstPermissionDangerous(List<Config.PERMISSION_DANGEROUS> lstPermissionDangerous) {
        this.lstPermissionDangerous = lstPermissionDangerous;
    }
}
