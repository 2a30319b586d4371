/*
 * Holds the typed handles for the activity_smart_charger_boost layout: a banner container, the
 * included toolbar binding and a PinChargerView. Its inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, either attached to a parent or detached.
 * bind wraps an existing tree. Missing components are replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.PinChargerView;

/**
 * Binding base for activity_smart_charger_boost; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySmartChargerBoostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chargeBoostBanner;

  /**
   * This is a binding for the included toolbar, not a view. The concrete subclass observes it as
   * local field 0.
   */
  @NonNull
  public final LayoutToolbarBinding chargeBoostHeader;

  @NonNull
  public final PinChargerView chargeBoostPinChargerView;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the slot for the toolbar binding.
   */
  protected ActivitySmartChargerBoostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout chargeBoostBanner, LayoutToolbarBinding chargeBoostHeader,
      PinChargerView chargeBoostPinChargerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBoostBanner = chargeBoostBanner;
    this.chargeBoostHeader = chargeBoostHeader;
    this.chargeBoostPinChargerView = chargeBoostPinChargerView;
  }

  @NonNull
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmartChargerBoostBinding>inflateInternal(inflater, R.layout.activity_smart_charger_boost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartChargerBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivitySmartChargerBoostBinding>inflateInternal(inflater, R.layout.activity_smart_charger_boost, null, false, component);
  }

  public static ActivitySmartChargerBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartChargerBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so view must be the root of an
    // activity_smart_charger_boost tree.
    return (ActivitySmartChargerBoostBinding)bind(component, view, R.layout.activity_smart_charger_boost);
  }
}
