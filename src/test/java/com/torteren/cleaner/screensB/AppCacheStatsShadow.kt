/*
 * Replaces StorageStatsManager.queryStatsForUid so that each app's cache size comes from
 * cacheByUid, which the tests fill before a screen asks for it.
 */
package com.torteren.cleaner.screensB

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageStatsManager
import java.util.UUID

/**
 * The storage statistics of each app as the system keeps them, by app uid: the cleaner asks for
 * an app's cache by uid, which Robolectric's own shadow does not answer.
 */
@Implements(StorageStatsManager::class)
class AppCacheStatsShadow : ShadowStorageStatsManager() {

    @Implementation
    protected fun queryStatsForUid(storageUuid: UUID?, uid: Int): StorageStats =
        StorageStats().apply { cacheBytes = cacheByUid[uid] ?: 0L }

    companion object {
        /**
         * Kept in the companion, so values stay across instances and tests until they are
         * overwritten.
         */
        val cacheByUid = HashMap<Int, Long>()
    }
}
