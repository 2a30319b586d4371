/*
 * Room DAO over six ad and billing tables, each with the same pattern: single and bulk inserts
 * that replace rows on key conflict, a read of all rows, a delete of all rows, and a lookup of one
 * row. Inserts only overwrite rows whose key clashes and leave the others in place. So a table
 * holds exactly a new list only if it is cleared first and then given that list through insertAll.
 * All methods block, so calls must run off the main thread.
 */
package com.evrelin.data.clean.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evrelin.data.clean.model.dto.BannerAdsDto
import com.evrelin.data.clean.model.dto.FullAdsDto
import com.evrelin.data.clean.model.dto.OpenAdsDetails
import com.evrelin.data.clean.model.dto.OtherAdsDto
import com.evrelin.data.clean.model.dto.RewardedAdsDetails
import com.evrelin.data.clean.model.dto.UserBillingDetail

@Dao
interface CommonAdsDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so saving again
     * under an existing key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(dto: BannerAdsDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllBanner(listDto: List<BannerAdsDto>)

    @Query("SELECT * FROM banner")
    fun getAllBanner(): List<BannerAdsDto>

    @Query("DELETE FROM banner")
    fun deleteAllBanner()

    /**
     * Returns null when no banner has this screenName; if several rows match, Room returns the
     * first.
     */
    @Query("SELECT * FROM banner WHERE screenName = :screenName")
    fun getBannerDto(screenName: String): BannerAdsDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOpen(dto: OpenAdsDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOpen(listDto: List<OpenAdsDetails>)

    @Query("SELECT * FROM open")
    fun getAllOpen(): List<OpenAdsDetails>

    /**
     * Filters on the screenNameActivity column and returns null when no row matches.
     */
    @Query("SELECT * FROM open WHERE screenNameActivity = :screenName")
    fun getOpenDto(screenName: String): OpenAdsDetails?

    @Query("DELETE FROM open")
    fun deleteAllOpen()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFull(dto: FullAdsDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFull(listDto: List<FullAdsDto>)

    @Query("SELECT * FROM full")
    fun getAllFull(): List<FullAdsDto>

    /**
     * There is no WHERE clause, so this returns the first row of the full table, or null when the
     * table is empty.
     */
    @Query("SELECT * FROM full")
    fun getFullDto(): FullAdsDto?

    @Query("DELETE FROM full")
    fun deleteAllFull()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOther(dto: OtherAdsDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOther(listDto: List<OtherAdsDto>)

    @Query("SELECT * FROM other")
    fun getAllOther(): List<OtherAdsDto>

    /**
     * Like getFullDto, this reads the first row of other, or null when the table is empty.
     */
    @Query("SELECT * FROM other")
    fun getOtherDto(): OtherAdsDto?

    @Query("DELETE FROM other")
    fun deleteAllOther()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUserBilling(listDto: List<UserBillingDetail>)

    @Query("SELECT * FROM user_billing")
    fun getAllUserBilling(): List<UserBillingDetail>

    @Query("DELETE FROM user_billing")
    fun deleteAllUserBilling()

    /**
     * Matches the argument against the purchaseToken column and returns null when no purchase has
     * that token.
     */
    @Query("SELECT * FROM user_billing WHERE purchaseToken = :orderId")
    fun getUserBillingDto(orderId: String): UserBillingDetail?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRewarded(dto: RewardedAdsDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllRewarded(listDto: List<RewardedAdsDetails>)

    @Query("SELECT * FROM rewarded")
    fun getAllRewarded(): List<RewardedAdsDetails>

    /**
     * Filters on screenNameActivity, as getOpenDto does, and returns null when nothing matches.
     */
    @Query("SELECT * FROM rewarded WHERE screenNameActivity = :screenName")
    fun getRewardedDto(screenName: String): RewardedAdsDetails?

    @Query("DELETE FROM rewarded")
    fun deleteAllRewarded()

}
