/*
 * Swaps the arguments to compareValues so higher priority sorts first; any element that is not an
 * OpenAdsItemDetails throws ClassCastException.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders open ad items by descending priority.
public final class OpenAdsItemDetailsComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((OpenAdsItemDetails)second).getPriority(), ((OpenAdsItemDetails)first).getPriority());
   }
}
