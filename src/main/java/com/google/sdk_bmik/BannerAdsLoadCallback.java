/*
 * Extends the script tracker for banner ads. Each outcome first runs the base tracking, then tells
 * a listener adapter whether the load failed or succeeded, and then hides views. A failure hides
 * both the anchor view and the container. A success hides only the anchor view.
 */
package com.google.sdk_bmik;

import android.view.View;
import android.view.ViewGroup;

import com.meltato.android.sdk.listener.CustomSDKAdsListenerAdapter;
import com.meltato.android.sdk.model.dto.ActionAdsName;
import com.meltato.android.sdk.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdsLoadCallback extends ScriptAdsTracker {
    public final CustomSDKAdsListenerAdapter listener;
    public final ViewGroup container;
    public final View view;

    public BannerAdsLoadCallback(
            String tag,
            CustomSDKAdsListenerAdapter adapter,
            View anchorView,
            ViewGroup container,
            ActionAdsName actionName,
            String idTag,
            AdsScriptName order) {
        super(tag, actionName, idTag, order);
        this.listener = adapter;
        this.view = anchorView;
        this.container = container;
    }

    @Override
    public void trackShowFail(LoadAdError error, boolean wasShowing) {
        // The base tracking runs before the listener hears of the failure, so tracking is recorded
        // even if the listener throws.
        super.trackShowFail(error, wasShowing);
        this.listener.onAdsLoadFail();
        View view = this.view;
        ViewGroup viewGroup = this.container;
        // Hiding the views is best effort; failures are ignored.
        try {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            viewGroup.setVisibility(View.GONE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void trackShowed(boolean showed) {
        super.trackShowed(showed);
        this.listener.onAdsLoaded();
        View view = this.view;
        // On success only the anchor view is hidden, and the container's visibility is left as it
        // was.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
