/*
 * Each method receives the LifecycleOwner that raised the event. SDKLifecycleObserver calls these
 * methods, and SDKLifecycleCallbackAdapter supplies empty defaults.
 */
package com.meltato.android.sdk.listener

import androidx.lifecycle.LifecycleOwner

/**
 * Process lifecycle events, one method per event.
 */
interface SDKLifecycleCallback {
    fun onCreate(source: LifecycleOwner)
    fun onStart(source: LifecycleOwner)
    fun onResume(source: LifecycleOwner)
    fun onPause(source: LifecycleOwner)
    fun onStop(source: LifecycleOwner)
    fun onDestroy(source: LifecycleOwner)
}
