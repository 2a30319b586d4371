/*
 * Comparator that passes its arguments to compareValues in reverse order, so a larger priority
 * sorts first; for example, priority 3 comes before 1.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders floors by priority, highest first.
public final class AdsFloorDetailComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The raw Comparator casts both arguments, so anything that is not an AdsFloorDetail
        // throws ClassCastException.
        return ComparisonsKt.compareValues(((AdsFloorDetail) t2).getPriority(), ((AdsFloorDetail) t).getPriority());
    }
}
