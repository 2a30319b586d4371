/*
 * Room reuses one compiled instance of this statement; executing it deletes every row of
 * open_ads_dto, since the query has no WHERE clause.
 */
package com.google.sdk_bmik;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteOpenAdsStatement extends SharedSQLiteStatement {
   public DeleteOpenAdsStatement(AdsDao dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      return "DELETE FROM open_ads_dto";
   }
}
