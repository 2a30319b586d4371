/*
 * Stores and reads ad configuration through AdsDao. Each operation moves onto Dispatchers.IO and
 * hands the actual work to a small helper class that receives this repository. Several Pair fields
 * hold a fill time in milliseconds with a cached value. getInterFloorAds reuses its entry for up
 * to 50 seconds, and saveBannerFloorAds resets openAdsCache before inserting. Save methods return
 * early on null input, and list inputs drop elements that are not the expected DTO type.
 * getInstance hands out a single shared repository.
 */
package com.google.sdk_bmik

import com.meltato.android.sdk.model.dto.BannerAdsDto
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.meltato.android.sdk.model.dto.FullAdsDto
import com.meltato.android.sdk.model.dto.InterFloorAdsDto
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.meltato.android.sdk.model.dto.OpenAdsDetails
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.meltato.android.sdk.model.dto.RewardedAdsDetails
import com.meltato.android.sdk.model.dto.OtherAdsDto
import com.meltato.android.sdk.model.dto.SdkMediationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsRepository(internal val commonFileDao: AdsDao) {
    /**
     * Each cache entry pairs its fill time with its value; time 0 with an empty or null value is
     * the unfilled state.
     */
    var bannerAdsCache: Pair<Long, List<OpenAdsDetails>> = Pair(0L, emptyList())
    var interAdsCache: Pair<Long, OpenAdsDetails?> = Pair(0L, null)
    var nativeAdsCache: Pair<Long, FullAdsDto?> = Pair(0L, null)
    var openAdsCache: Pair<Long, BannerFloorAdsDto?> = Pair(0L, null)
    var otherAdsCache: Pair<Long, OtherAdsDto?> = Pair(0L, null)
    var cache2FloorAds: Pair<Long, InterFloorAdsDto?> = Pair(0L, null)
    var fullAdsDto: FullAdsDto? = null
    var openAdsDetails: OpenAdsDetails? = null
    /**
     * Maps a string key to a BannerAdsDto stamped with a time.
     */
    var cache = hashMapOf<String, Pair<Long, BannerAdsDto>>()

    suspend fun saveBannerAds(banners: List<Any?>?) {
        withContext(Dispatchers.IO) {
            // A null list becomes empty, and nulls and anything that is not a BannerAdsDto are
            // dropped before insertion.
            return@withContext InsertAdsCoroutine(this@AdsRepository, banners.orEmpty().filterIsInstance<BannerAdsDto>()).invoke()
        }
    }

    suspend fun saveInterAds(inter: List<Any?>?) {
        withContext(Dispatchers.IO) {
            // This list goes through unfiltered once null has been turned into an empty list.
            return@withContext InsertAdsDataCoroutine(this@AdsRepository, inter.orEmpty()).insertItems()
        }
    }

    suspend fun saveNativeAds(native: List<Any?>?) {
        withContext(Dispatchers.IO) {
            // Only RewardedAdsDetails elements are kept.
            return@withContext InsertAdsTask(this@AdsRepository, native.orEmpty().filterIsInstance<RewardedAdsDetails>()).insertAds()
        }
    }

    suspend fun getAllOpenAdsDefault(): List<OpenAdsDetails> = withContext(Dispatchers.IO) {
        return@withContext GetAllOpenDefaultCoroutine(this@AdsRepository).invoke()
    }

    suspend fun getAllOpenAds(): FullAdsDto? = withContext(Dispatchers.IO) {
        return@withContext FetchFullAdsCoroutine(this@AdsRepository).invoke()
    }

    suspend fun saveFullAds(fullAdsDto: FullAdsDto?) {
        // Null input returns at once, without switching to the IO dispatcher.
        if (fullAdsDto == null) return
        withContext(Dispatchers.IO) {
            return@withContext SaveFullAdsTask(this@AdsRepository, fullAdsDto).save()
        }
    }

    /**
     * Loads the full ads config on every call and picks the first entry whose screenName matches;
     * returns null if the config is missing, has no details, or nothing matches, including a null
     * screenName that matches no entry.
     */
    suspend fun getFullAdsByScreenName(screenName: String?): FullAdsDetails? {
        val fullAds = getAllOpenAds()
        val target = fullAds?.fullAdsDetails?.find { it.screenName == screenName }
        return target
    }

    suspend fun saveOpenAdsDetails(openAdsDetails: OpenAdsDetails?) {
        if (openAdsDetails == null) return
        withContext(Dispatchers.IO) {
            return@withContext SaveOpenAdsLambda(this@AdsRepository, openAdsDetails).invoke()
        }
    }

    suspend fun getOpenAdsDetails(): OpenAdsDetails? =
        withContext(Dispatchers.IO) {
            // The loaded value is also kept in openAdsDetails, overwriting it even when the loader
            // returns null.
            return@withContext OpenAdsDtoCacheLambda(this@AdsRepository).invoke(this).also { openAdsDetails = it }
        }

    suspend fun saveOtherAds(otherAdsDto: OtherAdsDto?) {
        if (otherAdsDto == null) return
        withContext(Dispatchers.IO) {
            return@withContext InsertOtherAdsTask(this@AdsRepository, otherAdsDto).execute()
        }
    }

    suspend fun queryByScreenName(screenName: String) =
        withContext(Dispatchers.IO) {
            return@withContext BannerCacheFetcher(this@AdsRepository, screenName).fetch()
        }

    suspend fun saveBannerFloorAds(bannerFloorAdsDto: BannerFloorAdsDto?) {
        if (bannerFloorAdsDto == null) return
        withContext(Dispatchers.IO) {
            // openAdsCache holds a BannerFloorAdsDto entry; it is reset to time 0 and null before
            // the new value is inserted.
            openAdsCache = Pair(0L, null)
            return@withContext commonFileDao.insertBannerFloor(bannerFloorAdsDto)
        }
    }

    suspend fun getBannerFloorAds(): BannerFloorAdsDto? =
        withContext(Dispatchers.IO) {
            return@withContext BannerFloorCacheLoader(this@AdsRepository).loadBannerFloorAds()
        }

    suspend fun getAllBannerAds(): List<BannerAdsDto?>? =
        withContext(Dispatchers.IO) {
            return@withContext commonFileDao.getAllBannerAds()
        }

    suspend fun getAllInterAds(): List<OpenAdsItemDetails>? =
        withContext(Dispatchers.IO) {
            return@withContext OpenAdsDtoLoader(this@AdsRepository).loadOpenAds()
        }

    suspend fun getInterFloorAds(): InterFloorAdsDto? =
        withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // The cache is used only when it is younger than 50,000 ms and non-null. For example,
            // filled at t=1,000 and read at t=40,000 gives 39,000 < 50,000, a hit. A null cached
            // value always goes back to the DAO.
            if (currentTime - cache2FloorAds.first < 50000L && cache2FloorAds.second != null) {
                return@withContext cache2FloorAds.second
            }
            // The time is stored even if the DAO returns null; the null check above still forces a
            // fresh query next call.
            cache2FloorAds = currentTime to commonFileDao.getInterFloorAds()
            return@withContext cache2FloorAds.second
        }

    suspend fun saveInterFloorAds(interFloorAdsDto: InterFloorAdsDto?) {
        if (interFloorAdsDto == null) return
        withContext(Dispatchers.IO) {
            return@withContext InterFloorAdsSaver(this@AdsRepository, interFloorAdsDto).save()
        }
    }

    /**
     * Goes to IO through getAllOpenAdsDefault and keeps only OpenAdsDefaultDetails entries.
     */
    suspend fun getAllNativeAds(): List<OpenAdsDefaultDetails> =
        getAllOpenAdsDefault().filterIsInstance<OpenAdsDefaultDetails>()

    suspend fun getMediationAds(): SdkMediationDto? =
        withContext(Dispatchers.IO) {
            return@withContext MediationDtoQuery(this@AdsRepository).invoke()
        }

    suspend fun saveMediationAds(sdkMediationDto: SdkMediationDto?) {
        if (sdkMediationDto == null) return
        withContext(Dispatchers.IO) {
            return@withContext ReplaceMediationDtoJob(this@AdsRepository, sdkMediationDto).run()
        }
    }

    companion object {
        private val lock = PlaceholderHolder()

        @Volatile
        private var INSTANCE: AdsRepository? = null

        /**
         * This is double-checked creation. The unlocked check skips locking once INSTANCE is set,
         * and the check inside the lock keeps two threads from each creating one. Only the
         * creating call's DAO is used; later calls get the first repository whatever they pass.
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
            // Read after the lock, so every caller returns the instance made by whichever thread
            // created it.
            return INSTANCE
        }
    }
}
