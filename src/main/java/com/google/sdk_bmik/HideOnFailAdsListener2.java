/*
 * Ad listener that forwards load results to an optional inner listener. When loading fails, it
 * also hides the given container. A successful load only forwards the event and does not make the
 * container visible again.
 */
package com.google.sdk_bmik;

import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;

public final class HideOnFailAdsListener2 extends CustomSDKAdsListenerAdapter {

    public final CustomSDKAdsListenerAdapter listener;

    public final ViewGroup container;

    public HideOnFailAdsListener2(CustomSDKAdsListenerAdapter customSDKAdsListenerAdapter, ViewGroup viewGroup) {
        this.listener = customSDKAdsListenerAdapter;
        this.container = viewGroup;
    }

    @Override
    public void onAdsLoadFail() {
        CustomSDKAdsListenerAdapter customSDKAdsListenerAdapter = this.listener;
        if (customSDKAdsListenerAdapter != null) {
            // The inner listener is told of the failure before the container is hidden.
            customSDKAdsListenerAdapter.onAdsLoadFail();
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            // 8 is View.GONE, so the container is hidden and takes no layout space.
            viewGroup.setVisibility(8);
        }
    }

    @Override
    public void onAdsLoaded() {
        CustomSDKAdsListenerAdapter customSDKAdsListenerAdapter = this.listener;
        if (customSDKAdsListenerAdapter != null) {
            customSDKAdsListenerAdapter.onAdsLoaded();
        }
    }
}
