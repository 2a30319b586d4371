/*
 * Room insertion adapter that stores an OtherAdsDto in other_ads_dto. bind places idAuto at index
 * 1. It then serializes six lists (full, banner, native, native banner, open and reward) through
 * the DAO's backupDetailConverter into indices 2 to 7, matching the column order in createQuery.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OtherAdsDto;

public class OtherAdsDtoInsertAdapter extends EntityInsertionAdapter<OtherAdsDto> {
    public final AdsDao dao;

    public OtherAdsDtoInsertAdapter(AdsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OtherAdsDto dto) {
        // The query wraps this in nullif, so an idAuto of 0 is inserted as NULL while any other
        // value is kept.
        statement.bindLong(1, (long) dto.getIdAuto());
        // value is reused for every list. Each converter result is bound before the next one
        // overwrites it, and a null result becomes SQL NULL.
        String value = this.dao.backupDetailConverter.fromList(dto.getOtherFull());
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }

        value = this.dao.backupDetailConverter.fromList(dto.getOtherBanner());
        if (value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value);
        }

        value = this.dao.backupDetailConverter.fromList(dto.getOtherNative());
        if (value == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value);
        }

        value = this.dao.backupDetailConverter.fromList(dto.getOtherNativeBanner());
        if (value == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value);
        }

        value = this.dao.backupDetailConverter.fromList(dto.getOtherOpen());
        if (value == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value);
        }

        value = this.dao.backupDetailConverter.fromList(dto.getOtherReward());
        if (value == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value);
        }

    }

    @Override
    public String createQuery() {
        // With INSERT OR REPLACE, a row whose key conflicts is replaced.
        return "INSERT OR REPLACE INTO `other_ads_dto` (`idAuto`,`otherFull`,`otherBanner`,`otherNative`,`otherNativeBanner`,`otherOpen`,`otherReward`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

}
