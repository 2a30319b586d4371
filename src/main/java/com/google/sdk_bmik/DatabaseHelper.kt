/*
 * Builds the Room database lazily with double-checked locking. The volatile field lets the fast
 * path skip the lock, and the second null check inside synchronized stops two threads from
 * building it twice.
 */
package com.google.sdk_bmik

import android.content.Context
import androidx.room.Room
import com.meltato.android.sdk.model.db.CommonAdsDatabase

/**
 * Opens the ads-config database once per process.
 */
class DatabaseHelper {
    @Volatile
    private var database: CommonAdsDatabase? = null

    fun getDatabase(context: Context): CommonAdsDatabase {
        return database ?: synchronized(this) {
            // The application context keeps the database from holding an activity. Destructive
            // migration drops the stored data on a schema change instead of failing.
            database ?: Room.databaseBuilder(
                context.applicationContext,
                CommonAdsDatabase::class.java,
                "bmik_common_ads_database.db"
            ).fallbackToDestructiveMigration().build().also { database = it }
        }
    }
}
