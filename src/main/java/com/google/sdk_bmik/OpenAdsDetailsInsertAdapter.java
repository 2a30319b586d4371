/*
 * Room insertion adapter for OpenAdsDetails rows in open_ads_dto. bind maps one entity onto the
 * five placeholders of createQuery's insert-or-replace statement, with item_ads serialized to a
 * string by the DAO's openAdsDetailConverter.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.OpenAdsDetails;

public class OpenAdsDetailsInsertAdapter extends EntityInsertionAdapter<OpenAdsDetails> {
    public final AdsDao dao;

    public OpenAdsDetailsInsertAdapter(AdsDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OpenAdsDetails details) {
        // nullif(?, 0) in the query stores an idAuto of 0 as NULL, so only nonzero keys are
        // written as given.
        statement.bindLong(1, (long) details.getIdAuto());
        String itemAds = this.dao.openAdsDetailConverter.fromList(details.getItemAds());
        // A null from the converter is bound as NULL, since bindString does not take null.
        if (itemAds == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, itemAds);
        }

        if (details.getFirstAdsMode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, details.getFirstAdsMode());
        }

        if (details.getInAppAdsMode() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, details.getInAppAdsMode());
        }

        if (details.getExpiredDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, details.getExpiredDate());
        }

    }

    @Override
    public String createQuery() {
        // The column list order fixes the bind indices 1 to 5.
        return "INSERT OR REPLACE INTO `open_ads_dto` (`idAuto`,`item_ads`,`first_ads_mode`,`in_app_ads_mode`,`expired_date`) VALUES (nullif(?, 0),?,?,?,?)";
    }

}
