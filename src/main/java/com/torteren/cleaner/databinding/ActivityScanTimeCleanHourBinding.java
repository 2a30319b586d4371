/*
 * Gives typed access to the views of the activity_scan_time_clean_hour layout without repeated
 * lookups. The inflate overloads build the view tree and pass its root to bind, which looks up
 * each required child by id and hands them all to the private constructor. If any child is
 * missing, bind throws a NullPointerException that names the missing resource, so a binding never
 * holds a null view. Every field is final and set once, so one instance belongs to exactly one
 * inflated tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.circularpercentageview.PercentageViewAnalyticRam;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Instances come only from bind, which runs either after inflate or on a view tree the caller
 * already has.
 */
public final class ActivityScanTimeCleanHourBinding implements ViewBinding {
  /**
   * Returned by getRoot, and this is the view to pass to setContentView or to add to a container;
   * bind casts the given view to ConstraintLayout, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomBold appUninstallTvCancel;

  @NonNull
  public final PercentageViewAnalyticRam ramChartPercentageRemindMe3day;

  @NonNull
  public final LinearLayout rltChartAnalytics;

  @NonNull
  public final ConstraintLayout scanTimeCleanHourClTop;

  /**
   * The four dot views are kept as plain View because only base View behaviour is needed from
   * them.
   */
  @NonNull
  public final View scanTimeCleanHourDotBatteryDrainAppDot;

  @NonNull
  public final View scanTimeCleanHourDotRam;

  @NonNull
  public final View scanTimeCleanHourDotRunningAppDot;

  @NonNull
  public final View scanTimeCleanHourDotStorageDot;

  @NonNull
  public final ImageView scanTimeCleanHourIcLogo;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourLlTitle;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTimeNow;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUnit;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUsed;

  @NonNull
  public final TextViewCustomBold scanTimeCleanHourTvClean;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvRamUsed;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvRamUsedUnit;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvRunningAppUnit;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvRunningAppUsed;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvStorageUsed;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanHourTvStorageUsedUnit;

