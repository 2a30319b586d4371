/*
 * Exposes a LinearLayout and a PowerScanView from the layout_window_deepboost layout as typed
 * fields and offers static methods to inflate the layout or bind an already inflated view.
 * Overloads without a component add DataBindingUtil's default component and forward to the
 * component-taking forms. Those forms pass R.layout.layout_window_deepboost to
 * ViewDataBinding.inflateInternal or bind. A subclass locates the two views and supplies them
 * through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.PowerScanView;

/**
 * Binding base for layout_window_deepboost; the subclass fills each field from the inflated views.
 */
public abstract class LayoutWindowDeepboostBinding extends ViewDataBinding {
  /**
   * A LinearLayout in this layout, whereas the field of the same name in LayoutToolbarBinding is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Typed as the app's own PowerScanView, so callers reach that class's methods without casting.
   */
  @NonNull
  public final PowerScanView powerScanView;

  /**
   * Passes the component, root and local field count up first, then stores the two views in the
   * order given.
   */
  protected LayoutWindowDeepboostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llToolbar, PowerScanView powerScanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.powerScanView = powerScanView;
  }

  @NonNull
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWindowDeepboostBinding>inflateInternal(inflater, R.layout.layout_window_deepboost, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWindowDeepboostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<LayoutWindowDeepboostBinding>inflateInternal(inflater, R.layout.layout_window_deepboost, null, false, component);
  }

  public static LayoutWindowDeepboostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWindowDeepboostBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWindowDeepboostBinding)bind(component, view, R.layout.layout_window_deepboost);
  }
}
