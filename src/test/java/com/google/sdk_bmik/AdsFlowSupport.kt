/*
 * Test helpers that drive the app and its ads SDK under Robolectric. Each test starts from
 * restartAdsSdk, hands in a config with giveAdsConfig, launches with startAppToHome and counts
 * analytics reports with adReports; forgetAdsSdk runs after the test. Throughout, waitUntil moves
 * the main looper forward in step with real time so background work can finish. The JSON constants
 * are configs in the parser's shapes, with ad ids named for their screens.
 */
package com.google.sdk_bmik

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.MobileAds
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.model.db.CommonAdsDatabase
import com.torteren.cleaner.MyCleanApp
import com.torteren.cleaner.screen.main.HomeActivity
import com.torteren.cleaner.screen.splash.ActSplash
import com.torteren.cleaner.service.ServiceManager
import com.torteren.cleaner.utils.PreferenceUtils
import java.lang.reflect.Modifier
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * Read afresh on each use, because Robolectric gives each test a new application and the
 * controller is reset between tests.
 */
internal val app: MyCleanApp get() = RuntimeEnvironment.getApplication() as MyCleanApp
internal val ads: SDKBaseController get() = SDKBaseController.getInstance()

/**
 * Lets the main looper's clock run in 100 ms steps, while background coroutines do their work,
 * until [until] holds or [ms] of looper time have passed. The looper's clock runs no faster than
 * the wall clock, so the app's timers leave its background work the time they would on a device.
 */
internal fun waitUntil(ms: Long = 10_000, until: () -> Boolean): Boolean {
    var waited = 0L
    // With the default 10 000 ms the loop runs up to 101 rounds, with waited going from 0 through
    // 10 000, before it gives up.
    while (waited <= ms) {
        // The looper is idled before each check, so even a condition that already holds costs one
        // 100 ms step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (until()) return true
        // The real sleep lets coroutines on other threads move on by about the looper time just
        // given.
        Thread.sleep(100)
        waited += 100
    }
    return false
}

/**
 * The ads SDK as a new process starts it. Its singletons (controller, repository, database, ad
 * managers, preferences) outlive Robolectric's application from one test to the next, so they are
 * dropped and the config start the application made is made again for this test's application.
 */
internal fun restartAdsSdk() {
    forgetAdsSdk()
    ads.initConfig(app)
}

/** Drops the ads SDK's singletons, so that no ad loaded or config given here reaches a later test. */
internal fun forgetAdsSdk() {
    // Turns fill off for both AdMob and Yandex, so a test gets loaded ads only when it asks for
    // them.
    MobileAds.setStandInFill(false)
    com.yandex.mobile.ads.common.MobileAds.setStandInFill(false)
    // The helper keeps the open database in a private field, reached here by reflection.
    val database = CommonAdsDatabase.defaultHelper.javaClass.getDeclaredField("database").apply { isAccessible = true }
    (database.get(CommonAdsDatabase.defaultHelper) as CommonAdsDatabase?)?.run {
        // Opened first: Room deadlocks when it closes a database that a coroutine left by an
        // earlier start is opening.
        openHelper.writableDatabase
        close()
    }
    database.set(CommonAdsDatabase.defaultHelper, null)
    // Nulls every static, non-final field whose type is the class itself, the shape of a kept
    // single instance; final fields are left alone.
    listOf(
        SDKBaseController::class.java, AdsRepository::class.java, PrefsHelper::class.java,
        InterstitialAdsManager::class.java, RewardedManager::class.java, NativeAdsManager::class.java,
        BannerAdsLoader::class.java, BannerAdsPool::class.java, YandexBannerManager::class.java,
        AdMobBannerLoader::class.java
    ).forEach { type ->
        type.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) && it.type == type }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }
    // A zero time and an empty list, so no cached in-app state carries into the next test.
    IapManager.iapCache = Pair(0L, ArrayList())
}

/**
 * The ads config as the remote config hands it over (the keys of remote_config_defaults), read by
 * the SDK's own parser once the app's first config load is done.
 */
