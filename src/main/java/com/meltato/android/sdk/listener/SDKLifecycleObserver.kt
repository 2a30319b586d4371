/*
 * Once registered with a Lifecycle's addObserver, it forwards each event directly to the matching
 * callback method and passes on the same source owner. The calls run on whatever thread the
 * lifecycle dispatches from.
 */
package com.meltato.android.sdk.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands each lifecycle event of the observed owner to the callback method of the same name.
 */
class SDKLifecycleObserver(private val callback: SDKLifecycleCallback) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY, the only event not listed, falls to the else branch and is dropped.
        when (event) {
            Lifecycle.Event.ON_CREATE -> callback.onCreate(source)
            Lifecycle.Event.ON_START -> callback.onStart(source)
            Lifecycle.Event.ON_RESUME -> callback.onResume(source)
            Lifecycle.Event.ON_PAUSE -> callback.onPause(source)
            Lifecycle.Event.ON_STOP -> callback.onStop(source)
            Lifecycle.Event.ON_DESTROY -> callback.onDestroy(source)
            else -> {}
        }
    }
}
