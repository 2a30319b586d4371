/*
 * Sorts loaded ads by descending priority, because compare passes the second argument's priority
 * first; each item must be a BaseLoadedAdsDto or the cast fails.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AdsPriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((BaseLoadedAdsDto) t2).getPriority(), ((BaseLoadedAdsDto) t).getPriority());
    }
}
