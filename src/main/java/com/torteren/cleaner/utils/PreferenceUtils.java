/*
 * Keeps the app's settings in one private SharedPreferences file behind a single process-wide
 * instance, which init or getInstance(Context) creates and getInstance() returns. Each typed
 * getter reads one key with a fixed default. Each setter writes through a put method that calls
 * apply, so a new value can be read at once while the disk write happens later. Some keys are
 * prefixes joined with a function, package or option name, which gives one entry per item. App
 * lists and the dangerous-apps list are written into a Parcel, turned to bytes and stored as one
 * Base64 string; reading reverses this and yields an empty list when nothing is stored.
 */
package com.torteren.cleaner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import com.torteren.cleaner.base.Constants;
import com.torteren.cleaner.data.SecurityDto;
import com.torteren.cleaner.model.LstPkgNameTaskInfo;
import com.torteren.cleaner.model.LstSecurityDangerous;
import com.torteren.cleaner.screen.listAppSelect.AppSelectDto;

import java.util.ArrayList;

/**
 * The app's settings, kept in one SharedPreferences file. Each value has one key; lists are
 * stored as a Base64 parcel of LstPkgNameTaskInfo / LstSecurityDangerous.
 */
public class PreferenceUtils {

    /**
     * Public, unlike the other keys, so code outside this class can read or write this entry
     * itself, for example through getPreferences.
     */
    public static final String KEY_CLEAN_PACKAGE_NAME = "KEY_CLEAN_PACKAGE_NAME";

