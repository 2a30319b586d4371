/*
 * Exposes thirty-five views of the activity_widget layout, plus the included toolbar binding, as
 * public final fields so callers read them directly. The fields cover text views of the
 * TextViewCustomBold and TextViewCustomMedium types, image views, several RelativeLayout,
 * ConstraintLayout and LinearLayout containers, and one field typed only as View. Instances come
 * only from the static inflate and bind factories, all of which resolve through ViewDataBinding
 * with R.layout.activity_widget. ActivityWidgetBindingImpl locates the views and passes them, in
 * field order, to the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold actWidgetAddBattery;

  @NonNull
  public final TextViewCustomBold actWidgetAddClean;

  @NonNull
  public final TextViewCustomBold actWidgetAddCpu;

  @NonNull
  public final TextViewCustomBold actWidgetAddMemory;

  /**
   * This field is typed as plain View, so any view class may sit at this position in the layout.
   * Callers that need a specific type must cast it themselves.
   */
  @NonNull
  public final View actWidgetAdsBanner;

  @NonNull
  public final TextViewCustomBold actWidgetBatteryGB;

  @NonNull
  public final TextViewCustomBold actWidgetBtnBattery41;

  @NonNull
  public final TextViewCustomBold actWidgetBtnCPu41;

  @NonNull
  public final TextViewCustomBold actWidgetBtnClean41;

  @NonNull
  public final TextViewCustomMedium actWidgetCpuGB;

  @NonNull
  public final TextViewCustomMedium actWidgetDesBatteryed;

  @NonNull
  public final TextViewCustomBold actWidgetDesCpuUsed;

  @NonNull
  public final TextViewCustomMedium actWidgetDesStorageUsed;

  /**
   * This field is a binding for the included toolbar layout, not a View. ActivityWidgetBindingImpl
   * fills it from slot 2 of its mapped array, and the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding actWidgetHeader;

  @NonNull
  public final RelativeLayout actWidgetHeader41;

  @NonNull
  public final ConstraintLayout actWidgetHeader42;

  @NonNull
  public final RelativeLayout actWidgetHeaderBattery41;

  @NonNull
  public final RelativeLayout actWidgetHeaderCpu41;

  @NonNull
  public final ImageView actWidgetIcBattery;

  @NonNull
  public final ImageView actWidgetIcBattery41;

  @NonNull
  public final ImageView actWidgetIcClean;

  @NonNull
  public final ImageView actWidgetIcCleanJunk41;

  @NonNull
  public final ImageView actWidgetIcCpu41;

  @NonNull
  public final ImageView actWidgetIcRam;

  @NonNull
  public final ConstraintLayout actWidgetLineBattery41;

  @NonNull
  public final ConstraintLayout actWidgetLineClean41;

  @NonNull
  public final TextViewCustomBold actWidgetStorageGB;

  @NonNull
  public final TextViewCustomBold actWidgetTitleNightThree;

  @NonNull
  public final TextViewCustomMedium actWidgetTitleNightThreeDes;

  @NonNull
  public final LinearLayout powerInfoLayoutTemprature;

  @NonNull
  public final LinearLayout powerInfoLayoutVoltage;

  @NonNull
  public final LinearLayout powerInfoLayoutmAh;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtTemptureDes;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtVoltDes;

  @NonNull
  public final TextViewCustomMedium powerInfoTxtmAhDes;

  /**
   * ActivityWidgetBindingImpl fills this from slot 0 of the mapped array, the slot its include
   * table treats as the layout root.
   */
  @NonNull
  public final LinearLayout thankYouLayoutPadding;

  /**
   * The parameters run in the same order as the field declarations. ActivityWidgetBindingImpl's
   * super call must pass its casts in exactly that order, and because every field is final, this
   * constructor is the only place they are set.
   */
  protected ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomBold actWidgetAddBattery, TextViewCustomBold actWidgetAddClean,
      TextViewCustomBold actWidgetAddCpu, TextViewCustomBold actWidgetAddMemory, View actWidgetAdsBanner,
      TextViewCustomBold actWidgetBatteryGB, TextViewCustomBold actWidgetBtnBattery41,
      TextViewCustomBold actWidgetBtnCPu41, TextViewCustomBold actWidgetBtnClean41,
      TextViewCustomMedium actWidgetCpuGB, TextViewCustomMedium actWidgetDesBatteryed,
      TextViewCustomBold actWidgetDesCpuUsed, TextViewCustomMedium actWidgetDesStorageUsed,
      LayoutToolbarBinding actWidgetHeader, RelativeLayout actWidgetHeader41,
      ConstraintLayout actWidgetHeader42, RelativeLayout actWidgetHeaderBattery41,
      RelativeLayout actWidgetHeaderCpu41, ImageView actWidgetIcBattery,
      ImageView actWidgetIcBattery41, ImageView actWidgetIcClean, ImageView actWidgetIcCleanJunk41,
      ImageView actWidgetIcCpu41, ImageView actWidgetIcRam, ConstraintLayout actWidgetLineBattery41,
      ConstraintLayout actWidgetLineClean41, TextViewCustomBold actWidgetStorageGB,
      TextViewCustomBold actWidgetTitleNightThree, TextViewCustomMedium actWidgetTitleNightThreeDes,
      LinearLayout powerInfoLayoutTemprature, LinearLayout powerInfoLayoutVoltage,
      LinearLayout powerInfoLayoutmAh, TextViewCustomMedium powerInfoTxtTemptureDes,
      TextViewCustomMedium powerInfoTxtVoltDes, TextViewCustomMedium powerInfoTxtmAhDes,
      LinearLayout thankYouLayoutPadding) {
    // The base class sizes its per-field observer storage by _localFieldCount; the subclass passes
    // 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actWidgetAddBattery = actWidgetAddBattery;
    this.actWidgetAddClean = actWidgetAddClean;
    this.actWidgetAddCpu = actWidgetAddCpu;
    this.actWidgetAddMemory = actWidgetAddMemory;
    this.actWidgetAdsBanner = actWidgetAdsBanner;
    this.actWidgetBatteryGB = actWidgetBatteryGB;
    this.actWidgetBtnBattery41 = actWidgetBtnBattery41;
    this.actWidgetBtnCPu41 = actWidgetBtnCPu41;
    this.actWidgetBtnClean41 = actWidgetBtnClean41;
    this.actWidgetCpuGB = actWidgetCpuGB;
    this.actWidgetDesBatteryed = actWidgetDesBatteryed;
    this.actWidgetDesCpuUsed = actWidgetDesCpuUsed;
    this.actWidgetDesStorageUsed = actWidgetDesStorageUsed;
    this.actWidgetHeader = actWidgetHeader;
    this.actWidgetHeader41 = actWidgetHeader41;
    this.actWidgetHeader42 = actWidgetHeader42;
    this.actWidgetHeaderBattery41 = actWidgetHeaderBattery41;
    this.actWidgetHeaderCpu41 = actWidgetHeaderCpu41;
    this.actWidgetIcBattery = actWidgetIcBattery;
    this.actWidgetIcBattery41 = actWidgetIcBattery41;
    this.actWidgetIcClean = actWidgetIcClean;
    this.actWidgetIcCleanJunk41 = actWidgetIcCleanJunk41;
    this.actWidgetIcCpu41 = actWidgetIcCpu41;
    this.actWidgetIcRam = actWidgetIcRam;
    this.actWidgetLineBattery41 = actWidgetLineBattery41;
    this.actWidgetLineClean41 = actWidgetLineClean41;
    this.actWidgetStorageGB = actWidgetStorageGB;
    this.actWidgetTitleNightThree = actWidgetTitleNightThree;
    this.actWidgetTitleNightThreeDes = actWidgetTitleNightThreeDes;
    this.powerInfoLayoutTemprature = powerInfoLayoutTemprature;
    this.powerInfoLayoutVoltage = powerInfoLayoutVoltage;
    this.powerInfoLayoutmAh = powerInfoLayoutmAh;
    this.powerInfoTxtTemptureDes = powerInfoTxtTemptureDes;
    this.powerInfoTxtVoltDes = powerInfoTxtVoltDes;
    this.powerInfoTxtmAhDes = powerInfoTxtmAhDes;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  /**
   * This is the usual entry point for inflating into a parent. root and attachToRoot behave as in
   * LayoutInflater.inflate, and the default binding component is supplied.
   */
  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), leaving the caller to attach the
   * returned root view.
   */
  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWidgetBinding>inflateInternal(inflater, R.layout.activity_widget, null, false, component);
  }

  /**
   * Attaches a binding to a view hierarchy that was already inflated from activity_widget, using
   * the default component.
   */
  public static ActivityWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving a binding for R.layout.activity_widget, so the view passed
    // in should be that layout's root.
    return (ActivityWidgetBinding)bind(component, view, R.layout.activity_widget);
  }
}
