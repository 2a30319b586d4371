/*
 * Declares the abstract binding for the fragment_power_saving layout. It holds four clickable
 * rows, four check boxes, four icons and one content container as public non-null fields.
 * Instances are obtained through the static inflate and bind methods: the forms without a
 * component pass DataBindingUtil's default component to the deprecated forms, which hand off to
 * ViewDataBinding to pick the concrete class.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class FragmentPowerSavingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnCurrentMode;

  @NonNull
  public final RelativeLayout btnMaximumStandby;

  @NonNull
  public final RelativeLayout btnSleepMode;

  @NonNull
  public final RelativeLayout btnSmartPowerSaving;

  @NonNull
  public final AppCompatCheckBox checkSmartPowerSave;

  @NonNull
  public final AppCompatCheckBox checkboxCurrentMode;

  @NonNull
  public final AppCompatCheckBox checkboxMaximumStandTime;

  @NonNull
  public final AppCompatCheckBox checkboxSleepMode;

  @NonNull
  public final ImageView icPowerSavingCurrentMode;

  @NonNull
  public final ImageView icPowerSavingMaximum;

  @NonNull
  public final ImageView icPowerSavingSleepMode;

  @NonNull
  public final ImageView icSmartPowerSaving;

  @NonNull
  public final LinearLayout lnFrameContent;

  /**
   * The parameter order is the contract with the implementation, which passes its slots by
   * position. Swapping two views of the same type here would still compile but would mix up the
   * fields.
   */
  protected FragmentPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCurrentMode, RelativeLayout btnMaximumStandby, RelativeLayout btnSleepMode,
      RelativeLayout btnSmartPowerSaving, AppCompatCheckBox checkSmartPowerSave,
      AppCompatCheckBox checkboxCurrentMode, AppCompatCheckBox checkboxMaximumStandTime,
      AppCompatCheckBox checkboxSleepMode, ImageView icPowerSavingCurrentMode,
      ImageView icPowerSavingMaximum, ImageView icPowerSavingSleepMode,
      ImageView icSmartPowerSaving, LinearLayout lnFrameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentMode = btnCurrentMode;
    this.btnMaximumStandby = btnMaximumStandby;
    this.btnSleepMode = btnSleepMode;
    this.btnSmartPowerSaving = btnSmartPowerSaving;
    this.checkSmartPowerSave = checkSmartPowerSave;
    this.checkboxCurrentMode = checkboxCurrentMode;
    this.checkboxMaximumStandTime = checkboxMaximumStandTime;
    this.checkboxSleepMode = checkboxSleepMode;
    this.icPowerSavingCurrentMode = icPowerSavingCurrentMode;
    this.icPowerSavingMaximum = icPowerSavingMaximum;
    this.icPowerSavingSleepMode = icPowerSavingSleepMode;
    this.icSmartPowerSaving = icSmartPowerSaving;
    this.lnFrameContent = lnFrameContent;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static FragmentPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the other inflate forms all end up here or in the form
   * without a parent.
   */
  @Deprecated
  @NonNull
  public static FragmentPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerSavingBinding>inflateInternal(inflater, R.layout.fragment_power_saving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerSavingBinding>inflateInternal(inflater, R.layout.fragment_power_saving, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes it resolves to this layout's
   * binding type.
   */
  @NonNull
  public static FragmentPowerSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPowerSavingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPowerSavingBinding)bind(component, view, R.layout.fragment_power_saving);
  }
}
