/*
 * Exposes the tool screen's header binding, a FrameLayout, four lists, a LinearLayout section with
 * its arrow image and a label as typed fields. It also offers static factories to inflate
 * fragment_tool_new or wrap an existing copy. Inflate overloads funnel into inflateInternal and
 * bind overloads into ViewDataBinding.bind, each cast to this type. A subclass constructor
 * supplies all nine references once.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;

/**
 * Binding base for fragment_tool_new; the subclass fills each field from the inflated views.
 */
public abstract class FragmentToolNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actTookitArrowCleanApp;

  @NonNull
  public final FrameLayout actToolKitNativeAds;

  @NonNull
  public final TextView btnMoreApp;

  @NonNull
  public final LinearLayout lnViewCleanApp;

  @NonNull
  public final RecyclerView rcvCleanAppOther;

  @NonNull
  public final RecyclerView rcvCleanBoost;

  @NonNull
  public final RecyclerView rcvSecurity;

  @NonNull
  public final RecyclerView rcvSmartPowerSaving;

  /**
   * This is an included layout's binding rather than a view, so the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final CommonHeaderHomeBinding toolKitHeader;

  protected FragmentToolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actTookitArrowCleanApp, FrameLayout actToolKitNativeAds, TextView btnMoreApp,
      LinearLayout lnViewCleanApp, RecyclerView rcvCleanAppOther, RecyclerView rcvCleanBoost,
      RecyclerView rcvSecurity, RecyclerView rcvSmartPowerSaving,
      CommonHeaderHomeBinding toolKitHeader) {
    // _localFieldCount tells the base how many observable slots to reserve. The subclass passes 1,
    // for this header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actTookitArrowCleanApp = actTookitArrowCleanApp;
    this.actToolKitNativeAds = actToolKitNativeAds;
    this.btnMoreApp = btnMoreApp;
    this.lnViewCleanApp = lnViewCleanApp;
    this.rcvCleanAppOther = rcvCleanAppOther;
    this.rcvCleanBoost = rcvCleanBoost;
    this.rcvSecurity = rcvSecurity;
    this.rcvSmartPowerSaving = rcvSmartPowerSaving;
    this.toolKitHeader = toolKitHeader;
  }

  @NonNull
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the new tree is
    // added to root or only uses its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolNewBinding>inflateInternal(inflater, R.layout.fragment_tool_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view comes back detached for the caller to
    // place.
    return ViewDataBinding.<FragmentToolNewBinding>inflateInternal(inflater, R.layout.fragment_tool_new, null, false, component);
  }

  public static FragmentToolNewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_tool_new tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolNewBinding)bind(component, view, R.layout.fragment_tool_new);
  }
}
