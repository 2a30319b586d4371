/*
 * Subclasses put their action in onSingleClick; onClick is final, so the time check always runs
 * before it, and each listener instance keeps its own last-click time.
 */
package com.torteren.cleaner.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming less than half a second after the last one, so a
 * double tap does not run the action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500L;

    /**
     * Starts one interval back so the very first click passes: at elapsedRealtime 0, 0 minus -500
     * is 500, which is not under the limit.
     */
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks leave the time alone: taps at 1000, 1300 and 1600 run at 1000 and 1600
        // only.
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) return;
        mLastClickTime = now;
        onSingleClick(v);
    }
}
