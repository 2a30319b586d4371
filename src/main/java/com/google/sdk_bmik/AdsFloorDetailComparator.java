/*
 * Swaps the arguments to compareValues so higher priority sorts first; any element that is not an
 * AdsFloorDetail throws ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders floor details by descending priority.
public final class AdsFloorDetailComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((AdsFloorDetail)second).getPriority(), ((AdsFloorDetail)first).getPriority());
   }
}
