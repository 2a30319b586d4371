/*
 * Room data-access object for the ad configuration tables. It writes banner, full-screen, open,
 * open-default, other, rewarded, floor and mediation rows, and it reads them back into DTOs. Every
 * write runs inside a transaction that is begun and ended on the shared RoomDatabase. Reads map
 * columns by name, and the cursor and query are released in finally. List-valued columns are
 * stored as strings through the converter fields and turned back into lists on read. Each method
 * first calls assertNotSuspendingTransaction, which rejects calls made inside a suspending Room
 * transaction.
 */
package com.google.sdk_bmik;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.converter.AdsDetailConverter;
import com.meltato.android.sdk.model.converter.BackupDetailConverter;
import com.meltato.android.sdk.model.converter.BannerFloorDetailConverter;
import com.meltato.android.sdk.model.converter.FullAdsDetailConverter;
import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter;
import com.meltato.android.sdk.model.dto.AdsDetail;
import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;
import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.ArrayList;
import java.util.List;

public final class AdsDao {

    /**
     * Database that every transaction, compiled statement and query in this DAO goes through.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDto;

    public final EntityInsertionAdapter<OpenAdsDefaultDetails> __insertionAdapterOfOpenAdsDefaultDto;

    public final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;

    public final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDto;

    public final EntityInsertionAdapter<BannerFloorAdsDto> __insertionAdapterOfSdkFloorBN;

    public final EntityInsertionAdapter<InterFloorAdsDto> __insertionAdapterOfSdkFloorIT;

    /**
     * Untyped adapter; insertExtra casts it to EntityInsertionAdapter<SdkMediationDto> before use.
     */
    public final EntityInsertionAdapter __insertionAdapterOfSdkMediation;

    /**
     * Pooled delete statements: runDelete acquires one and releases it after each call, so one
     * compiled statement is reused.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteBannerAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteFullAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOpenAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOpenAdsDefaultDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOtherAdsDto;

    public final SharedSQLiteStatement __preparedStmtOfDeleteRewardedAdsDto;

    /**
     * Converters shared by the reads and writes below; the same instance serialises a list on
     * insert and parses it back on query.
     */
    public final AdsDetailConverter adsDetailConverter = new AdsDetailConverter();
    public final FullAdsDetailConverter fullAdsDetailConverter = new FullAdsDetailConverter();
    public final OpenAdsDetailConverter openAdsDetailConverter = new OpenAdsDetailConverter();
    public final BackupDetailConverter backupDetailConverter = new BackupDetailConverter();
    public final BannerFloorDetailConverter bannerFloorDetailConverter = new BannerFloorDetailConverter();
    public final SdkMediationDetailConverter sdkMediationDetailConverter = new SdkMediationDetailConverter();


    public AdsDao(RoomDatabase db) {
        this.__db = db;
        // Each adapter and statement receives this DAO as well as the database, so it can reach
        // the converter fields above.
        this.__insertionAdapterOfOpenAdsDto = new OpenAdsDetailsInsertAdapter(this, db);
        this.__insertionAdapterOfOpenAdsDefaultDto = new OpenAdsDefaultDetailsInsertAdapter(this, db);
        this.__insertionAdapterOfOtherAdsDto = new OtherAdsDtoInsertAdapter(this, db);
        this.__insertionAdapterOfRewardedAdsDto = new RewardedAdsDetailsInsertAdapter(this, db);
        this.__insertionAdapterOfSdkFloorBN = new BannerFloorInsertAdapter(this, db);
        this.__insertionAdapterOfSdkFloorIT = new InterFloorInsertAdapter(this, db);
        this.__insertionAdapterOfSdkMediation = new MediationDtoInsertionAdapter(this, db);
        this.__preparedStmtOfDeleteFullAdsDto = new DeleteFullAdsStatement(this, db);
        this.__preparedStmtOfDeleteOpenAdsDto = new DeleteOpenAdsStatement(this, db);
        this.__preparedStmtOfDeleteBannerAdsDto = new DeleteBannerAdsStatement(this, db);
        this.__preparedStmtOfDeleteOpenAdsDefaultDto = new DeleteOpenAdsDefaultStatement(this, db);
        this.__preparedStmtOfDeleteOtherAdsDto = new DeleteOtherAdsStatement(this, db);
        this.__preparedStmtOfDeleteRewardedAdsDto = new RewardedAdsDeleteAllStatement(this, db);
    }

    public RoomDatabase getDatabase() {
        return __db;
    }

