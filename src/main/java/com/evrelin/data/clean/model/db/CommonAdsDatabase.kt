/*
 * Room database for the six ad and billing tables served by CommonAdsDao. It registers the three
 * JSON converters so the list and backup fields can be stored as text. getInstance builds one
 * shared instance lazily, and that instance is reused for every DAO access.
 */
package com.evrelin.data.clean.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.evrelin.data.clean.model.converter.AdsDetailConverter
import com.evrelin.data.clean.model.converter.BackupDetailConverter
import com.evrelin.data.clean.model.converter.FullAdsDetailConverter
import com.evrelin.data.clean.model.dto.BannerAdsDto
import com.evrelin.data.clean.model.dto.FullAdsDto
import com.evrelin.data.clean.model.dto.OpenAdsDetails
import com.evrelin.data.clean.model.dto.OtherAdsDto
import com.evrelin.data.clean.model.dto.RewardedAdsDetails
import com.evrelin.data.clean.model.dto.UserBillingDetail

@Database(
    entities = [
        BannerAdsDto::class,
        OpenAdsDetails::class,
        FullAdsDto::class,
        OtherAdsDto::class,
        UserBillingDetail::class,
        RewardedAdsDetails::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    value = [
        AdsDetailConverter::class,
        BackupDetailConverter::class,
        FullAdsDetailConverter::class
    ]
)
abstract class CommonAdsDatabase: RoomDatabase() {

    companion object {
        /**
         * Volatile, so a thread that reads INSTANCE without taking the lock still sees an instance
         * another thread has stored.
         */
        @Volatile
        private var INSTANCE: CommonAdsDatabase? = null
        private const val DATABASE_NAME = "bmik_common_ads_database.db"

        fun getInstance(context: Context): CommonAdsDatabase {
            var instance = INSTANCE
            if (instance == null) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database.
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        // With fallbackToDestructiveMigration, a version change that has no
                        // migration drops and recreates the tables, so the stored rows are lost.
                        instance = Room.databaseBuilder(
                            context,
                            CommonAdsDatabase::class.java,
                            DATABASE_NAME
                        ).fallbackToDestructiveMigration()
                            .build()
                        INSTANCE = instance
                    }
                }
            }
            // The value is non-null here, because it was either read from INSTANCE or just built
            // and stored there.
            return instance!!
        }
    }

    abstract fun commonAdsDao(): CommonAdsDao
}
