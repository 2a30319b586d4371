/*
 * Room insertion adapter that writes an OpenAdsDefaultDetails record into open_ads_default_dto.
 * createQuery supplies the insert-or-replace statement, and bind fills its seven placeholders from
 * one entity, serializing the item_ads list to text through the DAO's openAdsDetailConverter.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;

public class OpenAdsDefaultDetailsInsertAdapter extends EntityInsertionAdapter<OpenAdsDefaultDetails> {
    public final AdsDao dao;

    public OpenAdsDefaultDetailsInsertAdapter(AdsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OpenAdsDefaultDetails details) {
        // Android's SQLite binding rejects a null passed to bindString, so each nullable text
        // field goes through bindNull instead.
        if (details.getValidDate() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, details.getValidDate());
        }

        if (details.getAdsName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, details.getAdsName());
        }

        // Bound as a number, but nullif in the query turns 0 into NULL: idAuto 0 inserts NULL,
        // while idAuto 7 inserts 7.
        statement.bindLong(3, (long) details.getIdAuto());
        String itemAds = this.dao.openAdsDetailConverter.fromList(details.getItemAds());
        if (itemAds == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, itemAds);
        }

        if (details.getFirstAdsMode() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, details.getFirstAdsMode());
        }

        if (details.getInAppAdsMode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, details.getInAppAdsMode());
        }

        if (details.getExpiredDate() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, details.getExpiredDate());
        }

    }

    @Override
    public String createQuery() {
        // The placeholder order must match the bind indices 1 to 7 above.
        return "INSERT OR REPLACE INTO `open_ads_default_dto` (`validDate`,`adsName`,`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
    }

    
}
