/*
 * An AdsEventTracker whose first constructor argument is always "backup_inter_screen"; the other
 * three pass through unchanged.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterScreenAds extends AdsEventTracker {
   public BackupInterScreenAds(ActionAdsName actionAdsName, String s, String s1) {
      super("backup_inter_screen", actionAdsName, s, s1);
   }
}
