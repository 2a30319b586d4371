/*
 * Room open-helper delegate for the ad database: it creates and drops ten ad tables plus Room's
 * master table, fires the database's registered callbacks on create, open and destructive
 * migration, and checks on open that each live table matches the expected schema. On open it
 * stores the SupportSQLiteDatabase on the CommonAdsDatabase_Impl and starts its invalidation
 * tracker before any open callback runs. The DDL in createAllTables and the expected columns in
 * onValidateSchema describe the same ten tables and must change together, or the next open will
 * report a schema mismatch.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.meltato.android.sdk.model.db.CommonAdsDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class CommonAdsRoomDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every static accessor of CommonAdsDatabase_Impl receives this instance, so callback lists
     * and the open database are read from and written to it.
     */
    public final CommonAdsDatabase_Impl commonAdsDatabase;

    /**
     * The version is passed up to the Room delegate base class; this class does not read it
     * itself.
     */
    public CommonAdsRoomDelegate(CommonAdsDatabase_Impl commonAdsDatabase, int version) {
        super(version);
        this.commonAdsDatabase = commonAdsDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase database) {
        // Each statement uses IF NOT EXISTS, so running it on a database that already has a table
        // leaves that table and its rows unchanged. banner_ads_dto is keyed by screenName, so it
        // holds at most one row per screen.
        database.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, `loadCustomMode` TEXT, `loadCustomInAppMode` TEXT, `isCollapseBanner` INTEGER NOT NULL, PRIMARY KEY(`screenName`))");
        // idAuto is AUTOINCREMENT, so each insert that omits it gets a new id that SQLite never
        // reuses, even after rows are deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
        // rewarded_ads_dto is also keyed by screenName, giving one rewarded entry per screen.
        database.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        // user_billing_ads_dto is keyed by orderId, so each order appears only once.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // open_ads_default_dto repeats the five open_ads_dto columns and adds validDate and
        // adsName.
        database.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_default_dto` (`validDate` TEXT NOT NULL, `adsName` TEXT NOT NULL, `idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_ads` TEXT NOT NULL, `first_ads_mode` TEXT NOT NULL, `in_app_ads_mode` TEXT NOT NULL, `expired_date` TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `banner_floor_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banners` TEXT, `natives` TEXT, `bannerClps` TEXT, `loadMode` TEXT, `adsName` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `inter_floor_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inters` TEXT, `loadMode` TEXT, `adsName` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `mediation_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner` TEXT, `inter` TEXT, `open` TEXT)");
        // Room's master table holds the schema identity hash that Room compares on open; INSERT OR
        // REPLACE on a fixed id keeps it to a single row however often this runs.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b57811dfaca7dc981f868315edf75d59')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Only the ten ad tables are dropped; room_master_table stays, and its row is overwritten
        // by the INSERT OR REPLACE in createAllTables.
        database.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
        database.execSQL("DROP TABLE IF EXISTS `open_ads_default_dto`");
        database.execSQL("DROP TABLE IF EXISTS `banner_floor_dto`");
        database.execSQL("DROP TABLE IF EXISTS `inter_floor_dto`");
        database.execSQL("DROP TABLE IF EXISTS `mediation_dto`");
        // When the check accessor gives a non-null value, the size comes from the count accessor
        // and each index is fetched through the notify accessor, cast to RoomDatabase.Callback and
        // told about the destructive migration.
        if (CommonAdsDatabase_Impl.dropCallbacksToCheck(this.commonAdsDatabase) != null) {
            int size = CommonAdsDatabase_Impl.dropCallbacksToCount(this.commonAdsDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CommonAdsDatabase_Impl.dropCallbacksToNotify(this.commonAdsDatabase).get(i)).onDestructiveMigration(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase database) {
        // Same pattern as in dropAllTables, but each create callback gets onCreate with the
        // freshly created database.
        if (CommonAdsDatabase_Impl.createCallbacksToCheck(this.commonAdsDatabase) != null) {
            int size = CommonAdsDatabase_Impl.createCallbacksToCount(this.commonAdsDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CommonAdsDatabase_Impl.createCallbacksToNotify(this.commonAdsDatabase).get(i)).onCreate(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase database) {
        // The database must be stored on the Room instance before the invalidation tracker is set
        // up and before any open callback runs, so callbacks see a usable database.
        CommonAdsDatabase_Impl.setDatabase(this.commonAdsDatabase, database);
        CommonAdsDatabase_Impl.initInvalidationTracker(this.commonAdsDatabase, database);
        // Open callbacks are notified last, after the database is stored and invalidation tracking
        // is set up.
        if (CommonAdsDatabase_Impl.openCallbacksToCheck(this.commonAdsDatabase) != null) {
            int size = CommonAdsDatabase_Impl.openCallbacksToCount(this.commonAdsDatabase).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) CommonAdsDatabase_Impl.openCallbacksToNotify(this.commonAdsDatabase).get(i)).onOpen(database);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes Room's FTS content-sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Nothing has to be restored after a migration, so this hook is left empty.
     */
    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase database) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // These locals and the map and table variables below are reused for later tables, so after
        // the first four checks their names no longer match the table they hold.
        TableInfo bannerAdsTable;
        TableInfo fullAdsTable;
        TableInfo openAdsTable;
        TableInfo userBillTable;
        TableInfo rewardAdsTable;
        // Map capacity equals the table's column count. In each Column the fourth argument is the
        // column's position in the primary key, and 0 means the column is not part of it.
        HashMap<String, TableInfo.Column> map = new HashMap<>(6);
        map.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, 1));
        map.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, 1));
        map.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, 1));
        map.put("loadCustomMode", new TableInfo.Column("loadCustomMode", "TEXT", false, 0, null, 1));
        map.put("loadCustomInAppMode", new TableInfo.Column("loadCustomInAppMode", "TEXT", false, 0, null, 1));
        map.put("isCollapseBanner", new TableInfo.Column("isCollapseBanner", "INTEGER", true, 0, null, 1));
        // The two empty sets declare that the table has no foreign keys and no indices, so a live
        // table with any of them will not compare equal.
        TableInfo table = new TableInfo("banner_ads_dto", map, new HashSet<>(0), new HashSet<>(0));
        // TableInfo.read reads the live table's columns, keys and indices from the open database
        // so they can be compared with the expected description.
        TableInfo oldInfo = TableInfo.read(database, "banner_ads_dto");
        // The first mismatch returns at once with a message that prints the expected and found
        // table descriptions, and no later table is checked.
        if (!table.equals(oldInfo)) {
            bannerAdsTable = oldInfo;
            return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.meltato.android.sdk.model.dto.BannerAdsDto).\n Expected:\n" + table + "\n Found:\n" + bannerAdsTable);
        }
        // full_ads_dto: idAuto is the primary key, the five start and in-app columns plus
        // fullAdsDetails are NOT NULL, and the two customApp columns may be null.
        HashMap<String, TableInfo.Column> map2 = new HashMap<>(8);
        map2.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        map2.put("startId", new TableInfo.Column("startId", "TEXT", true, 0, null, 1));
        map2.put("startAdsName", new TableInfo.Column("startAdsName", "TEXT", true, 0, null, 1));
        map2.put("inAppId", new TableInfo.Column("inAppId", "TEXT", true, 0, null, 1));
        map2.put("inAppAdsName", new TableInfo.Column("inAppAdsName", "TEXT", true, 0, null, 1));
        map2.put("fullAdsDetails", new TableInfo.Column("fullAdsDetails", "TEXT", true, 0, null, 1));
        map2.put("customAppId", new TableInfo.Column("customAppId", "TEXT", false, 0, null, 1));
        map2.put("customAppAdsName", new TableInfo.Column("customAppAdsName", "TEXT", false, 0, null, 1));
        TableInfo table2 = new TableInfo("full_ads_dto", map2, new HashSet<>(0), new HashSet<>(0));
        TableInfo oldInfo2 = TableInfo.read(database, "full_ads_dto");
        if (!table2.equals(oldInfo2)) {
            fullAdsTable = oldInfo2;
            return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.meltato.android.sdk.model.dto.FullAdsDto).\n Expected:\n" + table2 + "\n Found:\n" + fullAdsTable);
        }
        // open_ads_dto: all five columns are NOT NULL.
        HashMap<String, TableInfo.Column> map3 = new HashMap<>(5);
        map3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        map3.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, 1));
        map3.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, 1));
        map3.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, 1));
        map3.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, 1));
        TableInfo table3 = new TableInfo("open_ads_dto", map3, new HashSet<>(0), new HashSet<>(0));
        TableInfo oldInfo3 = TableInfo.read(database, "open_ads_dto");
        if (!table3.equals(oldInfo3)) {
            openAdsTable = oldInfo3;
            return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.meltato.android.sdk.model.dto.OpenAdsDetails).\n Expected:\n" + table3 + "\n Found:\n" + openAdsTable);
        }
        // other_ads_dto: every column except idAuto may be null.
        HashMap<String, TableInfo.Column> map4 = new HashMap<>(7);
        map4.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
        map4.put("otherFull", new TableInfo.Column("otherFull", "TEXT", false, 0, null, 1));
        map4.put("otherBanner", new TableInfo.Column("otherBanner", "TEXT", false, 0, null, 1));
        map4.put("otherNative", new TableInfo.Column("otherNative", "TEXT", false, 0, null, 1));
        map4.put("otherNativeBanner", new TableInfo.Column("otherNativeBanner", "TEXT", false, 0, null, 1));
        map4.put("otherOpen", new TableInfo.Column("otherOpen", "TEXT", false, 0, null, 1));
        map4.put("otherReward", new TableInfo.Column("otherReward", "TEXT", false, 0, null, 1));
        TableInfo table4 = new TableInfo("other_ads_dto", map4, new HashSet<>(0), new HashSet<>(0));
        TableInfo oldInfo4 = TableInfo.read(database, "other_ads_dto");
        if (!table4.equals(oldInfo4)) {
            return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.meltato.android.sdk.model.dto.OtherAdsDto).\n Expected:\n" + table4 + "\n Found:\n" + oldInfo4);
        }
        // From here the checks nest on success instead of returning on failure, so each failure
        // message sits after the closing brace of its block, in reverse table order.
        map2 = new HashMap<>(5);
        map2.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, 1));
        map2.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, 1));
        map2.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, 1));
        map2.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, 1));
        map2.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, 1));
        table2 = new TableInfo("rewarded_ads_dto", map2, new HashSet<>(0), new HashSet<>(0));
        rewardAdsTable = TableInfo.read(database, "rewarded_ads_dto");
        // Example: if a live inter_floor_dto lacks adsName, the checks pass through
        // banner_floor_dto, the comparison at inter_floor_dto fails, the inter_floor_dto message
        // is returned, and mediation_dto is never read.
        if (table2.equals(rewardAdsTable)) {
            map4 = new HashMap<>(2);
            map4.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
            map4.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
            table4 = new TableInfo("user_billing_ads_dto", map4, new HashSet<>(0), new HashSet<>(0));
            userBillTable = TableInfo.read(database, "user_billing_ads_dto");
            // user_billing_ads_dto has only orderId (the primary key) and endDate, and both are
            // NOT NULL.
            if (table4.equals(userBillTable)) {
                map3 = new HashMap<>(7);
                map3.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, 1));
                map3.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, 1));
                map3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                map3.put("item_ads", new TableInfo.Column("item_ads", "TEXT", true, 0, null, 1));
                map3.put("first_ads_mode", new TableInfo.Column("first_ads_mode", "TEXT", true, 0, null, 1));
                map3.put("in_app_ads_mode", new TableInfo.Column("in_app_ads_mode", "TEXT", true, 0, null, 1));
                map3.put("expired_date", new TableInfo.Column("expired_date", "TEXT", true, 0, null, 1));
                TableInfo table5 = new TableInfo("open_ads_default_dto", map3, new HashSet<>(0), new HashSet<>(0));
                TableInfo oldInfo5 = TableInfo.read(database, "open_ads_default_dto");
                // open_ads_default_dto must match its seven DDL columns, with idAuto as the
                // primary key.
                if (table5.equals(oldInfo5)) {
                    map3 = new HashMap<>(6);
                    map3.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                    map3.put("banners", new TableInfo.Column("banners", "TEXT", false, 0, null, 1));
                    map3.put("natives", new TableInfo.Column("natives", "TEXT", false, 0, null, 1));
                    map3.put("bannerClps", new TableInfo.Column("bannerClps", "TEXT", false, 0, null, 1));
                    map3.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                    map3.put("adsName", new TableInfo.Column("adsName", "TEXT", false, 0, null, 1));
                    table = new TableInfo("banner_floor_dto", map3, new HashSet<>(0), new HashSet<>(0));
                    bannerAdsTable = TableInfo.read(database, "banner_floor_dto");
                    // In banner_floor_dto every column except idAuto may be null; bannerAdsTable
                    // now holds this table's live description.
                    if (table.equals(bannerAdsTable)) {
                        map2 = new HashMap<>(4);
                        map2.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                        map2.put("inters", new TableInfo.Column("inters", "TEXT", false, 0, null, 1));
                        map2.put("loadMode", new TableInfo.Column("loadMode", "TEXT", false, 0, null, 1));
                        map2.put("adsName", new TableInfo.Column("adsName", "TEXT", false, 0, null, 1));
                        table2 = new TableInfo("inter_floor_dto", map2, new HashSet<>(0), new HashSet<>(0));
                        rewardAdsTable = TableInfo.read(database, "inter_floor_dto");
                        // rewardAdsTable now holds the live inter_floor_dto description, not
                        // rewarded_ads_dto.
                        if (table2.equals(rewardAdsTable)) {
                            map4 = new HashMap<>(4);
                            map4.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, 1));
                            map4.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
                            map4.put("inter", new TableInfo.Column("inter", "TEXT", false, 0, null, 1));
                            map4.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, 1));
                            table = new TableInfo("mediation_dto", map4, new HashSet<>(0), new HashSet<>(0));
                            TableInfo oldInfo6 = TableInfo.read(database, "mediation_dto");
                            // Success is returned only here, after all ten tables have matched.
                            if (table.equals(oldInfo6)) {
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                            // bannerAdsTable is reused to hold the live mediation_dto description
                            // for the message.
                            bannerAdsTable = oldInfo6;
                            return new RoomOpenHelper.ValidationResult(false, "mediation_dto(com.meltato.android.sdk.model.dto.SdkMediationDto).\n Expected:\n" + table + "\n Found:\n" + bannerAdsTable);
                        }
                        return new RoomOpenHelper.ValidationResult(false, "inter_floor_dto(com.meltato.android.sdk.model.dto.InterFloorAdsDto).\n Expected:\n" + table2 + "\n Found:\n" + rewardAdsTable);
                    }
                    return new RoomOpenHelper.ValidationResult(false, "banner_floor_dto(com.meltato.android.sdk.model.dto.BannerFloorAdsDto).\n Expected:\n" + table + "\n Found:\n" + bannerAdsTable);
                }
                return new RoomOpenHelper.ValidationResult(false, "open_ads_default_dto(com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails).\n Expected:\n" + table5 + "\n Found:\n" + oldInfo5);
            }
            return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.meltato.android.sdk.model.dto.UserBillingDetail).\n Expected:\n" + table4 + "\n Found:\n" + userBillTable);
        }
        // Reached only when rewarded_ads_dto, the first table in the nested chain, does not match.
        return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.meltato.android.sdk.model.dto.RewardedAdsDetails).\n Expected:\n" + table2 + "\n Found:\n" + rewardAdsTable);
    }
}
