/*
 * Stores and reads ad and billing configuration records in six SQLite tables through Room, one
 * table per record type: banner, full, open, other, rewarded and user billing. The constructor
 * builds, once, an insertion adapter and a delete-all statement for each table, and the public
 * methods borrow them on each call. Writes run inside a transaction that commits only if the
 * statement finishes without throwing. Reads run a pooled query, map each column by name into a
 * new record object, and close the cursor and release the query in a finally block. List-valued
 * fields are stored as text through three converter instances shared by the insert binders and the
 * read mappers, so a value written with fromList is read back with toList of the same converter.
 */
package com.evrelin.data.clean.model.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evrelin.data.clean.model.converter.AdsDetailConverter;
import com.evrelin.data.clean.model.converter.BackupDetailConverter;
import com.evrelin.data.clean.model.converter.FullAdsDetailConverter;
import com.evrelin.data.clean.model.dto.AdsDetail;
import com.evrelin.data.clean.model.dto.BackUpAdsDto;
import com.evrelin.data.clean.model.dto.BannerAdsDto;
import com.evrelin.data.clean.model.dto.FullAdsDetails;
import com.evrelin.data.clean.model.dto.FullAdsDto;
import com.evrelin.data.clean.model.dto.OpenAdsDetails;
import com.evrelin.data.clean.model.dto.OtherAdsDto;
import com.evrelin.data.clean.model.dto.RewardedAdsDetails;
import com.evrelin.data.clean.model.dto.UserBillingDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CommonAdsDao over the RoomDatabase given to the constructor, and every adapter and
 * statement it builds is tied to that database. Each public method calls
 * assertNotSuspendingTransaction before touching the database, so a call made where Room forbids
 * blocking access inside a suspending transaction fails before any SQL runs.
 */
@SuppressWarnings("unchecked")
public final class CommonAdsDao_Impl implements CommonAdsDao {
  /**
   * Owns every transaction, pooled statement and query used below; it is set once by the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Binds a BannerAdsDto into a three-column INSERT OR REPLACE. For a list insert, one compiled
   * statement is re-bound and executed once per element.
   */
  private final EntityInsertionAdapter<BannerAdsDto> __insertionAdapterOfBannerAdsDto;

  /**
   * Binds a FullAdsDto into an eight-column insert whose first value goes through nullif.
   */
  private final EntityInsertionAdapter<FullAdsDto> __insertionAdapterOfFullAdsDto;

  /**
   * Binds an OpenAdsDetails into open_ads_dto, turning its boolean into 1 or 0.
   */
  private final EntityInsertionAdapter<OpenAdsDetails> __insertionAdapterOfOpenAdsDetails;

  /**
   * Binds an OtherAdsDto, whose six backup fields all pass through the backup converter.
   */
  private final EntityInsertionAdapter<OtherAdsDto> __insertionAdapterOfOtherAdsDto;

  /**
   * Binds a RewardedAdsDetails; same layout as the open adapter plus an adsType column.
   */
  private final EntityInsertionAdapter<RewardedAdsDetails> __insertionAdapterOfRewardedAdsDetails;

  /**
   * Binds a UserBillingDetail as two text columns, orderId and endDate.
   */
  private final EntityInsertionAdapter<UserBillingDetail> __insertionAdapterOfUserBillingDetail;

  /**
   * Delete-all statement for banner_ads_dto, lent out and returned on each deleteAllBanner call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBanner;

  /**
   * Delete-all statement for full_ads_dto, used only by deleteAllFull.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFull;

  /**
   * Delete-all statement for open_ads_dto, used only by deleteAllOpen.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOpen;

  /**
   * Delete-all statement for other_ads_dto, used only by deleteAllOther.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOther;

  /**
   * Delete-all statement for rewarded_ads_dto, used only by deleteAllRewarded.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRewarded;

  /**
   * Delete-all statement for user_billing_ads_dto, used only by deleteAllUserBilling.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserBilling;

  /**
   * Turns the banner adsDetails list into the text stored in the adsDetails column and back. The
   * banner binder and both banner readers use this same instance, so writes and reads stay
   * symmetric.
   */
  private final AdsDetailConverter __adsDetailConverter = new AdsDetailConverter();

