/*
 * Room insertion adapter that writes RewardedAdsDetails into rewarded_ads_dto, binding the five
 * values in the column order of createQuery's insert-or-replace statement.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.RewardedAdsDetails;

public class RewardedAdsDetailsInsertAdapter extends EntityInsertionAdapter<RewardedAdsDetails> {
    public RewardedAdsDetailsInsertAdapter(AdsDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RewardedAdsDetails details) {
        // SQLite has no boolean type, so enableAds is stored as 1 for true and 0 for false.
        byte enabled;
        if (details.getEnableAds()) {
            enabled = 1;
        } else {
            enabled = 0;
        }

        statement.bindLong(1, (long) enabled);
        // Each nullable string is bound with bindNull when missing, since bindString does not
        // accept null.
        if (details.getAdsName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, details.getAdsName());
        }

        if (details.getIdAds() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, details.getIdAds());
        }

        if (details.getScreenName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, details.getScreenName());
        }

        if (details.getAdsType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, details.getAdsType());
        }

    }

    @Override
    public String createQuery() {
        // There is no key column or nullif here, so replacement depends only on the table's own
        // constraints.
        return "INSERT OR REPLACE INTO `rewarded_ads_dto` (`enableAds`,`adsName`,`idAds`,`screenName`,`adsType`) VALUES (?,?,?,?,?)";
    }

}
