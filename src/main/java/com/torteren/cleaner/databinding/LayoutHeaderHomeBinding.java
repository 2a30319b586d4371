/*
 * Declares typed fields for the home header's ripple view, circle images, value label, storage and
 * memory containers, their progress views and their text labels, all filled through the data
 * binding library. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.layout_header_home. Those helpers return the concrete binding that the
 * library maps to that layout, LayoutHeaderHomeBindingImpl, which supplies the views to this
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.base.CircleView;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.widget.CustomProgressView;
import com.torteren.cleaner.widget.ObjectRippleView;

/**
 * Abstract, so callers only see these fields and the static factories while the subclass handles
 * dirty flags and rebinding.
 */
public abstract class LayoutHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ObjectRippleView headerHomeAnimLoad0;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View headerHomeCleanAnimLoading2;

  @NonNull
  public final CircleView headerHomeCleanImg;

  @NonNull
  public final CircleView headerHomeCleanImgCenter;

  @NonNull
  public final TextViewCustomBold headerHomeCleanValue;

  @NonNull
  public final ConstraintLayout headerHomeMemoryContainer;

  @NonNull
  public final CustomProgressView headerHomeProgressMemoryUsed;

  @NonNull
  public final CustomProgressView headerHomeProgressStorageUsed;

  @NonNull
  public final ConstraintLayout headerHomeStorageContainer;

  @NonNull
  public final TextView headerHomeTvMemoryUsed;

  @NonNull
  public final TextView headerHomeTvStorageUsed;

  /**
   * _localFieldCount is how many observable local fields the base class tracks; the subclass
   * passes 0 because this layout observes nothing.
   */
  protected LayoutHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObjectRippleView headerHomeAnimLoad0, View headerHomeCleanAnimLoading2,
      CircleView headerHomeCleanImg, CircleView headerHomeCleanImgCenter,
      TextViewCustomBold headerHomeCleanValue, ConstraintLayout headerHomeMemoryContainer,
      CustomProgressView headerHomeProgressMemoryUsed,
      CustomProgressView headerHomeProgressStorageUsed,
      ConstraintLayout headerHomeStorageContainer, TextView headerHomeTvMemoryUsed,
      TextView headerHomeTvStorageUsed) {
    // The base constructor records the root and component before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerHomeAnimLoad0 = headerHomeAnimLoad0;
    this.headerHomeCleanAnimLoading2 = headerHomeCleanAnimLoading2;
    this.headerHomeCleanImg = headerHomeCleanImg;
    this.headerHomeCleanImgCenter = headerHomeCleanImgCenter;
    this.headerHomeCleanValue = headerHomeCleanValue;
    this.headerHomeMemoryContainer = headerHomeMemoryContainer;
    this.headerHomeProgressMemoryUsed = headerHomeProgressMemoryUsed;
    this.headerHomeProgressStorageUsed = headerHomeProgressStorageUsed;
    this.headerHomeStorageContainer = headerHomeStorageContainer;
    this.headerHomeTvMemoryUsed = headerHomeTvMemoryUsed;
    this.headerHomeTvStorageUsed = headerHomeTvStorageUsed;
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set with DataBindingUtil.setDefaultComponent,
    // or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic helper return this binding type without a cast
    // at the call site.
    return ViewDataBinding.<LayoutHeaderHomeBinding>inflateInternal(inflater, R.layout.layout_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, matching the single-argument inflate.
    return ViewDataBinding.<LayoutHeaderHomeBinding>inflateInternal(inflater, R.layout.layout_header_home, null, false, component);
  }

  @NonNull
  public static LayoutHeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_header_home; bind looks the binding up by
    // that layout id.
    return (LayoutHeaderHomeBinding)bind(component, view, R.layout.layout_header_home);
  }
}