    /**
     * The statement is taken from the pool before the transaction starts. In finally, the
     * transaction is ended first and then the statement is returned to the pool. If
     * executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * delete back.
     */
    private void runDelete(SharedSQLiteStatement statement) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(stmt);
        }
    }

    /**
     * Inserts one entity in its own transaction; an exception from the adapter skips
     * setTransactionSuccessful, so nothing is committed.
     */
    private <T> void runInsert(EntityInsertionAdapter<T> adapter, T entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The whole iterable goes into one transaction, so a failure on the third of five rows rolls
     * back the first two as well. An empty iterable commits an empty transaction.
     */
    private <T> void runInsertAll(EntityInsertionAdapter<T> adapter, Iterable<? extends T> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            adapter.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Replaces the banner config rows, one per screen; the values are bound as parameters.
     */
    public void insertAds(List<BannerAdsDto> ads) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The statement is compiled once for the call and reused for every row. With INSERT OR
            // REPLACE, a row that collides with an existing key replaces that row rather than
            // failing.
            SupportSQLiteStatement stmt = __db.compileStatement("INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`,`loadCustomMode`,`loadCustomInAppMode`,`isCollapseBanner`) VALUES (?,?,?,?,?,?)");
            for (BannerAdsDto dto : ads) {
                // Null list entries are skipped without aborting the batch.
                if (dto == null) continue;
                // Bindings are reset before each row; bindText then rebinds all six slots, null
                // values included.
                stmt.clearBindings();
                bindText(stmt, 1, dto.getScreenName());
                bindText(stmt, 2, dto.getBannerAdsType());
                // The adsDetails list is stored as the converter's string form, which
                // getAllBannerAds and getBannerAdsByScreen parse back.
                bindText(stmt, 3, adsDetailConverter.fromList(dto.getAdsDetails()));
                bindText(stmt, 4, dto.getLoadCustomMode());
                bindText(stmt, 5, dto.getLoadCustomInAppMode());
                // The boolean is stored as 1 or 0; the readers turn any nonzero value back into
                // true.
                stmt.bindLong(6, dto.isCollapseBanner() ? 1 : 0);
                stmt.executeInsert();
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void insertFullAds(FullAdsDto dto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // nullif writes an idAuto of 0 as NULL and any other value, for example 5, as itself.
            SupportSQLiteStatement stmt = __db.compileStatement("INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
            stmt.bindLong(1, dto.getIdAuto());
            bindText(stmt, 2, dto.getStartId());
            bindText(stmt, 3, dto.getStartAdsName());
            bindText(stmt, 4, dto.getInAppId());
            bindText(stmt, 5, dto.getInAppAdsName());
            bindText(stmt, 6, fullAdsDetailConverter.fromList(dto.getFullAdsDetails()));
            bindText(stmt, 7, dto.getCustomAppId());
            bindText(stmt, 8, dto.getCustomAppAdsName());
            stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Maps a null Java string to SQL NULL and binds any other value as text, so nullable DTO
     * fields can be written directly.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void deleteBannerAds() {
        runDelete(__preparedStmtOfDeleteBannerAdsDto);
    }

    public void deleteFullAds() {
        runDelete(__preparedStmtOfDeleteFullAdsDto);
    }

    public void deleteOpenAds() {
        runDelete(__preparedStmtOfDeleteOpenAdsDto);
    }

    public void insertOpenAdsDefault(List<OpenAdsDefaultDetails> details) {
        runInsertAll(__insertionAdapterOfOpenAdsDefaultDto, details);
    }

    public void deleteOpenAdsDefault() {
        runDelete(__preparedStmtOfDeleteOpenAdsDefaultDto);
    }

    public void addStoreAd(OtherAdsDto dto) {
        runInsert(__insertionAdapterOfOtherAdsDto, dto);
    }

    public void deleteOtherAds() {
        runDelete(__preparedStmtOfDeleteOtherAdsDto);
    }

    public void insertRewardedAds(List<RewardedAdsDetails> ads) {
        runInsertAll(__insertionAdapterOfRewardedAdsDto, ads);
    }

    public void deleteRewardedAds() {
        runDelete(__preparedStmtOfDeleteRewardedAdsDto);
    }

    /**
     * The table is cleared and the new row inserted in two separate transactions, so a failed
     * insert leaves the table empty. After a successful call, this method's own row is the only
     * one in the table.
     */
    public void insertBannerFloor(BannerFloorAdsDto dto) {
        // A fresh DeleteTableStatement is built on each call rather than kept in a field.
        runDelete(new DeleteTableStatement(__db, "DELETE FROM banner_floor_dto"));
        runInsert(__insertionAdapterOfSdkFloorBN, dto);
    }

    /**
     * Clears the inter-floor table on its own; insertInterFloorAds does not do this.
     */
    public void deleteInterFloorAds() {
        runDelete(new DeleteTableStatement(__db, "DELETE FROM inter_floor_dto"));
    }

    /**
     * Unlike insertBannerFloor, this does not clear the table first. getInterFloorAds returns only
     * the first row, so callers that want a single current row call deleteInterFloorAds before
     * this.
     */
    public void insertInterFloorAds(InterFloorAdsDto dto) {
        runInsert(__insertionAdapterOfSdkFloorIT, dto);
    }

    /**
     * Removes every mediation row; insertExtra adds rows without clearing.
     */
    public void deleteExtra() {
        runDelete(new DeleteTableStatement(__db, "DELETE FROM mediation_dto"));
    }

    @SuppressWarnings("unchecked")
    public void insertExtra(SdkMediationDto dto) {
        // The cast only restores the element type that the untyped field lost; the adapter itself
        // is the MediationDtoInsertionAdapter set in the constructor.
        runInsert((EntityInsertionAdapter<SdkMediationDto>) __insertionAdapterOfSdkMediation, dto);
    }

    /** A delete statement for a table with no statement class of its own. */
    static final class DeleteTableStatement extends SharedSQLiteStatement {
        /**
         * SQL returned by createQuery; SharedSQLiteStatement compiles it when the statement is
         * first acquired.
         */
        private final String sql;

        DeleteTableStatement(RoomDatabase db, String sql) {
            super(db);
            this.sql = sql;
        }

        @Override
        public String createQuery() {
            return sql;
        }
    }

    /**
     * Maps every banner row. screenName is read with getString without a null check, while the
     * nullable text columns go through text().
     */
    public List<BannerAdsDto> getAllBannerAds() {
        return queryList("SELECT * FROM banner_ads_dto", cursor -> new BannerAdsDto(
                cursor.getString(cursor.getColumnIndexOrThrow("screenName")),
                text(cursor, "bannerAdsType"),
                adsDetailConverter.toList(cursor.getString(cursor.getColumnIndexOrThrow("adsDetails"))),
                text(cursor, "loadCustomMode"),
                text(cursor, "loadCustomInAppMode"),
                cursor.getInt(cursor.getColumnIndexOrThrow("isCollapseBanner")) != 0));
    }

    /**
     * Maps every rewarded row; enableAds is stored as an integer and read as true for any nonzero
     * value.
     */
    public List<RewardedAdsDetails> getAllRewardedAds() {
        return queryList("SELECT * FROM rewarded_ads_dto", cursor -> new RewardedAdsDetails(
                cursor.getInt(cursor.getColumnIndexOrThrow("enableAds")) != 0,
                cursor.getString(cursor.getColumnIndexOrThrow("adsName")),
                cursor.getString(cursor.getColumnIndexOrThrow("idAds")),
                cursor.getString(cursor.getColumnIndexOrThrow("screenName")),
                cursor.getString(cursor.getColumnIndexOrThrow("adsType"))));
    }

    /**
     * Reads each billing row's orderId and endDate as strings, with no filtering.
     */
    public List<UserBillingDetail> getAllUserBillingDetail() {
        return queryList("SELECT * FROM user_billing_ads_dto", cursor -> new UserBillingDetail(
                cursor.getString(cursor.getColumnIndexOrThrow("orderId")),
                cursor.getString(cursor.getColumnIndexOrThrow("endDate"))));
    }

    /**
     * Returns the first banner-floor row, or null when the table is empty. There is no ORDER BY,
     * so with several rows the one returned is whichever SQLite yields first.
     */
    public BannerFloorAdsDto getAllBannerFloorDetail() {
        List<BannerFloorAdsDto> list = queryList("SELECT * FROM banner_floor_dto", cursor -> new BannerFloorAdsDto(
                cursor.getInt(cursor.getColumnIndexOrThrow("idAuto")),
                floors(cursor, "banners"),
                floors(cursor, "natives"),
                floors(cursor, "bannerClps"),
                text(cursor, "loadMode"),
                text(cursor, "adsName")));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Same first-row-or-null rule as getAllBannerFloorDetail, applied to the inter-floor table.
     */
    public InterFloorAdsDto getInterFloorAds() {
        List<InterFloorAdsDto> list = queryList("SELECT * FROM inter_floor_dto", cursor -> new InterFloorAdsDto(
                cursor.getInt(cursor.getColumnIndexOrThrow("idAuto")),
                floors(cursor, "inters"),
                text(cursor, "loadMode"),
                text(cursor, "adsName")));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A NULL column gives a null list without calling the converter; any other string is parsed by
     * bannerFloorDetailConverter.
     */
    private List<AdsFloorDetail> floors(Cursor cursor, String column) {
        String value = text(cursor, column);
        return value == null ? null : bannerFloorDetailConverter.toList(value);
    }

    /**
     * Looks up the column by name, which throws if the column is missing, and returns null for SQL
     * NULL instead of passing it to getString.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Turns the row the cursor currently points at into one object; queryList calls it once per
     * row.
     */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /**
     * Runs an argument-free query and maps each row with the reader, in cursor order.
     */
    private <T> List<T> queryList(String sql, RowReader<T> reader) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // The list is presized to the row count, so an empty table gives an empty list, never
            // null.
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(reader.read(cursor));
            }
            return list;
        } finally {
            // The cursor is closed and the pooled query released even when the reader throws.
            cursor.close();
            query.release();
        }
    }

    public BannerAdsDto getBannerAdsByScreen(String screen) {
        // The query is bound with a single argument, the screen name.
        RoomSQLiteQuery baseTables = RoomSQLiteQuery.acquire("SELECT * FROM banner_ads_dto WHERE screenName = ?", 1);
        // A null screen is bound as SQL NULL. Because "screenName = NULL" never matches in SQL,
        // the method then returns null.
        if (screen == null) {
            baseTables.bindNull(1);
        } else {
            baseTables.bindString(1, screen);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor baseTables2 = DBUtil.query(this.__db, baseTables, false, null);
        try {
            BannerAdsDto bannerAdsDto = null;
            // Column indexes are resolved before moving the cursor, so a missing column throws
            // even when no row matches.
            int indexScreenName = CursorUtil.getColumnIndexOrThrow(baseTables2, "screenName");
            int indexBannerAdsType = CursorUtil.getColumnIndexOrThrow(baseTables2, "bannerAdsType");
            int indexAdsDetails = CursorUtil.getColumnIndexOrThrow(baseTables2, "adsDetails");
            int indexLoadCustomMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "loadCustomMode");
            int indexLoadCustomInAppMode = CursorUtil.getColumnIndexOrThrow(baseTables2, "loadCustomInAppMode");
            int indexIsCollapseBanner = CursorUtil.getColumnIndexOrThrow(baseTables2, "isCollapseBanner");
            // Only the first matching row is read; no match returns null.
            if (baseTables2.moveToFirst()) {
                String string = baseTables2.isNull(indexScreenName) ? null : baseTables2.getString(indexScreenName);
                String string2 = baseTables2.isNull(indexBannerAdsType) ? null : baseTables2.getString(indexBannerAdsType);
                String string3 = baseTables2.isNull(indexAdsDetails) ? null : baseTables2.getString(indexAdsDetails);
                // The raw adsDetails string, possibly null, goes straight to the converter.
                List<AdsDetail> list = this.adsDetailConverter.toList(string3);
                String string4 = baseTables2.isNull(indexLoadCustomMode) ? null : baseTables2.getString(indexLoadCustomMode);
                String string5 = baseTables2.isNull(indexLoadCustomInAppMode) ? null : baseTables2.getString(indexLoadCustomInAppMode);
                boolean z = baseTables2.getInt(indexIsCollapseBanner) != 0;
                bannerAdsDto = new BannerAdsDto(string, string2, list, string4, string5, z);
            }
            return bannerAdsDto;
        } finally {
            baseTables2.close();
            baseTables.release();
        }
    }

    public FullAdsDto getFullAds() {
        // Reads only the first full-ads row; an empty table returns null.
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
                // idAuto is read with getInt, so a NULL id comes back as 0.
                int i = baseTables2.getInt(indexIdAuto);
                String string = baseTables2.isNull(indexStartId) ? null : baseTables2.getString(indexStartId);
                String string2 = baseTables2.isNull(indexStartAdsName) ? null : baseTables2.getString(indexStartAdsName);
                String string3 = baseTables2.isNull(indexInAppId) ? null : baseTables2.getString(indexInAppId);
                String string4 = baseTables2.isNull(indexInAppAdsName) ? null : baseTables2.getString(indexInAppAdsName);
                String string5 = baseTables2.isNull(indexFullAdsDetails) ? null : baseTables2.getString(indexFullAdsDetails);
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

    public OpenAdsDetails getOpenAds() {
        // Reads only the first open-ads row, or returns null. The columns here use snake_case
        // names such as item_ads and expired_date.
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
                // The item_ads string is parsed into a list of OpenAdsItemDetails by
                // openAdsDetailConverter.
                List<OpenAdsItemDetails> list = this.openAdsDetailConverter.toList(str);
                String string = baseTables2.isNull(indexFirstAdsMode) ? null : baseTables2.getString(indexFirstAdsMode);
                String string2 = baseTables2.isNull(indexInAppAdsMode) ? null : baseTables2.getString(indexInAppAdsMode);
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
