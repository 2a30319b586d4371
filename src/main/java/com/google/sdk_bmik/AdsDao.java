package com.google.sdk_bmik;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.meltato.android.sdk.model.converter.AdsDetailConverter;
import com.meltato.android.sdk.model.converter.BackupDetailConverter;
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter;
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter;
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the ad configuration tables; every query here runs on the calling
 * thread.
 */
public final class AdsDao implements AdsDatabaseBase {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfBackupSdkMediation;

    public final EntityInsertionAdapter __insertionAdapterOfBackupWaterfallDto;

    public final EntityInsertionAdapter __insertionAdapterOfOpenAdsDto;

    public final EntityInsertionAdapter __insertionAdapterOfSdkFloorBN;

    public final EntityInsertionAdapter __insertionAdapterOfSdkFloorIT;

    public final EntityInsertionAdapter __insertionAdapterOfSdkFloorNT;

    public final EntityInsertionAdapter __insertionAdapterOfSdkFloorRW;

    public final EntityInsertionAdapter __insertionAdapterOfSdkLayoutAds;

    public final EntityInsertionAdapter __insertionAdapterOfSdkLayoutItemAds;

    public final EntityInsertionAdapter __insertionAdapterOfSdkMediation;

    public final SharedSQLiteStatement __preparedStmtOfDeleteBannerAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteFullAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOpenAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkFloorBN;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkFloorIT;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkFloorNT;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkFloorRW;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkLayoutAds;

    public final SharedSQLiteStatement __preparedStmtOfDeleteSdkLayoutItemAds;

    public final SharedSQLiteStatement __preparedStmtOfDeleteWaterfall;

    public final AdsDetailConverter adsDetailConverter = new AdsDetailConverter();
    public final FullAdsDetailConverter fullAdsDetailConverter = new FullAdsDetailConverter();
    public final OpenAdsDetailConverter openAdsDetailConverter = new OpenAdsDetailConverter();
    public final BackupDetailConverter backupDetailConverter = new BackupDetailConverter();
    public final BannerFloorDetailConverter bannerFloorDetailConverter = new BannerFloorDetailConverter();
    public final SdkMediationDetailConverter sdkMediationDetailConverter = new SdkMediationDetailConverter();

    /**
     * Adapters and statements are built once here and reused, so each table's insert and delete
     * SQL is compiled only once per database.
     */
    public AdsDao(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfOpenAdsDto = new OpenAdsDtoInsertionAdapter(this, db);
        this.__insertionAdapterOfBackupWaterfallDto = new BackupWaterfallDtoInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkFloorBN = new SdkFloorBNInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkFloorIT = new SdkFloorITInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkFloorNT = new SdkFloorNTInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkFloorRW = new SdkFloorRWInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkLayoutAds = new SdkLayoutAdsInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkLayoutItemAds = new SdkLayoutItemAdsInsertionAdapter(this, db);
        this.__insertionAdapterOfBackupSdkMediation = new BackupSdkMediationInsertionAdapter(this, db);
        this.__insertionAdapterOfSdkMediation = new SdkMediationInsertionAdapter(this, db);
        this.__preparedStmtOfDeleteFullAdsDto = new DeleteFullAdsDtoStatement(this, db);
        this.__preparedStmtOfDeleteOpenAdsDto = new DeleteOpenAdsDtoStatement(this, db);
        this.__preparedStmtOfDeleteBannerAdsDto = new DeleteBannerAdsDtoStatement(this, db);
        this.__preparedStmtOfDeleteWaterfall = new DeleteWaterfallStatement(this, db);
        this.__preparedStmtOfDeleteSdkFloorBN = new DeleteSdkFloorBNStatement(this, db);
        this.__preparedStmtOfDeleteSdkFloorIT = new DeleteSdkFloorITStatement(this, db);
        this.__preparedStmtOfDeleteSdkFloorNT = new DeleteSdkFloorNTStatement(this, db);
        this.__preparedStmtOfDeleteSdkFloorRW = new DeleteSdkFloorRWStatement(this, db);
        this.__preparedStmtOfDeleteSdkLayoutAds = new DeleteSdkLayoutAdsStatement(this, db);
        this.__preparedStmtOfDeleteSdkLayoutItemAds = new DeleteSdkLayoutItemAdsStatement(this, db);
    }

