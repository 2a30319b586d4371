/*
 * Orders AdsFloorDetail items by priority from highest to lowest, by comparing the second
 * argument's priority to the first's; null priorities sort last.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AdsFloorDetailPriorityComparator2 implements Comparator {
   @Override
   public final int compare(Object t, Object t1) {
      AdsFloorDetail it = (AdsFloorDetail)t1;
      Integer priority = it.getPriority();
      it = (AdsFloorDetail)t;
      return ComparisonsKt.compareValues(priority, it.getPriority());
   }
}