  /**
   * Converts the fullAdsDetails list to and from its column text, for the full binder, getAllFull
   * and getFullDto.
   */
  private final FullAdsDetailConverter __fullAdsDetailConverter = new FullAdsDetailConverter();

  /**
   * Converts each of the six backup fields of OtherAdsDto to and from text; one instance serves
   * all six columns on both write and read.
   */
  private final BackupDetailConverter __backupDetailConverter = new BackupDetailConverter();

  /**
   * Only builds the adapters and delete statements; no SQL runs here, because each one compiles
   * its query when it is first acquired. The anonymous subclasses capture the converter fields,
   * which are initialised before this body runs.
   */
  public CommonAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerAdsDto = new EntityInsertionAdapter<BannerAdsDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // overwrites it instead of failing the insert. Re-inserting a record whose key is already
        // stored therefore updates it in place rather than throwing.
        return "INSERT OR REPLACE INTO `banner_ads_dto` (`screenName`,`bannerAdsType`,`adsDetails`) VALUES (?,?,?)";
      }

      // Placeholder numbers follow the column order in createQuery, so adding or moving a column
      // means changing both the query text and these indexes.
      @Override
      public void bind(SupportSQLiteStatement stmt, BannerAdsDto value) {
        // Each nullable String becomes bindNull or bindString, so a null getter result is stored
        // as SQL NULL rather than as text.
        if (value.getScreenName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScreenName());
        }
        if (value.getBannerAdsType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerAdsType());
        }
        // The converter's result decides the column value; when it returns null the column is
        // NULL, and the readers pass that NULL straight back into toList.
        final String _tmp = __adsDetailConverter.fromList(value.getAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFullAdsDto = new EntityInsertionAdapter<FullAdsDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an idAuto of 0 as NULL, so a record created with 0 is never written
        // with a literal 0 key. Any other value, such as 5, is written as 5 and replaces an
        // existing row holding 5 when idAuto is unique.
        return "INSERT OR REPLACE INTO `full_ads_dto` (`idAuto`,`startId`,`startAdsName`,`inAppId`,`inAppAdsName`,`fullAdsDetails`,`customAppId`,`customAppAdsName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullAdsDto value) {
        // Bound with bindLong and no null check, so getIdAuto must never yield null. This value is
        // the one nullif tests against 0.
        stmt.bindLong(1, value.getIdAuto());
        if (value.getStartId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartId());
        }
        if (value.getStartAdsName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartAdsName());
        }
        if (value.getInAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInAppId());
        }
        if (value.getInAppAdsName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInAppAdsName());
        }
        // fullAdsDetails is stored as the converter's text, or NULL when the converter returns
        // null.
        final String _tmp = __fullAdsDetailConverter.fromList(value.getFullAdsDetails());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCustomAppId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomAppId());
        }
        if (value.getCustomAppAdsName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomAppAdsName());
        }
      }
    };
    this.__insertionAdapterOfOpenAdsDetails = new EntityInsertionAdapter<OpenAdsDetails>(__db) {
      @Override
      public String createQuery() {
        // open_ads_dto has no idAuto column, so whether a repeat insert replaces or adds a row
        // depends only on the table's own keys.
        return "INSERT OR REPLACE INTO `open_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenAdsDetails value) {
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = value.getEnableAds() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getAdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsName());
        }
        if (value.getIdAds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdAds());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
      }
    };
    this.__insertionAdapterOfOtherAdsDto = new EntityInsertionAdapter<OtherAdsDto>(__db) {
      @Override
      public String createQuery() {
        // Same nullif handling of idAuto as full_ads_dto: 0 becomes NULL and any other value is
        // kept as it is.
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherAdsDto value) {
        stmt.bindLong(1, value.getIdAuto());
        // Placeholders 2 to 7 take the six backup fields in column order, each converted
        // separately. A null conversion becomes SQL NULL for that column only.
        final String _tmp = __backupDetailConverter.fromList(value.getOtherFull());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __backupDetailConverter.fromList(value.getOtherBanner());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __backupDetailConverter.fromList(value.getOtherNative());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __backupDetailConverter.fromList(value.getOtherNativeBanner());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __backupDetailConverter.fromList(value.getOtherOpen());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __backupDetailConverter.fromList(value.getOtherReward());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfRewardedAdsDetails = new EntityInsertionAdapter<RewardedAdsDetails>(__db) {
      @Override
      public String createQuery() {
        // The extra adsType column sits at placeholder 5, after the four columns shared with
        // open_ads_dto.
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardedAdsDetails value) {
        // Same 1/0 encoding of enableAds as the open adapter.
        final int _tmp = value.getEnableAds() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getAdsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsName());
        }
        if (value.getIdAds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdAds());
        }
        if (value.getScreenName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreenName());
        }
        if (value.getAdsType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdsType());
        }
      }
    };
    this.__insertionAdapterOfUserBillingDetail = new EntityInsertionAdapter<UserBillingDetail>(__db) {
      @Override
      public String createQuery() {
        // endDate is written as the getter's text with no parsing or format check, and
        // getUserBillingDto returns it unchanged.
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBillingDetail value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEndDate());
        }
      }
    };
    // DELETE with no WHERE clause removes every row of the table. The next five statements repeat
    // this shape for the other tables.
    this.__preparedStmtOfDeleteAllBanner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banner_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFull = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM full_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOpen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_ads_dto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRewarded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rewarded_ads_dto";
        return _query;
      }
    };
    // Clears the billing table in the same way; it has no effect on the five ad tables.
    this.__preparedStmtOfDeleteAllUserBilling = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_billing_ads_dto";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written, so the table never keeps only
   * part of the list. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public void insertAllBanner(final List<BannerAdsDto> listDto) {
    // Checked before beginTransaction, so a forbidden call fails without leaving a transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list in order; within the list, a later element that clashes on a
      // key replaces an earlier one.
      __insertionAdapterOfBannerAdsDto.insert(listDto);
      // Success is marked only after every row is written. endTransaction in the finally block
      // then commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      // Must run on every path: leaving it out after an exception would leave the database inside
      // an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing list write for full_ads_dto. Several elements with idAuto 0 are each sent
   * with NULL through nullif instead of all being written with 0.
   */
  @Override
  public void insertAllFull(final List<FullAdsDto> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing list write for open_ads_dto; each element's enableAds is stored as 1 or 0.
   */
  @Override
  public void insertAllOpen(final List<OpenAdsDetails> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing list write for other_ads_dto, with the same nullif handling of idAuto as
   * insertAllFull.
   */
  @Override
  public void insertAllOther(final List<OtherAdsDto> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing list write for rewarded_ads_dto.
   */
  @Override
  public void insertAllRewarded(final List<RewardedAdsDetails> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All-or-nothing list write for billing records; an element whose orderId clashes with a stored
   * one replaces it when orderId is a key.
   */
  @Override
  public void insertAllUserBilling(final List<UserBillingDetail> listDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserBillingDetail.insert(listDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAllBanner. The transaction gives it the same commit-or-rollback
   * handling as the list form.
   */
  @Override
  public void insertBanner(final BannerAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert into full_ads_dto; an idAuto of 0 is still sent as NULL.
   */
  @Override
  public void insertFull(final FullAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFullAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert into open_ads_dto.
   */
  @Override
  public void insertOpen(final OpenAdsDetails dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenAdsDetails.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert into other_ads_dto, converting all six backup fields before the one execute.
   */
  @Override
  public void insertOther(final OtherAdsDto dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOtherAdsDto.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert into rewarded_ads_dto.
   */
  @Override
  public void insertRewarded(final RewardedAdsDetails dto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardedAdsDetails.insert(dto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released after endTransaction in
   * the finally block, so it returns to its slot even when the delete throws. A second caller that
   * acquires while this one holds it receives a separate statement instead of sharing the busy
   * one.
   */
  @Override
  public void deleteAllBanner() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBanner.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an already empty table just deletes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAllBanner.release(_stmt);
    }
  }

  /**
   * Empties full_ads_dto in its own transaction, using the same acquire, execute, release sequence
   * as deleteAllBanner.
   */
  @Override
  public void deleteAllFull() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFull.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFull.release(_stmt);
    }
  }

  /**
   * Empties open_ads_dto in the same way.
   */
  @Override
  public void deleteAllOpen() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOpen.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOpen.release(_stmt);
    }
  }

  /**
   * Empties other_ads_dto in the same way.
   */
  @Override
  public void deleteAllOther() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOther.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOther.release(_stmt);
    }
  }

  /**
   * Empties rewarded_ads_dto in the same way.
   */
  @Override
  public void deleteAllRewarded() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRewarded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRewarded.release(_stmt);
    }
  }

  /**
   * Empties user_billing_ads_dto in the same way.
   */
  @Override
  public void deleteAllUserBilling() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserBilling.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserBilling.release(_stmt);
    }
  }

  /**
   * Returns every banner row in the order SQLite yields them, since the query has no ORDER BY. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<BannerAdsDto> getAllBanner() {
    final String _sql = "SELECT * FROM banner_ads_dto";
    // The 0 is the number of bind arguments. The pooled query object is handed back by release in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means the query
    // runs with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A renamed or
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      // Pre-sized with the row count so adding every row never has to grow the list.
      final List<BannerAdsDto> _result = new ArrayList<BannerAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BannerAdsDto _item;
        final String _tmpScreenName;
        // A NULL column is mapped to null explicitly rather than read as text.
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        // toList is called even when the column is NULL, so the converter alone decides what a
        // NULL adsDetails turns into.
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _item = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every full_ads_dto row, each mapped through all eight columns; an empty table gives an
   * empty list.
   */
  @Override
  public List<FullAdsDto> getAllFull() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final List<FullAdsDto> _result = new ArrayList<FullAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FullAdsDto _item;
        final int _tmpIdAuto;
        // idAuto is read with getInt and no null check, so every record gets a plain int; insert
        // binds this value back as a long.
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        // The stored text, or null for a NULL column, goes through the same converter that
        // produced it on insert.
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _item = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every open_ads_dto row with enableAds decoded back to a boolean.
   */
  @Override
  public List<OpenAdsDetails> getAllOpen() {
    final String _sql = "SELECT * FROM open_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final List<OpenAdsDetails> _result = new ArrayList<OpenAdsDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OpenAdsDetails _item;
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        // Any nonzero stored value, such as 1 or 2, reads as true; only 0 reads as false.
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        _item = new OpenAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every other_ads_dto row. Each of the six backup columns is decoded separately, so a
   * NULL in one column does not affect the others.
   */
  @Override
  public List<OtherAdsDto> getAllOther() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final List<OtherAdsDto> _result = new ArrayList<OtherAdsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OtherAdsDto _item;
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        // The same backup converter instance decodes all six columns, matching how insert encoded
        // them.
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _item = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every rewarded_ads_dto row, including adsType, with enableAds decoded from its stored
   * integer.
   */
  @Override
  public List<RewardedAdsDetails> getAllRewarded() {
    final String _sql = "SELECT * FROM rewarded_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final List<RewardedAdsDetails> _result = new ArrayList<RewardedAdsDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RewardedAdsDetails _item;
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        // Same nonzero-is-true rule as the open readers.
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _item = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every billing row as orderId and endDate text; an empty table gives an empty list.
   */
  @Override
  public List<UserBillingDetail> getAllUserBilling() {
    final String _sql = "SELECT * FROM user_billing_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserBillingDetail _item;
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose screenName equals the argument, or null when none matches. A null
   * argument is bound as SQL NULL, and screenName = NULL is never true in SQL, so
   * getBannerDto(null) returns null even when rows with a NULL screenName exist.
   */
  @Override
  public BannerAdsDto getBannerDto(final String screenName) {
    final String _sql = "SELECT * FROM banner_ads_dto WHERE screenName = ?";
    // 1 bind slot for the single placeholder, filled at _argIndex 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfBannerAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerAdsType");
      final int _cursorIndexOfAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "adsDetails");
      final BannerAdsDto _result;
      // moveToFirst is false on an empty result, which gives null. When several rows match, only
      // the first is mapped and the rest are skipped.
      if(_cursor.moveToFirst()) {
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpBannerAdsType;
        if (_cursor.isNull(_cursorIndexOfBannerAdsType)) {
          _tmpBannerAdsType = null;
        } else {
          _tmpBannerAdsType = _cursor.getString(_cursorIndexOfBannerAdsType);
        }
        final List<AdsDetail> _tmpAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAdsDetails);
        }
        // Decoded in the same way as in getAllBanner, so both readers return equal lists for the
        // same row.
        _tmpAdsDetails = __adsDetailConverter.toList(_tmp);
        _result = new BannerAdsDto(_tmpScreenName,_tmpBannerAdsType,_tmpAdsDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query has no WHERE clause, so the whole table is read and only its first row is mapped.
   * With several rows, the result is whichever row SQLite yields first; with none, it is null.
   */
  @Override
  public FullAdsDto getFullDto() {
    final String _sql = "SELECT * FROM full_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfStartId = CursorUtil.getColumnIndexOrThrow(_cursor, "startId");
      final int _cursorIndexOfStartAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsName");
      final int _cursorIndexOfInAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppId");
      final int _cursorIndexOfInAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "inAppAdsName");
      final int _cursorIndexOfFullAdsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAdsDetails");
      final int _cursorIndexOfCustomAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppId");
      final int _cursorIndexOfCustomAppAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppAdsName");
      final FullAdsDto _result;
      // Returns null instead of throwing when full_ads_dto is empty, so callers must check for
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final String _tmpStartId;
        if (_cursor.isNull(_cursorIndexOfStartId)) {
          _tmpStartId = null;
        } else {
          _tmpStartId = _cursor.getString(_cursorIndexOfStartId);
        }
        final String _tmpStartAdsName;
        if (_cursor.isNull(_cursorIndexOfStartAdsName)) {
          _tmpStartAdsName = null;
        } else {
          _tmpStartAdsName = _cursor.getString(_cursorIndexOfStartAdsName);
        }
        final String _tmpInAppId;
        if (_cursor.isNull(_cursorIndexOfInAppId)) {
          _tmpInAppId = null;
        } else {
          _tmpInAppId = _cursor.getString(_cursorIndexOfInAppId);
        }
        final String _tmpInAppAdsName;
        if (_cursor.isNull(_cursorIndexOfInAppAdsName)) {
          _tmpInAppAdsName = null;
        } else {
          _tmpInAppAdsName = _cursor.getString(_cursorIndexOfInAppAdsName);
        }
        final ArrayList<FullAdsDetails> _tmpFullAdsDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFullAdsDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFullAdsDetails);
        }
        _tmpFullAdsDetails = __fullAdsDetailConverter.toList(_tmp);
        final String _tmpCustomAppId;
        if (_cursor.isNull(_cursorIndexOfCustomAppId)) {
          _tmpCustomAppId = null;
        } else {
          _tmpCustomAppId = _cursor.getString(_cursorIndexOfCustomAppId);
        }
        final String _tmpCustomAppAdsName;
        if (_cursor.isNull(_cursorIndexOfCustomAppAdsName)) {
          _tmpCustomAppAdsName = null;
        } else {
          _tmpCustomAppAdsName = _cursor.getString(_cursorIndexOfCustomAppAdsName);
        }
        _result = new FullAdsDto(_tmpIdAuto,_tmpStartId,_tmpStartAdsName,_tmpInAppId,_tmpInAppAdsName,_tmpFullAdsDetails,_tmpCustomAppId,_tmpCustomAppAdsName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up open_ads_dto by screenName; a null argument or no match returns null, and only the
   * first matching row is used.
   */
  @Override
  public OpenAdsDetails getOpenDto(final String screenName) {
    final String _sql = "SELECT * FROM open_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final OpenAdsDetails _result;
      // With no matching row the result is null; otherwise enableAds and the three text columns
      // come from the first row only.
      if(_cursor.moveToFirst()) {
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        _result = new OpenAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getFullDto, it reads the whole other_ads_dto table and maps only the first row, or
   * returns null when the table is empty.
   */
  @Override
  public OtherAdsDto getOtherDto() {
    final String _sql = "SELECT * FROM other_ads_dto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
      final int _cursorIndexOfOtherFull = CursorUtil.getColumnIndexOrThrow(_cursor, "otherFull");
      final int _cursorIndexOfOtherBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherBanner");
      final int _cursorIndexOfOtherNative = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNative");
      final int _cursorIndexOfOtherNativeBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNativeBanner");
      final int _cursorIndexOfOtherOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "otherOpen");
      final int _cursorIndexOfOtherReward = CursorUtil.getColumnIndexOrThrow(_cursor, "otherReward");
      final OtherAdsDto _result;
      // All six backup columns of that first row are decoded, each through the backup converter.
      if(_cursor.moveToFirst()) {
        final int _tmpIdAuto;
        _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
        final BackUpAdsDto _tmpOtherFull;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOtherFull)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOtherFull);
        }
        _tmpOtherFull = __backupDetailConverter.toList(_tmp);
        final BackUpAdsDto _tmpOtherBanner;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOtherBanner)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOtherBanner);
        }
        _tmpOtherBanner = __backupDetailConverter.toList(_tmp_1);
        final BackUpAdsDto _tmpOtherNative;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOtherNative)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOtherNative);
        }
        _tmpOtherNative = __backupDetailConverter.toList(_tmp_2);
        final BackUpAdsDto _tmpOtherNativeBanner;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOtherNativeBanner)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOtherNativeBanner);
        }
        _tmpOtherNativeBanner = __backupDetailConverter.toList(_tmp_3);
        final BackUpAdsDto _tmpOtherOpen;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOtherOpen)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOtherOpen);
        }
        _tmpOtherOpen = __backupDetailConverter.toList(_tmp_4);
        final BackUpAdsDto _tmpOtherReward;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOtherReward)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOtherReward);
        }
        _tmpOtherReward = __backupDetailConverter.toList(_tmp_5);
        _result = new OtherAdsDto(_tmpIdAuto,_tmpOtherFull,_tmpOtherBanner,_tmpOtherNative,_tmpOtherNativeBanner,_tmpOtherOpen,_tmpOtherReward);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rewarded_ads_dto by screenName. A null argument never matches, so it returns null, as
   * does a screenName with no row.
   */
  @Override
  public RewardedAdsDetails getRewardedDto(final String screenName) {
    final String _sql = "SELECT * FROM rewarded_ads_dto WHERE screenName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEnableAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableAds");
      final int _cursorIndexOfAdsName = CursorUtil.getColumnIndexOrThrow(_cursor, "adsName");
      final int _cursorIndexOfIdAds = CursorUtil.getColumnIndexOrThrow(_cursor, "idAds");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
      final int _cursorIndexOfAdsType = CursorUtil.getColumnIndexOrThrow(_cursor, "adsType");
      final RewardedAdsDetails _result;
      // Only the first matching row is mapped, adsType included; no match gives null.
      if(_cursor.moveToFirst()) {
        final boolean _tmpEnableAds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableAds);
        _tmpEnableAds = _tmp != 0;
        final String _tmpAdsName;
        if (_cursor.isNull(_cursorIndexOfAdsName)) {
          _tmpAdsName = null;
        } else {
          _tmpAdsName = _cursor.getString(_cursorIndexOfAdsName);
        }
        final String _tmpIdAds;
        if (_cursor.isNull(_cursorIndexOfIdAds)) {
          _tmpIdAds = null;
        } else {
          _tmpIdAds = _cursor.getString(_cursorIndexOfIdAds);
        }
        final String _tmpScreenName;
        if (_cursor.isNull(_cursorIndexOfScreenName)) {
          _tmpScreenName = null;
        } else {
          _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        }
        final String _tmpAdsType;
        if (_cursor.isNull(_cursorIndexOfAdsType)) {
          _tmpAdsType = null;
        } else {
          _tmpAdsType = _cursor.getString(_cursorIndexOfAdsType);
        }
        _result = new RewardedAdsDetails(_tmpEnableAds,_tmpAdsName,_tmpIdAds,_tmpScreenName,_tmpAdsType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one billing row by orderId, returning null when orderId is null or absent. Only the
   * first matching row is read.
   */
  @Override
  public UserBillingDetail getUserBillingDto(final String orderId) {
    final String _sql = "SELECT * FROM user_billing_ads_dto WHERE orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final UserBillingDetail _result;
      // With a match, both text columns of that row are returned as stored; endDate is not parsed
      // or checked.
      if(_cursor.moveToFirst()) {
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: this class needs no converter instances handed in from outside, because it creates its
   * three converters as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
