/*
 * Room shared statement whose query deletes every row of rewarded_ads_dto, whatever the screen;
 * Room compiles it once and then reuses it.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class RewardedAdsDeleteAllStatement extends SharedSQLiteStatement {
    public RewardedAdsDeleteAllStatement(AdsDao adsDetailDao, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM rewarded_ads_dto";
    }
}
