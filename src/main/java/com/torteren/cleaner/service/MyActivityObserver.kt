/*
 * Lifecycle observer that runs the supplied callback each time the owner reaches the started
 * state.
 */
package com.torteren.cleaner.service

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MyActivityObserver (private val onStart: () -> Unit) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onStart.invoke()
    }
}
