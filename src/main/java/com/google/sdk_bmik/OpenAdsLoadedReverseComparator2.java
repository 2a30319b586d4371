/*
 * Orders OpenAdsLoadedItem highest priority first by swapping the arguments before compareValues;
 * for example, 0 versus 3 returns a positive value, which places 3 first, and nulls end up last.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OpenAdsLoadedReverseComparator2 implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      OpenAdsLoadedItem it = (OpenAdsLoadedItem)t1;
      Integer priority = it.getPriority();
      it = (OpenAdsLoadedItem)t;
      return ComparisonsKt.compareValues(priority, it.getPriority());
   }
}
