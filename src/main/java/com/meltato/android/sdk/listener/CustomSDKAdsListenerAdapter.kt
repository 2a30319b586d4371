/*
 * A subclass overrides only the result it cares about.
 */
package com.meltato.android.sdk.listener

/**
 * Load result of a banner or native ad put into a container; both bodies are empty.
 */
open class CustomSDKAdsListenerAdapter {
    open fun onAdsLoaded() {}
    open fun onAdsLoadFail() {}
}
