/*
 * Holds direct references to the views of the battery scan screen, whose root is a RelativeLayout,
 * and builds them from an inflated view. inflate produces the view tree and passes it to bind,
 * which looks up each required child by id in a fixed order inside the labeled block missingId.
 * The first lookup that returns null breaks out of the block with id still holding that view's id.
 * That id is turned into its resource name and thrown as a NullPointerException; only when every
 * lookup succeeds is the constructor reached. The header include is wrapped in a
 * LayoutToolbarBinding of its own.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.CpuScanView;
import com.torteren.cleaner.widget.PowerScanView;
import com.torteren.cleaner.widget.RocketScanView;

public final class ActivityScanBatteryInforBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final CpuScanView cpuScanView;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final RelativeLayout llEvreLin;

  /**
   * Binding of the included header, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding phoneBoostHeader;

  @NonNull
  public final View phoneBoostNativeBanner;

  @NonNull
  public final ConstraintLayout phoneBoostTvContentTop;

  @NonNull
  public final TextView phoneBoostTvTotalApps;

  @NonNull
  public final TextView phoneBoostTvTypeOne;

  @NonNull
  public final TextView phoneBoostTvTypeTwo;

  @NonNull
  public final PowerScanView powerScanView;

  @NonNull
  public final RecyclerView rcvAppDrain;

  @NonNull
  public final RocketScanView rocketScanView;

  @NonNull
  public final TextView tvBoost;

  @NonNull
  public final TextView tvTitleFoundApps;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private ActivityScanBatteryInforBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryLevel, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull CpuScanView cpuScanView, @NonNull ImageView imgBattery,
      @NonNull RelativeLayout llEvreLin, @NonNull LayoutToolbarBinding phoneBoostHeader,
      @NonNull View phoneBoostNativeBanner, @NonNull ConstraintLayout phoneBoostTvContentTop,
      @NonNull TextView phoneBoostTvTotalApps, @NonNull TextView phoneBoostTvTypeOne,
      @NonNull TextView phoneBoostTvTypeTwo, @NonNull PowerScanView powerScanView,
      @NonNull RecyclerView rcvAppDrain, @NonNull RocketScanView rocketScanView,
      @NonNull TextView tvBoost, @NonNull TextView tvTitleFoundApps) {
    this.rootView = rootView;
    this.batteryLevel = batteryLevel;
    this.cbSelectAll = cbSelectAll;
    this.cpuScanView = cpuScanView;
    this.imgBattery = imgBattery;
    this.llEvreLin = llEvreLin;
    this.phoneBoostHeader = phoneBoostHeader;
    this.phoneBoostNativeBanner = phoneBoostNativeBanner;
    this.phoneBoostTvContentTop = phoneBoostTvContentTop;
    this.phoneBoostTvTotalApps = phoneBoostTvTotalApps;
    this.phoneBoostTvTypeOne = phoneBoostTvTypeOne;
    this.phoneBoostTvTypeTwo = phoneBoostTvTypeTwo;
    this.powerScanView = powerScanView;
    this.rcvAppDrain = rcvAppDrain;
    this.rocketScanView = rocketScanView;
    this.tvBoost = tvBoost;
    this.tvTitleFoundApps = tvTitleFoundApps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBatteryInforBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBatteryInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_scan_battery_infor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBatteryInforBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.battery_level;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      TextView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.cb_select_all;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cpuScanView;
      CpuScanView cpuScanView = ViewBindings.findChildViewById(rootView, id);
      if (cpuScanView == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgBattery == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it needs no null check; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout llEvreLin = (RelativeLayout) rootView;

      id = R.id.phoneBoost_header;
      View phoneBoostHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostHeader == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding so the toolbar's views are reachable
      // through phoneBoostHeader.
      LayoutToolbarBinding binding_phoneBoostHeader = LayoutToolbarBinding.bind(phoneBoostHeader);

      id = R.id.phoneBoost_nativeBanner;
      View phoneBoostNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostNativeBanner == null) {
        break missingId;
      }

      id = R.id.phoneBoost_tv_contentTop;
      ConstraintLayout phoneBoostTvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostTvContentTop == null) {
        break missingId;
      }

      id = R.id.phoneBoost_tv_totalApps;
      TextView phoneBoostTvTotalApps = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostTvTotalApps == null) {
        break missingId;
      }

      id = R.id.phoneBoost_tvTypeOne;
      TextView phoneBoostTvTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostTvTypeOne == null) {
        break missingId;
      }

      id = R.id.phoneBoost_tvTypeTwo;
      TextView phoneBoostTvTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostTvTypeTwo == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.powerScanView;
      PowerScanView powerScanView = ViewBindings.findChildViewById(rootView, id);
      if (powerScanView == null) {
        break missingId;
      }

      id = R.id.rcv_app_drain;
      RecyclerView rcvAppDrain = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppDrain == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.rocketScanView;
      RocketScanView rocketScanView = ViewBindings.findChildViewById(rootView, id);
      if (rocketScanView == null) {
        break missingId;
      }

      id = R.id.tv_boost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tv_titleFoundApps;
      TextView tvTitleFoundApps = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFoundApps == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view.
      return new ActivityScanBatteryInforBinding((RelativeLayout) rootView, batteryLevel,
          cbSelectAll, cpuScanView, imgBattery, llEvreLin, binding_phoneBoostHeader,
          phoneBoostNativeBanner, phoneBoostTvContentTop, phoneBoostTvTotalApps,
          phoneBoostTvTypeOne, phoneBoostTvTypeTwo, powerScanView, rcvAppDrain, rocketScanView,
          tvBoost, tvTitleFoundApps);
    }
    // Example: if battery_level is found but the check-box lookup returns null, id still holds the
    // check box's id. getResourceName then yields a package:id/entry name ending in cb_select_all,
    // and the message names it. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
