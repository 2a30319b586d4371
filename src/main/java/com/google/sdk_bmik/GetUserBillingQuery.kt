package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.UserBillingDetail

/**
 * Use case wrapper that returns all stored user billing details from the repository's billing DAO.
 */
class GetUserBillingQuery(
    private val repository: AdsRepository
) {
    // Reads every row of user_billing_ads_dto through the billing DAO
    suspend operator fun invoke(): List<UserBillingDetail> {
        return repository.commonFileDao.getAllUserBillingDetail()
    }
}
