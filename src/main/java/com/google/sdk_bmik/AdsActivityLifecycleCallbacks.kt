/*
 * Fans every Activity callback out to the CoreAdsApplication's mListActLifecycleCallbacks. That
 * same application object also holds the state this class updates: mCurrentActivity, mHasInitSDK
 * and the listener list itself. Pause and resume are also reported to Adjust, and the first
 * activity creation starts the ads configuration through SDKBaseController.
 */
package com.google.sdk_bmik

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.meltato.android.sdk.SDKBaseController
import com.meltato.android.sdk.core.CoreAdsApplication
import java.lang.ref.WeakReference

/**
 * Forwards every activity lifecycle event to the listeners in mListActLifecycleCallbacks and keeps
 * mCurrentActivity pointing at the started activity, or null after that activity's stop or destroy.
 */
internal class AdsActivityLifecycleCallbacks(
    private val application: CoreAdsApplication,
    private val debugMode: Boolean,
    ) : Application.ActivityLifecycleCallbacks {
    /**
     * Adjust hears of the pause before any listener runs, so a throwing listener cannot keep it
     * from being told.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
        // Each runCatching wraps the whole loop: if one listener throws, the later listeners miss
        // this event and the exception is swallowed rather than reaching the framework.
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityPaused(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // A WeakReference lets the activity be collected even though the application keeps it;
        // each start replaces the previously held activity.
        application.mCurrentActivity = WeakReference(activity)
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityStarted(activity)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Cleared on stop only if no other activity has started since, so mCurrentActivity stays
        // set while a screen is visible.
        if (application.mCurrentActivity?.get() === activity) {
            application.mCurrentActivity = null
        }
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityStopped(activity)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Also set at creation, so the activity is reachable before onStart is delivered.
        application.mCurrentActivity = WeakReference(activity)
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityCreated(activity, bundle)
            }
        }
        // Runs after the listeners, once per application object: the first created activity
        // triggers initAdsConfig and later creations return here.
        if (application.mHasInitSDK) return
        application.mHasInitSDK = true
        SDKBaseController.getInstance().initAdsConfig(activity, debugMode)
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityResumed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivitySaveInstanceState(activity, bundle)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Same identity check as on stop: destroying an activity that is no longer current leaves
        // the newer reference in place.
        if (application.mCurrentActivity?.get() === activity) {
            application.mCurrentActivity = null
        }
        runCatching {
            application.mListActLifecycleCallbacks.forEach { actLifecycle ->
                actLifecycle.onActivityDestroyed(activity)
            }
        }
    }
}