internal fun giveAdsConfig(vararg values: Pair<String, String>) {
    // Waits up to 10 s for the repository to exist and the app's own fetch to finish, so that
    // fetch cannot overwrite the values given here.
    assertTrue(waitUntil { ads.mRepository != null && !ads.onFetchConfig })
    // Each pair becomes a key of the JSON object, and runBlocking waits for the parse to finish
    // before the test goes on.
    runBlocking { DefaultXmlParser(ads, JSONObject(mapOf(*values))).parseDefaultXml() }
}

/**
 * How many ad events of [status] ("loaded", "showed", "closed", ...) the app reported to analytics
 * for the ad [format] ("open_ad", "interstitial_ad", "native_ad", "ads_reward") on [screen], as
 * the analytics stand-in writes them to the log: `event ad_track {key=value, ...}`.
 */
internal fun adReports(status: String, format: String, screen: String): Int =
    ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        .filter { it.startsWith("event ad_track {") }
        .map { event ->
            event.substringAfter('{').substringBeforeLast('}').split(", ")
                .associate { it.substringBefore('=') to it.substringAfter('=') }
        }
        .count { it["status_result"] == status && it["action_name"] == "_$format" && it["status_Ad_position"] == "_$screen" }

/**
 * The app from its launcher screen: storage access granted, the splash runs its first-open ad
 * until it hands over to Home, which is then started as the splash asked.
 */
internal fun startAppToHome(): ActivityController<HomeActivity> {
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The daily first junk scan is taken as done today, so Home opens on its tabs.
    PreferenceUtils.getInstance().putLong("KEY_LAST_JUNK_FILE_SUCCESS", System.currentTimeMillis())
    // The splash binds the manager service; on a device the bind answers with its name and binder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ServiceManager::class.java), Binder())
    // setup runs create, start, postCreate, resume and visible, so the splash's own timers and ad
    // load begin here.
    val splash = Robolectric.buildActivity(ActSplash::class.java, Intent(Intent.ACTION_MAIN)).setup()
    var next: Intent? = null
    // Allows up to 20 s of looper time for the splash to start its next activity; the lambda keeps
    // the intent it sees.
    assertTrue(waitUntil(20_000) { next = shadowOf(app).nextStartedActivity; next != null })
    assertTrue(next!!.component!!.className == HomeActivity::class.java.name && splash.get().isFinishing)
    val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
    // Runs the looper about one more second so Home's first posted work is done before the test
    // acts; the result is ignored.
    waitUntil(1_000) { false }
    return home
}

/**
 * Searches only fragments held directly by the activity's manager; when several match, the last in
 * the list is returned.
 */
internal inline fun <reified T : Fragment> FragmentActivity.screen(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

// Configs in the shapes the SDK's parser reads: "ads_mob" is AdMob, the ids are the app's units.
internal const val FULL_ADS = """{"idAuto":1,"startId":"start-interstitial","startAdsName":"ads_mob",
    "inAppId":"in-app-interstitial","inAppAdsName":"ads_mob","fullAdsDetails":[
    {"enableAds":true,"screenName":"result_screen","displayTimeCount":0,"firstTimeShow":1,"nextTimeShow":1,"targetAdsName":"ads_mob"}]}"""
internal const val OPEN_ADS = """{"idAuto":1,"firstAdsMode":"","inAppAdsMode":"","expiredDate":0,"itemAds":[
    {"enableAds":true,"adsName":"ads_mob","idAds":"start-open","screenName":"start","priority":1,"targetLowNetwork":false},
    {"enableAds":true,"adsName":"ads_mob","idAds":"in-app-open","screenName":"in_app","priority":1,"targetLowNetwork":false}]}"""
/**
 * resultBannerSlot rewrites the result_screen entry by exact text, so its key order and spacing
 * must stay as written.
 */
internal const val BANNER_ADS = """[
    {"screenName":"result_screen","bannerAdsType":"native","adsDetails":[{"adsName":"ads_mob","idAds":"result-native","adsType":"native","enableAds":true,"priority":1}]},
    {"screenName":"dialog_exit_app","bannerAdsType":"native","adsDetails":[{"adsName":"ads_mob","idAds":"exit-native","adsType":"native","enableAds":true,"priority":1}]}]"""
internal const val REWARDED_ADS = """[{"enableAds":true,"adsName":"ads_mob","idAds":"in-app-rewarded","screenName":"in_app","adsType":"rewarded"}]"""
