/*
 * Backs the ads database on SQLite through Room: createOpenHelper wraps a RoomOpenHelper delegate,
 * which creates, drops, opens and validates the six ad and billing tables, in the callback it
 * gives the configured open helper factory. The invalidation tracker watches the same six tables,
 * clearAllTables empties them in one transaction, and commonAdsDao lazily builds one DAO that
 * every caller shares. The table names listed in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step. A table added to only some of
 * them would fail validation on open, or never be tracked or cleared.
 */
package com.evrelin.data.clean.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
  // Cached DAO. It is volatile so that the unlocked first read in commonAdsDao sees an instance
  // fully published by another thread inside the synchronized block.
  private volatile CommonAdsDao _commonAdsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's schema version is 1. The first hash string after the delegate is the same one
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the stored value
    // with it on later opens to decide whether the file's schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // screenName is the primary key, so there is at most one banner row per screen;
        // bannerAdsType is the only nullable column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_ads_dto` (`screenName` TEXT NOT NULL, `bannerAdsType` TEXT, `adsDetails` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        // With AUTOINCREMENT, SQLite never reuses an idAuto value, even after rows are deleted;
        // customAppId and customAppAdsName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `full_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startId` TEXT NOT NULL, `startAdsName` TEXT NOT NULL, `inAppId` TEXT NOT NULL, `inAppAdsName` TEXT NOT NULL, `fullAdsDetails` TEXT NOT NULL, `customAppId` TEXT, `customAppAdsName` TEXT)");
        // Keyed on screenName like the banner table; every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_ads_dto` (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `otherFull` TEXT, `otherBanner` TEXT, `otherNative` TEXT, `otherNativeBanner` TEXT, `otherOpen` TEXT, `otherReward` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_ads_dto` (`enableAds` INTEGER NOT NULL, `adsName` TEXT NOT NULL, `idAds` TEXT NOT NULL, `screenName` TEXT NOT NULL, `adsType` TEXT NOT NULL, PRIMARY KEY(`screenName`))");
        // orderId is the key, so there is one row per order id; endDate is kept as TEXT rather
        // than as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_billing_ads_dto` (`orderId` TEXT NOT NULL, `endDate` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // room_master_table holds the schema identity hash in a single row under the fixed id 42;
        // INSERT OR REPLACE overwrites that row rather than adding another when the tables are
        // recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37ffed30e555a4ac2dc16b7f737e0dac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity tables and leaves room_master_table in place; each registered
        // callback is then told through onDestructiveMigration that the data was discarded.
        _db.execSQL("DROP TABLE IF EXISTS `banner_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `full_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `open_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `other_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `rewarded_ads_dto`");
        _db.execSQL("DROP TABLE IF EXISTS `user_billing_ads_dto`");
        // mCallbacks is null when no callbacks were registered, hence the guard; callbacks run in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created database, after createAllTables has built the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection and starts the invalidation tracker before any user callback
        // runs, so a callback that reads or observes tables already has a working tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step; no FTS tables are declared, which
        // is also why the shadow table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, builds the expected TableInfo and compares it with what TableInfo.read
        // finds in the file. The third Column argument is the NOT NULL flag, and the fourth is the
        // 1-based primary key position, with 0 meaning the column is not part of the key. The
        // first mismatch returns at once, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsBannerAdsDto = new HashMap<String, TableInfo.Column>(3);
        _columnsBannerAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("bannerAdsType", new TableInfo.Column("bannerAdsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerAdsDto.put("adsDetails", new TableInfo.Column("adsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerAdsDto = new TableInfo("banner_ads_dto", _columnsBannerAdsDto, _foreignKeysBannerAdsDto, _indicesBannerAdsDto);
        final TableInfo _existingBannerAdsDto = TableInfo.read(_db, "banner_ads_dto");
        if (!_infoBannerAdsDto.equals(_existingBannerAdsDto)) {
          // RoomOpenHelper treats a false result as a schema mismatch and will not open the
          // database. The message names the table, its entity class, and both the expected and the
          // found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "banner_ads_dto(com.evrelin.data.clean.model.dto.BannerAdsDto).\n"
                  + " Expected:\n" + _infoBannerAdsDto + "\n"
                  + " Found:\n" + _existingBannerAdsDto);
        }
        // Each map's initial capacity equals the table's column count, here 8; idAuto is key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsFullAdsDto = new HashMap<String, TableInfo.Column>(8);
        _columnsFullAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startId", new TableInfo.Column("startId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("startAdsName", new TableInfo.Column("startAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppId", new TableInfo.Column("inAppId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("inAppAdsName", new TableInfo.Column("inAppAdsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("fullAdsDetails", new TableInfo.Column("fullAdsDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppId", new TableInfo.Column("customAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullAdsDto.put("customAppAdsName", new TableInfo.Column("customAppAdsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullAdsDto = new TableInfo("full_ads_dto", _columnsFullAdsDto, _foreignKeysFullAdsDto, _indicesFullAdsDto);
        final TableInfo _existingFullAdsDto = TableInfo.read(_db, "full_ads_dto");
        if (!_infoFullAdsDto.equals(_existingFullAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "full_ads_dto(com.evrelin.data.clean.model.dto.FullAdsDto).\n"
                  + " Expected:\n" + _infoFullAdsDto + "\n"
                  + " Found:\n" + _existingFullAdsDto);
        }
        // This table and rewarded_ads_dto share enableAds, adsName, idAds and screenName as the
        // key; the message names OpenAdsDetails as this table's entity class.
        final HashMap<String, TableInfo.Column> _columnsOpenAdsDto = new HashMap<String, TableInfo.Column>(4);
        _columnsOpenAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenAdsDto = new TableInfo("open_ads_dto", _columnsOpenAdsDto, _foreignKeysOpenAdsDto, _indicesOpenAdsDto);
        final TableInfo _existingOpenAdsDto = TableInfo.read(_db, "open_ads_dto");
        if (!_infoOpenAdsDto.equals(_existingOpenAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "open_ads_dto(com.evrelin.data.clean.model.dto.OpenAdsDetails).\n"
                  + " Expected:\n" + _infoOpenAdsDto + "\n"
                  + " Found:\n" + _existingOpenAdsDto);
        }
        // Every column except the idAuto key is nullable, so a row can hold any subset of the six
        // values.
        final HashMap<String, TableInfo.Column> _columnsOtherAdsDto = new HashMap<String, TableInfo.Column>(7);
        _columnsOtherAdsDto.put("idAuto", new TableInfo.Column("idAuto", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherFull", new TableInfo.Column("otherFull", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherBanner", new TableInfo.Column("otherBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNative", new TableInfo.Column("otherNative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherNativeBanner", new TableInfo.Column("otherNativeBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherOpen", new TableInfo.Column("otherOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherAdsDto.put("otherReward", new TableInfo.Column("otherReward", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherAdsDto = new TableInfo("other_ads_dto", _columnsOtherAdsDto, _foreignKeysOtherAdsDto, _indicesOtherAdsDto);
        final TableInfo _existingOtherAdsDto = TableInfo.read(_db, "other_ads_dto");
        if (!_infoOtherAdsDto.equals(_existingOtherAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "other_ads_dto(com.evrelin.data.clean.model.dto.OtherAdsDto).\n"
                  + " Expected:\n" + _infoOtherAdsDto + "\n"
                  + " Found:\n" + _existingOtherAdsDto);
        }
        // Same shape as open_ads_dto plus a NOT NULL adsType column.
        final HashMap<String, TableInfo.Column> _columnsRewardedAdsDto = new HashMap<String, TableInfo.Column>(5);
        _columnsRewardedAdsDto.put("enableAds", new TableInfo.Column("enableAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsName", new TableInfo.Column("adsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("idAds", new TableInfo.Column("idAds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("screenName", new TableInfo.Column("screenName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardedAdsDto.put("adsType", new TableInfo.Column("adsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardedAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardedAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardedAdsDto = new TableInfo("rewarded_ads_dto", _columnsRewardedAdsDto, _foreignKeysRewardedAdsDto, _indicesRewardedAdsDto);
        final TableInfo _existingRewardedAdsDto = TableInfo.read(_db, "rewarded_ads_dto");
        if (!_infoRewardedAdsDto.equals(_existingRewardedAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "rewarded_ads_dto(com.evrelin.data.clean.model.dto.RewardedAdsDetails).\n"
                  + " Expected:\n" + _infoRewardedAdsDto + "\n"
                  + " Found:\n" + _existingRewardedAdsDto);
        }
        // Two NOT NULL text columns, with orderId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsUserBillingAdsDto = new HashMap<String, TableInfo.Column>(2);
        _columnsUserBillingAdsDto.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBillingAdsDto.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBillingAdsDto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBillingAdsDto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBillingAdsDto = new TableInfo("user_billing_ads_dto", _columnsUserBillingAdsDto, _foreignKeysUserBillingAdsDto, _indicesUserBillingAdsDto);
        final TableInfo _existingUserBillingAdsDto = TableInfo.read(_db, "user_billing_ads_dto");
        if (!_infoUserBillingAdsDto.equals(_existingUserBillingAdsDto)) {
          return new RoomOpenHelper.ValidationResult(false, "user_billing_ads_dto(com.evrelin.data.clean.model.dto.UserBillingDetail).\n"
                  + " Expected:\n" + _infoUserBillingAdsDto + "\n"
                  + " Found:\n" + _existingUserBillingAdsDto);
        }
        // Reached only when all six tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37ffed30e555a4ac2dc16b7f737e0dac", "86f4474b7ed6ccbef9dabf2b9bc4fabf");
    // The database name and context come from Room's configuration; with a null name,
    // SupportSQLiteOpenHelper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the concrete helper, and the RoomOpenHelper callback built
    // above drives creation, migration and opening through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Writes to the six
    // listed tables notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto","full_ads_dto","open_ads_dto","other_ads_dto","rewarded_ads_dto","user_billing_ads_dto");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the deletes, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together or not at all: if any execSQL throws,
      // setTransactionSuccessful is skipped and endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_ads_dto`");
      _db.execSQL("DELETE FROM `full_ads_dto`");
      _db.execSQL("DELETE FROM `open_ads_dto`");
      _db.execSQL("DELETE FROM `other_ads_dto`");
      _db.execSQL("DELETE FROM `rewarded_ads_dto`");
      _db.execSQL("DELETE FROM `user_billing_ads_dto`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. The checkpoint copies the write-ahead log into the main file,
      // and its cursor is closed at once because only the side effect matters.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this is called from within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation needs, so Room can check
    // that each one was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonAdsDao.class, CommonAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both of these methods return
    // empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CommonAdsDao commonAdsDao() {
    // Double-checked locking: the fast path returns the cached DAO without taking the lock, and
    // the second null check inside the lock stops two threads that both saw null from each
    // creating an instance.
    if (_commonAdsDao != null) {
      return _commonAdsDao;
    } else {
      synchronized(this) {
        if(_commonAdsDao == null) {
          _commonAdsDao = new CommonAdsDao_Impl(this);
        }
        return _commonAdsDao;
      }
    }
  }
}
