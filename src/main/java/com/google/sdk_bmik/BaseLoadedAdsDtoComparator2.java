/*
 * Comparator that passes its arguments to compareValues in reverse order, so a larger priority
 * sorts first; for example, priority 3 comes before 1.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders loaded ads by priority, highest first.
public final class BaseLoadedAdsDtoComparator2 implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The raw Comparator casts both arguments, so anything that is not a BaseLoadedAdsDto
        // throws ClassCastException.
        return ComparisonsKt.compareValues(((BaseLoadedAdsDto) t2).getPriority(), ((BaseLoadedAdsDto) t).getPriority());
    }
}
