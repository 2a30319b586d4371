/*
 * Room insertion adapter that stores a UserBillingDetail's order id and end date in
 * user_billing_ads_dto, replacing any conflicting row.
 */
package com.google.sdk_bmik;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltato.android.sdk.model.dto.UserBillingDetail;

public class UserBillingDetailInsertAdapter extends EntityInsertionAdapter<UserBillingDetail> {

    public UserBillingDetailInsertAdapter(AdsDao adsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Unlike the floor adapters, there is no nullif here, so both values are written exactly
        // as bound.
        return "INSERT OR REPLACE INTO `user_billing_ads_dto` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, UserBillingDetail userBillingDetail) {
        // A null order id or end date is bound as NULL, and the end date is stored as the string
        // it already is.
        if (userBillingDetail.getOrderId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, userBillingDetail.getOrderId());
        }
        if (userBillingDetail.getEndDate() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userBillingDetail.getEndDate());
        }
    }
}
