/*
 * Swaps the arguments to compareValues so higher priority sorts first; any element that is not an
 * OpenAdsLoadedItem throws ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders loaded open ads by descending priority.
public final class OpenAdsLoadedItemComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((OpenAdsLoadedItem)second).getPriority(), ((OpenAdsLoadedItem)first).getPriority());
   }
}
