/*
 * Room insertion adapter that writes an InterFloorAdsDto as one row of inter_floor_dto. The inter
 * list is serialized by the DAO's bannerFloorDetailConverter, and null values are bound as SQL
 * NULL.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.InterFloorAdsDto;

public class InterFloorInsertAdapter extends EntityInsertionAdapter<InterFloorAdsDto> {
    public final AdsDao dao;

    public InterFloorInsertAdapter(AdsDao adsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = adsDao;
    }

    @Override
    public String createQuery() {
        // nullif turns an idAuto of 0 into NULL, so an idAuto of 0 is sent as NULL and a nonzero
        // idAuto is sent as is; OR REPLACE overwrites any conflicting row.
        return "INSERT OR REPLACE INTO `inter_floor_dto` (`idAuto`,`inters`,`loadMode`,`adsName`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, InterFloorAdsDto interFloorAdsDto) {
        supportSQLiteStatement.bindLong(1, interFloorAdsDto.getIdAuto());
        // The converter is the same one the banner floor adapter uses for its lists, and a null
        // result is stored as NULL.
        String fromList = this.dao.bannerFloorDetailConverter.fromList(interFloorAdsDto.getInters());
        if (fromList == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, fromList);
        }
        if (interFloorAdsDto.getLoadMode() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, interFloorAdsDto.getLoadMode());
        }
        if (interFloorAdsDto.getAdsName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, interFloorAdsDto.getAdsName());
        }
    }
}