    /**
     * Returns the first row whose screenName matches, or null when no row matches.
     */
    public BannerAdsDto getBannerAdsByScreen(String screen) {
        RoomSQLiteQuery baseTables = RoomSQLiteQuery.acquire("SELECT * FROM banner_ads_dto WHERE screenName = ?", 1);
        // SQLite `= ?` with a bound NULL never matches, so a null screen always yields null.
        if (screen == null) {
            baseTables.bindNull(1);
        } else {
            baseTables.bindString(1, screen);
        }
        // Room throws here if called inside a suspending transaction, where this blocking read
        // could deadlock.
        this.__db.assertNotSuspendingTransaction();
        Cursor baseTables2 = DBUtil.query(this.__db, baseTables, false, null);
        try {
            BannerAdsDto bannerAdsDto = null;
            // Columns are looked up by name, so a schema without any of these columns throws
            // instead of reading the wrong field.
            int indexScreenName = CursorUtil.getColumnIndexOrThrow(baseTables2, "screenName");
            int indexBannerAdsType = CursorUtil.getColumnIndexOrThrow(baseTables2, "bannerAdsType");
            int indexAdsDetails = CursorUtil.getColumnIndexOrThrow(baseTables2, "adsDetails");
            int indexLoadCustomMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "loadCustomMode");
            int indexLoadCustomInAppMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "loadCustomInAppMode");
            int indexIsCollapseBanner = CursorUtil.getColumnIndexOrThrow(baseTables2, "isCollapseBanner");
            // Only the first row is read; any further rows for the same screen are ignored.
            if (baseTables2.moveToFirst()) {
                String string = baseTables2.isNull(indexScreenName) ? null : baseTables2.getString(indexScreenName);
                String string2 = baseTables2.isNull(indexBannerAdsType) ? null : baseTables2.getString(indexBannerAdsType);
                String string3 = baseTables2.isNull(indexAdsDetails) ? null : baseTables2.getString(indexAdsDetails);
                // The stored details text is turned back into a list by the converter, so a null
                // column reaches the converter as null.
                List<AdsDetail> list = this.adsDetailConverter.toList(string3);
                String string4 = baseTables2.isNull(indexLoadCustomMode) ? null : baseTables2.getString(indexLoadCustomMode);
                String string5 = baseTables2.isNull(indexLoadCustomInAppMode) ? null : baseTables2.getString(indexLoadCustomInAppMode);
                // SQLite has no boolean type; 0 reads as false and any other integer as true, and
                // a NULL column reads as 0.
                boolean z = baseTables2.getInt(indexIsCollapseBanner) != 0;
                bannerAdsDto = new BannerAdsDto(string, string2, list, string4, string5, z);
            }
            return bannerAdsDto;
        } finally {
            baseTables2.close();
            baseTables.release();
        }
    }

    /**
     * Reads only the first row of full_ads_dto, or returns null when the table is empty; no ORDER
     * BY is given, so with several rows the one returned is whatever SQLite yields first.
     */
    public FullAdsDto getFullAds() {
        RoomSQLiteQuery baseTables = RoomSQLiteQuery.acquire("SELECT * FROM full_ads_dto", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor baseTables2 = DBUtil.query(this.__db, baseTables, false, null);
        try {
            FullAdsDto bannerAdsDto = null;
            int indexIdAuto = CursorUtil.getColumnIndexOrThrow(baseTables2, "idAuto");
            int indexStartId = CursorUtil.getColumnIndexOrThrow(baseTables2, "startId");
            int indexStartAdsName = CursorUtil.getColumnIndexOrThrow(baseTables2, "startAdsName");
            int indexInAppId = CursorUtil.getColumnIndexOrThrow(baseTables2, "inAppId");
            int indexInAppAdsName = CursorUtil.getColumnIndexOrThrow(baseTables2, "inAppAdsName");
            int indexFullAdsDetails = CursorUtil.getColumnIndexOrThrow(baseTables2, "fullAdsDetails");
            int indexCustomId = CursorUtil.getColumnIndexOrThrow(baseTables2, "customAppId");
            int indexCustomAdsName = CursorUtil.getColumnIndexOrThrow(baseTables2, "customAppAdsName");
            if (baseTables2.moveToFirst()) {
                // idAuto is read with getInt, so a NULL value becomes 0.
                int i = baseTables2.getInt(indexIdAuto);
                String string = baseTables2.isNull(indexStartId) ? null : baseTables2.getString(indexStartId);
                String string2 = baseTables2.isNull(indexStartAdsName) ? null : baseTables2.getString(indexStartAdsName);
                String string3 = baseTables2.isNull(indexInAppId) ? null : baseTables2.getString(indexInAppId);
                String string4 = baseTables2.isNull(indexInAppAdsName) ? null : baseTables2.getString(indexInAppAdsName);
                String string5 = baseTables2.isNull(indexFullAdsDetails) ? null : baseTables2.getString(indexFullAdsDetails);
                // The converter returns an ArrayList, and the constructor here takes that type
                // directly.
                ArrayList<FullAdsDetails> list = this.fullAdsDetailConverter.toList(string5);
                String string6 = baseTables2.isNull(indexCustomId) ? null : baseTables2.getString(indexCustomId);
                String string7 = baseTables2.isNull(indexCustomAdsName) ? null : baseTables2.getString(indexCustomAdsName);
                bannerAdsDto = new FullAdsDto(i, string, string2, string3, string4, list, string6, string7);
            }
            return bannerAdsDto;
        } finally {
            baseTables2.close();
            baseTables.release();
        }
    }

    /**
     * Same single-row read as getFullAds, for the open_ads_dto table, returning null when the
     * table is empty.
     */
    public OpenAdsDetails getOpenAds() {
        RoomSQLiteQuery baseTables = RoomSQLiteQuery.acquire("SELECT * FROM open_ads_dto", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor baseTables2 = DBUtil.query(this.__db, baseTables, false, null);
        try {
            OpenAdsDetails item = null;
            int indexIdAuto = CursorUtil.getColumnIndexOrThrow(baseTables2, "idAuto");
            int indexItemAds = CursorUtil.getColumnIndexOrThrow(baseTables2, "item_ads");
            int indexFirstAdsMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "first_ads_mode");
            int indexInAppAdsMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "in_app_ads_mode");
            int indexExpDate = CursorUtil.getColumnIndexOrThrow(baseTables2, "expired_date");
            if (baseTables2.moveToFirst()) {
                int i = baseTables2.getInt(indexIdAuto);
                String str = baseTables2.isNull(indexItemAds) ? null : baseTables2.getString(indexItemAds);
                // item_ads holds the serialised item list; this converter rebuilds it.
                List<OpenAdsItemDetails> list = this.openAdsDetailConverter.toList(str);
                String string = baseTables2.isNull(indexFirstAdsMode) ? null : baseTables2.getString(indexFirstAdsMode);
                String string2 = baseTables2.isNull(indexInAppAdsMode) ? null : baseTables2.getString(indexInAppAdsMode);
                // expired_date is kept as raw text and is not parsed here.
                String string3 = baseTables2.isNull(indexExpDate) ? null : baseTables2.getString(indexExpDate);
                item = new OpenAdsDetails(i, list, string, string2, string3);
            }
            return item;
        } finally {
            baseTables2.close();
            baseTables.release();
        }
    }
}
