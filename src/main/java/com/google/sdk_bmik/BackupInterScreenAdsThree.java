/*
 * Passes "backup_inter_screen" plus the given action and two strings to the AdsEventTracker
 * constructor, and adds nothing else.
 */
package com.google.sdk_bmik;

import com.meltato.android.sdk.model.dto.ActionAdsName;

public final class BackupInterScreenAdsThree extends AdsEventTracker {
   public BackupInterScreenAdsThree(ActionAdsName actionAdsName, String s, String s1) {
      super("backup_inter_screen", actionAdsName, s, s1);
   }
}
