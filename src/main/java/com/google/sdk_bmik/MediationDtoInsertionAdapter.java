/*
 * Room insertion adapter that writes one SdkMediationDto per row into mediation_dto, with OR
 * REPLACE on conflicts. bind fills the four placeholders in query order: idAuto, then banner,
 * inter and open. Each of the last three is turned into a string by the dao's
 * sdkMediationDetailConverter and bound as SQL NULL when the converter returns null.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.SdkMediationDto;

public class MediationDtoInsertionAdapter extends EntityInsertionAdapter {
   public final AdsDao database;

   public MediationDtoInsertionAdapter(AdsDao dao, RoomDatabase roomDatabase) {
      super(roomDatabase);
      this.database = dao;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object entity) {
      SdkMediationDto dto = (SdkMediationDto)entity;
      // Through nullif(?, 0), an idAuto of 0 is stored as NULL, while a nonzero id such as 5 is
      // written as given.
      statement.bindLong(1, (long)dto.getIdAuto());
      String value = this.database.sdkMediationDetailConverter.fromDto(dto.getBanner());
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, value);
      }

      value = this.database.sdkMediationDetailConverter.fromDto(dto.getInter());
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value);
      }

      value = this.database.sdkMediationDetailConverter.fromDto(dto.getOpen());
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value);
      }

   }

   @Override
   public String createQuery() {
      // Placeholder order here must match the bind indices 1 to 4 above.
      return "INSERT OR REPLACE INTO `mediation_dto` (`idAuto`,`banner`,`inter`,`open`) VALUES (nullif(?, 0),?,?,?)";
   }
}
