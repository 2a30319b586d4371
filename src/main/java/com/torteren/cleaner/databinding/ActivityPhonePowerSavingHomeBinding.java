/*
 * Holds the views of activity_phone_power_saving_home in public final fields that the subclass's
 * constructor supplies, one argument per field. The static inflate and bind methods build
 * instances through ViewDataBinding using this layout's id. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which do the actual
 * inflating or binding. powerSavingheader is itself a binding object, for an included header
 * layout, rather than a View.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.PowerScanView;

public abstract class ActivityPhonePowerSavingHomeBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any view type placed at this id in the layout fits.
   */
  @NonNull
  public final View actPoweSaverNativeAds;

  @NonNull
  public final TextViewCustomBold actPowerSaveOptimizeCpu;

  @NonNull
  public final TextViewCustomBold batteryLevel;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final ImageView itemBatteryOptimize;

  @NonNull
  public final LinearLayout onboostScreenListAp;

  @NonNull
  public final TextViewCustomMedium phoneBScreenTvDescibeInfor;

  @NonNull
  public final ConstraintLayout phoneBoostScreenHeader;

  @NonNull
  public final ConstraintLayout phoneBoostScreenTopView;

  @NonNull
  public final ConstraintLayout phoneBoostTvContentTop;

  @NonNull
  public final TextViewCustomMedium phoneBoostTvTotalApps;

  @NonNull
  public final TextView phoneBoostTvTypeOne;

  @NonNull
  public final TextViewCustomMedium phoneBoostTvTypePercent;

  @NonNull
  public final ConstraintLayout phoneBoostframeMainPhoneBoost;

  /**
   * A nested binding rather than a view. Its views are reached through its own fields, and its
   * root view through getRoot.
   */
  @NonNull
  public final BaseHeaderLayoutOptimizeBinding powerSavingheader;

  @NonNull
  public final PowerScanView powerScanView;

  @NonNull
  public final RecyclerView rcvAppDrain;

  @NonNull
  public final TextViewCustomBold tvBoost;

  @NonNull
  public final TextViewCustomBold tvTitleFoundApps;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl in this
   * document passes 1, for the header. Arguments are matched by position, so swapping two of the
   * same type would compile but bind the wrong views.
   */
  protected ActivityPhonePowerSavingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actPoweSaverNativeAds, TextViewCustomBold actPowerSaveOptimizeCpu,
      TextViewCustomBold batteryLevel, AppCompatCheckBox cbSelectAll, ImageView itemBatteryOptimize,
      LinearLayout onboostScreenListAp, TextViewCustomMedium phoneBScreenTvDescibeInfor,
      ConstraintLayout phoneBoostScreenHeader, ConstraintLayout phoneBoostScreenTopView,
      ConstraintLayout phoneBoostTvContentTop, TextViewCustomMedium phoneBoostTvTotalApps,
      TextView phoneBoostTvTypeOne, TextViewCustomMedium phoneBoostTvTypePercent,
      ConstraintLayout phoneBoostframeMainPhoneBoost,
      BaseHeaderLayoutOptimizeBinding powerSavingheader, PowerScanView powerScanView,
      RecyclerView rcvAppDrain, TextViewCustomBold tvBoost, TextViewCustomBold tvTitleFoundApps) {
    // The superclass records the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actPoweSaverNativeAds = actPoweSaverNativeAds;
    this.actPowerSaveOptimizeCpu = actPowerSaveOptimizeCpu;
    this.batteryLevel = batteryLevel;
    this.cbSelectAll = cbSelectAll;
    this.itemBatteryOptimize = itemBatteryOptimize;
    this.onboostScreenListAp = onboostScreenListAp;
    this.phoneBScreenTvDescibeInfor = phoneBScreenTvDescibeInfor;
    this.phoneBoostScreenHeader = phoneBoostScreenHeader;
    this.phoneBoostScreenTopView = phoneBoostScreenTopView;
    this.phoneBoostTvContentTop = phoneBoostTvContentTop;
    this.phoneBoostTvTotalApps = phoneBoostTvTotalApps;
    this.phoneBoostTvTypeOne = phoneBoostTvTypeOne;
    this.phoneBoostTvTypePercent = phoneBoostTvTypePercent;
    this.phoneBoostframeMainPhoneBoost = phoneBoostframeMainPhoneBoost;
    this.powerSavingheader = powerSavingheader;
    this.powerScanView = powerScanView;
    this.rcvAppDrain = rcvAppDrain;
    this.tvBoost = tvBoost;
    this.tvTitleFoundApps = tvTitleFoundApps;
  }

  /**
   * Inflates with no parent, so the resulting root is not attached anywhere.
   */
  @NonNull
  public static ActivityPhonePowerSavingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component. Whether the result joins root is decided by
   * attachToParent.
   */
  @NonNull
  public static ActivityPhonePowerSavingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout through the given component. The cast narrows the generic
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityPhonePowerSavingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ActivityPhonePowerSavingHomeBinding) ViewDataBinding.<ActivityPhonePowerSavingHomeBinding>inflateInternal(inflater, R.layout.activity_phone_power_saving_home, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhonePowerSavingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout_* attributes on the layout's root have no
    // parent to resolve against.
    return (ActivityPhonePowerSavingHomeBinding) ViewDataBinding.<ActivityPhonePowerSavingHomeBinding>inflateInternal(inflater, R.layout.activity_phone_power_saving_home, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout; uses the default component.
   */
  public static ActivityPhonePowerSavingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePowerSavingHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view, keyed by this layout's id, so the view should
    // be the root of activity_phone_power_saving_home.
    return (ActivityPhonePowerSavingHomeBinding)bind(component, view, R.layout.activity_phone_power_saving_home);
  }
}
