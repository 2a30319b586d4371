/*
 * Room database that declares ten ad-related entity tables and exposes them through a single DAO.
 * The registered converters let entity fields of list or DTO type be stored as JSON strings. The
 * companion also holds one shared DatabaseHelper instance for the whole process.
 */
package com.meltato.android.sdk.model.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.AdsDetailConverter
import com.meltato.android.sdk.model.converter.BackupDetailConverter
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter
import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.SdkMediationDto
import com.meltato.android.sdk.model.dto.UserBillingDetail
import com.google.sdk_bmik.AdsDao
import com.google.sdk_bmik.DatabaseHelper

/**
 * Schema version 1 with no exported schema file means any change to these entities needs a version
 * bump and a migration before existing installs can open the database.
 */
@Database(
    entities = [
        BannerAdsDto::class,
        FullAdsDto::class,
        OpenAdsDetails::class,
        OtherAdsDto::class,
        RewardedAdsDetails::class,
        UserBillingDetail::class,
        OpenAdsDefaultDetails::class,
        BannerFloorAdsDto::class,
        InterFloorAdsDto::class,
        SdkMediationDto::class
    ], version = 1, exportSchema = false
)
/**
 * Room looks up each non-primitive entity field type among these converters, so an entity field
 * whose type has no converter here fails at build time.
 */
@TypeConverters(
    value = [
        BackupDetailConverter::class,
        AdsDetailConverter::class,
        OpenAdsDetailConverter::class,
        SdkMediationDetailConverter::class,
        FullAdsDetailConverter::class,
        BannerFloorDetailConverter::class
    ]
)
abstract class CommonAdsDatabase : RoomDatabase() {

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun adsDao(): AdsDao


    companion object {
        @JvmField
        val defaultHelper = DatabaseHelper()
    }
}
