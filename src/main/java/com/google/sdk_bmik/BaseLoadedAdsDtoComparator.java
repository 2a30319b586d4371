/*
 * Swaps the arguments to compareValues so higher priority sorts first; any element that is not a
 * BaseLoadedAdsDto throws ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders loaded ads by descending priority.
public final class BaseLoadedAdsDtoComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((BaseLoadedAdsDto)second).getPriority(), ((BaseLoadedAdsDto)first).getPriority());
   }
}
