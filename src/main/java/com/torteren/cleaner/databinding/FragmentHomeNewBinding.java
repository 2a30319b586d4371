/*
 * Declares typed fields for the home screen layout fragment_home_new. These cover its feature
 * containers, icons and titles, a native ads slot, and two included header bindings. Static
 * factories inflate that layout or bind an existing view to it. They reach the base class's
 * inflateInternal or bind with the layout id and cast to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass passes every view
 * in through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout fmHomeBatteryContainer;
  @NonNull
  public final ImageView icJunkFile;
  @NonNull
  public final TextViewCustomBold fmHomePowerSaveTitle;
  @NonNull
  public final RelativeLayout fmHomeProcessManagerContainer;
  @NonNull
  public final TextViewCustomBold fmHomeCpuCoolerTitle;
  @NonNull
  public final ImageView fmHomeCpuCoolerIcon;
  @NonNull
  public final RelativeLayout fmHomeCpuTempContainer;
  @NonNull
  public final ConstraintLayout fragmentHomeMainFunction;
  @NonNull
  public final TextViewCustomBold fmHomeProcessManagerTitle;
  @NonNull
  public final RelativeLayout fmHomeAntivirutFileContainer;

  @NonNull
  public final ImageView fmHomePowerSaveIcon;
  /**
   * Typed only as View, so any view type can fill this ads slot.
   */
  @NonNull
  public final View homeFmNativeAds;
  @NonNull
  public final TextViewCustomBold fmHomeJunkFileTitle;

  @NonNull
  public final ImageView fmHomeEvreLinIcon;
  @NonNull
  public final TextView optimalPower;
  @NonNull
  public final ConstraintLayout evreLinFrame;

  /**
   * The binding of an included header layout. Its views are reached through this object, not as
   * direct fields here.
   */
  @NonNull
  public final CommonHeaderHomeBinding activityMainHeader;
  /**
   * A second included header binding, separate from activityMainHeader and of a different binding
   * type.
   */
  @NonNull
  public final LayoutHeaderHomeBinding fmHomeHeader;

  /**
   * Four RelativeLayout, four ImageView and four TextViewCustomBold parameters share types, along
   * with two ConstraintLayout ones. Misplacing any of them compiles but assigns views to the wrong
   * fields, so the order here must be kept exactly.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderHomeBinding activityMainHeader, RelativeLayout fmHomeAntivirutFileContainer,
      RelativeLayout fmHomeBatteryContainer, ImageView fmHomeCpuCoolerIcon,
      TextViewCustomBold fmHomeCpuCoolerTitle, RelativeLayout fmHomeCpuTempContainer,
      LayoutHeaderHomeBinding fmHomeHeader, TextViewCustomBold fmHomeJunkFileTitle,
      ImageView fmHomeEvreLinIcon, ImageView fmHomePowerSaveIcon,
      TextViewCustomBold fmHomePowerSaveTitle, RelativeLayout fmHomeProcessManagerContainer,
      TextViewCustomBold fmHomeProcessManagerTitle, ConstraintLayout fragmentHomeMainFunction,
      View homeFmNativeAds, ImageView icJunkFile, TextView optimalPower,
      ConstraintLayout evreLinFrame) {
    // The local field count sets how many observed fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainHeader = activityMainHeader;
    this.fmHomeAntivirutFileContainer = fmHomeAntivirutFileContainer;
    this.fmHomeBatteryContainer = fmHomeBatteryContainer;
    this.fmHomeCpuCoolerIcon = fmHomeCpuCoolerIcon;
    this.fmHomeCpuCoolerTitle = fmHomeCpuCoolerTitle;
    this.fmHomeCpuTempContainer = fmHomeCpuTempContainer;
    this.fmHomeHeader = fmHomeHeader;
    this.fmHomeJunkFileTitle = fmHomeJunkFileTitle;
    this.fmHomeEvreLinIcon = fmHomeEvreLinIcon;
    this.fmHomePowerSaveIcon = fmHomePowerSaveIcon;
    this.fmHomePowerSaveTitle = fmHomePowerSaveTitle;
    this.fmHomeProcessManagerContainer = fmHomeProcessManagerContainer;
    this.fmHomeProcessManagerTitle = fmHomeProcessManagerTitle;
    this.fragmentHomeMainFunction = fragmentHomeMainFunction;
    this.homeFmNativeAds = homeFmNativeAds;
    this.icJunkFile = icJunkFile;
    this.optimalPower = optimalPower;
    this.evreLinFrame = evreLinFrame;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeNewBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters reach the root
   * view.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeNewBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_home_new, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_home_new, since that layout id picks the
   * binding type.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeNewBinding)bind(component, view, com.torteren.cleaner.R.layout.fragment_home_new);
  }
}
