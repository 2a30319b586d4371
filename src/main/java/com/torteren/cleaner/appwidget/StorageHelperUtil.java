/*
 * Reports device storage usage for display by summing space over the volumes that StorageManager
 * lists through reflection, then formatting the totals with decimal units. Each public reader
 * chooses one of two paths by platform level. Below M it calls getVolumeList and reads each
 * StorageVolume's path file. From M on it calls getVolumes and adds up mounted, readable volumes
 * of type private or public, taking a private volume's size from getStorageTotalBytes on O and
 * later, or from getPrimaryStorageSize on N_MR1. All format helpers share one rule: divide while
 * the value is above the divider, at most four times, and pick the matching unit label.
 */
package com.torteren.cleaner.appwidget;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.SpannableStringBuilder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageHelperUtil {
    /**
     * Unit labels indexed by how many times a format helper divided the value. Index 4 is the cap,
     * so a value still above the divider after reaching TB stays in TB.
     */
    private static String[] valueUnit ={"B","KB","MB","GB","TB"};
    /**
     * Same labels as valueUnit; formatSizeUnit and formatWholeSizeWithUnit read from this array.
     */
    private static String[] valueSUnit = {"B","KB","MB","GB","TB"};
    /**
     * Scales the value by repeated division and prints one decimal plus the unit with no space, so
     * 1500 with divider 1000 divides once to index 1 and gives "1.5KB". The decimal separator
     * follows the default locale.
     */
    public static String formatSizeWithUnit(float value,float divider,Context context){
        int index = 0;
        // The test is strictly greater, so exactly 1000 with divider 1000 stays "1000.0B". The
        // index cap of 4 keeps the lookup inside the five-entry unit array.
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault(),"%.1f%s",value,valueUnit[index]);
    }
    /**
     * Same scaling as formatSizeWithUnit but returns only the number with one decimal, so
     * 12,300,000,000 over 1000 divides three times to "12.3". Pair it with formatSizeUnit on the
     * same value to get the matching unit.
     */
    public static String formatSizeValue(float value,float divider){
        int index = 0;
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault(),"%.1f",value);
    }
    /**
     * Scales like the other helpers and rounds to a whole number with %.0f, so 1,950,000 over 1000
     * becomes 1.95 after two divisions and prints "2".
     */
    public static String formatWholeSizeValue(float value,float divider,Context context){
        int index = 0;
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault(),"%.0f",value);
    }
    /**
     * Runs the same division loop only to find the unit index and returns that label, so
     * 64,000,000,000 over 1000 gives "GB".
     */
    public static String formatSizeUnit(float value,float divider,Context context){
        int index = 0;
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault(),"%s",valueSUnit[index]);
    }
    /**
     * Returns the total size of the volume named by fsUuid from StorageStatsManager. A null fsUuid
     * stands for the default internal volume. A non-null string must be in UUID form, because
     * UUID.fromString throws IllegalArgumentException otherwise. An IOException from getTotalBytes
     * is passed on to the caller.
     */
    public static long getStorageTotalBytes(Context context,String fsUuid)throws IOException{
        UUID uuid;
        if (fsUuid == null){
            // UUID_DEFAULT may be missing on older platforms
            try {
                uuid = StorageManager.UUID_DEFAULT;
            }catch (NoClassDefFoundError | NoSuchFieldError | NullPointerException e){
                e.printStackTrace();
                // -1 signals that the default-volume constant could not be read.
                return -1L;
            }
        }else {
            uuid = UUID.fromString(fsUuid);
        }
        // StorageStatsManager exists from platform level O, and the readers in this class call
        // this method only on their O-and-later branch.
        final StorageStatsManager stats =context.getSystemService(StorageStatsManager.class);
        return stats.getTotalBytes(uuid);
    }
    /**
     * Like formatSizeWithUnit but with two decimals and spaces around and between the parts, so
     * 2,500,000 over 1000 gives " 2.50 MB ".
     */
    public static String formatSizeWithSpaces(float value,float divider,Context context){
        int index = 0;
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault()," %.2f %s ",value,valueUnit[index]);
    }
    /**
     * Prints a whole number joined to its unit with no space, so 64,000,000,000 over 1000 gives
     * "64GB". getMemoryInfoSpannable uses it for the total side.
     */
    public static String formatWholeSizeWithUnit(float value,float divider,Context context){
        int index = 0;
        while (value>divider&&index<4){
            value = value/divider;
            index = index+1;
        }
        return String.format(Locale.getDefault(),"%.0f%s",value,valueSUnit[index]);
    }
    /**
     * Returns the fraction of counted storage that is free, from 0 to 1. Below M it divides summed
     * usable space by summed total space. From M on it sums used and total bytes of the counted
     * volumes and derives the free part from them. Reflection failures return 0.0f, and so does a
     * SecurityException, which is logged. The version checks guard the newer platform calls that
     * the NewApi suppression covers.
     */
    @SuppressLint("NewApi")
    public static float getMemoryInfoPercent(Context context){
        float newVal = 0.0f;
        StorageManager storageManager = (StorageManager)context.getSystemService(context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            long totalPace = 0;
            long freePace = 0;
            try {
                // getVolumeList is looked up by reflection; if it is absent, the first catch below
                // returns 0.0f.
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] invoke = (StorageVolume[]) getVolumeList.invoke(storageManager);
                if(invoke!=null){
                    Method getPathFile = null;
                    int length = invoke.length;
                    for (int i = 0; i < length; i++) {
                        StorageVolume storageVolume = invoke[i];
                        // The path accessor is looked up once from the first volume's class and
                        // reused for every later volume in the array.
                        if(getPathFile==null){
                            getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(storageVolume);
                        // A volume without a path file adds nothing to either sum instead of
                        // throwing.
                        totalPace += file!=null ? file.getTotalSpace() : 0;
                        freePace += file != null ? file.getUsableSpace() : 0;
                    }

                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return 0.0f;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 0.0f;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return 0.0f;
            }
            // Usable over total, so 16e9 usable of 64e9 gives 0.25. If no volume added space, 0
            // over 0 in float arithmetic gives NaN rather than an exception.
            newVal = (float) freePace / totalPace;
        }else {
            try {
                // getVolumes returns platform volume objects, and their members are read by
                // reflection: the public type field, then getFsUuid, isMountedReadable and
                // getPath.
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>)getVolumes.invoke(storageManager);
                long totalSpace = 0;
                // This sum collects used bytes (size minus free) for each counted volume; the free
                // part is recovered later as total minus this value.
                long freeSapce = 0;
                for (Object obj : volumes){
                    // getField finds only public fields, and a missing one throws
                    // NoSuchFieldException, which the generic catch turns into 0.0f. Volumes whose
                    // type is neither 1 nor 0 match no branch and are left out of both sums.
                    Field type = obj.getClass().getField("type");
                    int typeInt = type.getInt(obj);
                    File file;
                    // VolumeInfo.TYPE_PRIVATE
                    if(typeInt == 1){
                        long fsSize = 0;
                        String uuid = null;
                        boolean isMounted = false;
                        // On O and later the private volume's size comes from StorageStatsManager,
                        // keyed by its filesystem UUID; a null UUID selects the default volume
                        // there. On N_MR1 the primary storage size is used instead, and below
                        // N_MR1 fsSize stays 0.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            Method getFsUuid = obj.getClass().getDeclaredMethod("getFsUuid");
                            uuid = (String)getFsUuid.invoke(obj);
                            fsSize = getStorageTotalBytes(context,uuid);
                        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1) {
                            // getPrimaryStorageSize is found with getMethod, which sees public
                            // members including inherited ones. The volume accessors use
                            // getDeclaredMethod on the volume's own class.
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            fsSize = (long) getPrimaryStorageSize.invoke(storageManager);
                        }
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        isMounted = (boolean) isMountedReadable.invoke(obj);
                        // Unmounted or unreadable volumes add nothing, and their path is never
                        // read.
                        if(isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            long fspace = 0 ;
                            // A zero size from the lookups above falls back to the size the
                            // filesystem reports for the volume's path.
                            if(fsSize==0){
                                fspace = file.getTotalSpace();
                            }else {
                                fspace = fsSize;
                            }
                            file.getTotalSpace();
                            // Used bytes are the reported size minus the path's free space, so
                            // fsSize 128e9 with 100e9 free adds 28e9 to the used sum and 128e9 to
                            // the total.
                            freeSapce += fspace - file.getFreeSpace();
                            totalSpace += fspace;
                        }
                    // VolumeInfo.TYPE_PUBLIC
                    }else if (typeInt == 0){
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted = (boolean) isMountedReadable.invoke(obj);
                        if (isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            // Public volumes use only the filesystem figures: total minus free
                            // counts as used, and total counts as size.
                            freeSapce += file.getTotalSpace() - file.getFreeSpace();
                            totalSpace += file.getTotalSpace();
                        }
                    }
                }
                String mstotal= formatSizeWithSpaces(freeSapce,1000,context);
                String mstotal1 = formatSizeWithSpaces(totalSpace,1000,context);
                SpannableStringBuilder stringSpan = new SpannableStringBuilder("/ "+mstotal+"/"+mstotal1);
                long availableSpace = totalSpace - freeSapce;
                // throws ArithmeticException when no space was counted
                long ratio = availableSpace / totalSpace;
                // Total minus used is the free part, so 28e9 used of 128e9 gives 100e9 / 128e9,
                // about 0.78. The float multiply happens before the division, so the fraction is
                // not truncated.
                newVal = availableSpace * 1.0f / totalSpace;
            } catch (SecurityException e) {
                // A SecurityException from any call in the block is logged under the tag storage,
                // with the usage-stats permission name as the message, and yields 0.0f.
                Log.e("storage", "permission.PACKAGE_USAGE_STATS");
                return 0.0f;
            } catch (Exception e) {
                // Any other failure, including the ArithmeticException noted above, prints its
                // trace, calls readExternalStatFs and returns 0.0f.
                e.printStackTrace();
                readExternalStatFs();
                return 0.0f;
            }
        }
        return newVal;

    }
    /**
     * Returns a two-element array of free bytes then total bytes, using the same volume walk as
     * getMemoryInfoPercent. Below M the free figure is usable space; from M on it is total minus
     * the summed used bytes. Each caught failure returns {0, 0}.
     */
    public static Long[] getMemoryInfoData(Context context){
        StorageManager storageManager = (StorageManager)context.getSystemService(context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            try {
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] invoke = (StorageVolume[]) getVolumeList.invoke(storageManager);
                // A null volume array skips the sums and falls through to {0, 0}.
                if(invoke!=null){
                    long totalPace = 0;
                    long freePace = 0;
                    Method getPathFile = null;
                    int length = invoke.length;
                    for (int i = 0; i < length; i++) {
                        StorageVolume storageVolume = invoke[i];
                        if(getPathFile==null){
                            getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(storageVolume);
                        totalPace += file!=null ? file.getTotalSpace() : 0;
                        freePace += file != null ? file.getUsableSpace() : 0;

                    }
                    // Free first, total second, for example {16e9, 64e9}.
                    return new Long[]{freePace,totalPace};
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return new Long[]{0L,0L};
        }else {
            try {
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                // The list elements are handled only as Object and probed by reflection, so an
                // element of an unexpected shape throws and ends in the generic catch.
                List<Object> volumes = (List<Object>)getVolumes.invoke(storageManager);
                long totalSpace = 0;
                long freeSapce = 0;
                for (Object obj : volumes){
                    Field type = obj.getClass().getField("type");
                    int typeInt = type.getInt(obj);
                    File file;
                    // VolumeInfo.TYPE_PRIVATE
                    if(typeInt == 1){
                        long fsSize = 0;
                        String uuid = null;
                        boolean isMounted = false;
                        // Private volume size is looked up the same way as in
                        // getMemoryInfoPercent, with the filesystem size as the fallback when it
                        // is zero.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            Method getFsUuid = obj.getClass().getDeclaredMethod("getFsUuid");
                            uuid = (String)getFsUuid.invoke(obj);
                            fsSize = getStorageTotalBytes(context,uuid);
                        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1) {
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            fsSize = (long) getPrimaryStorageSize.invoke(storageManager);
                        }
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        isMounted = (boolean) isMountedReadable.invoke(obj);
                        if(isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            long fspace = 0 ;
                            if(fsSize==0){
                                fspace = file.getTotalSpace();
                            }else {
                                fspace = fsSize;
                            }
                            file.getTotalSpace();
                            freeSapce += fspace - file.getFreeSpace();
                            totalSpace += fspace;
                        }
                    // VolumeInfo.TYPE_PUBLIC
                    }else if (typeInt == 0){
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted = (boolean) isMountedReadable.invoke(obj);
                        if (isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            freeSapce += file.getTotalSpace() - file.getFreeSpace();
                            totalSpace += file.getTotalSpace();
                        }
                    }
                }
                String mstotal= formatSizeWithSpaces(freeSapce,1000,context);
                String mstotal1 = formatSizeWithSpaces(totalSpace,1000,context);
                SpannableStringBuilder stringSpan = new SpannableStringBuilder("/ "+mstotal+"/"+mstotal1);
                // throws ArithmeticException when no space was counted
                float newVal = (totalSpace - freeSapce)/totalSpace *1.0f;
                // Element 0 is total minus used, which is the free bytes, matching the order of
                // the pre-M branch.
                return new Long[]{totalSpace - freeSapce,totalSpace};
            } catch (SecurityException e) {
                Log.e("storage", "permission.PACKAGE_USAGE_STATS");
                return new Long[]{0L,0L};
            } catch (Exception e) {
                e.printStackTrace();
                readExternalStatFs();
            }
            // Also reached after any exception other than SecurityException, once its trace is
            // printed.
            return new Long[]{0L,0L};
        }
    }
    /**
     * Opens a StatFs on the external storage directory path and reads its block count, block size,
     * available blocks and free blocks into locals.
     */
    public static void readExternalStatFs(){
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long sectorsSize = statFs.getBlockCount();
        long everySecSize = statFs.getBlockSize();
        long availSize = statFs.getAvailableBlocks();
        long freeSize = statFs.getFreeBlocks();

    }
    /**
     * Builds display text of used over total, such as "12.3GB/64GB": used bytes with one decimal
     * and their own unit, and the total as a whole number with its unit. Caught failures give an
     * empty builder.
     */
    public static SpannableStringBuilder getMemoryInfoSpannable(Context context){
        StorageManager storageManager = (StorageManager)context.getSystemService(context.STORAGE_SERVICE);
        // 23 is the M level, the same split the other readers use.
        if (Build.VERSION.SDK_INT<23){
            try {
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] invoke = (StorageVolume[]) getVolumeList.invoke(storageManager);
                long totalPace = 0;
                long freePace = 0;
                if(invoke!=null){
                    Method getPathFile = null;
                    int length = invoke.length;
                    for (int i = 0; i < length; i++) {
                        StorageVolume storageVolume = invoke[i];
                        if(getPathFile==null){
                            getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(storageVolume);
                        totalPace += file.getTotalSpace();
                        freePace += file.getUsableSpace();

                    }
                }
                // Used bytes are total minus usable. The value and unit come from separate calls
                // that run the same division loop, so they agree; 12,300,000,000 gives "12.3" and
                // "GB".
                String finalResult = formatSizeValue(totalPace - freePace, (float)1000);
                String finalResult1 = formatSizeUnit(totalPace - freePace, (float)1000,context);
                String mstotal1 = formatWholeSizeWithUnit(totalPace, (float)1000,context);
                return new SpannableStringBuilder(finalResult+finalResult1+"/"+mstotal1);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            return new SpannableStringBuilder("");
        }else {
            try {
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>)getVolumes.invoke(storageManager);
                long totalSpace = 0;
                long freeSapce = 0;
                for (Object obj : volumes){
                    Field type = obj.getClass().getField("type");
                    int typeInt = type.getInt(obj);
                    File file;
                    // VolumeInfo.TYPE_PRIVATE
                    if(typeInt == 1){
                        long fsSize = 0;
                        String uuid = null;
                        boolean isMounted = false;
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            Method getFsUuid = obj.getClass().getDeclaredMethod("getFsUuid");
                            uuid = (String)getFsUuid.invoke(obj);
                            fsSize = getStorageTotalBytes(context,uuid);
                        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1) {
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            fsSize = (long) getPrimaryStorageSize.invoke(storageManager);
                        }
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        isMounted = (boolean) isMountedReadable.invoke(obj);
                        if(isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            long fspace = 0 ;
                            if(fsSize==0){
                                fspace = file.getTotalSpace();
                            }else {
                                fspace = fsSize;
                            }
                            file.getTotalSpace();
                            freeSapce += fspace - file.getFreeSpace();
                            totalSpace += fspace;
                        }
                    // VolumeInfo.TYPE_PUBLIC
                    }else if (typeInt == 0){
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted = (boolean) isMountedReadable.invoke(obj);
                        if (isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            freeSapce += file.getTotalSpace() - file.getFreeSpace();
                            totalSpace += file.getTotalSpace();
                        }
                    }
                }
                // freeSapce already holds used bytes here, so no subtraction is needed before
                // formatting.
                String finalResult = formatSizeValue(freeSapce, (float)1000);
                String finalResult1 = formatSizeUnit(freeSapce, (float)1000,context);
                String mstotal1 = formatWholeSizeWithUnit(totalSpace, (float)1000,context);
                SpannableStringBuilder stringSpan = new SpannableStringBuilder(finalResult+finalResult1+"/"+mstotal1);
                return stringSpan;
            } catch (SecurityException e) {
                Log.e("storage", "permission.PACKAGE_USAGE_STATS");
                return new SpannableStringBuilder("");
            } catch (Exception e) {
                e.printStackTrace();
                readExternalStatFs();
            }
            // Reached after a non-security exception, and the result is an empty builder.
            return new SpannableStringBuilder("");
        }
    }
    /**
     * Returns plain text of used over total with one unit taken from the total, so 12.3e9 used of
     * 64e9 gives "12.3/64 GB". Caught reflection and permission failures return the fixed text
     * "0/0 GB".
     */
    public static String getMemoryInfo(Context context){
        StorageManager storageManager = (StorageManager)context.getSystemService(context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            try {
                Method getVolumeList = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] invoke = (StorageVolume[]) getVolumeList.invoke(storageManager);
                long totalPace = 0;
                long freePace = 0;
                if(invoke!=null){
                    Method getPathFile = null;
                    int length = invoke.length;
                    for (int i = 0; i < length; i++) {
                        StorageVolume storageVolume = invoke[i];
                        if(getPathFile==null){
                            getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File file = (File) getPathFile.invoke(storageVolume);
                        totalPace += file.getTotalSpace();
                        freePace += file.getUsableSpace();
                    }
                }
                String mstotal1 = formatWholeSizeValue(totalPace, (float)1000,context);
                String remainFree = formatSizeValue(totalPace - freePace, (float)1000);
                // The whole-number total is trimmed, then a space and the total's unit are
                // appended after it.
                String finalResult = remainFree+"/"+mstotal1.toString().trim()+" "+formatSizeUnit(totalPace, (float)1000,context);
                return finalResult;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // Fallback text when the getVolumeList reflection lookup or call fails.
            return "0/0 GB";
        }else {
            try {
                Method getVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
                List<Object> volumes = (List<Object>)getVolumes.invoke(storageManager);
                long totalSpace = 0;
                long freeSapce = 0;
                for (Object obj : volumes){
                    Field type = obj.getClass().getField("type");
                    int typeInt = type.getInt(obj);
                    File file;
                    // VolumeInfo.TYPE_PRIVATE
                    if(typeInt == 1){
                        long fsSize = 0;
                        String uuid = null;
                        boolean isMounted = false;
                        // Private volume size is chosen as in the other readers: the
                        // StorageStatsManager total on O and later, the primary storage size on
                        // N_MR1, and otherwise the filesystem size of the path.
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                            Method getFsUuid = obj.getClass().getDeclaredMethod("getFsUuid");
                            uuid = (String)getFsUuid.invoke(obj);
                            fsSize = getStorageTotalBytes(context,uuid);
                        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1) {
                            Method getPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                            fsSize = (long) getPrimaryStorageSize.invoke(storageManager);
                        }

                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        isMounted = (boolean) isMountedReadable.invoke(obj);
                        if(isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            long fspace = 0 ;
                            if(fsSize==0){
                                fspace = file.getTotalSpace();
                            }else {
                                fspace = fsSize;
                            }
                            file.getTotalSpace();
                            freeSapce += fspace - file.getFreeSpace();
                            totalSpace += fspace;
                        }
                    // VolumeInfo.TYPE_PUBLIC
                    }else if (typeInt == 0){
                        Method isMountedReadable = obj.getClass().getDeclaredMethod("isMountedReadable");
                        boolean isMounted = (boolean) isMountedReadable.invoke(obj);
                        if (isMounted){
                            Method getPath = obj.getClass().getDeclaredMethod("getPath");
                            file = (File) getPath.invoke(obj);
                            freeSapce += file.getTotalSpace() - file.getFreeSpace();
                            totalSpace += file.getTotalSpace();
                        }
                    }
                }
                String mstotal1 = formatWholeSizeValue(totalSpace, (float)1000,context);
                String remainFree = formatSizeValue(freeSapce, (float)1000);
                // freeSapce holds used bytes here too, so the left side is used space and the
                // right side is the summed total with its unit.
                String finalResult = remainFree+"/"+mstotal1.toString().trim()+" "+formatSizeUnit(totalSpace, (float)1000,context);

                 return finalResult;
            } catch (SecurityException e) {
                Log.e("storage", "permission.PACKAGE_USAGE_STATS");
                return "0/0 GB";
            } catch (Exception e) {
                e.printStackTrace();
                readExternalStatFs();
            }
            // Failures other than SecurityException also end in the "0/0 GB" text after the trace
            // is printed and readExternalStatFs runs.
            return "0/0 GB";
        }
    }
}
