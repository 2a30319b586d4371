/*
 * Sorts AdsFloorDetail objects in descending priority: compare(a, b) returns compareValues(b's
 * priority, a's priority), so priorities 3 and 1 put 3 first, and nulls go last.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AdsFloorDetailPriorityComparator22 implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      AdsFloorDetail it = (AdsFloorDetail)t1;
      Integer priority = it.getPriority();
      it = (AdsFloorDetail)t;
      return ComparisonsKt.compareValues(priority, it.getPriority());
   }
}
