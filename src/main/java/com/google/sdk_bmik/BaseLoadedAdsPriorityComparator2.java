/*
 * Sorts BaseLoadedAdsDto items by descending priority by comparing the second argument's priority
 * with the first's, so priorities 5 and 2 put 5 first; nulls go last.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BaseLoadedAdsPriorityComparator2 implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      BaseLoadedAdsDto it = (BaseLoadedAdsDto)t1;
      Integer priority = it.getPriority();
      it = (BaseLoadedAdsDto)t;
      return ComparisonsKt.compareValues(priority, it.getPriority());
   }
}
