package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkMediationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsRepository(private val commonFileDao: AdsDao) {
    /**
     * Each cache pairs a Long with its data; entries start at 0L with empty or null data, meaning
     * nothing has been cached yet.
     */
    var bannerAdsCache: Pair<Long, List<BannerAdsDto>> = Pair(0L, emptyList())
    var interAdsCache: Pair<Long, InterFloorAdsDto?> = Pair(0L, null)
    var nativeAdsCache: Pair<Long, Any?> = Pair(0L, null)
    var openAdsCache: Pair<Long, Any?> = Pair(0L, null)
    var otherAdsCache: Pair<Long, OtherAdsDto?> = Pair(0L, null)
    var fullAdsDto: FullAdsDto? = null
    var cache = hashMapOf<String, Any?>()

    /**
     * All save and get calls move to Dispatchers.IO, so callers may invoke them from the main
     * thread while storage work runs off it.
     */
    suspend fun saveBannerAds(banners: List<BannerAdsDto?>?) {
        withContext(Dispatchers.IO) {
            return@withContext InsertAdsCoroutine(this@AdsRepository, banners).invoke()
        }
    }

    suspend fun saveInterAds(inter: List<Any?>?) {
        withContext(Dispatchers.IO) {
            return@withContext InsertInterAdsCoroutine(this@AdsRepository, inter).invoke()
        }
    }

    suspend fun saveNativeAds(native: List<Any?>?) {
        withContext(Dispatchers.IO) {
            return@withContext InsertAdsTask(this@AdsRepository, native).invoke()
        }
    }

    suspend fun saveOpenAdsList(ads: List<Any?>?) {
        withContext(Dispatchers.IO) {
            return@withContext InsertAdsDataCoroutine(this@AdsRepository, ads).invoke()
        }
    }

    suspend fun getAllOpenAdsDefault(): FullAdsDto? = withContext(Dispatchers.IO) {
        return@withContext GetAllOpenDefaultCoroutine(this@AdsRepository).invoke()
    }

    suspend fun saveFullAds(fullAdsDto: FullAdsDto?) {
        withContext(Dispatchers.IO) {
            return@withContext SaveFullAdsTask(this@AdsRepository, fullAdsDto).invoke()
        }
    }

    /**
     * Loads the full default set on every call and picks the first entry whose screenName matches;
     * returns null if the set is missing, has no details, or nothing matches, including a null
     * screenName that matches no entry.
     */
    suspend fun getFullAdsByScreenName(screenName: String?): FullAdsDetails? {
        val fullAds = getAllOpenAdsDefault()
        val target = fullAds?.fullAdsDetails?.find { it.screenName == screenName }
        return target
    }

    suspend fun saveOpenAdsDetails(openAdsDetails: OpenAdsDetails?) {
        withContext(Dispatchers.IO) {
            return@withContext SaveOpenAdsLambda(this@AdsRepository, openAdsDetails).invoke()
        }
    }

    suspend fun saveOtherAds(otherAdsDto: OtherAdsDto?) {
        withContext(Dispatchers.IO) {
            return@withContext InsertOtherAdsTask(this@AdsRepository, otherAdsDto).invoke()
        }
    }

    suspend fun queryByScreenName(screenName: String?) =
        withContext(Dispatchers.IO) {
            return@withContext BannerCacheFetcher(this@AdsRepository, screenName).invoke()
        }

    suspend fun saveBannerFloorAds(bannerFloorAdsDto: BannerFloorAdsDto?) {
        withContext(Dispatchers.IO) {
            return@withContext SaveBannerFloorAdsCoroutine(this@AdsRepository, bannerFloorAdsDto).invoke()
        }
    }

    /**
     * Unlike the other getters, this reads straight from the DAO with no helper in between.
     */
    suspend fun getAllBannerAds(): List<BannerAdsDto?>? =
        withContext(Dispatchers.IO) {
            return@withContext commonFileDao.getAllBannerAds()
        }

    suspend fun getAllInterAds(): InterFloorAdsDto? =
        withContext(Dispatchers.IO) {
            return@withContext OpenAdsDtoLoader(this@AdsRepository).invoke()
        }

    suspend fun saveInterFloorAds(interFloorAdsDto: InterFloorAdsDto?) {
        withContext(Dispatchers.IO) {
            return@withContext SaveInterFloorAdsCoroutine(this@AdsRepository, interFloorAdsDto).invoke()
        }
    }

    suspend fun getAllNativeAds(): Any? =
        withContext(Dispatchers.IO) {
            return@withContext OpenDefaultDtoLoader(this@AdsRepository).invoke()
        }

    suspend fun getMediationAds(): SdkMediationDto? =
        withContext(Dispatchers.IO) {
            return@withContext OpenAdsDtoCacheLambda(this@AdsRepository).invoke()
        }

    suspend fun saveMediationAds(sdkMediationDto: SdkMediationDto?) {
        withContext(Dispatchers.IO) {
            return@withContext ReplaceMediationDtoJob(this@AdsRepository, sdkMediationDto).invoke()
        }
    }

    companion object {
        private val lock = PlaceholderHolder()

        @Volatile
        private var INSTANCE: AdsRepository? = null

        /**
         * Double-checked locking: the unsynchronized null test avoids the lock after creation, and
         * the second read inside the lock keeps two threads from each creating an instance.
         * INSTANCE is volatile so the write is seen by threads that skip the lock.
         */
        fun getInstance(ads: AdsDao): AdsRepository? {
            if (INSTANCE == null) {
                val sInstance: AdsRepository?
                synchronized(lock) {
                    sInstance = INSTANCE
                    if (sInstance == null) {
                        INSTANCE = AdsRepository(ads)
                    }
                }
            }
            // Never null once any call has returned, since the first caller always assigns an
            // instance; later calls ignore their ads argument and keep the first DAO.
            return INSTANCE
        }
    }
}
