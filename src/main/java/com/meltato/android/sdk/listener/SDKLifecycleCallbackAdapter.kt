/*
 * Every method does nothing, so a subclass overrides only the events it handles. An instance can
 * be passed to SDKLifecycleObserver like any SDKLifecycleCallback.
 */
package com.meltato.android.sdk.listener

import androidx.lifecycle.LifecycleOwner

/**
 * SDKLifecycleCallback with empty bodies, for apps that want only some of the events.
 */
open class SDKLifecycleCallbackAdapter : SDKLifecycleCallback {
    override fun onCreate(source: LifecycleOwner) {}
    override fun onStart(source: LifecycleOwner) {}
    override fun onResume(source: LifecycleOwner) {}
    override fun onPause(source: LifecycleOwner) {}
    override fun onStop(source: LifecycleOwner) {}
    override fun onDestroy(source: LifecycleOwner) {}
}
