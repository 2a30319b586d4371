/*
 * One-shot ten-second timeout for remote config: if the timer runs out, the pending success
 * listener is told false and then cleared. A caller must call start() for the countdown to begin.
 */
package com.google.sdk_bmik;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigTimer extends CountDownTimer {

    public final AdsManager remoteConfig;

    public RemoteConfigTimer(AdsManager remoteConfig) {
        // The total time and the tick interval are both 10000 ms, so the timer does nothing until
        // onFinish.
        super(10000L, 10000L);
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onFinish() {
        AdsLogger.log("CoreController_ RemoteConfig timer onFinish");
        Function1<Boolean, Unit> onDataGetSuccessListener = this.remoteConfig.getOnDataGetSuccessListener();
        if (onDataGetSuccessListener != null) {
            onDataGetSuccessListener.invoke(false);
        }
        // The listener is cleared after being told false, so a late result cannot reach it a
        // second time through this field.
        this.remoteConfig.setOnDataGetSuccessListener(null);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
