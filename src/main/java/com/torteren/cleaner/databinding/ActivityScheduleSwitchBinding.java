/*
 * Gives typed, final handles to the views of the activity_schedule_switch layout, plus a nested
 * binding for its included toolbar, and static factories that produce them. Callers either inflate
 * the layout resource through an inflate overload or wrap an already-inflated view with bind.
 * Every path ends in the data binding library's inflateInternal or bind, which creates the
 * concrete subclass for this layout and fills these fields through the protected constructor.
 * Fields are assigned once there and never changed, so an instance stays tied to one view tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityScheduleSwitchBinding extends ViewDataBinding {

  /**
   * A nested LayoutToolbarBinding rather than a View, so the toolbar's own views are reached
   * through its fields, e.g. actScheduleAppManagerHeader.someField, not by a view lookup here.
   */
  @NonNull
  public final LayoutToolbarBinding actScheduleAppManagerHeader;

  @NonNull
  public final TextViewCustomMedium actScheduleEndTimeFirst;

  @NonNull
  public final TextViewCustomMedium actScheduleEndTimeSecond;

  @NonNull
  public final TextViewCustomBold actScheduleFrameEndTime;

  @NonNull
  public final TextViewCustomBold actScheduleFrameStartTime;

  /**
   * Four NumberPicker fields are declared here and below; this class sets no value range,
   * formatter or listener on any of them.
   */
  @NonNull
  public final NumberPicker actScheduleHRimepickerStart;

  @NonNull
  public final NumberPicker actScheduleHrtimepickerEnd;

  @NonNull
  public final View actScheduleLineUnder;

  @NonNull
  public final View actScheduleLineUnderPeriod;

  @NonNull
  public final View actScheduleLineUnderTime;

  @NonNull
  public final RelativeLayout actScheduleLnBatteryLow;

  @NonNull
  public final NumberPicker actScheduleMinTimepickerEnd;

  @NonNull
  public final NumberPicker actScheduleMinTimepickerStart;

  @NonNull
  public final RelativeLayout actScheduleOk;

  @NonNull
  public final TextViewCustomMedium actScheduleStartTimeFirst;

  @NonNull
  public final TextViewCustomMedium actScheduleStartTimeSecond;

  @NonNull
  public final LinearLayout actScheduleTitleTime;

  @NonNull
  public final TextViewCustomMedium actScheduleTxtOutSidePeriod;

  @NonNull
  public final TextViewCustomMedium actScheduleTxtWithInPeriod;

  /**
   * Typed as a plain View, so any widget-specific call on ctScheduleSwitchBanner needs a cast by
   * the caller.
   */
  @NonNull
  public final View ctScheduleSwitchBanner;

  @NonNull
  public final ImageView imgArrowOutside;

  @NonNull
  public final ImageView imgArrowPeriod;

  @NonNull
  public final RelativeLayout lnWithinPeriod;

  /**
   * Arguments are positional and many share a type (six TextViewCustomMedium, four NumberPicker),
   * so a subclass that passes two of them in swapped order still compiles but wires the wrong
   * views; keep this order and the subclass's super call in step.
   */
  protected ActivityScheduleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actScheduleAppManagerHeader,
      TextViewCustomMedium actScheduleEndTimeFirst,
      TextViewCustomMedium actScheduleEndTimeSecond,
      TextViewCustomBold actScheduleFrameEndTime, TextViewCustomBold actScheduleFrameStartTime,
      NumberPicker actScheduleHRimepickerStart, NumberPicker actScheduleHrtimepickerEnd,
      View actScheduleLineUnder, View actScheduleLineUnderPeriod, View actScheduleLineUnderTime,
      RelativeLayout actScheduleLnBatteryLow, NumberPicker actScheduleMinTimepickerEnd,
      NumberPicker actScheduleMinTimepickerStart, RelativeLayout actScheduleOk,
      TextViewCustomMedium actScheduleStartTimeFirst,
      TextViewCustomMedium actScheduleStartTimeSecond, LinearLayout actScheduleTitleTime,
      TextViewCustomMedium actScheduleTxtOutSidePeriod,
      TextViewCustomMedium actScheduleTxtWithInPeriod, View ctScheduleSwitchBanner,
      ImageView imgArrowOutside, ImageView imgArrowPeriod, RelativeLayout lnWithinPeriod) {
    // _localFieldCount tells the base class how many observable members it must track for change
    // callbacks; it has to run before the field assignments, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.actScheduleAppManagerHeader = actScheduleAppManagerHeader;
    this.actScheduleEndTimeFirst = actScheduleEndTimeFirst;
    this.actScheduleEndTimeSecond = actScheduleEndTimeSecond;
    this.actScheduleFrameEndTime = actScheduleFrameEndTime;
    this.actScheduleFrameStartTime = actScheduleFrameStartTime;
    this.actScheduleHRimepickerStart = actScheduleHRimepickerStart;
    this.actScheduleHrtimepickerEnd = actScheduleHrtimepickerEnd;
    this.actScheduleLineUnder = actScheduleLineUnder;
    this.actScheduleLineUnderPeriod = actScheduleLineUnderPeriod;
    this.actScheduleLineUnderTime = actScheduleLineUnderTime;
    this.actScheduleLnBatteryLow = actScheduleLnBatteryLow;
    this.actScheduleMinTimepickerEnd = actScheduleMinTimepickerEnd;
    this.actScheduleMinTimepickerStart = actScheduleMinTimepickerStart;
    this.actScheduleOk = actScheduleOk;
    this.actScheduleStartTimeFirst = actScheduleStartTimeFirst;
    this.actScheduleStartTimeSecond = actScheduleStartTimeSecond;
    this.actScheduleTitleTime = actScheduleTitleTime;
    this.actScheduleTxtOutSidePeriod = actScheduleTxtOutSidePeriod;
    this.actScheduleTxtWithInPeriod = actScheduleTxtWithInPeriod;
    this.ctScheduleSwitchBanner = ctScheduleSwitchBanner;
    this.imgArrowOutside = imgArrowOutside;
    this.imgArrowPeriod = imgArrowPeriod;
    this.lnWithinPeriod = lnWithinPeriod;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root the flag is
   * ignored by LayoutInflater and the view is returned unattached.
   */
  @NonNull
  public static ActivityScheduleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_schedule_switch and returns the matching binding; the explicit
    // type argument gives the caller this type with no cast.
    return ViewDataBinding.<ActivityScheduleSwitchBinding>inflateInternal(inflater, R.layout.activity_schedule_switch, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the layout's root gets no layout params generated from a parent and must
   * be attached by the caller.
   */
  @NonNull
  public static ActivityScheduleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityScheduleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityScheduleSwitchBinding>inflateInternal(inflater, R.layout.activity_schedule_switch, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set through setContentView,
   * instead of inflating a second copy.
   */
  public static ActivityScheduleSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityScheduleSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind checks the view against the layout id and returns a ViewDataBinding, hence the
    // cast to this type.
    return (ActivityScheduleSwitchBinding)bind(component, view, R.layout.activity_schedule_switch);
  }
}
