/*
 * Produces the binding for R.layout.activity_splash_1, either by inflating the layout or by
 * wrapping a view that already holds it. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the matching component overload, and those overloads
 * hand the layout id to ViewDataBinding. The layout names no views, so the type holds no fields of
 * its own.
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
 * Binding base for activity_splash_1; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySplash1Binding extends ViewDataBinding {
  /**
   * Only the concrete subclass calls this. _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected ActivitySplash1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySplash1Binding>inflateInternal(inflater, R.layout.activity_splash_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplash1Binding>inflateInternal(inflater, R.layout.activity_splash_1, null, false, component);
  }

  public static ActivitySplash1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplash1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_splash_1 layout.
    return (ActivitySplash1Binding)bind(component, view, R.layout.activity_splash_1);
  }
}