    /**
     * Name of the SharedPreferences file that holds every setting here; renaming it leaves all
     * earlier values behind in the old file.
     */
    private static final String PREF_NAME = "clean_phone_preferences";
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private static final String KEY_LANGUAGE_INDEX = "KEY_LANGUAGE_INDEX";
    private static final String KEY_TIME_INSTALL_APP = "KEY_TIME_INSTALL_APP";
    private static final String KEY_START_APP_LOCK = "KEY_START_APP_LOCK";
    private static final String KEY_TIME_ALARM_PHONE_BOOST = "KEY_TIME_ALARM_PHONE_BOOST";
    private static final String KEY_TIME_ALARM_CPU_COOLER = "KEY_TIME_ALARM_CPU_COOLER";
    private static final String KEY_TIME_ALARM_BATTERY_SAVE = "KEY_TIME_ALARM_BATTERY_SAVE";
    private static final String KEY_TIME_REMIND_JUNK_FILE = "KEY_TIME_REMIND_JUNK_FILE";
    private static final String KEY_TIME_AUTO_CLEAN = "KEY_TIME_AUTO_CLEAN";
    private static final String KEY_SWITCH_AUTO_CLEAN = "KEY_SWITCH_AUTO_CLEAN";
    private static final String KEY_LOOP_AUTO_CLEAN_EVERY_DAY = "KEY_LOOP_AUTO_CLEAN_EVERY_DAY";
    private static final String KEY_SHOW_HIDE_NOTIFICATION_MANAGER = "KEY_SHOW_HIDE_NOTIFICATION_MANAGER";
    private static final String KEY_CLEAN_NOTIFICATION = "KEY_CLEAN_NOTIFICATION";
    private static final String KEY_LIST_APP_CLEAN_NOTIFI = "KEY_LIST_APP_CLEAN_NOTIFI";
    private static final String KEY_HIDE_NOTIFICATION = "KEY_HIDE_NOTIFICATION";
    private static final String KEY_WARNING_NOTIFY_DEFAULT = "KEY_WARNING_NOTIFY_DEFAULT";
    private static final String KEY_NAME_WARNING_FEATURE = "KEY_NAME_WARNING_FEATURE";
    /**
     * Keys ending in an underscore are prefixes: the function's enum name is appended, so
     * JUNK_FILES is kept under KEY_LAST_TIME_USE_FUNCTION_JUNK_FILES. Renaming an enum constant
     * therefore starts that function over from its defaults.
     */
    private static final String KEY_LAST_TIME_USE_FUNCTION = "KEY_LAST_TIME_USE_FUNCTION_";
    private static final String KEY_LAST_TIME_END_FUNCTION = "KEY_LAST_TIME_END_FUNCTION_";
    private static final String KEY_FIRST_USED_FUNCTION = "KEY_FIRST_USED_FUNCTION_";
    private static final String KEY_TIME_RICK_JUNK_FILE = "KEY_TIME_RICK_JUNK_FILE";
    /**
     * Also prefixes: a package name or a charger option name is appended, giving one entry per
     * package or option.
     */
    private static final String KEY_TIME_PKG_CLEAN_CACHE = "KEY_TIME_PKG_CLEAN_CACHE_";
    private static final String KEY_VALUE_RECHARGER = "KEY_VALUE_RECHARGER_";
    private static final String KEY_SMART_CHARGER = "KEY_SMART_CHARGER";
    private static final String KEY_NOTIFI_BATTERY_FULL = "KEY_NOTIFI_BATTERY_FULL";
    private static final String KEY_NOTIFI_BATTERY_STATUS = "KEY_NOTIFI_BATTERY_STATUS";
    private static final String KEY_DATE_CHARGE = "KEY_DATE_CHARGE";
    private static final String KEY_SWITCH_BATTERY_LOW = "KEY_SWITCH_BATTERY_LOW";
    private static final String KEY_SWITCH_BATTERY_CHARGE = "KEY_SWITCH_BATTERY_CHARGE";
    private static final String KEY_WITH_IN_PERIOD = "KEY_WITH_IN_PERIOD";
    private static final String KEY_OUT_SIDE_PERIOD = "KEY_OUT_SIDE_PERIOD";
    private static final String KEY_SWITCH_BOX_AUTO_POWER_SAVE = "KEY_SWITCH_BOX_AUTO_POWER_SAVE";
    private static final String KEY_CHECK_BOX_SCHEDULE = "KEY_CHECK_BOX_SCHEDULE";
    private static final String KEY_TURN_OFF_LOW_POWER_MODE = "KEY_TURN_OFF_LOW_POWER_MODE";
    private static final String KEY_TIME_SCHEDULE_POWER_START = "KEY_TIME_SCHEDULE_POWER_START";
    private static final String KEY_TIME_SCHEDULE_POWER_END = "KEY_TIME_SCHEDULE_POWER_END";
    private static final String KEY_LIST_DANGEROUS_SECURITY = "KEY_LIST_DANGEROUS_SECURITY";
    private static final String KEY_PROTECTION_REAL_TIME = "KEY_PROTECTION_REAL_TIME";
    private static final String KEY_SCAN_INSTALL_APK = "KEY_SCAN_INSTALL_APK";
    private static final String KEY_SCAN_UNINSTALL_APK = "KEY_SCAN_UNINSTALL_APK";
    private static final String KEY_LIST_APP_WHILE_VIRUS = "KEY_LIST_APP_WHILE_VIRUS";
    private static final String KEY_LIST_APP_IGNORE = "KEY_LIST_APP_IGNORE";
    private static final String KEY_LIST_APP_GAME_BOOST = "KEY_LIST_APP_GAME_BOOST";
    private static final String KEY_LIST_APP_GAME_BOOST_OTHER = "KEY_LIST_APP_GAME_BOOST_OTHER";
    private static final String KEY_LOCK_PRIVATE_ALBUM = "KEY_LOCK_PRIVATE_ALBUM";
    private static final String KEY_INTERACTION_PRIVATE_ALBUM = "KEY_INTERACTION_PRIVATE_ALBUM";
    private static final String KEY_PASS_WORD_PRIVATE_ALBUM = "KEY_PASS_WORD_PRIVATE_ALBUM";
    private static final String KEY_ANSWER_QUESTION_PRIVATE_ALBUM = "KEY_ANSWER_QUESTION_PRIVATE_ALBUM";
    private static final String KEY_SWITCH_AUTO_OPEN_APP = "KEY_SWITCH_AUTO_OPEN_APP";
    private static final String KEY_OPTION_QUALITY_COMPRESS = "KEY_OPTION_QUALITY_COMPRESS";
    private static final String KEY_WALLPAPER_SHOWING = "KEY_WALLPAPER_SHOWING";
    private static final String KEY_SORT_DATA_FUNCTION = "KEY_SORT_DATA_FUNCTION";
    private static final String KEY_LAST_CHECK_DOWNLOAD_PATH = "KEY_LAST_CHECK_DOWNLOAD_PATH";

