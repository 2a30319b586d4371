/*
 * Fixes the AdsEventTracker's first argument to "backup_inter_screen" and forwards the action and
 * both strings as given.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterScreenAdsTwo extends AdsEventTracker {
   public BackupInterScreenAdsTwo(ActionAdsName actionAdsName, String s, String s1) {
      super("backup_inter_screen", actionAdsName, s, s1);
   }
}
