/*
 * Holds a fixed list of seventeen table names behind a singleton instance; getTableNames returns
 * the shared static list itself, not a copy.
 */
package com.google.sdk_bmik;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CacheTableNames {
   public static final CacheTableNames instance = new CacheTableNames();
   /**
    * Not final, so assigning a new list changes what every caller of getTableNames sees.
    */
   public static List<String> tableNames = CollectionsKt.listOf(new String[]{"banner_ads_config", "data_sdk_local", "full_ads_config", "open_ads_config", "backup_full_ads_config", "other_ads_config", "other_config_data", "update_app_config", "purchase_user_ignore", "rewarded_ads_config", "first_ads_type", "disable_show_first_ads", "widget_floor_config", "inter_floor_config", "cache_config", "default_inter_priority", "mediation_config"});

   public final List<String> getTableNames() {
      return tableNames;
   }
}