    /**
     * A reminder interval of 0 means the reminder is off; reminders start on, once an hour.
     */
    private static final long DEFAULT_TIME_ALARM = 3600000L;

    /**
     * Shared by every caller. It is null until init or getInstance(Context) has run, and
     * getInstance() without a context returns it as it stands.
     */
    private static PreferenceUtils instance;

    /**
     * Set once in the constructor; every getter and setter below reads and writes this single
     * file.
     */
    private final SharedPreferences preferences;

    /**
     * Private, so instances come only from init and getInstance(Context), which keep the one
     * instance in the static field.
     */
    private PreferenceUtils(Context context) {
        // Before the application is created its base context has no application context yet.
        Context app = context.getApplicationContext();
        // Either branch opens the file named PREF_NAME; MODE_PRIVATE limits access to this app.
        preferences = (app != null ? app : context).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called by the application when it is created; the settings are those of that application.
     */
    public static synchronized void init(Context context) {
        // Always builds a new instance and replaces any that getInstance(Context) made earlier.
        // Callers still holding the old instance keep working on the same named file.
        instance = new PreferenceUtils(context);
    }

    /**
     * The application calls init in onCreate; before that (attachBaseContext) callers pass their
     * context.
     */
    public static synchronized PreferenceUtils getInstance(Context context) {
        // Lazy creation. This method and init are both synchronized on the class, so two threads
        // cannot each build an instance here.
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    /**
     * Not synchronized and never creates an instance: before init or getInstance(Context) it
     * returns null, so it must only be used after one of them has run.
     */
    public static PreferenceUtils getInstance() {
        return instance;
    }

    /**
     * Exposes the underlying file for keys this class has no method for; anything written through
     * it shares the file with the settings here.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following get sees the new value even before the write finishes.
     */
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Reads 0 when the key is missing, the same value the time checks below treat as never set.
     */
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Private: int settings are reached only through the named methods below.
     */
    private int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    private void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    // Language

    public String getLanguage() {
        // The default is null, not empty, so callers can tell that no language was ever chosen.
        return preferences.getString(KEY_LANGUAGE, null);
    }

    public void saveLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    /**
     * saveLanguage and saveLanguageIndex write separate keys, so both must be called to change the
     * language and its index together; the index reads 0 when nothing is saved.
     */
    public int getLanguageIndex() {
        return getInt(KEY_LANGUAGE_INDEX, 0);
    }

    public void saveLanguageIndex(int index) {
        putInt(KEY_LANGUAGE_INDEX, index);
    }

    // Install time, app lock

    public long getTimeInstallApp() {
        // 0 means no install time has been stored yet.
        return getLong(KEY_TIME_INSTALL_APP, 0L);
    }

    public void setTimeInstallApp(long time) {
        putLong(KEY_TIME_INSTALL_APP, time);
    }

    public boolean isStartAppLock() {
        return getBoolean(KEY_START_APP_LOCK, false);
    }

    public void setStartAppLock(boolean value) {
        putBoolean(KEY_START_APP_LOCK, value);
    }

    // Reminders

    public long getTimeAlarmPhoneBoost() {
        // The three reminder getters share this default but each has its own key, so setting one
        // leaves the others at an hour.
        return getLong(KEY_TIME_ALARM_PHONE_BOOST, DEFAULT_TIME_ALARM);
    }

    public void setTimeAlarmPhoneBoost(long time) {
        putLong(KEY_TIME_ALARM_PHONE_BOOST, time);
    }

    public long getTimeAlarmCpuCooler() {
        return getLong(KEY_TIME_ALARM_CPU_COOLER, DEFAULT_TIME_ALARM);
    }

    public void setTimeAlarmCpuCooler(long time) {
        putLong(KEY_TIME_ALARM_CPU_COOLER, time);
    }

    public long getTimeAlarmBatterySave() {
        return getLong(KEY_TIME_ALARM_BATTERY_SAVE, DEFAULT_TIME_ALARM);
    }

    public void setTimeAlarmBatterySave(long time) {
        putLong(KEY_TIME_ALARM_BATTERY_SAVE, time);
    }

    /**
     * The junk reminder interval in days: 0 (never), 1, 3 or 7.
     */
    public int getTimeRemindJunkFile() {
        // Reads 1 when nothing is stored, so a new install gets the one-day interval.
        return getInt(KEY_TIME_REMIND_JUNK_FILE, 1);
    }

    public void setTimeRemindJunkFile(int days) {
        putInt(KEY_TIME_REMIND_JUNK_FILE, days);
    }

    // Auto clean

    /**
     * The daily auto-clean time as "HH:mm".
     */
    public String getTimeAutoClean() {
        return getString(KEY_TIME_AUTO_CLEAN, "09:00");
    }

    public void saveTimeAutoClean(String time) {
        putString(KEY_TIME_AUTO_CLEAN, time);
    }

    /**
     * Writes the same key as saveTimeAutoClean, so either setter changes the time that
     * getTimeAutoClean returns.
     */
    public void setSwitchTimeAutoClean(String time) {
        putString(KEY_TIME_AUTO_CLEAN, time);
    }

    public boolean isSwitchAutoClean() {
        return getBoolean(KEY_SWITCH_AUTO_CLEAN, false);
    }

    public void setSwitchAutoClean(boolean value) {
        putBoolean(KEY_SWITCH_AUTO_CLEAN, value);
    }

    /**
     * The first trigger time of the daily auto clean, or null when none is set.
     */
    public Long getLoopAutoCleanEveryDay() {
        // A stored 0 and a missing key both read as 0 and map to null, so writing 0 through
        // setTimeAutoCleanEveryDay reads back as no schedule; any other value, e.g. 5000, is boxed
        // and returned as 5000.
        long time = getLong(KEY_LOOP_AUTO_CLEAN_EVERY_DAY, 0L);
        return time == 0L ? null : time;
    }

    /**
     * Writes the key that getLoopAutoCleanEveryDay reads, despite the different method names.
     */
    public void setTimeAutoCleanEveryDay(long time) {
        putLong(KEY_LOOP_AUTO_CLEAN_EVERY_DAY, time);
    }

    // Notification manager

    public boolean isShowHideNotificationManager() {
        // Defaults to true, unlike the other notification flags here, which default to false.
        return getBoolean(KEY_SHOW_HIDE_NOTIFICATION_MANAGER, true);
    }

    public void setShowHideNotificationManager(boolean value) {
        putBoolean(KEY_SHOW_HIDE_NOTIFICATION_MANAGER, value);
    }

    public boolean isTurnOnCleanNotification() {
        return getBoolean(KEY_CLEAN_NOTIFICATION, false);
    }

    public void setCleanNotification(boolean value) {
        putBoolean(KEY_CLEAN_NOTIFICATION, value);
    }

    public ArrayList<AppSelectDto> getListAppCleanNotifi() {
        return getListApp(KEY_LIST_APP_CLEAN_NOTIFI);
    }

    public void setListAppCleanNotifi(ArrayList<AppSelectDto> list) {
        putListApp(KEY_LIST_APP_CLEAN_NOTIFI, list);
    }

    /**
     * getListAppCleanNotifi returns an empty list both when nothing was saved and when an empty
     * list was saved; contains tells these two cases apart.
     */
    public boolean hasListAppCleanNotifi() {
        return preferences.contains(KEY_LIST_APP_CLEAN_NOTIFI);
    }

    public boolean isHideNotification() {
        return getBoolean(KEY_HIDE_NOTIFICATION, false);
    }

    public void setHideNotification(boolean value) {
        putBoolean(KEY_HIDE_NOTIFICATION, value);
    }

    // Warnings

    public boolean isWarningNotifyDefault() {
        return getBoolean(KEY_WARNING_NOTIFY_DEFAULT, true);
    }

    public void setWarningNotifyDefault(boolean value) {
        putBoolean(KEY_WARNING_NOTIFY_DEFAULT, value);
    }

    public String getNameWarningFeature() {
        // Empty string when no feature name is stored.
        return getString(KEY_NAME_WARNING_FEATURE, "");
    }

    public void setNameWarningFeature(String name) {
        putString(KEY_NAME_WARNING_FEATURE, name);
    }

    // Functions

    public void setLastTimeUseFunction(Config.FUNCTION function) {
        // A null function is ignored here, while the end-time and first-use methods below call
        // name() on it and so need a non-null function.
        if (function != null) putLong(KEY_LAST_TIME_USE_FUNCTION + function.name(), System.currentTimeMillis());
    }

    /**
     * True when the function was not used in the last three minutes, so its scan is worth
     * running (or suggesting) again.
     */
    public boolean checkLastTimeUseFunction(Config.FUNCTION function) {
        // A null function counts as stale. With no stored time, last is 0, so the difference is
        // the whole current epoch time and the result is true; right after setLastTimeUseFunction
        // the difference is near 0, so the result is false until it exceeds Constants.TIME_180S.
        if (function == null) return true;
        long last = getLong(KEY_LAST_TIME_USE_FUNCTION + function.name(), 0L);
        return System.currentTimeMillis() - last > Constants.TIME_180S;
    }

    public void setLastTimeEndFunction(Config.FUNCTION function) {
        putLong(KEY_LAST_TIME_END_FUNCTION + function.name(), System.currentTimeMillis());
    }

    public long getLastTimeEndFunction(Config.FUNCTION function) {
        // 0 until setLastTimeEndFunction has been called for this function.
        return getLong(KEY_LAST_TIME_END_FUNCTION + function.name(), 0L);
    }

    /**
     * True until setFirstUsedFunction records that the function has been used once.
     */
    public boolean isFirstUsedFunction(Config.FUNCTION function) {
        // Once a function is used, true is stored, so the stored flag is inverted here: a function
        // never recorded reads false and is reported as a first use.
        return !getBoolean(KEY_FIRST_USED_FUNCTION + function.name(), false);
    }

    public void setFirstUsedFunction(Config.FUNCTION function) {
        putBoolean(KEY_FIRST_USED_FUNCTION + function.name(), true);
    }

    // Junk

    public long getTimeRickJunkFile() {
        // 0 until a time has been stored.
        return getLong(KEY_TIME_RICK_JUNK_FILE, 0L);
    }

    public void setTimeRickJunkFile(long time) {
        putLong(KEY_TIME_RICK_JUNK_FILE, time);
    }

    public void setTimePkgCleanCache(String packageName) {
        // One entry per package name, stamped with the current time; isCleanCache compares against
        // this stamp.
        putLong(KEY_TIME_PKG_CLEAN_CACHE + packageName, System.currentTimeMillis());
    }

    /**
     * False for three minutes after the package's cache was cleaned, so it is not listed again.
     */
    public boolean isCleanCache(String packageName) {
        // A package never cleaned has last 0 and reads true. A package cleaned 10 s ago gives a
        // difference of about 10,000 ms, which is below the window, so the result is false.
        long last = getLong(KEY_TIME_PKG_CLEAN_CACHE + packageName, 0L);
        return System.currentTimeMillis() - last > Constants.TIME_180S;
    }

    // Smart charge

    public boolean getValueRecharger(String name) {
        // One boolean per option name, false until set.
        return getBoolean(KEY_VALUE_RECHARGER + name, false);
    }

    public void setValueRecharger(String name, boolean value) {
        putBoolean(KEY_VALUE_RECHARGER + name, value);
    }

    public boolean isOnSmartCharger() {
        return getBoolean(KEY_SMART_CHARGER, false);
    }

    public void setSmartCharger(boolean value) {
        putBoolean(KEY_SMART_CHARGER, value);
    }

    public boolean isNotifiBatteryFull() {
        return getBoolean(KEY_NOTIFI_BATTERY_FULL, false);
    }

    public void setNotifiBatteryFull(boolean value) {
        putBoolean(KEY_NOTIFI_BATTERY_FULL, value);
    }

    /**
     * The last battery level reported, in percent.
     */
    public int isNotifiBatteryStatus() {
        // 100 when no level has been stored yet.
        return getInt(KEY_NOTIFI_BATTERY_STATUS, 100);
    }

    public void setNotifiBatteryStatus(int level) {
        putInt(KEY_NOTIFI_BATTERY_STATUS, level);
    }

    /**
     * The time of the last charge, in milliseconds.
     */
    public long getIsGetDateCharge() {
        // 0 until a charge time has been stored.
        return getLong(KEY_DATE_CHARGE, 0L);
    }

    public void setIsGetDateCharge(long time) {
        putLong(KEY_DATE_CHARGE, time);
    }

    // Power saving

    public int getSwitchBatteryLow() {
        // This setting and the three int settings below it all read 0 when nothing is stored.
        return getInt(KEY_SWITCH_BATTERY_LOW, 0);
    }

    public void setSwitchBatteryLow(int value) {
        putInt(KEY_SWITCH_BATTERY_LOW, value);
    }

    public int getSwitchBatteryCharge() {
        return getInt(KEY_SWITCH_BATTERY_CHARGE, 0);
    }

    public void setSwitchBatteryCharge(int value) {
        putInt(KEY_SWITCH_BATTERY_CHARGE, value);
    }

    public int getWithInPeriod() {
        return getInt(KEY_WITH_IN_PERIOD, 0);
    }

    public void setWithInPeriod(int value) {
        putInt(KEY_WITH_IN_PERIOD, value);
    }

    public int getOutSidePeriod() {
        return getInt(KEY_OUT_SIDE_PERIOD, 0);
    }

    public void setOutSidePeriod(int value) {
        putInt(KEY_OUT_SIDE_PERIOD, value);
    }

    public boolean getSwitchBoxAutoPowerSave() {
        return getBoolean(KEY_SWITCH_BOX_AUTO_POWER_SAVE, false);
    }

    public void setSwitchBoxAutoPowerSave(boolean value) {
        putBoolean(KEY_SWITCH_BOX_AUTO_POWER_SAVE, value);
    }

    public boolean getCheckBoxSchedule() {
        return getBoolean(KEY_CHECK_BOX_SCHEDULE, false);
    }

    public void setCheckBoxSchedule(boolean value) {
        putBoolean(KEY_CHECK_BOX_SCHEDULE, value);
    }

    public boolean getTurnOffLowPowerMode() {
        return getBoolean(KEY_TURN_OFF_LOW_POWER_MODE, false);
    }

    public void setTurnOffLowPowerMode(boolean value) {
        putBoolean(KEY_TURN_OFF_LOW_POWER_MODE, value);
    }

    /**
     * The power-saving schedule as "H:m" strings.
     */
    public String getTimeSchedulePowerStart() {
        // The default joins the start hour and minute constants with ":" and adds no padding;
        // nothing is written until setTimeSchedulePowerStart is called.
        return getString(KEY_TIME_SCHEDULE_POWER_START, Constants.DEFAULT_TIME_HOUR_START_SCHEDULE + ":" + Constants.DEFAULT_TIME_MINUTE_START_SCHEDULE);
    }

    public void setTimeSchedulePowerStart(String time) {
        putString(KEY_TIME_SCHEDULE_POWER_START, time);
    }

    public String getTimeSchedulePowerEnd() {
        return getString(KEY_TIME_SCHEDULE_POWER_END, Constants.DEFAULT_TIME_HOUR_STOP_SCHEDULE + ":" + Constants.DEFAULT_TIME_MINUTE_STOP_SCHEDULE);
    }

    public void setTimeSchedulePowerEnd(String time) {
        putString(KEY_TIME_SCHEDULE_POWER_END, time);
    }

    // Security

    public ArrayList<SecurityDto> getListDangerousSecurity() {
        // Empty string when nothing is stored, which unmarshall turns into null and this method
        // into a new empty list.
        String value = getString(KEY_LIST_DANGEROUS_SECURITY, "");
        Parcel parcel = unmarshall(value);
        if (parcel == null) return new ArrayList<>();
        try {
            // LstSecurityDangerous reads from position 0, which unmarshall sets; the finally block
            // recycles the parcel whether the read succeeds or throws.
            return LstSecurityDangerous.CREATOR.createFromParcel(parcel).getLst();
        } finally {
            parcel.recycle();
        }
    }

    public void setListDangerousSecurity(ArrayList<SecurityDto> list) {
        // marshall recycles this parcel after encoding it, so the parcel must not be touched after
        // that call.
        Parcel parcel = Parcel.obtain();
        new LstSecurityDangerous(list).writeToParcel(parcel, 0);
        putString(KEY_LIST_DANGEROUS_SECURITY, marshall(parcel));
    }

    public boolean isProtectionRealTime() {
        // Real-time protection and both scan options default to true; the is- and get- methods of
        // each option read the same key.
        return getBoolean(KEY_PROTECTION_REAL_TIME, true);
    }

    public boolean getProtectionRealTime() {
        return isProtectionRealTime();
    }

    public void setProtectionRealTime(boolean value) {
        putBoolean(KEY_PROTECTION_REAL_TIME, value);
    }

    public boolean isScanInstaillApk() {
        return getBoolean(KEY_SCAN_INSTALL_APK, true);
    }

    public boolean getScaninstaillApk() {
        return isScanInstaillApk();
    }

    public void setScaninstaillApk(boolean value) {
        putBoolean(KEY_SCAN_INSTALL_APK, value);
    }

    public boolean isScanUninstaillApk() {
        return getBoolean(KEY_SCAN_UNINSTALL_APK, true);
    }

    public boolean getScanUninstaillApk() {
        return isScanUninstaillApk();
    }

    public void setScanUninstaillApk(boolean value) {
        putBoolean(KEY_SCAN_UNINSTALL_APK, value);
    }

    public ArrayList<AppSelectDto> getListAppWhileVirus() {
        return getListApp(KEY_LIST_APP_WHILE_VIRUS);
    }

    public void setListAppWhileVirus(ArrayList<AppSelectDto> list) {
        putListApp(KEY_LIST_APP_WHILE_VIRUS, list);
    }

    /**
     * The apps the user protects from boosting (the ignore list of the settings screen).
     */
    public ArrayList<AppSelectDto> getListAppIgnore() {
        return getListApp(KEY_LIST_APP_IGNORE);
    }

    public void setListAppIgnore(ArrayList<AppSelectDto> list) {
        putListApp(KEY_LIST_APP_IGNORE, list);
    }

    // Game boost

    public ArrayList<AppSelectDto> getListAppGameBoost() {
        // Each app list has its own key but shares the LstPkgNameTaskInfo encoding through
        // getListApp and putListApp.
        return getListApp(KEY_LIST_APP_GAME_BOOST);
    }

    public void setListAppGameBoost(ArrayList<AppSelectDto> list) {
        putListApp(KEY_LIST_APP_GAME_BOOST, list);
    }

    public ArrayList<AppSelectDto> getListAppGameBoostOther() {
        return getListApp(KEY_LIST_APP_GAME_BOOST_OTHER);
    }

    public void setListAppGameBoostOther(ArrayList<AppSelectDto> list) {
        putListApp(KEY_LIST_APP_GAME_BOOST_OTHER, list);
    }

    // Private album

    /**
     * How the private album locks; 3 locks it after 30 s without interaction.
     */
    public int getLockPrivateAlbum() {
        // 0 when no option has been stored.
        return getInt(KEY_LOCK_PRIVATE_ALBUM, 0);
    }

    public void setLockPrivateAlbum(int option) {
        putInt(KEY_LOCK_PRIVATE_ALBUM, option);
    }

    public boolean getInteractionPrivateAlbum() {
        // The get and is forms read the same key, which defaults to false.
        return getBoolean(KEY_INTERACTION_PRIVATE_ALBUM, false);
    }

    public boolean isInteractionPrivateAlbum() {
        return getInteractionPrivateAlbum();
    }

    public void setInteractionPrivateAlbum(boolean value) {
        putBoolean(KEY_INTERACTION_PRIVATE_ALBUM, value);
    }

    public String getPassWordPrivateAlbum() {
        // Empty string when no value is stored; the same holds for the answer below.
        return getString(KEY_PASS_WORD_PRIVATE_ALBUM, "");
    }

    public void setPassWordPrivateAlbum(String password) {
        putString(KEY_PASS_WORD_PRIVATE_ALBUM, password);
    }

    public String getAnswerSecutiryQuestionPrivateAlbum() {
        return getString(KEY_ANSWER_QUESTION_PRIVATE_ALBUM, "");
    }

    public void setAnswerSecutiryQuestionPrivateAlbum(String answer) {
        putString(KEY_ANSWER_QUESTION_PRIVATE_ALBUM, answer);
    }

    // Other

    public boolean isSwitchAutoOpenApp() {
        return getBoolean(KEY_SWITCH_AUTO_OPEN_APP, false);
    }

    public void setSwitchAutoOpenApp(boolean value) {
        putBoolean(KEY_SWITCH_AUTO_OPEN_APP, value);
    }

    public int getOptionQualityCompress() {
        // Defaults to Constants.OPTION_LEVEL_MEDIUM when nothing is stored.
        return getInt(KEY_OPTION_QUALITY_COMPRESS, Constants.OPTION_LEVEL_MEDIUM);
    }

    public void setOptionQualityCompress(int option) {
        putInt(KEY_OPTION_QUALITY_COMPRESS, option);
    }

    public boolean isWallpaperShowing() {
        return getBoolean(KEY_WALLPAPER_SHOWING, false);
    }

    public void setWallpaperShowing(boolean value) {
        putBoolean(KEY_WALLPAPER_SHOWING, value);
    }

    /**
     * The sort order chosen for an app's files, 1..6.
     */
    public int isSortDataFunction() {
        // Reads 1 when nothing is stored.
        return getInt(KEY_SORT_DATA_FUNCTION, 1);
    }

    public void setSortDataFunction(int sort) {
        putInt(KEY_SORT_DATA_FUNCTION, sort);
    }

    public String getLastCheckDownloadPath() {
        // Empty string when no path is stored.
        return getString(KEY_LAST_CHECK_DOWNLOAD_PATH, "");
    }

    /**
     * Shared reader for the app lists. A missing or empty value gives a new empty list; otherwise
     * the decoded parcel is read by LstPkgNameTaskInfo and recycled afterwards.
     */
    private ArrayList<AppSelectDto> getListApp(String key) {
        Parcel parcel = unmarshall(getString(key, ""));
        if (parcel == null) return new ArrayList<>();
        try {
            return LstPkgNameTaskInfo.CREATOR.createFromParcel(parcel).getLst();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Shared writer: the whole list is encoded again and replaces the stored string, so each save
     * overwrites the list rather than merging with it.
     */
    private void putListApp(String key, ArrayList<AppSelectDto> list) {
        Parcel parcel = Parcel.obtain();
        new LstPkgNameTaskInfo(list).writeToParcel(parcel, 0);
        putString(key, marshall(parcel));
    }

    /**
     * Takes ownership of the parcel it is given. The bytes are Base64-encoded without line breaks,
     * and the parcel is recycled even if encoding throws.
     */
    private static String marshall(Parcel parcel) {
        try {
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Reverse of marshall. It decodes with the same NO_WRAP flag and copies the bytes into a new
     * parcel, which the caller must recycle. Null or empty input returns null without obtaining a
     * parcel.
     */
    private static Parcel unmarshall(String value) {
        if (value == null || value.isEmpty()) return null;
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Rewinding makes the following createFromParcel start at the first byte of the copied
        // data.
        parcel.setDataPosition(0);
        return parcel;
    }
}
