/*
 * Room insertion adapter that writes a BannerFloorAdsDto as one row of banner_floor_dto. The three
 * ad lists are turned into strings by the DAO's shared converter before binding. Any null string
 * or field is bound as SQL NULL rather than skipped, so all six placeholders are always set.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;

public class BannerFloorInsertAdapter extends EntityInsertionAdapter<BannerFloorAdsDto> {
    public final AdsDao dao;

    public BannerFloorInsertAdapter(AdsDao adsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = adsDao;
    }

    @Override
    public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. nullif turns an idAuto of 0
        // into NULL, so an idAuto of 0 is sent as NULL and a nonzero idAuto such as 5 is sent as
        // 5.
        return "INSERT OR REPLACE INTO `banner_floor_dto` (`idAuto`,`banners`,`natives`,`bannerClps`,`loadMode`,`adsName`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, BannerFloorAdsDto bannerFloorAdsDto) {
        // Placeholder indexes start at 1 and must follow the column order in the query: idAuto,
        // banners, natives, bannerClps, loadMode, adsName.
        supportSQLiteStatement.bindLong(1, bannerFloorAdsDto.getIdAuto());
        // A list whose conversion returns null is stored as NULL; the same converter handles the
        // natives and bannerClps lists below.
        String fromList = this.dao.bannerFloorDetailConverter.fromList(bannerFloorAdsDto.getBanners());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fromList);
        }
        String fromList2 = this.dao.bannerFloorDetailConverter.fromList(bannerFloorAdsDto.getNatives());
        if (fromList2 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, fromList2);
        }
        String fromList3 = this.dao.bannerFloorDetailConverter.fromList(bannerFloorAdsDto.getBannerClps());
        if (fromList3 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, fromList3);
        }
        if (bannerFloorAdsDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bannerFloorAdsDto.getLoadMode());
        }
        if (bannerFloorAdsDto.getAdsName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, bannerFloorAdsDto.getAdsName());
        }
    }
}
