/*
 * Gives typed access to the activity_power_saving layout: four views and the binding of an
 * included header layout, each stored once by the constructor. The static inflate overloads build
 * the tree from the layout, and bind wraps a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;

public abstract class ActivityPowerSavingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appManagerViewPager;

  /**
   * Binding of the included header, not a view; its views are reached through it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding appPowerHeader;

  @NonNull
  public final LottieAnimationView appPowerProgress;

  @NonNull
  public final View appPowerSavingNativeBanner;

  @NonNull
  public final TabLayout appPowerTabLayout;

  /**
   * Parameters arrive in the order a subclass casts them from its slot array, so this order
   * decides which view lands in which field.
   */
  protected ActivityPowerSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 appManagerViewPager, BaseHeaderLayoutBinding appPowerHeader,
      LottieAnimationView appPowerProgress, View appPowerSavingNativeBanner,
      TabLayout appPowerTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appManagerViewPager = appManagerViewPager;
    this.appPowerHeader = appPowerHeader;
    this.appPowerProgress = appPowerProgress;
    this.appPowerSavingNativeBanner = appPowerSavingNativeBanner;
    this.appPowerTabLayout = appPowerTabLayout;
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerSavingBinding>inflateInternal(inflater, R.layout.activity_power_saving, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<ActivityPowerSavingBinding>inflateInternal(inflater, R.layout.activity_power_saving, null, false, component);
  }

  public static ActivityPowerSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, which is why the result can be cast to
    // this type.
    return (ActivityPowerSavingBinding)bind(component, view, R.layout.activity_power_saving);
  }
}
