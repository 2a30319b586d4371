/*
 * Gives typed access to the views of the activity_power_infor layout: one final field per view
 * that has an id, plus the binding of the included toolbar layout. A subclass fills every field
 * once, in its constructor, and they are never reassigned. Callers get an instance from the static
 * inflate overloads, which build the view tree from the layout, or from bind, which wraps a tree
 * already inflated. The overloads that take no component fill in DataBindingUtil's default and
 * forward to the deprecated ones, which hand that component to ViewDataBinding. No bindable
 * variables are declared, so content for these views is set on the fields directly.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.circularpercentageview.PercentageView;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Abstract because the subclass ActivityPowerInforBindingImpl scans the tree, holds the dirty
 * flags and passes each view in through the constructor below.
 */
public abstract class ActivityPowerInforBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold powerInfoBatteryStatus;

  @NonNull
  public final TextViewCustomBold powerInfoBtnOptimize;

  /**
   * Not a view but the binding of the included toolbar layout; its views are reached through it,
   * and the subclass passes invalidation, lifecycle owner and binding passes on to it.
   */
  @NonNull
  public final LayoutToolbarBinding powerInfoHeader;

  @NonNull
  public final ConstraintLayout powerInfoHeaderHomeMemoryContainer;

  @NonNull
  public final ImageView powerInfoImgApp1;

  @NonNull
  public final ImageView powerInfoImgApp2;

  @NonNull
  public final ImageView powerInfoImgApp3;

  @NonNull
  public final ImageView powerInfoImgBattery;

  @NonNull
  public final ImageView powerInfoImgBatteryCapacity;

  @NonNull
  public final ImageView powerInfoImgBatteryMaximum;

  @NonNull
  public final ImageView powerInfoImgHealth;

  @NonNull
  public final ImageView powerInfoImgImages;

  @NonNull
  public final ImageView powerInfoImgLastFullCharge;

  @NonNull
  public final ImageView powerInfoJunkFileRotateloadingImages;

  @NonNull
  public final LinearLayout powerInfoLayoutTemprature;

  @NonNull
  public final LinearLayout powerInfoLayoutVoltage;

  @NonNull
  public final LinearLayout powerInfoLayoutmAh;

  @NonNull
  public final LinearLayout powerInfoLlBatteryHealth;

  @NonNull
  public final ProgressBar powerInfoLnFrameLoading;

  @NonNull
  public final RelativeLayout powerInfoLnFramePower;

  @NonNull
  public final LinearLayout powerInfoLnFrameTimeApp;

  /**
   * Declared only as View, so callers get View methods unless they cast it to a more specific
   * type.
   */
  @NonNull
  public final View powerInfoNativeBanner;

  @NonNull
  public final TextViewCustomMedium powerInfoOptimalPower;

  /**
   * Custom circular view from the utils package; the subclass fills it from slot 3 of its scan.
   */
  @NonNull
  public final PercentageView powerInfoPercentageView;

  @NonNull
  public final TextViewCustomBold powerInfoTitlePowerSaving;

  @NonNull
  public final TextViewCustomBold powerInfoTv;

  @NonNull
  public final TextViewCustomBold powerInfoTvGotIt;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtBatterCapacity;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtBatterMaximumCapacity;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtBatteryHealth;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtDateCharge;

  @NonNull
  public final TextViewCustomBold powerInfoTxtMiliMahNow;

  @NonNull
  public final TextViewCustomBold powerInfoTxtPowerSaving;

  @NonNull
  public final TextViewCustomBold powerInfoTxtTempture;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTemptureDes;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTemptureUnit;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTimeUseApp1;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTimeUseApp2;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTimeUseApp3;

  /**
   * The only text field declared as a plain TextView rather than one of the custom text view
   * classes; changing this view's class in the layout means changing this type and the subclass
   * cast together.
   */
  @NonNull
  public final TextView powerInfoTxtUnit;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtVoltDes;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtVoltUnit;

  @NonNull
  public final TextViewCustomBold powerInfoTxtVoltmeter;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtmAhDes;

  @NonNull
  public final TextViewCustomMedium powerInfoTypeBattery;

  /**
   * The parameter order is a contract with the subclass, which casts slots of its scan array into
   * this list by position; a reordered or inserted parameter puts views into the wrong fields when
   * the types agree and throws ClassCastException when they don't. _localFieldCount is the number
   * of observable fields ViewDataBinding reserves, 1 in the subclass for the toolbar binding.
   */
  protected ActivityPowerInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomBold powerInfoBatteryStatus, TextViewCustomBold powerInfoBtnOptimize,
      LayoutToolbarBinding powerInfoHeader, ConstraintLayout powerInfoHeaderHomeMemoryContainer,
      ImageView powerInfoImgApp1, ImageView powerInfoImgApp2, ImageView powerInfoImgApp3,
      ImageView powerInfoImgBattery, ImageView powerInfoImgBatteryCapacity,
      ImageView powerInfoImgBatteryMaximum, ImageView powerInfoImgHealth, ImageView powerInfoImgImages,
      ImageView powerInfoImgLastFullCharge, ImageView powerInfoJunkFileRotateloadingImages,
      LinearLayout powerInfoLayoutTemprature, LinearLayout powerInfoLayoutVoltage,
      LinearLayout powerInfoLayoutmAh, LinearLayout powerInfoLlBatteryHealth,
      ProgressBar powerInfoLnFrameLoading, RelativeLayout powerInfoLnFramePower,
      LinearLayout powerInfoLnFrameTimeApp, View powerInfoNativeBanner,
      TextViewCustomMedium powerInfoOptimalPower, PercentageView powerInfoPercentageView,
      TextViewCustomBold powerInfoTitlePowerSaving, TextViewCustomBold powerInfoTv,
      TextViewCustomBold powerInfoTvGotIt, TextViewCustomMedium powerInfoTxtBatterCapacity,
      TextViewCustomMedium powerInfoTxtBatterMaximumCapacity,
      TextViewCustomMedium powerInfoTxtBatteryHealth, TextViewCustomMedium powerInfoTxtDateCharge,
      TextViewCustomBold powerInfoTxtMiliMahNow, TextViewCustomBold powerInfoTxtPowerSaving,
      TextViewCustomBold powerInfoTxtTempture, TextViewCustomMedium powerInfoTxtTemptureDes,
      TextViewCustomMedium powerInfoTxtTemptureUnit, TextViewCustomMedium powerInfoTxtTimeUseApp1,
      TextViewCustomMedium powerInfoTxtTimeUseApp2, TextViewCustomMedium powerInfoTxtTimeUseApp3,
      TextView powerInfoTxtUnit, TextViewCustomMedium powerInfoTxtVoltDes,
      TextViewCustomMedium powerInfoTxtVoltUnit, TextViewCustomBold powerInfoTxtVoltmeter,
      TextViewCustomMedium powerInfoTxtmAhDes, TextViewCustomMedium powerInfoTypeBattery) {
    // The component, root and observable field count go to ViewDataBinding before any field of
    // this class is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.powerInfoBatteryStatus = powerInfoBatteryStatus;
    this.powerInfoBtnOptimize = powerInfoBtnOptimize;
    this.powerInfoHeader = powerInfoHeader;
    this.powerInfoHeaderHomeMemoryContainer = powerInfoHeaderHomeMemoryContainer;
    this.powerInfoImgApp1 = powerInfoImgApp1;
    this.powerInfoImgApp2 = powerInfoImgApp2;
    this.powerInfoImgApp3 = powerInfoImgApp3;
    this.powerInfoImgBattery = powerInfoImgBattery;
    this.powerInfoImgBatteryCapacity = powerInfoImgBatteryCapacity;
    this.powerInfoImgBatteryMaximum = powerInfoImgBatteryMaximum;
    this.powerInfoImgHealth = powerInfoImgHealth;
    this.powerInfoImgImages = powerInfoImgImages;
    this.powerInfoImgLastFullCharge = powerInfoImgLastFullCharge;
    this.powerInfoJunkFileRotateloadingImages = powerInfoJunkFileRotateloadingImages;
    this.powerInfoLayoutTemprature = powerInfoLayoutTemprature;
    this.powerInfoLayoutVoltage = powerInfoLayoutVoltage;
    this.powerInfoLayoutmAh = powerInfoLayoutmAh;
    this.powerInfoLlBatteryHealth = powerInfoLlBatteryHealth;
    this.powerInfoLnFrameLoading = powerInfoLnFrameLoading;
    this.powerInfoLnFramePower = powerInfoLnFramePower;
    this.powerInfoLnFrameTimeApp = powerInfoLnFrameTimeApp;
    this.powerInfoNativeBanner = powerInfoNativeBanner;
    this.powerInfoOptimalPower = powerInfoOptimalPower;
    this.powerInfoPercentageView = powerInfoPercentageView;
    this.powerInfoTitlePowerSaving = powerInfoTitlePowerSaving;
    this.powerInfoTv = powerInfoTv;
    this.powerInfoTvGotIt = powerInfoTvGotIt;
    this.powerInfoTxtBatterCapacity = powerInfoTxtBatterCapacity;
    this.powerInfoTxtBatterMaximumCapacity = powerInfoTxtBatterMaximumCapacity;
    this.powerInfoTxtBatteryHealth = powerInfoTxtBatteryHealth;
    this.powerInfoTxtDateCharge = powerInfoTxtDateCharge;
    this.powerInfoTxtMiliMahNow = powerInfoTxtMiliMahNow;
    this.powerInfoTxtPowerSaving = powerInfoTxtPowerSaving;
    this.powerInfoTxtTempture = powerInfoTxtTempture;
    this.powerInfoTxtTemptureDes = powerInfoTxtTemptureDes;
    this.powerInfoTxtTemptureUnit = powerInfoTxtTemptureUnit;
    this.powerInfoTxtTimeUseApp1 = powerInfoTxtTimeUseApp1;
    this.powerInfoTxtTimeUseApp2 = powerInfoTxtTimeUseApp2;
    this.powerInfoTxtTimeUseApp3 = powerInfoTxtTimeUseApp3;
    this.powerInfoTxtUnit = powerInfoTxtUnit;
    this.powerInfoTxtVoltDes = powerInfoTxtVoltDes;
    this.powerInfoTxtVoltUnit = powerInfoTxtVoltUnit;
    this.powerInfoTxtVoltmeter = powerInfoTxtVoltmeter;
    this.powerInfoTxtmAhDes = powerInfoTxtmAhDes;
    this.powerInfoTypeBattery = powerInfoTypeBattery;
  }

  @NonNull
  public static ActivityPowerInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's current default component. By the
    // usual LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // params, and attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_power_infor and returns the binding for the new
    // tree; the explicit type argument fixes the return type to this class.
    return ViewDataBinding.<ActivityPowerInforBinding>inflateInternal(inflater, R.layout.activity_power_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerInforBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant using the default component; the caller attaches the returned root, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so no container layout params are
    // applied to the root.
    return ViewDataBinding.<ActivityPowerInforBinding>inflateInternal(inflater, R.layout.activity_power_infor, null, false, component);
  }

  public static ActivityPowerInforBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_power_infor, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to ViewDataBinding.bind selects the binding class to build, which is
    // why the result can be cast to this type.
    return (ActivityPowerInforBinding)bind(component, view, R.layout.activity_power_infor);
  }
}
