/*
 * createOpenHelper wraps the configuration's SQLite factory around a RoomOpenHelper, which checks
 * the stored schema identity when the database opens and hands table creation and validation to
 * the delegate. The invalidation tracker and clearAllTables both work from TABLES, and adsDao
 * returns one AdsDao shared by all callers. The file is not opened until a readable or writable
 * database is first requested from the helper.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.sdk_bmik.AdsDao;
import com.google.sdk_bmik.CommonAdsRoomDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The Room implementation of CommonAdsDatabase (found by Room.databaseBuilder under this name):
 * its ten tables are created and checked by CommonAdsRoomDelegate, which reaches the database's
 * callbacks and handle through the static accessors below.
 */
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
    /**
     * Compared with the identity stored in the database file; a mismatch makes Room fail the open
     * instead of using a different schema.
     */
    private static final String IDENTITY_HASH = "b57811dfaca7dc981f868315edf75d59";

    /**
     * Single list of table names for invalidation and clearing; a table missing here is neither
     * tracked nor emptied.
     */
    private static final String[] TABLES = {"banner_ads_dto", "full_ads_dto", "open_ads_dto",
            "other_ads_dto", "rewarded_ads_dto", "user_billing_ads_dto", "open_ads_default_dto",
            "banner_floor_dto", "inter_floor_dto", "mediation_dto"};

    private volatile AdsDao _adsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same hash is passed as both the identity and the legacy hash, so a file stamped with
        // either is accepted.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration,
                new CommonAdsRoomDelegate(this, 1), IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openCallback)
                        .build();
        // Uses the factory chosen in the Room builder's configuration, so the same code serves any
        // SQLite backend the app plugs in.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has a shadow table and no view depends on these tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or, on failure,
            // none is.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a delete fails. The checkpoint writes the write-ahead log back into
            // the main file before VACUUM shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when the caller holds an outer one,
            // endTransaction leaves it open and the compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AdsDao adsDao() {
        // Fast path without a lock once the DAO exists; volatile makes a fully built instance
        // visible to every thread.
        if (_adsDao != null) {
            return _adsDao;
        }
        // The second null check inside the lock stops two threads from each creating an AdsDao.
        synchronized (this) {
            if (_adsDao == null) {
                _adsDao = new AdsDao(this);
            }
            return _adsDao;
        }
    }

    /**
     * These nine accessors all return the same protected mCallbacks list, so the delegate can
     * notify callbacks from outside the class.
     */
    public static List<? extends RoomDatabase.Callback> createCallbacksToCheck(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> createCallbacksToCount(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> createCallbacksToNotify(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> dropCallbacksToCheck(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> dropCallbacksToCount(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> dropCallbacksToNotify(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> openCallbacksToCheck(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> openCallbacksToCount(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> openCallbacksToNotify(CommonAdsDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Stores the opened handle in the protected mDatabase for the delegate.
     */
    public static void setDatabase(CommonAdsDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    /**
     * Starts change tracking on the newly opened database.
     */
    public static void initInvalidationTracker(CommonAdsDatabase_Impl db, SupportSQLiteDatabase database) {
        db.internalInitInvalidationTracker(database);
    }
}
