/*
 * Rows live in one SQLite table keyed by package name. getAllCommLockInfos syncs the table with
 * the launcher's apps before reading it; queryBlurryList and isLockedPackageName read it as it is.
 * lockCommApplication and unlockCommApplication flip the flag of a row that already exists.
 * ServiceLock calls isLockedPackageName on each check of the app in front.
 */
package com.torteren.cleaner.lock.db

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.torteren.cleaner.lock.model.LockInfoComm

/**
 * The app-lock database: one row per launchable app with its label and whether it is locked.
 * The list is brought up to date with the installed apps each time it is read whole.
 */
class InfoManagerCommLock(context: Context) {
    /**
     * The application context is held, so this manager can outlive the screen or service that
     * created it.
     */
    private val mContext: Context = context.applicationContext ?: context
    private val mHelper = LockDbHelper(mContext)

    /**
     * Adds newly installed launchable apps (unlocked), drops rows of apps that are gone, and
     * returns every row, locked apps first, each group by name.
     */
    @Synchronized
    fun getAllCommLockInfos(): MutableList<LockInfoComm> {
        val pm = mContext.packageManager
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Keyed by package, so an app with several launcher activities gives one entry, labelled
        // by the last one found; the map keeps launcher order.
        val installed = LinkedHashMap<String, String>()
        for (resolveInfo in pm.queryIntentActivities(launcherIntent, 0)) {
            val packageName = resolveInfo.activityInfo?.packageName ?: continue
            // The app does not list itself, so it can never lock its own screens.
            if (packageName == mContext.packageName) continue
            installed[packageName] = resolveInfo.loadLabel(pm).toString()
        }
        val db = mHelper.writableDatabase
        val stored = HashSet<String>()
        // Only the package column is read, enough to learn which apps already have a row.
        db.query(TABLE, arrayOf(COL_PACKAGE), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                stored.add(cursor.getString(0))
            }
        }
        // Inserts and deletes commit together, so a failure part way through leaves the table as
        // it was.
        db.beginTransaction()
        try {
            for ((packageName, label) in installed) {
                if (packageName !in stored) {
                    val values = ContentValues()
                    values.put(COL_PACKAGE, packageName)
                    values.put(COL_NAME, label)
                    // New apps start unlocked; rows that already exist keep their flag, so syncing
                    // never changes what the user locked.
                    values.put(COL_LOCKED, 0)
                    db.insert(TABLE, null, values)
                }
            }
            for (packageName in stored) {
                if (packageName !in installed) {
                    // An uninstalled app loses its row, so reinstalling it later brings it back
                    // unlocked.
                    db.delete(TABLE, "$COL_PACKAGE = ?", arrayOf(packageName))
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return queryList(null, null)
    }

    /**
     * Apps whose name contains the search text, in any case.
     */
    fun queryBlurryList(search: String): MutableList<LockInfoComm> {
        // SQLite's LIKE ignores case only for ASCII letters, and a % or _ in the search text works
        // as a wildcard.
        return queryList("$COL_NAME LIKE ?", arrayOf("%$search%"))
    }

    fun lockCommApplication(packageName: String) {
        setLocked(packageName, true)
    }

    fun unlockCommApplication(packageName: String) {
        setLocked(packageName, false)
    }

    /**
     * A package with no row, this app among them, reads as unlocked.
     */
    fun isLockedPackageName(packageName: String): Boolean {
        mHelper.readableDatabase.query(
            TABLE, arrayOf(COL_LOCKED), "$COL_PACKAGE = ?", arrayOf(packageName),
            null, null, null
        ).use { cursor ->
            return cursor.moveToFirst() && cursor.getInt(0) == 1
        }
    }

    /**
     * Updates only an existing row: a package not yet synced into the table stays unlocked.
     */
    private fun setLocked(packageName: String, isLocked: Boolean) {
        val values = ContentValues()
        values.put(COL_LOCKED, if (isLocked) 1 else 0)
        mHelper.writableDatabase.update(TABLE, values, "$COL_PACKAGE = ?", arrayOf(packageName))
    }

    /**
     * Locked rows come first because 1 sorts above 0 in descending order, then names ignoring
     * case: Zoo locked with apple and Bank unlocked gives Zoo, apple, Bank.
     */
    private fun queryList(selection: String?, args: Array<String>?): MutableList<LockInfoComm> {
        val result = ArrayList<LockInfoComm>()
        mHelper.readableDatabase.query(
            TABLE, arrayOf(COL_PACKAGE, COL_NAME, COL_LOCKED), selection, args,
            null, null, "$COL_LOCKED DESC, $COL_NAME COLLATE NOCASE ASC"
        ).use { cursor: Cursor ->
            while (cursor.moveToNext()) {
                result.add(LockInfoComm(cursor.getString(0), cursor.getString(1), cursor.getInt(2) == 1))
            }
        }
        return result
    }

    /**
     * The package name is the primary key, so there is at most one row per app and a second insert
     * for the same package is rejected.
     */
    private class LockDbHelper(context: Context) :
        SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE ($COL_PACKAGE TEXT PRIMARY KEY, $COL_NAME TEXT, " +
                    "$COL_LOCKED INTEGER NOT NULL DEFAULT 0)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    companion object {
        private const val DB_NAME = "app_lock.db"
        private const val DB_VERSION = 1
        private const val TABLE = "lock_info"
        private const val COL_PACKAGE = "packageName"
        private const val COL_NAME = "appName"
        private const val COL_LOCKED = "isLocked"
    }
}
