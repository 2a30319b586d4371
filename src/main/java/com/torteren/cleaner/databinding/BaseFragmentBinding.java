/*
 * Produces the binding for R.layout.base_fragment and exposes two of its views, a FrameLayout and
 * a RelativeLayout, as final fields. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for base_fragment; the subclass fills each field from the inflated views.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseFmFrameLayoutMain;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  /**
   * Only the subclass calls this, passing its observed-field count and both views already found in
   * the inflated layout.
   */
  protected BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseFmFrameLayoutMain, RelativeLayout rlLoadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFmFrameLayoutMain = baseFmFrameLayoutMain;
    this.rlLoadingContainer = rlLoadingContainer;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<BaseFragmentBinding>inflateInternal(inflater, R.layout.base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view comes back unattached and without layout params from a parent.
    return ViewDataBinding.<BaseFragmentBinding>inflateInternal(inflater, R.layout.base_fragment, null, false, component);
  }

  public static BaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a base_fragment layout.
    return (BaseFragmentBinding)bind(component, view, R.layout.base_fragment);
  }
}
