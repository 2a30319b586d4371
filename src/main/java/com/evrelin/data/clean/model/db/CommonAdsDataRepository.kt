/*
 * Stores and reads ad settings and user billing rows through CommonAdsDao, and moves every call
 * onto Dispatchers.IO so callers can suspend from any thread. Bulk inserts for banner, open,
 * rewarded and billing rows, and the single inserts for full and other ads, first delete that
 * whole table, so the table then holds only what was just passed. insertAllOther, insertBanner,
 * insertOpen and insertRewarded add rows without deleting. List getters turn a null DAO result
 * into an empty list, while single getters pass the DAO result back unchanged. One shared instance
 * comes from getInstance, built on CommonAdsDatabase.
 */
package com.evrelin.data.clean.model.db

import android.content.Context
import com.evrelin.data.clean.model.dto.BannerAdsDto
import com.evrelin.data.clean.model.dto.FullAdsDto
import com.evrelin.data.clean.model.dto.OpenAdsDetails
import com.evrelin.data.clean.model.dto.OtherAdsDto
import com.evrelin.data.clean.model.dto.RewardedAdsDetails
import com.evrelin.data.clean.model.dto.UserBillingDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommonAdsDataRepository(private val commonFileDao: CommonAdsDao) {
    // Wrap With Database Thread To Run it in Thread only

    suspend fun insertAllBanner(listDto:List<BannerAdsDto>) {
        withContext(Dispatchers.IO) {
            // The delete must come before the insert, or the new rows would be wiped. With listDto
            // of 3 banners the table ends with just those 3, and an empty listDto leaves the table
            // empty.
            deleteAllBanner() // delete previous Data
            commonFileDao.insertAllBanner(listDto)
        }
    }

    suspend fun insertAllOpen(listDto:List<OpenAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllOpen() // delete previous Data
            commonFileDao.insertAllOpen(listDto)
        }
    }

    suspend fun insertAllOther(listDto:List<OtherAdsDto>) {
        withContext(Dispatchers.IO) {
            // No delete here, unlike the other bulk inserts, so existing other-ad rows stay and
            // the new ones are added beside them.
            commonFileDao.insertAllOther(listDto)
        }
    }

    suspend fun insertAllRewarded(listDto:List<RewardedAdsDetails>) {
        withContext(Dispatchers.IO) {
            deleteAllRewarded() // delete previous Data
            commonFileDao.insertAllRewarded(listDto)
        }
    }

    suspend fun insertAllUserBilling(listDto:List<UserBillingDetail>) {
        withContext(Dispatchers.IO) {
            deleteAllUserBilling() // delete previous Data
            commonFileDao.insertAllUserBilling(listDto)
        }
    }

    /**
     * Called on its own and by insertAllBanner; the nested withContext on the same dispatcher adds
     * no thread switch.
     */
    suspend fun deleteAllBanner() {
        withContext(Dispatchers.IO) {

            commonFileDao.deleteAllBanner()
        }
    }

    suspend fun deleteAllFull() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllFull()
        }
    }

    suspend fun deleteAllOpen() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOpen()
        }
    }

    suspend fun deleteAllOther() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllOther()
        }
    }

    suspend fun deleteAllRewarded() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllRewarded()
        }
    }

    suspend fun deleteAllUserBilling() {
        withContext(Dispatchers.IO) {
            commonFileDao.deleteAllUserBilling()
        }
    }

    suspend fun getAllBanner(): List<BannerAdsDto> {
        return withContext(Dispatchers.IO) {
            // The elvis fallback means callers never get null, only an empty list when nothing is
            // stored.
            commonFileDao.getAllBanner() ?: emptyList()
        }
    }

    suspend fun getAllFull(): List<FullAdsDto> {
        return withContext(Dispatchers.IO) {

            commonFileDao.getAllFull() ?: emptyList()
        }
    }

    suspend fun getAllOpen(): List<OpenAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOpen() ?: emptyList()
        }
    }

    suspend fun getAllOther(): List<OtherAdsDto> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllOther() ?: emptyList()
        }
    }

    suspend fun getAllRewarded(): List<RewardedAdsDetails> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllRewarded() ?: emptyList()
        }
    }

    suspend fun getAllUserBilling(): List<UserBillingDetail> {
        return withContext(Dispatchers.IO) {
            commonFileDao.getAllUserBilling() ?: emptyList()
        }
    }

    suspend fun insertBanner(dto: BannerAdsDto) {
        withContext(Dispatchers.IO) {
            // Rows are added without clearing, so banners for several screens can coexist and
            // getBannerDto selects among them by screenName.
            commonFileDao.insertBanner(dto)
        }
    }

    suspend fun insertFull(dto: FullAdsDto) {
        withContext(Dispatchers.IO) {
            // Clearing first leaves only this dto stored afterward, so repeated calls replace
            // rather than pile up rows.
            deleteAllFull() // delete previous Data
            commonFileDao.insertFull(dto)
        }
    }

    suspend fun insertOpen(dto: OpenAdsDetails) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertOpen(dto)
        }
    }

    suspend fun insertOther(dto: OtherAdsDto) {
        withContext(Dispatchers.IO) {
            // Same replace rule as insertFull: the other-ads table is emptied before this dto is
            // written.
            deleteAllOther() // delete previous Data
            commonFileDao.insertOther(dto)
        }
    }

    suspend fun insertRewarded(dto: RewardedAdsDetails) {
        withContext(Dispatchers.IO) {
            commonFileDao.insertRewarded(dto)
        }
    }

    suspend fun getBannerDto(screenName: String): BannerAdsDto {
        return withContext(Dispatchers.IO) {
            // Unlike the list getters there is no null fallback here; the DAO result is returned
            // as it comes.
            commonFileDao.getBannerDto(screenName)
        }
    }

    suspend fun getFullDto(): FullAdsDto {
        return withContext(Dispatchers.IO) {
            commonFileDao.getFullDto()
        }
    }

    suspend fun getOpenDto(screenName: String): OpenAdsDetails {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOpenDto(screenName)
        }
    }

    suspend fun getOtherDto(): OtherAdsDto {
        return withContext(Dispatchers.IO) {
            commonFileDao.getOtherDto()
        }
    }

    suspend fun getRewardedDto(screenName:String): RewardedAdsDetails {
        return withContext(Dispatchers.IO) {
            commonFileDao.getRewardedDto(screenName)
        }
    }


    companion object {
        // For Singleton instantiation
        @Volatile private var instance: CommonAdsDataRepository? = null

        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: CommonAdsDataRepository(
                    CommonAdsDatabase.getInstance(context).commonAdsDao()).also { instance = it }
            }
    }
}
