/*
 * Exposes the title, widget button and remove-ads button of common_header_home as public fields.
 * It offers static factories that either inflate that layout or attach to a view already built
 * from it. All overloads resolve to inflateInternal or bind with R.layout.common_header_home,
 * adding DataBindingUtil's default component when the caller gives none. The library's subclass
 * then fills the three fields through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for common_header_home; the subclass fills each field from the inflated views.
 */
public abstract class CommonHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderBtnRemoveAds;

  @NonNull
  public final ImageView commonHeaderBtnWidget;

  @NonNull
  public final TextViewCustomBold commonHeaderTvTitle;

  /**
   * The fields are assigned once here and never change for the life of the binding.
   */
  protected CommonHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderBtnRemoveAds, ImageView commonHeaderBtnWidget,
      TextViewCustomBold commonHeaderTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderBtnRemoveAds = commonHeaderBtnRemoveAds;
    this.commonHeaderBtnWidget = commonHeaderBtnWidget;
    this.commonHeaderTvTitle = commonHeaderTvTitle;
  }

  @NonNull
  public static CommonHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attach choice; with attachToRoot true, the layout is added to root as
    // part of inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderHomeBinding>inflateInternal(inflater, R.layout.common_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the caller must add the
    // root view itself.
    return ViewDataBinding.<CommonHeaderHomeBinding>inflateInternal(inflater, R.layout.common_header_home, null, false, component);
  }

  public static CommonHeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonHeaderHomeBinding)bind(component, view, R.layout.common_header_home);
  }
}
