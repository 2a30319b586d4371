/*
 * Same ordering as BaseLoadedAdsDtoComparator: swapped arguments to compareValues put higher
 * priority first; other element types throw ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders loaded ads by descending priority.
public final class BaseLoadedAdsPriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((BaseLoadedAdsDto)second).getPriority(), ((BaseLoadedAdsDto)first).getPriority());
   }
}
