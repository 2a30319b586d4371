/*
 * Casts both arguments to OpenAdsLoadedItem and compares b's priority with a's; for example,
 * priorities 3 and 1 put 3 first.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders open ads by descending priority
public final class OpenAdsPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OpenAdsLoadedItem) b).getPriority(), ((OpenAdsLoadedItem) a).getPriority());
    }
}