  /**
   * Private, so the null checks in bind are the only way in and every stored reference is
   * non-null.
   */
  private ActivityScanTimeCleanHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomBold appUninstallTvCancel,
      @NonNull PercentageViewAnalyticRam ramChartPercentageRemindMe3day,
      @NonNull LinearLayout rltChartAnalytics, @NonNull ConstraintLayout scanTimeCleanHourClTop,
      @NonNull View scanTimeCleanHourDotBatteryDrainAppDot, @NonNull View scanTimeCleanHourDotRam,
      @NonNull View scanTimeCleanHourDotRunningAppDot,
      @NonNull View scanTimeCleanHourDotStorageDot, @NonNull ImageView scanTimeCleanHourIcLogo,
      @NonNull TextViewCustomMedium scanTimeCleanHourLlTitle,
      @NonNull TextViewCustomMedium scanTimeCleanHourTimeNow,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUnit,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUsed,
      @NonNull TextViewCustomBold scanTimeCleanHourTvClean,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvRamUsed,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvRamUsedUnit,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvRunningAppUnit,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvRunningAppUsed,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvStorageUsed,
      @NonNull TextViewCustomMedium scanTimeCleanHourTvStorageUsedUnit) {
    this.rootView = rootView;
    this.appUninstallTvCancel = appUninstallTvCancel;
    this.ramChartPercentageRemindMe3day = ramChartPercentageRemindMe3day;
    this.rltChartAnalytics = rltChartAnalytics;
    this.scanTimeCleanHourClTop = scanTimeCleanHourClTop;
    this.scanTimeCleanHourDotBatteryDrainAppDot = scanTimeCleanHourDotBatteryDrainAppDot;
    this.scanTimeCleanHourDotRam = scanTimeCleanHourDotRam;
    this.scanTimeCleanHourDotRunningAppDot = scanTimeCleanHourDotRunningAppDot;
    this.scanTimeCleanHourDotStorageDot = scanTimeCleanHourDotStorageDot;
    this.scanTimeCleanHourIcLogo = scanTimeCleanHourIcLogo;
    this.scanTimeCleanHourLlTitle = scanTimeCleanHourLlTitle;
    this.scanTimeCleanHourTimeNow = scanTimeCleanHourTimeNow;
    this.scanTimeCleanHourTvBatteryDrainAppUnit = scanTimeCleanHourTvBatteryDrainAppUnit;
    this.scanTimeCleanHourTvBatteryDrainAppUsed = scanTimeCleanHourTvBatteryDrainAppUsed;
    this.scanTimeCleanHourTvClean = scanTimeCleanHourTvClean;
    this.scanTimeCleanHourTvRamUsed = scanTimeCleanHourTvRamUsed;
    this.scanTimeCleanHourTvRamUsedUnit = scanTimeCleanHourTvRamUsedUnit;
    this.scanTimeCleanHourTvRunningAppUnit = scanTimeCleanHourTvRunningAppUnit;
    this.scanTimeCleanHourTvRunningAppUsed = scanTimeCleanHourTvRunningAppUsed;
    this.scanTimeCleanHourTvStorageUsed = scanTimeCleanHourTvStorageUsed;
    this.scanTimeCleanHourTvStorageUsedUnit = scanTimeCleanHourTvStorageUsedUnit;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout parameters from a parent are not applied to
   * the root.
   */
  @NonNull
  public static ActivityScanTimeCleanHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTimeCleanHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: LayoutInflater returns the parent when it attaches,
    // and bind needs the layout root itself; the parent is still used to create the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_scan_time_clean_hour, parent, false);
    // Adding the view by hand keeps the attach behaviour; with attachToParent true and a null
    // parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, whether it came from inflate or from a layout set some
   * other way.
   */
  @NonNull
  public static ActivityScanTimeCleanHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the failed lookup; for example, if the scanTimeCleanHour_dotRam
    // view is absent, the exception names that id.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appUninstall_tv_cancel;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of returning null.
      TextViewCustomBold appUninstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.ramChart_percentageRemindMe3day;
      PercentageViewAnalyticRam ramChartPercentageRemindMe3day = ViewBindings.findChildViewById(rootView, id);
      if (ramChartPercentageRemindMe3day == null) {
        break missingId;
      }

      // Ids in this method come from two R classes, and each must match an id in the inflated
      // layout or the lookup returns null.
      id = R.id.rltChart_Analytics;
      LinearLayout rltChartAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (rltChartAnalytics == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_cl_top;
      ConstraintLayout scanTimeCleanHourClTop = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourClTop == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_dotBatteryDrainAppDot;
      View scanTimeCleanHourDotBatteryDrainAppDot = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourDotBatteryDrainAppDot == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_dotRam;
      View scanTimeCleanHourDotRam = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourDotRam == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_dotRunningAppDot;
      View scanTimeCleanHourDotRunningAppDot = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourDotRunningAppDot == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_dotStorageDot;
      View scanTimeCleanHourDotStorageDot = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourDotStorageDot == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_icLogo;
      ImageView scanTimeCleanHourIcLogo = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourIcLogo == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_ll_title;
      TextViewCustomMedium scanTimeCleanHourLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourLlTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_timeNow;
      TextViewCustomMedium scanTimeCleanHourTimeNow = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTimeNow == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_tvBatteryDrainAppUnit;
      TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUnit = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvBatteryDrainAppUnit == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_tvBatteryDrainAppUsed;
      TextViewCustomMedium scanTimeCleanHourTvBatteryDrainAppUsed = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvBatteryDrainAppUsed == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_tv_clean;
      TextViewCustomBold scanTimeCleanHourTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvClean == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_tvRamUsed;
      TextViewCustomMedium scanTimeCleanHourTvRamUsed = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvRamUsed == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_tvRamUsedUnit;
      TextViewCustomMedium scanTimeCleanHourTvRamUsedUnit = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvRamUsedUnit == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_tvRunningAppUnit;
      TextViewCustomMedium scanTimeCleanHourTvRunningAppUnit = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvRunningAppUnit == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_tvRunningAppUsed;
      TextViewCustomMedium scanTimeCleanHourTvRunningAppUsed = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvRunningAppUsed == null) {
        break missingId;
      }

      id = R.id.scanTimeCleanHour_tvStorageUsed;
      TextViewCustomMedium scanTimeCleanHourTvStorageUsed = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvStorageUsed == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeCleanHour_tvStorageUsedUnit;
      TextViewCustomMedium scanTimeCleanHourTvStorageUsedUnit = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanHourTvStorageUsedUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast fails if the layout root is
      // not a ConstraintLayout.
      return new ActivityScanTimeCleanHourBinding((ConstraintLayout) rootView, appUninstallTvCancel,
          ramChartPercentageRemindMe3day, rltChartAnalytics, scanTimeCleanHourClTop,
          scanTimeCleanHourDotBatteryDrainAppDot, scanTimeCleanHourDotRam,
          scanTimeCleanHourDotRunningAppDot, scanTimeCleanHourDotStorageDot, scanTimeCleanHourIcLogo,
          scanTimeCleanHourLlTitle, scanTimeCleanHourTimeNow, scanTimeCleanHourTvBatteryDrainAppUnit,
          scanTimeCleanHourTvBatteryDrainAppUsed, scanTimeCleanHourTvClean,
          scanTimeCleanHourTvRamUsed, scanTimeCleanHourTvRamUsedUnit,
          scanTimeCleanHourTvRunningAppUnit, scanTimeCleanHourTvRunningAppUsed,
          scanTimeCleanHourTvStorageUsed, scanTimeCleanHourTvStorageUsedUnit);
    }
    // getResourceName gives the full package:type/entry name for the failed id, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure for a missing view, so callers cannot tell it apart
    // from other null errors by its type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
