/*
 * Sorts OpenAdsLoadedItem entries from highest to lowest priority by comparing the second
 * argument's priority against the first's; a null priority sorts after every number.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OpenAdsLoadedPriorityComparator implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      OpenAdsLoadedItem it = (OpenAdsLoadedItem)t1;
      Integer priority = it.getPriority();
      it = (OpenAdsLoadedItem)t;
      return ComparisonsKt.compareValues(priority, it.getPriority());
   }
}
