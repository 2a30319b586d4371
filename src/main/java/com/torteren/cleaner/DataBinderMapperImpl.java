/*
 * Builds Android data binding objects for 104 layouts by turning a layout resource id and the root
 * view's tag into the matching BindingImpl instance, and answers the reverse question of which
 * layout resource a tag string names. A static SparseIntArray maps each R.layout id to a dense
 * internal id from 1 to 104. getDataBinder reads the view's tag, requires it to equal the expected
 * "layout/<name>_0" string, and constructs the binding. Ids 1 to 50 are decided in its own switch,
 * 51 to 100 in internalGetViewDataBinding1 and 101 to 104 in internalGetViewDataBinding2.
 * getLayoutId goes from tag to resource id through the InnerLayoutIdLookup map, which is loaded on
 * first use. Unknown ids or tags yield null or 0, while a known layout whose view has a missing or
 * different tag throws.
 */
package com.torteren.cleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.databinding.AcitivityResultBindingImpl;
import com.torteren.cleaner.databinding.AcitivitySettingWallpaperBindingImpl;
import com.torteren.cleaner.databinding.ActivitiCleanAppOtherDetailBindingImpl;
import com.torteren.cleaner.databinding.ActivitiCleanCacheAppsBindingImpl;
import com.torteren.cleaner.databinding.ActivityAlltabPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityAppGameBoosterOtherBindingImpl;
import com.torteren.cleaner.databinding.ActivityAppManagerBindingImpl;
import com.torteren.cleaner.databinding.ActivityAutoCleanBindingImpl;
import com.torteren.cleaner.databinding.ActivityAutoPowerSavingBindingImpl;
import com.torteren.cleaner.databinding.ActivityCheckPermissionAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityCleanNotificationBindingImpl;
import com.torteren.cleaner.databinding.ActivityCleanNotificationGuildBindingImpl;
import com.torteren.cleaner.databinding.ActivityCleanNotificationResultBindingImpl;
import com.torteren.cleaner.databinding.ActivityCleanNotificationSettingBindingImpl;
import com.torteren.cleaner.databinding.ActivityDangerousPermissionDetailSecurityBindingImpl;
import com.torteren.cleaner.databinding.ActivityDupicateEmptyBindingImpl;
import com.torteren.cleaner.databinding.ActivityDuplicateBindingImpl;
import com.torteren.cleaner.databinding.ActivityDuplicateMainBindingImpl;
import com.torteren.cleaner.databinding.ActivityEasyLockscreenBindingImpl;
import com.torteren.cleaner.databinding.ActivityEasyLockscreenVerPaintBindingImpl;
import com.torteren.cleaner.databinding.ActivityFileOtherGalleryBindingImpl;
import com.torteren.cleaner.databinding.ActivityGameBoostBindingImpl;
import com.torteren.cleaner.databinding.ActivityGestureUnlockPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityJunkfileBindingImpl;
import com.torteren.cleaner.databinding.ActivityListNearWifiConnectBindingImpl;
import com.torteren.cleaner.databinding.ActivityLockScreenAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityLockSecurityPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityLockSettingBindingImpl;
import com.torteren.cleaner.databinding.ActivityMainNewBindingImpl;
import com.torteren.cleaner.databinding.ActivityMainNewPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivityMainSecurityWifiBindingImpl;
import com.torteren.cleaner.databinding.ActivityNotDissturbBindingImpl;
import com.torteren.cleaner.databinding.ActivityPhoneBoostBindingImpl;
import com.torteren.cleaner.databinding.ActivityPhonePowerSavingHomeBindingImpl;
import com.torteren.cleaner.databinding.ActivityPowerInforBindingImpl;
import com.torteren.cleaner.databinding.ActivityPowerSavingBindingImpl;
import com.torteren.cleaner.databinding.ActivityPremiumBindingImpl;
import com.torteren.cleaner.databinding.ActivityResultAntivirutsBindingImpl;
import com.torteren.cleaner.databinding.ActivityResultSelmevioBindingImpl;
import com.torteren.cleaner.databinding.ActivityScanWifiSecurityFinishBindingImpl;
import com.torteren.cleaner.databinding.ActivityScheduleSwitchBindingImpl;
import com.torteren.cleaner.databinding.ActivitySecurityAppBindingImpl;
import com.torteren.cleaner.databinding.ActivitySelectAppBindingImpl;
import com.torteren.cleaner.databinding.ActivitySettingPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.ActivitySettingsBindingImpl;
import com.torteren.cleaner.databinding.ActivitySmartChargerBindingImpl;
import com.torteren.cleaner.databinding.ActivitySmartChargerBoostBindingImpl;
import com.torteren.cleaner.databinding.ActivitySpeedScanWifiBindingImpl;
import com.torteren.cleaner.databinding.ActivitySplash1BindingImpl;
import com.torteren.cleaner.databinding.ActivitySplashFragmentEndBindingImpl;
import com.torteren.cleaner.databinding.ActivitySplashFragmentFirstBindingImpl;
import com.torteren.cleaner.databinding.ActivitySplashFragmentSecondBindingImpl;
import com.torteren.cleaner.databinding.ActivityViewerImageBindingImpl;
import com.torteren.cleaner.databinding.ActivityWidgetBindingImpl;
import com.torteren.cleaner.databinding.ActivityWifiSecurityBindingImpl;
import com.torteren.cleaner.databinding.BaseFragmentBindingImpl;
import com.torteren.cleaner.databinding.BaseHeaderLayoutBindingImpl;
import com.torteren.cleaner.databinding.BaseHeaderLayoutCompressAnimBindingImpl;
import com.torteren.cleaner.databinding.BaseHeaderLayoutSelmevioBindingImpl;
import com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBindingImpl;
import com.torteren.cleaner.databinding.CommonHeaderHomeBindingImpl;
import com.torteren.cleaner.databinding.CustomCrashLayoutBindingImpl;
import com.torteren.cleaner.databinding.DialogDescriptionWidgetBindingImpl;
import com.torteren.cleaner.databinding.DialogJunkReminderFrequencyBindingImpl;
import com.torteren.cleaner.databinding.DialogPolicyNewBindingImpl;
import com.torteren.cleaner.databinding.FragmentAntivirusBindingImpl;
import com.torteren.cleaner.databinding.FragmentAppDangerousSecurityBindingImpl;
import com.torteren.cleaner.databinding.FragmentCpuTempBindingImpl;
import com.torteren.cleaner.databinding.FragmentDetailFileImagesAlbumBindingImpl;
import com.torteren.cleaner.databinding.FragmentGrantPermissionBindingImpl;
import com.torteren.cleaner.databinding.FragmentHomeNewBindingImpl;
import com.torteren.cleaner.databinding.FragmentImageCompressBindingImpl;
import com.torteren.cleaner.databinding.FragmentImagePrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.FragmentPermissionAppLockFmBindingImpl;
import com.torteren.cleaner.databinding.FragmentPersionalNewBindingImpl;
import com.torteren.cleaner.databinding.FragmentPolicyDisplayBindingImpl;
import com.torteren.cleaner.databinding.FragmentPowerSavingBindingImpl;
import com.torteren.cleaner.databinding.FragmentProcessManagerBindingImpl;
import com.torteren.cleaner.databinding.FragmentRestoreSecurityBindingImpl;
import com.torteren.cleaner.databinding.FragmentResultCompressimgBindingImpl;
import com.torteren.cleaner.databinding.FragmentResultSecurityBindingImpl;
import com.torteren.cleaner.databinding.FragmentSearchApplockBindingImpl;
import com.torteren.cleaner.databinding.FragmentSellectPhotoBindingImpl;
import com.torteren.cleaner.databinding.FragmentSwitchModeBindingImpl;
import com.torteren.cleaner.databinding.FragmentTabAlbumPrivateBindingImpl;
import com.torteren.cleaner.databinding.FragmentToolNewBindingImpl;
import com.torteren.cleaner.databinding.GridviewItemAppOtherBindingImpl;
import com.torteren.cleaner.databinding.HomeFragmentBindingImpl;
import com.torteren.cleaner.databinding.LayoutHeaderHomeBindingImpl;
import com.torteren.cleaner.databinding.LayoutItemPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.LayoutLanguageDialogBindingImpl;
import com.torteren.cleaner.databinding.LayoutMainApplockToolbarBindingImpl;
import com.torteren.cleaner.databinding.LayoutPrivateAlbumHeaderBindingImpl;
import com.torteren.cleaner.databinding.LayoutRateAppNewDialogBindingImpl;
import com.torteren.cleaner.databinding.LayoutSprialBindingImpl;
import com.torteren.cleaner.databinding.LayoutSprialDefaultBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarApplockBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarCompressimgBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarLockAlbumBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBindingImpl;
import com.torteren.cleaner.databinding.LayoutToolbarSearchApplockBindingImpl;
import com.torteren.cleaner.databinding.LayoutWindowDeepboostBindingImpl;
import com.torteren.cleaner.databinding.PagerDescription1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state: every table is static and filled once in static initializers,
 * so any number of instances give the same answers. The lookup table, the three switches and
 * InnerLayoutIdLookup must all list the same layouts under the same names for the forward and
 * reverse lookups to agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unmapped key, and
   * getDataBinder treats any value not above 0 as unknown. An internal id of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACITIVITYRESULT = 1;

  /**
   * Ids are consecutive with no gaps, which lets getDataBinder pick a handler group by plain
   * integer division on the id.
   */
  private static final int LAYOUT_ACITIVITYSETTINGWALLPAPER = 2;

  private static final int LAYOUT_ACTIVITICLEANAPPOTHERDETAIL = 3;

  private static final int LAYOUT_ACTIVITICLEANCACHEAPPS = 4;

  private static final int LAYOUT_ACTIVITYALLTABPRIVATEALBUM = 5;

  private static final int LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER = 6;

  private static final int LAYOUT_ACTIVITYAPPMANAGER = 7;

  private static final int LAYOUT_ACTIVITYAUTOCLEAN = 8;

  private static final int LAYOUT_ACTIVITYAUTOPOWERSAVING = 9;

  private static final int LAYOUT_ACTIVITYCHECKPERMISSIONALBUM = 10;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD = 12;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT = 13;

  private static final int LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING = 14;

  private static final int LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY = 15;

  /**
   * Id 16 is spelled "DUPICATE" and id 17 is spelled "DUPLICATE". These are two separate layouts
   * with separate tags, not one entry listed twice.
   */
  private static final int LAYOUT_ACTIVITYDUPICATEEMPTY = 16;

  private static final int LAYOUT_ACTIVITYDUPLICATE = 17;

  private static final int LAYOUT_ACTIVITYDUPLICATEMAIN = 18;

  private static final int LAYOUT_ACTIVITYEASYLOCKSCREEN = 19;

  private static final int LAYOUT_ACTIVITYEASYLOCKSCREENVERPAINT = 20;

  private static final int LAYOUT_ACTIVITYFILEOTHERGALLERY = 21;

  private static final int LAYOUT_ACTIVITYGAMEBOOST = 22;

  private static final int LAYOUT_ACTIVITYGESTUREUNLOCKPRIVATEALBUM = 23;

  private static final int LAYOUT_ACTIVITYJUNKFILE = 24;

  private static final int LAYOUT_ACTIVITYLISTNEARWIFICONNECT = 25;

  private static final int LAYOUT_ACTIVITYLOCKSCREENALBUM = 26;

  private static final int LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM = 27;

  private static final int LAYOUT_ACTIVITYLOCKSETTING = 28;

  private static final int LAYOUT_ACTIVITYMAINNEW = 29;

  private static final int LAYOUT_ACTIVITYMAINNEWPRIVATEALBUM = 30;

  private static final int LAYOUT_ACTIVITYMAINSECURITYWIFI = 31;

  private static final int LAYOUT_ACTIVITYNOTDISSTURB = 32;

  private static final int LAYOUT_ACTIVITYPHONEBOOST = 33;

  private static final int LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME = 34;

  private static final int LAYOUT_ACTIVITYPOWERINFOR = 35;

  private static final int LAYOUT_ACTIVITYPOWERSAVING = 36;

  private static final int LAYOUT_ACTIVITYPREMIUM = 37;

  private static final int LAYOUT_ACTIVITYRESULTANTIVIRUTS = 38;

  /**
   * This constant is registered against R.layout.activity_result_selmevio and built as
   * ActivityResultSelmevioBindingImpl, so its name and its layout name differ. To trace this
   * entry, search for the value 39 or for the layout name.
   */
  private static final int LAYOUT_ACTIVITYRESULTDEEPCLEAN = 39;

  private static final int LAYOUT_ACTIVITYSCANWIFISECURITYFINISH = 40;

  private static final int LAYOUT_ACTIVITYSCHEDULESWITCH = 41;

  private static final int LAYOUT_ACTIVITYSECURITYAPP = 42;

  private static final int LAYOUT_ACTIVITYSELECTAPP = 43;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVATEALBUM = 44;

  private static final int LAYOUT_ACTIVITYSETTINGS = 45;

  private static final int LAYOUT_ACTIVITYSMARTCHARGER = 46;

  private static final int LAYOUT_ACTIVITYSMARTCHARGERBOOST = 47;

  private static final int LAYOUT_ACTIVITYSPEEDSCANWIFI = 48;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 49;

  /**
   * Id 50 is the last one handled in getDataBinder's own switch, because (50 - 1) / 50 = 0 and it
   * never reaches a helper.
   */
  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTEND = 50;

  /**
   * Id 51 is the first id of the second group: (51 - 1) / 50 = 1, so internalGetViewDataBinding1
   * builds this layout. If an id is renumbered across the 50 boundary, its case has to move
   * between methods.
   */
  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST = 51;

  private static final int LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND = 52;

  private static final int LAYOUT_ACTIVITYVIEWERIMAGE = 53;

  private static final int LAYOUT_ACTIVITYWIDGET = 54;

  private static final int LAYOUT_ACTIVITYWIFISECURITY = 55;

  private static final int LAYOUT_BASEFRAGMENT = 56;

  private static final int LAYOUT_BASEHEADERLAYOUT = 57;

  private static final int LAYOUT_BASEHEADERLAYOUTCOMPRESSANIM = 58;

  /**
   * This constant is paired with R.layout.base_header_layout_selmevio and
   * BaseHeaderLayoutSelmevioBindingImpl under the value 59, although its name says DEEPCLEAN.
   */
  private static final int LAYOUT_BASEHEADERLAYOUTDEEPCLEAN = 59;

  private static final int LAYOUT_BASEHEADERLAYOUTOPTIMIZE = 60;

  private static final int LAYOUT_COMMONHEADERHOME = 61;

  private static final int LAYOUT_CUSTOMCRASHLAYOUT = 62;

  private static final int LAYOUT_DIALOGDESCRIPTIONWIDGET = 63;

  private static final int LAYOUT_DIALOGJUNKREMINDERFREQUENCY = 64;

  private static final int LAYOUT_DIALOGPOLICYNEW = 65;

  private static final int LAYOUT_FRAGMENTANTIVIRUS = 66;

  private static final int LAYOUT_FRAGMENTAPPDANGEROUSSECURITY = 67;

  private static final int LAYOUT_FRAGMENTCPUTEMP = 68;

  private static final int LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM = 69;

  private static final int LAYOUT_FRAGMENTGRANTPERMISSION = 70;

  private static final int LAYOUT_FRAGMENTHOMENEW = 71;

  private static final int LAYOUT_FRAGMENTIMAGECOMPRESS = 72;

  private static final int LAYOUT_FRAGMENTIMAGEPRIVATEALBUM = 73;

  private static final int LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM = 74;

  private static final int LAYOUT_FRAGMENTPERSIONALNEW = 75;

  private static final int LAYOUT_FRAGMENTPOLICYDISPLAY = 76;

  private static final int LAYOUT_FRAGMENTPOWERSAVING = 77;

  private static final int LAYOUT_FRAGMENTPROCESSMANAGER = 78;

  private static final int LAYOUT_FRAGMENTRESTORESECURITY = 79;

  private static final int LAYOUT_FRAGMENTRESULTCOMPRESSIMG = 80;

  private static final int LAYOUT_FRAGMENTRESULTSECURITY = 81;

  private static final int LAYOUT_FRAGMENTSEARCHAPPLOCK = 82;

  private static final int LAYOUT_FRAGMENTSELLECTPHOTO = 83;

  private static final int LAYOUT_FRAGMENTSWITCHMODE = 84;

  private static final int LAYOUT_FRAGMENTTABALBUMPRIVATE = 85;

  private static final int LAYOUT_FRAGMENTTOOLNEW = 86;

  private static final int LAYOUT_GRIDVIEWITEMAPPOTHER = 87;

  private static final int LAYOUT_HOMEFRAGMENT = 88;

  private static final int LAYOUT_LAYOUTHEADERHOME = 89;

  private static final int LAYOUT_LAYOUTITEMPRIVATEALBUM = 90;

  private static final int LAYOUT_LAYOUTLANGUAGEDIALOG = 91;

  private static final int LAYOUT_LAYOUTMAINAPPLOCKTOOLBAR = 92;

  private static final int LAYOUT_LAYOUTPRIVATEALBUMHEADER = 93;

  private static final int LAYOUT_LAYOUTRATEAPPNEWDIALOG = 94;

  private static final int LAYOUT_LAYOUTSPRIAL = 95;

  private static final int LAYOUT_LAYOUTSPRIALDEFAULT = 96;

  private static final int LAYOUT_LAYOUTTOOLBAR = 97;

  private static final int LAYOUT_LAYOUTTOOLBARAPPLOCK = 98;

  private static final int LAYOUT_LAYOUTTOOLBARCOMPRESSIMG = 99;

  /**
   * Id 100 is the last id for internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTTOOLBARLOCKALBUM = 100;

  /**
   * Id 101 is the first id for internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTTOOLBARPRIVATEALBUM = 101;

  private static final int LAYOUT_LAYOUTTOOLBARSEARCHAPPLOCK = 102;

  private static final int LAYOUT_LAYOUTWINDOWDEEPBOOST = 103;

  /**
   * Id 104 is the highest id and equals the capacity given to both lookup tables. A 105th layout
   * would still give (105 - 1) / 50 = 2 and belong in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PAGERDESCRIPTION1 = 104;

  /**
   * The table is keyed by R.layout resource id and holds internal ids 1 to 104. It is sized for
   * its 104 entries so the static block fills it without growing, and lookups are binary searches
   * over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Each put pairs a resource id with its internal id. If two puts used the same resource id,
    // the later one would replace the earlier. A layout that is never put here makes getDataBinder
    // return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_result, LAYOUT_ACITIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_setting_wallpaper, LAYOUT_ACITIVITYSETTINGWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_app_other_detail, LAYOUT_ACTIVITICLEANAPPOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiti_clean_cache_apps, LAYOUT_ACTIVITICLEANCACHEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alltab_private_album, LAYOUT_ACTIVITYALLTABPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_game_booster_other, LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manager, LAYOUT_ACTIVITYAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_clean, LAYOUT_ACTIVITYAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_power_saving, LAYOUT_ACTIVITYAUTOPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_permission_album, LAYOUT_ACTIVITYCHECKPERMISSIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification, LAYOUT_ACTIVITYCLEANNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_guild, LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_result, LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_notification_setting, LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerous_permission_detail_security, LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dupicate_empty, LAYOUT_ACTIVITYDUPICATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate, LAYOUT_ACTIVITYDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_main, LAYOUT_ACTIVITYDUPLICATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_lockscreen, LAYOUT_ACTIVITYEASYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_easy_lockscreen_ver_paint, LAYOUT_ACTIVITYEASYLOCKSCREENVERPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_other_gallery, LAYOUT_ACTIVITYFILEOTHERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_boost, LAYOUT_ACTIVITYGAMEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_unlock_private_album, LAYOUT_ACTIVITYGESTUREUNLOCKPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_junkfile, LAYOUT_ACTIVITYJUNKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_near_wifi_connect, LAYOUT_ACTIVITYLISTNEARWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_screen_album, LAYOUT_ACTIVITYLOCKSCREENALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_security_private_album, LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_setting, LAYOUT_ACTIVITYLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new_private_album, LAYOUT_ACTIVITYMAINNEWPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_security_wifi, LAYOUT_ACTIVITYMAINSECURITYWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_dissturb, LAYOUT_ACTIVITYNOTDISSTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_boost, LAYOUT_ACTIVITYPHONEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_power_saving_home, LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_infor, LAYOUT_ACTIVITYPOWERINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saving, LAYOUT_ACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_antiviruts, LAYOUT_ACTIVITYRESULTANTIVIRUTS);
    // The selmevio result layout is stored under 39, the value of LAYOUT_ACTIVITYRESULTDEEPCLEAN,
    // which selects the case that builds ActivityResultSelmevioBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_selmevio, LAYOUT_ACTIVITYRESULTDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_wifi_security_finish, LAYOUT_ACTIVITYSCANWIFISECURITYFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_switch, LAYOUT_ACTIVITYSCHEDULESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_app, LAYOUT_ACTIVITYSECURITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app, LAYOUT_ACTIVITYSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_private_album, LAYOUT_ACTIVITYSETTINGPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger, LAYOUT_ACTIVITYSMARTCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_charger_boost, LAYOUT_ACTIVITYSMARTCHARGERBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_scan_wifi, LAYOUT_ACTIVITYSPEEDSCANWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_1, LAYOUT_ACTIVITYSPLASH1);
    // Id 50 is the last entry whose binding is built directly in getDataBinder. The entries from
    // here on reach a helper method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_end, LAYOUT_ACTIVITYSPLASHFRAGMENTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_first, LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_fragment_second, LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer_image, LAYOUT_ACTIVITYVIEWERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget, LAYOUT_ACTIVITYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_security, LAYOUT_ACTIVITYWIFISECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment, LAYOUT_BASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout, LAYOUT_BASEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout_compress_anim, LAYOUT_BASEHEADERLAYOUTCOMPRESSANIM);
    // The selmevio header layout is stored under 59, the value of
    // LAYOUT_BASEHEADERLAYOUTDEEPCLEAN, which routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout_selmevio, LAYOUT_BASEHEADERLAYOUTDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_header_layout_optimize, LAYOUT_BASEHEADERLAYOUTOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_home, LAYOUT_COMMONHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_crash_layout, LAYOUT_CUSTOMCRASHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_description_widget, LAYOUT_DIALOGDESCRIPTIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_junk_reminder_frequency, LAYOUT_DIALOGJUNKREMINDERFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy_new, LAYOUT_DIALOGPOLICYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antivirus, LAYOUT_FRAGMENTANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_dangerous_security, LAYOUT_FRAGMENTAPPDANGEROUSSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_temp, LAYOUT_FRAGMENTCPUTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_images_album, LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grant_permission, LAYOUT_FRAGMENTGRANTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_compress, LAYOUT_FRAGMENTIMAGECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_private_album, LAYOUT_FRAGMENTIMAGEPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_app_lock_fm, LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persional_new, LAYOUT_FRAGMENTPERSIONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_display, LAYOUT_FRAGMENTPOLICYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power_saving, LAYOUT_FRAGMENTPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_process_manager, LAYOUT_FRAGMENTPROCESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_security, LAYOUT_FRAGMENTRESTORESECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_compressimg, LAYOUT_FRAGMENTRESULTCOMPRESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_security, LAYOUT_FRAGMENTRESULTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_applock, LAYOUT_FRAGMENTSEARCHAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sellect_photo, LAYOUT_FRAGMENTSELLECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_mode, LAYOUT_FRAGMENTSWITCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_album_private, LAYOUT_FRAGMENTTABALBUMPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_new, LAYOUT_FRAGMENTTOOLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_item_app_other, LAYOUT_GRIDVIEWITEMAPPOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_home, LAYOUT_LAYOUTHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_private_album, LAYOUT_LAYOUTITEMPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_dialog, LAYOUT_LAYOUTLANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_applock_toolbar, LAYOUT_LAYOUTMAINAPPLOCKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_album_header, LAYOUT_LAYOUTPRIVATEALBUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_app_new_dialog, LAYOUT_LAYOUTRATEAPPNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sprial, LAYOUT_LAYOUTSPRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sprial_default, LAYOUT_LAYOUTSPRIALDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_applock, LAYOUT_LAYOUTTOOLBARAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_compressimg, LAYOUT_LAYOUTTOOLBARCOMPRESSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_lock_album, LAYOUT_LAYOUTTOOLBARLOCKALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_private_album, LAYOUT_LAYOUTTOOLBARPRIVATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search_applock, LAYOUT_LAYOUTTOOLBARSEARCHAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_window_deepboost, LAYOUT_LAYOUTWINDOWDEEPBOOST);
    // The last entry, id 104, marks the top of the range covered by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_description1, LAYOUT_PAGERDESCRIPTION1);
  }

  /**
   * This method builds the binding for one root view. The resource id is mapped to an internal id;
   * an unmapped id (0) returns null at once, otherwise the tag is checked and the matching
   * BindingImpl is constructed. For example, fragment_home_new maps to 71, and (71 - 1) / 50 = 1,
   * so internalGetViewDataBinding1 compares the tag with "layout/fragment_home_new_0" and returns
   * a FragmentHomeNewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that is not in the table, and the test
    // below relies on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts reach the tag check. An unmapped resource id returns null without
    // reading the tag, so views of other layouts may be untagged.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the helpers, so they neither call getTag again nor
      // repeat the null check.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 50 are decided in this switch. Every case either returns or throws, so control
      // leaves the switch only for ids above 50.
      switch(localizedLayoutId) {
        // For id 1, equals is called on the literal, so a tag of any type is a valid argument. A
        // non-String tag or a different string fails the match and is quoted in the exception
        // below.
        case  LAYOUT_ACITIVITYRESULT: {
          if ("layout/acitivity_result_0".equals(tag)) {
            return new AcitivityResultBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a view tagged for another layout from being
          // bound with the wrong binding class.
          throw new IllegalArgumentException("The tag for acitivity_result is invalid. Received: " + tag);
        }
        // Id 2, like every case in this switch, returns or throws, so control never leaves the
        // switch for a mapped id of 50 or below.
        case  LAYOUT_ACITIVITYSETTINGWALLPAPER: {
          if ("layout/acitivity_setting_wallpaper_0".equals(tag)) {
            return new AcitivitySettingWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acitivity_setting_wallpaper is invalid. Received: " + tag);
        }
        // Id 3 is the first of the "activiti_" layouts. Its tag is the layout name unchanged, with
        // "layout/" before it and "_0" after it.
        case  LAYOUT_ACTIVITICLEANAPPOTHERDETAIL: {
          if ("layout/activiti_clean_app_other_detail_0".equals(tag)) {
            return new ActivitiCleanAppOtherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiti_clean_app_other_detail is invalid. Received: " + tag);
        }
        // For id 4, a tag that differs only in letter case does not match, because String.equals
        // is case-sensitive.
        case  LAYOUT_ACTIVITICLEANCACHEAPPS: {
          if ("layout/activiti_clean_cache_apps_0".equals(tag)) {
            return new ActivitiCleanCacheAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activiti_clean_cache_apps is invalid. Received: " + tag);
        }
        // For id 5, (5 - 1) / 50 = 0 maps to no helper, so its case has to stay in this switch.
        case  LAYOUT_ACTIVITYALLTABPRIVATEALBUM: {
          if ("layout/activity_alltab_private_album_0".equals(tag)) {
            return new ActivityAlltabPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alltab_private_album is invalid. Received: " + tag);
        }
        // For id 6, the component argument goes unchanged into the BindingImpl constructor, the
        // same as in every other case.
        case  LAYOUT_ACTIVITYAPPGAMEBOOSTEROTHER: {
          if ("layout/activity_app_game_booster_other_0".equals(tag)) {
            return new ActivityAppGameBoosterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_game_booster_other is invalid. Received: " + tag);
        }
        // For id 7, each call builds a new ActivityAppManagerBindingImpl, so two calls with the
        // same view return two separate binding objects.
        case  LAYOUT_ACTIVITYAPPMANAGER: {
          if ("layout/activity_app_manager_0".equals(tag)) {
            return new ActivityAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_manager is invalid. Received: " + tag);
        }
        // Id 8 is reached only through the table entry for R.layout.activity_auto_clean. Removing
        // that entry would make this case unreachable.
        case  LAYOUT_ACTIVITYAUTOCLEAN: {
          if ("layout/activity_auto_clean_0".equals(tag)) {
            return new ActivityAutoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_clean is invalid. Received: " + tag);
        }
        // For id 9, renaming the layout changes both its resource id and its expected tag, so the
        // lookup table, this string and InnerLayoutIdLookup must change together.
        case  LAYOUT_ACTIVITYAUTOPOWERSAVING: {
          if ("layout/activity_auto_power_saving_0".equals(tag)) {
            return new ActivityAutoPowerSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_power_saving is invalid. Received: " + tag);
        }
        // For id 10, the exception message names the layout and the tag actually received, which
        // shows whose tag the view carried instead.
        case  LAYOUT_ACTIVITYCHECKPERMISSIONALBUM: {
          if ("layout/activity_check_permission_album_0".equals(tag)) {
            return new ActivityCheckPermissionAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_permission_album is invalid. Received: " + tag);
        }
        // Id 11 is the first of four clean_notification layouts numbered 11 to 14. Each has its
        // own tag, so a view of one is never accepted as another.
        case  LAYOUT_ACTIVITYCLEANNOTIFICATION: {
          if ("layout/activity_clean_notification_0".equals(tag)) {
            return new ActivityCleanNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_notification is invalid. Received: " + tag);
        }
        // For id 12, the tag has to match the layout name exactly as spelled, including "guild".
        case  LAYOUT_ACTIVITYCLEANNOTIFICATIONGUILD: {
          if ("layout/activity_clean_notification_guild_0".equals(tag)) {
            return new ActivityCleanNotificationGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_notification_guild is invalid. Received: " + tag);
        }
        // For id 13, (13 - 1) / 50 = 0, so it is handled here rather than by a helper.
        case  LAYOUT_ACTIVITYCLEANNOTIFICATIONRESULT: {
          if ("layout/activity_clean_notification_result_0".equals(tag)) {
            return new ActivityCleanNotificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_notification_result is invalid. Received: " + tag);
        }
        // Id 14 is the last of the clean_notification group. A tag for ids 11 to 13 arriving with
        // resource id 14 throws here rather than building one of those bindings.
        case  LAYOUT_ACTIVITYCLEANNOTIFICATIONSETTING: {
          if ("layout/activity_clean_notification_setting_0".equals(tag)) {
            return new ActivityCleanNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_notification_setting is invalid. Received: " + tag);
        }
        // Id 15 has the longest layout name in the first group. The full name must appear between
        // "layout/" and "_0".
        case  LAYOUT_ACTIVITYDANGEROUSPERMISSIONDETAILSECURITY: {
          if ("layout/activity_dangerous_permission_detail_security_0".equals(tag)) {
            return new ActivityDangerousPermissionDetailSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dangerous_permission_detail_security is invalid. Received: " + tag);
        }
        // For id 16, the tag uses the spelling "dupicate". A view tagged
        // "layout/activity_duplicate_0" would be rejected here, because that tag belongs to id 17.
        case  LAYOUT_ACTIVITYDUPICATEEMPTY: {
          if ("layout/activity_dupicate_empty_0".equals(tag)) {
            return new ActivityDupicateEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dupicate_empty is invalid. Received: " + tag);
        }
        // For id 17, the tag "layout/activity_duplicate_0" is also a prefix-like neighbour of id
        // 18's tag. Only an exact equals match counts, so the two never collide.
        case  LAYOUT_ACTIVITYDUPLICATE: {
          if ("layout/activity_duplicate_0".equals(tag)) {
            return new ActivityDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate is invalid. Received: " + tag);
        }
        // For id 18, "layout/activity_duplicate_main_0" must match in full. Matching id 17's
        // shorter tag is not enough.
        case  LAYOUT_ACTIVITYDUPLICATEMAIN: {
          if ("layout/activity_duplicate_main_0".equals(tag)) {
            return new ActivityDuplicateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_main is invalid. Received: " + tag);
        }
        // Id 19 shares a stem with id 20, and the exact match keeps the two lockscreen layouts
        // apart.
        case  LAYOUT_ACTIVITYEASYLOCKSCREEN: {
          if ("layout/activity_easy_lockscreen_0".equals(tag)) {
            return new ActivityEasyLockscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_lockscreen is invalid. Received: " + tag);
        }
        // For id 20, the "_ver_paint" part is part of the layout name, so the tag must include it
        // before the "_0" suffix.
        case  LAYOUT_ACTIVITYEASYLOCKSCREENVERPAINT: {
          if ("layout/activity_easy_lockscreen_ver_paint_0".equals(tag)) {
            return new ActivityEasyLockscreenVerPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_lockscreen_ver_paint is invalid. Received: " + tag);
        }
        // For id 21, (21 - 1) / 50 = 0, so this case stays in the main switch.
        case  LAYOUT_ACTIVITYFILEOTHERGALLERY: {
          if ("layout/activity_file_other_gallery_0".equals(tag)) {
            return new ActivityFileOtherGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_other_gallery is invalid. Received: " + tag);
        }
        // For id 22, a null tag never gets this far, because the earlier check throws a
        // RuntimeException first.
        case  LAYOUT_ACTIVITYGAMEBOOST: {
          if ("layout/activity_game_boost_0".equals(tag)) {
            return new ActivityGameBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_boost is invalid. Received: " + tag);
        }
        // For id 23, the view passed in must be the root the tag was read from. The constructor
        // receives that same view.
        case  LAYOUT_ACTIVITYGESTUREUNLOCKPRIVATEALBUM: {
          if ("layout/activity_gesture_unlock_private_album_0".equals(tag)) {
            return new ActivityGestureUnlockPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_unlock_private_album is invalid. Received: " + tag);
        }
        // For id 24, the layout name has no underscore between "junk" and "file", and the tag must
        // follow that spelling.
        case  LAYOUT_ACTIVITYJUNKFILE: {
          if ("layout/activity_junkfile_0".equals(tag)) {
            return new ActivityJunkfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_junkfile is invalid. Received: " + tag);
        }
        // For id 25, a mismatching tag throws IllegalArgumentException, unlike the missing-tag
        // case, which throws RuntimeException.
        case  LAYOUT_ACTIVITYLISTNEARWIFICONNECT: {
          if ("layout/activity_list_near_wifi_connect_0".equals(tag)) {
            return new ActivityListNearWifiConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_near_wifi_connect is invalid. Received: " + tag);
        }
        // Id 26 and id 27 are distinct lock and album layouts, each with its own tag string.
        case  LAYOUT_ACTIVITYLOCKSCREENALBUM: {
          if ("layout/activity_lock_screen_album_0".equals(tag)) {
            return new ActivityLockScreenAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen_album is invalid. Received: " + tag);
        }
        // For id 27, (27 - 1) / 50 = 0, so the main switch handles it.
        case  LAYOUT_ACTIVITYLOCKSECURITYPRIVATEALBUM: {
          if ("layout/activity_lock_security_private_album_0".equals(tag)) {
            return new ActivityLockSecurityPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_security_private_album is invalid. Received: " + tag);
        }
        // For id 28, each call builds a new ActivityLockSettingBindingImpl. Nothing here caches
        // bindings.
        case  LAYOUT_ACTIVITYLOCKSETTING: {
          if ("layout/activity_lock_setting_0".equals(tag)) {
            return new ActivityLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
        }
        // Id 29 is a prefix of id 30's name, but the "_0" suffix and the exact equals keep their
        // tags from matching each other.
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        // For id 30, the full name "activity_main_new_private_album" must appear in the tag.
        case  LAYOUT_ACTIVITYMAINNEWPRIVATEALBUM: {
          if ("layout/activity_main_new_private_album_0".equals(tag)) {
            return new ActivityMainNewPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new_private_album is invalid. Received: " + tag);
        }
        // For id 31, (31 - 1) / 50 = 0, so it stays in the first group.
        case  LAYOUT_ACTIVITYMAINSECURITYWIFI: {
          if ("layout/activity_main_security_wifi_0".equals(tag)) {
            return new ActivityMainSecurityWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_security_wifi is invalid. Received: " + tag);
        }
        // For id 32, the tag follows the layout name as spelled, "dissturb" included.
        case  LAYOUT_ACTIVITYNOTDISSTURB: {
          if ("layout/activity_not_dissturb_0".equals(tag)) {
            return new ActivityNotDissturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_dissturb is invalid. Received: " + tag);
        }
        // For id 33, the tag must be exactly "layout/activity_phone_boost_0". Extra whitespace or
        // another suffix fails and throws.
        case  LAYOUT_ACTIVITYPHONEBOOST: {
          if ("layout/activity_phone_boost_0".equals(tag)) {
            return new ActivityPhoneBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_boost is invalid. Received: " + tag);
        }
        // Id 34 is one of three power saving layouts, with ids 34, 36 and 77. Each one checks only
        // its own tag.
        case  LAYOUT_ACTIVITYPHONEPOWERSAVINGHOME: {
          if ("layout/activity_phone_power_saving_home_0".equals(tag)) {
            return new ActivityPhonePowerSavingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_power_saving_home is invalid. Received: " + tag);
        }
        // For id 35, the layout name ends in "infor", and the tag must match it unchanged.
        case  LAYOUT_ACTIVITYPOWERINFOR: {
          if ("layout/activity_power_infor_0".equals(tag)) {
            return new ActivityPowerInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_infor is invalid. Received: " + tag);
        }
        // For id 36, the fragment layout with a similar name has id 77 and lives in
        // internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYPOWERSAVING: {
          if ("layout/activity_power_saving_0".equals(tag)) {
            return new ActivityPowerSavingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_saving is invalid. Received: " + tag);
        }
        // For id 37, (37 - 1) / 50 = 0, so it is handled here.
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        // For id 38, the tag follows the layout spelling "antiviruts". The separate
        // fragment_antivirus layout has id 66.
        case  LAYOUT_ACTIVITYRESULTANTIVIRUTS: {
          if ("layout/activity_result_antiviruts_0".equals(tag)) {
            return new ActivityResultAntivirutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_antiviruts is invalid. Received: " + tag);
        }
        // For id 39, this case is reached through the selmevio layout's resource id and checks the
        // selmevio tag, whatever the constant's name says.
        case  LAYOUT_ACTIVITYRESULTDEEPCLEAN: {
          if ("layout/activity_result_selmevio_0".equals(tag)) {
            return new ActivityResultSelmevioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_selmevio is invalid. Received: " + tag);
        }
        // For id 40, a wrong tag reports "activity_scan_wifi_security_finish" as the layout in the
        // exception message.
        case  LAYOUT_ACTIVITYSCANWIFISECURITYFINISH: {
          if ("layout/activity_scan_wifi_security_finish_0".equals(tag)) {
            return new ActivityScanWifiSecurityFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_wifi_security_finish is invalid. Received: " + tag);
        }
        // For id 41, (41 - 1) / 50 = 0, so it stays in the main switch.
        case  LAYOUT_ACTIVITYSCHEDULESWITCH: {
          if ("layout/activity_schedule_switch_0".equals(tag)) {
            return new ActivityScheduleSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_switch is invalid. Received: " + tag);
        }
        // Id 42 is one of several security layouts. Each has its own internal id and tag, and none
        // shares a case.
        case  LAYOUT_ACTIVITYSECURITYAPP: {
          if ("layout/activity_security_app_0".equals(tag)) {
            return new ActivitySecurityAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_app is invalid. Received: " + tag);
        }
        // For id 43, each call returns a new ActivitySelectAppBindingImpl for the given view.
        case  LAYOUT_ACTIVITYSELECTAPP: {
          if ("layout/activity_select_app_0".equals(tag)) {
            return new ActivitySelectAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
        }
        // For id 44, the album settings layout is distinct from id 45, activity_settings.
        case  LAYOUT_ACTIVITYSETTINGPRIVATEALBUM: {
          if ("layout/activity_setting_private_album_0".equals(tag)) {
            return new ActivitySettingPrivateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_private_album is invalid. Received: " + tag);
        }
        // For id 45, "layout/activity_settings_0" must match exactly, with the plural "settings".
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Id 46 is a prefix of id 47's name, and exact matching keeps the two charger layouts
        // separate.
        case  LAYOUT_ACTIVITYSMARTCHARGER: {
          if ("layout/activity_smart_charger_0".equals(tag)) {
            return new ActivitySmartChargerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_charger is invalid. Received: " + tag);
        }
        // For id 47, (47 - 1) / 50 = 0, so it is handled here.
        case  LAYOUT_ACTIVITYSMARTCHARGERBOOST: {
          if ("layout/activity_smart_charger_boost_0".equals(tag)) {
            return new ActivitySmartChargerBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_charger_boost is invalid. Received: " + tag);
        }
        // For id 48, the tag must be "layout/activity_speed_scan_wifi_0" with nothing added.
        case  LAYOUT_ACTIVITYSPEEDSCANWIFI: {
          if ("layout/activity_speed_scan_wifi_0".equals(tag)) {
            return new ActivitySpeedScanWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_scan_wifi is invalid. Received: " + tag);
        }
        // For id 49, the layout name ends in "_1", so the tag reads "activity_splash_1" followed
        // by the usual "_0".
        case  LAYOUT_ACTIVITYSPLASH1: {
          if ("layout/activity_splash_1_0".equals(tag)) {
            return new ActivitySplash1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_1 is invalid. Received: " + tag);
        }
        // For id 50, the last case in this switch, (50 - 1) / 50 = 0. Id 51, the next splash
        // fragment, already lives in internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYSPLASHFRAGMENTEND: {
          if ("layout/activity_splash_fragment_end_0".equals(tag)) {
            return new ActivitySplashFragmentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_fragment_end is invalid. Received: " + tag);
        }
      }
      // Ids past the first fifty are resolved by the helpers, fifty per group.
      int index = (localizedLayoutId - 1) / 50;
      // index is 1 for ids 51 to 100 and 2 for ids 101 to 104. For example, 87 gives 86 / 50 = 1
      // and 103 gives 102 / 50 = 2. Subtracting 1 before dividing keeps id 100 in group 1 instead
      // of group 2.
      if (index == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 would cover ids up to 150, but only 101 to 104 have cases. An id beyond that would
      // fall through to null.
      if (index == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached for unmapped resource ids, and also whenever a helper returns null
    // because its switch has no case for the id.
    return null;
  }

  /**
   * This helper handles internal ids 51 to 100. The caller has already read the tag and checked it
   * is not null. An id outside that range returns null instead of throwing.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case here returns or throws, in the same way as the main switch in getDataBinder.
    switch(internalId) {
      // For id 51, (51 - 1) / 50 = 1, which is the first id that reaches this helper.
      case LAYOUT_ACTIVITYSPLASHFRAGMENTFIRST: {
        if ("layout/activity_splash_fragment_first_0".equals(tag)) {
          return new ActivitySplashFragmentFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_fragment_first is invalid. Received: " + tag);
      }
      // For id 52, the splash fragment layouts are split across two methods: ids 50 to 52 are all
      // splash fragments, but id 50 is handled in getDataBinder.
      case  LAYOUT_ACTIVITYSPLASHFRAGMENTSECOND: {
        if ("layout/activity_splash_fragment_second_0".equals(tag)) {
          return new ActivitySplashFragmentSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_fragment_second is invalid. Received: " + tag);
      }
      // For id 53, (53 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_ACTIVITYVIEWERIMAGE: {
        if ("layout/activity_viewer_image_0".equals(tag)) {
          return new ActivityViewerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewer_image is invalid. Received: " + tag);
      }
      // For id 54, each call creates a new ActivityWidgetBindingImpl.
      case  LAYOUT_ACTIVITYWIDGET: {
        if ("layout/activity_widget_0".equals(tag)) {
          return new ActivityWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget is invalid. Received: " + tag);
      }
      // For id 55, the tag must be exactly "layout/activity_wifi_security_0". The similar wifi
      // layouts with ids 31, 40 and 48 each have their own tag.
      case  LAYOUT_ACTIVITYWIFISECURITY: {
        if ("layout/activity_wifi_security_0".equals(tag)) {
          return new ActivityWifiSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_security is invalid. Received: " + tag);
      }
      // For id 56, the base_fragment tag must match in full. base_header_layout, id 57, is a
      // different layout.
      case  LAYOUT_BASEFRAGMENT: {
        if ("layout/base_fragment_0".equals(tag)) {
          return new BaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment is invalid. Received: " + tag);
      }
      // Id 57 is a prefix of ids 58 to 60, and the trailing "_0" plus exact equals keep all four
      // header tags distinct.
      case  LAYOUT_BASEHEADERLAYOUT: {
        if ("layout/base_header_layout_0".equals(tag)) {
          return new BaseHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout is invalid. Received: " + tag);
      }
      // For id 58, the "_compress_anim" variant needs its full name in the tag.
      case  LAYOUT_BASEHEADERLAYOUTCOMPRESSANIM: {
        if ("layout/base_header_layout_compress_anim_0".equals(tag)) {
          return new BaseHeaderLayoutCompressAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout_compress_anim is invalid. Received: " + tag);
      }
      // For id 59, this case is reached through the selmevio header's resource id and checks the
      // selmevio tag.
      case  LAYOUT_BASEHEADERLAYOUTDEEPCLEAN: {
        if ("layout/base_header_layout_selmevio_0".equals(tag)) {
          return new BaseHeaderLayoutSelmevioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout_selmevio is invalid. Received: " + tag);
      }
      // For id 60, (60 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_BASEHEADERLAYOUTOPTIMIZE: {
        if ("layout/base_header_layout_optimize_0".equals(tag)) {
          return new BaseHeaderLayoutOptimizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_header_layout_optimize is invalid. Received: " + tag);
      }
      // For id 61, common_header_home and layout_header_home (id 89) are separate layouts with
      // separate tags.
      case  LAYOUT_COMMONHEADERHOME: {
        if ("layout/common_header_home_0".equals(tag)) {
          return new CommonHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header_home is invalid. Received: " + tag);
      }
      // For id 62, a wrong tag throws IllegalArgumentException naming custom_crash_layout.
      case  LAYOUT_CUSTOMCRASHLAYOUT: {
        if ("layout/custom_crash_layout_0".equals(tag)) {
          return new CustomCrashLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_crash_layout is invalid. Received: " + tag);
      }
      // Ids 63 to 65 are the three dialog_ layouts, and each accepts only its own tag.
      case  LAYOUT_DIALOGDESCRIPTIONWIDGET: {
        if ("layout/dialog_description_widget_0".equals(tag)) {
          return new DialogDescriptionWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description_widget is invalid. Received: " + tag);
      }
      // For id 64, (64 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_DIALOGJUNKREMINDERFREQUENCY: {
        if ("layout/dialog_junk_reminder_frequency_0".equals(tag)) {
          return new DialogJunkReminderFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_junk_reminder_frequency is invalid. Received: " + tag);
      }
      // For id 65, "layout/dialog_policy_new_0" must match exactly. fragment_policy_display (id
      // 76) is a separate entry.
      case  LAYOUT_DIALOGPOLICYNEW: {
        if ("layout/dialog_policy_new_0".equals(tag)) {
          return new DialogPolicyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_new is invalid. Received: " + tag);
      }
      // Id 66 is the first fragment_ layout. The fragment_ layouts run from 66 to 86, all within
      // this helper's range.
      case  LAYOUT_FRAGMENTANTIVIRUS: {
        if ("layout/fragment_antivirus_0".equals(tag)) {
          return new FragmentAntivirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_antivirus is invalid. Received: " + tag);
      }
      // For id 67, the tag must carry the full "app_dangerous_security" name.
      case  LAYOUT_FRAGMENTAPPDANGEROUSSECURITY: {
        if ("layout/fragment_app_dangerous_security_0".equals(tag)) {
          return new FragmentAppDangerousSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_dangerous_security is invalid. Received: " + tag);
      }
      // For id 68, (68 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_FRAGMENTCPUTEMP: {
        if ("layout/fragment_cpu_temp_0".equals(tag)) {
          return new FragmentCpuTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cpu_temp is invalid. Received: " + tag);
      }
      // For id 69, the "images" plural in the layout name must also appear in the tag.
      case  LAYOUT_FRAGMENTDETAILFILEIMAGESALBUM: {
        if ("layout/fragment_detail_file_images_album_0".equals(tag)) {
          return new FragmentDetailFileImagesAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_file_images_album is invalid. Received: " + tag);
      }
      // For id 70, each call builds a new FragmentGrantPermissionBindingImpl.
      case  LAYOUT_FRAGMENTGRANTPERMISSION: {
        if ("layout/fragment_grant_permission_0".equals(tag)) {
          return new FragmentGrantPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grant_permission is invalid. Received: " + tag);
      }
      // For id 71, this is the worked case from getDataBinder: (71 - 1) / 50 = 1, so it arrives
      // here.
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      // For id 72, the compress layouts with ids 72, 80 and 99 each check only their own tag.
      case  LAYOUT_FRAGMENTIMAGECOMPRESS: {
        if ("layout/fragment_image_compress_0".equals(tag)) {
          return new FragmentImageCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_compress is invalid. Received: " + tag);
      }
      // For id 73, (73 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_FRAGMENTIMAGEPRIVATEALBUM: {
        if ("layout/fragment_image_private_album_0".equals(tag)) {
          return new FragmentImagePrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_private_album is invalid. Received: " + tag);
      }
      // For id 74, the tag must end with "app_lock_fm_0". The "_fm" is part of the layout name.
      case  LAYOUT_FRAGMENTPERMISSIONAPPLOCKFM: {
        if ("layout/fragment_permission_app_lock_fm_0".equals(tag)) {
          return new FragmentPermissionAppLockFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_app_lock_fm is invalid. Received: " + tag);
      }
      // For id 75, the tag follows the layout spelling "persional".
      case  LAYOUT_FRAGMENTPERSIONALNEW: {
        if ("layout/fragment_persional_new_0".equals(tag)) {
          return new FragmentPersionalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_persional_new is invalid. Received: " + tag);
      }
      // For id 76, a wrong tag throws IllegalArgumentException naming fragment_policy_display.
      case  LAYOUT_FRAGMENTPOLICYDISPLAY: {
        if ("layout/fragment_policy_display_0".equals(tag)) {
          return new FragmentPolicyDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_display is invalid. Received: " + tag);
      }
      // For id 77, this fragment layout is distinct from the activity layout with id 36.
      case  LAYOUT_FRAGMENTPOWERSAVING: {
        if ("layout/fragment_power_saving_0".equals(tag)) {
          return new FragmentPowerSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_saving is invalid. Received: " + tag);
      }
      // For id 78, (78 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_FRAGMENTPROCESSMANAGER: {
        if ("layout/fragment_process_manager_0".equals(tag)) {
          return new FragmentProcessManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_process_manager is invalid. Received: " + tag);
      }
      // For id 79, each call creates a new FragmentRestoreSecurityBindingImpl.
      case  LAYOUT_FRAGMENTRESTORESECURITY: {
        if ("layout/fragment_restore_security_0".equals(tag)) {
          return new FragmentRestoreSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_security is invalid. Received: " + tag);
      }
      // For id 80, the layout name is "compressimg" written as one word, and the tag must follow
      // it.
      case  LAYOUT_FRAGMENTRESULTCOMPRESSIMG: {
        if ("layout/fragment_result_compressimg_0".equals(tag)) {
          return new FragmentResultCompressimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_compressimg is invalid. Received: " + tag);
      }
      // For id 81, the security result fragment has its own tag, separate from id 42 and id 79.
      case  LAYOUT_FRAGMENTRESULTSECURITY: {
        if ("layout/fragment_result_security_0".equals(tag)) {
          return new FragmentResultSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_security is invalid. Received: " + tag);
      }
      // For id 82, (82 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_FRAGMENTSEARCHAPPLOCK: {
        if ("layout/fragment_search_applock_0".equals(tag)) {
          return new FragmentSearchApplockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_applock is invalid. Received: " + tag);
      }
      // For id 83, the tag follows the layout spelling "sellect".
      case  LAYOUT_FRAGMENTSELLECTPHOTO: {
        if ("layout/fragment_sellect_photo_0".equals(tag)) {
          return new FragmentSellectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sellect_photo is invalid. Received: " + tag);
      }
      // For id 84, "layout/fragment_switch_mode_0" must match exactly.
      case  LAYOUT_FRAGMENTSWITCHMODE: {
        if ("layout/fragment_switch_mode_0".equals(tag)) {
          return new FragmentSwitchModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_mode is invalid. Received: " + tag);
      }
      // For id 85, this case matches only the private album tab fragment's tag.
      case  LAYOUT_FRAGMENTTABALBUMPRIVATE: {
        if ("layout/fragment_tab_album_private_0".equals(tag)) {
          return new FragmentTabAlbumPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_album_private is invalid. Received: " + tag);
      }
      // For id 86, the last fragment_ layout, (86 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTTOOLNEW: {
        if ("layout/fragment_tool_new_0".equals(tag)) {
          return new FragmentToolNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool_new is invalid. Received: " + tag);
      }
      // For id 87, (87 - 1) / 50 = 1, which is the example worked for the index calculation in
      // getDataBinder.
      case  LAYOUT_GRIDVIEWITEMAPPOTHER: {
        if ("layout/gridview_item_app_other_0".equals(tag)) {
          return new GridviewItemAppOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gridview_item_app_other is invalid. Received: " + tag);
      }
      // For id 88, home_fragment and fragment_home_new (id 71) are different layouts, each with
      // its own tag.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      // For id 89, (89 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_LAYOUTHEADERHOME: {
        if ("layout/layout_header_home_0".equals(tag)) {
          return new LayoutHeaderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_home is invalid. Received: " + tag);
      }
      // For id 90, each call builds a new LayoutItemPrivateAlbumBindingImpl for the given view.
      case  LAYOUT_LAYOUTITEMPRIVATEALBUM: {
        if ("layout/layout_item_private_album_0".equals(tag)) {
          return new LayoutItemPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_private_album is invalid. Received: " + tag);
      }
      // For id 91, a wrong tag throws IllegalArgumentException naming layout_language_dialog.
      case  LAYOUT_LAYOUTLANGUAGEDIALOG: {
        if ("layout/layout_language_dialog_0".equals(tag)) {
          return new LayoutLanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_language_dialog is invalid. Received: " + tag);
      }
      // For id 92, this layout is separate from the applock toolbars with ids 98 and 102.
      case  LAYOUT_LAYOUTMAINAPPLOCKTOOLBAR: {
        if ("layout/layout_main_applock_toolbar_0".equals(tag)) {
          return new LayoutMainApplockToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_applock_toolbar is invalid. Received: " + tag);
      }
      // For id 93, (93 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_LAYOUTPRIVATEALBUMHEADER: {
        if ("layout/layout_private_album_header_0".equals(tag)) {
          return new LayoutPrivateAlbumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_album_header is invalid. Received: " + tag);
      }
      // For id 94, the tag must match "layout/layout_rate_app_new_dialog_0" exactly.
      case  LAYOUT_LAYOUTRATEAPPNEWDIALOG: {
        if ("layout/layout_rate_app_new_dialog_0".equals(tag)) {
          return new LayoutRateAppNewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rate_app_new_dialog is invalid. Received: " + tag);
      }
      // Id 95 is a prefix of id 96's name, and exact matching keeps the two apart.
      case  LAYOUT_LAYOUTSPRIAL: {
        if ("layout/layout_sprial_0".equals(tag)) {
          return new LayoutSprialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sprial is invalid. Received: " + tag);
      }
      // For id 96, the "_default" variant needs its full name in the tag.
      case  LAYOUT_LAYOUTSPRIALDEFAULT: {
        if ("layout/layout_sprial_default_0".equals(tag)) {
          return new LayoutSprialDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sprial_default is invalid. Received: " + tag);
      }
      // Id 97 is the plain toolbar. The five toolbar variants, ids 98 to 102, each have longer
      // tags.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // For id 98, (98 - 1) / 50 = 1, so it is handled here.
      case  LAYOUT_LAYOUTTOOLBARAPPLOCK: {
        if ("layout/layout_toolbar_applock_0".equals(tag)) {
          return new LayoutToolbarApplockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_applock is invalid. Received: " + tag);
      }
      // For id 99, the tag follows the one-word "compressimg".
      case  LAYOUT_LAYOUTTOOLBARCOMPRESSIMG: {
        if ("layout/layout_toolbar_compressimg_0".equals(tag)) {
          return new LayoutToolbarCompressimgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_compressimg is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this helper. The next toolbar, id 101, is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTTOOLBARLOCKALBUM: {
        if ("layout/layout_toolbar_lock_album_0".equals(tag)) {
          return new LayoutToolbarLockAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_lock_album is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id that this switch has no case for. getDataBinder returns
    // that null to its caller unchanged.
    return null;
  }

  /**
   * This helper handles ids 101 to 104, the layouts past the second block of fifty, under the same
   * contract as internalGetViewDataBinding1: return the binding, throw on a wrong tag, and return
   * null for an id it does not cover.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For id 101, (101 - 1) / 50 = 2, which is the first id routed here.
      case LAYOUT_LAYOUTTOOLBARPRIVATEALBUM: {
        if ("layout/layout_toolbar_private_album_0".equals(tag)) {
          return new LayoutToolbarPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_private_album is invalid. Received: " + tag);
      }
      // For id 102, the search toolbar tag must include "search_applock".
      case  LAYOUT_LAYOUTTOOLBARSEARCHAPPLOCK: {
        if ("layout/layout_toolbar_search_applock_0".equals(tag)) {
          return new LayoutToolbarSearchApplockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_search_applock is invalid. Received: " + tag);
      }
      // For id 103, (103 - 1) / 50 = 2, so it is handled here.
      case  LAYOUT_LAYOUTWINDOWDEEPBOOST: {
        if ("layout/layout_window_deepboost_0".equals(tag)) {
          return new LayoutWindowDeepboostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_window_deepboost is invalid. Received: " + tag);
      }
      // For id 104, the highest internal id, the tag must be "layout/pager_description1_0". The
      // "1" belongs to the layout name, and "_0" comes after it.
      case  LAYOUT_PAGERDESCRIPTION1: {
        if ("layout/pager_description1_0".equals(tag)) {
          return new PagerDescription1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_description1 is invalid. Received: " + tag);
      }
    }
    // This line is reached for any id other than 101 to 104.
    return null;
  }

  /**
   * This overload takes several root views but reads the tag from views[0] only. Its switch has no
   * cases, so every mapped layout ends at return null after the tag check. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early here also guards the views[0] access below against an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is used, and the other views are not inspected.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view is untagged still throws here, before the switch is
      // reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This method turns a root tag such as "layout/fragment_tool_new_0" back into
   * R.layout.fragment_tool_new through InnerLayoutIdLookup.sKeys. A null or unknown tag gives 0,
   * the same "not found" value that SparseIntArray.get uses in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null before the map lookup means a null tag returns 0 without loading
    // InnerLayoutIdLookup and its 104 entries.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built only once
    // a caller asks for a layout id by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This method returns the variable name registered under a BR id. Only id 0, "_all", is stored,
   * so SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which fills its one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This method returns a new single-element list holding the mapper from the androidx
   * baseAdapters library, so a caller that merges mappers can also resolve entries that this class
   * does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and neither the list nor the mapper is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder fills the BR name table on first use of convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 fits its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only BR id stored, so it is the only id convertBrIdToString can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the tag-to-resource-id table used by getLayoutId. It must hold the same tag strings
   * that getDataBinder compares against, or the forward and reverse lookups would disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 104 equals the entry count. With the default load factor of 0.75,
     * the 128-slot table passes its threshold of 96 at the 97th put and doubles once, to 256.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as the root tags do, so a
      // lookup with just "acitivity_result" returns 0.
      sKeys.put("layout/acitivity_result_0", R.layout.acitivity_result);
      sKeys.put("layout/acitivity_setting_wallpaper_0", R.layout.acitivity_setting_wallpaper);
      sKeys.put("layout/activiti_clean_app_other_detail_0", R.layout.activiti_clean_app_other_detail);
      sKeys.put("layout/activiti_clean_cache_apps_0", R.layout.activiti_clean_cache_apps);
      sKeys.put("layout/activity_alltab_private_album_0", R.layout.activity_alltab_private_album);
      sKeys.put("layout/activity_app_game_booster_other_0", R.layout.activity_app_game_booster_other);
      sKeys.put("layout/activity_app_manager_0", R.layout.activity_app_manager);
      sKeys.put("layout/activity_auto_clean_0", R.layout.activity_auto_clean);
      sKeys.put("layout/activity_auto_power_saving_0", R.layout.activity_auto_power_saving);
      sKeys.put("layout/activity_check_permission_album_0", R.layout.activity_check_permission_album);
      sKeys.put("layout/activity_clean_notification_0", R.layout.activity_clean_notification);
      sKeys.put("layout/activity_clean_notification_guild_0", R.layout.activity_clean_notification_guild);
      sKeys.put("layout/activity_clean_notification_result_0", R.layout.activity_clean_notification_result);
      sKeys.put("layout/activity_clean_notification_setting_0", R.layout.activity_clean_notification_setting);
      sKeys.put("layout/activity_dangerous_permission_detail_security_0", R.layout.activity_dangerous_permission_detail_security);
      sKeys.put("layout/activity_dupicate_empty_0", R.layout.activity_dupicate_empty);
      sKeys.put("layout/activity_duplicate_0", R.layout.activity_duplicate);
      sKeys.put("layout/activity_duplicate_main_0", R.layout.activity_duplicate_main);
      sKeys.put("layout/activity_easy_lockscreen_0", R.layout.activity_easy_lockscreen);
      sKeys.put("layout/activity_easy_lockscreen_ver_paint_0", R.layout.activity_easy_lockscreen_ver_paint);
      sKeys.put("layout/activity_file_other_gallery_0", R.layout.activity_file_other_gallery);
      sKeys.put("layout/activity_game_boost_0", R.layout.activity_game_boost);
      sKeys.put("layout/activity_gesture_unlock_private_album_0", R.layout.activity_gesture_unlock_private_album);
      sKeys.put("layout/activity_junkfile_0", R.layout.activity_junkfile);
      sKeys.put("layout/activity_list_near_wifi_connect_0", R.layout.activity_list_near_wifi_connect);
      sKeys.put("layout/activity_lock_screen_album_0", R.layout.activity_lock_screen_album);
      sKeys.put("layout/activity_lock_security_private_album_0", R.layout.activity_lock_security_private_album);
      sKeys.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_main_new_private_album_0", R.layout.activity_main_new_private_album);
      sKeys.put("layout/activity_main_security_wifi_0", R.layout.activity_main_security_wifi);
      sKeys.put("layout/activity_not_dissturb_0", R.layout.activity_not_dissturb);
      sKeys.put("layout/activity_phone_boost_0", R.layout.activity_phone_boost);
      sKeys.put("layout/activity_phone_power_saving_home_0", R.layout.activity_phone_power_saving_home);
      sKeys.put("layout/activity_power_infor_0", R.layout.activity_power_infor);
      sKeys.put("layout/activity_power_saving_0", R.layout.activity_power_saving);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_result_antiviruts_0", R.layout.activity_result_antiviruts);
      // This tag belongs to the selmevio result layout, which getDataBinder reaches through
      // internal id 39.
      sKeys.put("layout/activity_result_selmevio_0", R.layout.activity_result_selmevio);
      sKeys.put("layout/activity_scan_wifi_security_finish_0", R.layout.activity_scan_wifi_security_finish);
      sKeys.put("layout/activity_schedule_switch_0", R.layout.activity_schedule_switch);
      sKeys.put("layout/activity_security_app_0", R.layout.activity_security_app);
      sKeys.put("layout/activity_select_app_0", R.layout.activity_select_app);
      sKeys.put("layout/activity_setting_private_album_0", R.layout.activity_setting_private_album);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_smart_charger_0", R.layout.activity_smart_charger);
      sKeys.put("layout/activity_smart_charger_boost_0", R.layout.activity_smart_charger_boost);
      sKeys.put("layout/activity_speed_scan_wifi_0", R.layout.activity_speed_scan_wifi);
      sKeys.put("layout/activity_splash_1_0", R.layout.activity_splash_1);
      sKeys.put("layout/activity_splash_fragment_end_0", R.layout.activity_splash_fragment_end);
      sKeys.put("layout/activity_splash_fragment_first_0", R.layout.activity_splash_fragment_first);
      sKeys.put("layout/activity_splash_fragment_second_0", R.layout.activity_splash_fragment_second);
      sKeys.put("layout/activity_viewer_image_0", R.layout.activity_viewer_image);
      sKeys.put("layout/activity_widget_0", R.layout.activity_widget);
      sKeys.put("layout/activity_wifi_security_0", R.layout.activity_wifi_security);
      sKeys.put("layout/base_fragment_0", R.layout.base_fragment);
      sKeys.put("layout/base_header_layout_0", R.layout.base_header_layout);
      sKeys.put("layout/base_header_layout_compress_anim_0", R.layout.base_header_layout_compress_anim);
      // This tag belongs to the selmevio header layout, which getDataBinder reaches through
      // internal id 59.
      sKeys.put("layout/base_header_layout_selmevio_0", R.layout.base_header_layout_selmevio);
      sKeys.put("layout/base_header_layout_optimize_0", R.layout.base_header_layout_optimize);
      sKeys.put("layout/common_header_home_0", R.layout.common_header_home);
      sKeys.put("layout/custom_crash_layout_0", R.layout.custom_crash_layout);
      sKeys.put("layout/dialog_description_widget_0", R.layout.dialog_description_widget);
      sKeys.put("layout/dialog_junk_reminder_frequency_0", R.layout.dialog_junk_reminder_frequency);
      sKeys.put("layout/dialog_policy_new_0", R.layout.dialog_policy_new);
      sKeys.put("layout/fragment_antivirus_0", R.layout.fragment_antivirus);
      sKeys.put("layout/fragment_app_dangerous_security_0", R.layout.fragment_app_dangerous_security);
      sKeys.put("layout/fragment_cpu_temp_0", R.layout.fragment_cpu_temp);
      sKeys.put("layout/fragment_detail_file_images_album_0", R.layout.fragment_detail_file_images_album);
      sKeys.put("layout/fragment_grant_permission_0", R.layout.fragment_grant_permission);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_image_compress_0", R.layout.fragment_image_compress);
      sKeys.put("layout/fragment_image_private_album_0", R.layout.fragment_image_private_album);
      sKeys.put("layout/fragment_permission_app_lock_fm_0", R.layout.fragment_permission_app_lock_fm);
      sKeys.put("layout/fragment_persional_new_0", R.layout.fragment_persional_new);
      sKeys.put("layout/fragment_policy_display_0", R.layout.fragment_policy_display);
      sKeys.put("layout/fragment_power_saving_0", R.layout.fragment_power_saving);
      sKeys.put("layout/fragment_process_manager_0", R.layout.fragment_process_manager);
      sKeys.put("layout/fragment_restore_security_0", R.layout.fragment_restore_security);
      sKeys.put("layout/fragment_result_compressimg_0", R.layout.fragment_result_compressimg);
      sKeys.put("layout/fragment_result_security_0", R.layout.fragment_result_security);
      sKeys.put("layout/fragment_search_applock_0", R.layout.fragment_search_applock);
      sKeys.put("layout/fragment_sellect_photo_0", R.layout.fragment_sellect_photo);
      sKeys.put("layout/fragment_switch_mode_0", R.layout.fragment_switch_mode);
      sKeys.put("layout/fragment_tab_album_private_0", R.layout.fragment_tab_album_private);
      sKeys.put("layout/fragment_tool_new_0", R.layout.fragment_tool_new);
      sKeys.put("layout/gridview_item_app_other_0", R.layout.gridview_item_app_other);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/layout_header_home_0", R.layout.layout_header_home);
      sKeys.put("layout/layout_item_private_album_0", R.layout.layout_item_private_album);
      sKeys.put("layout/layout_language_dialog_0", R.layout.layout_language_dialog);
      sKeys.put("layout/layout_main_applock_toolbar_0", R.layout.layout_main_applock_toolbar);
      sKeys.put("layout/layout_private_album_header_0", R.layout.layout_private_album_header);
      sKeys.put("layout/layout_rate_app_new_dialog_0", R.layout.layout_rate_app_new_dialog);
      sKeys.put("layout/layout_sprial_0", R.layout.layout_sprial);
      sKeys.put("layout/layout_sprial_default_0", R.layout.layout_sprial_default);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_applock_0", R.layout.layout_toolbar_applock);
      sKeys.put("layout/layout_toolbar_compressimg_0", R.layout.layout_toolbar_compressimg);
      sKeys.put("layout/layout_toolbar_lock_album_0", R.layout.layout_toolbar_lock_album);
      sKeys.put("layout/layout_toolbar_private_album_0", R.layout.layout_toolbar_private_album);
      sKeys.put("layout/layout_toolbar_search_applock_0", R.layout.layout_toolbar_search_applock);
      sKeys.put("layout/layout_window_deepboost_0", R.layout.layout_window_deepboost);
      // This is the last of the 104 pairs. The map and INTERNAL_LAYOUT_ID_LOOKUP list the layouts
      // in the same order, which makes it easy to check that both hold the same set.
      sKeys.put("layout/pager_description1_0", R.layout.pager_description1);
    }
  }
}
