/*
 * Gives the activity_speed_scan_wifi layout a binding type with no view fields, only the inflate
 * and bind factories. All inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id. bind wraps a tree that was already inflated. The default component fills in wherever
 * the caller omits one.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for activity_speed_scan_wifi; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySpeedScanWifiBinding extends ViewDataBinding {
  /**
   * The constructor only forwards to ViewDataBinding. The concrete subclass passes 0 as
   * _localFieldCount, because nothing is observed.
   */
  protected ActivitySpeedScanWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySpeedScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySpeedScanWifiBinding>inflateInternal(inflater, R.layout.activity_speed_scan_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeedScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller has to add the returned root to a window or parent.
    return ViewDataBinding.<ActivitySpeedScanWifiBinding>inflateInternal(inflater, R.layout.activity_speed_scan_wifi, null, false, component);
  }

  public static ActivitySpeedScanWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedScanWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so view must be the root of an
    // activity_speed_scan_wifi tree.
    return (ActivitySpeedScanWifiBinding)bind(component, view, R.layout.activity_speed_scan_wifi);
  }
}
