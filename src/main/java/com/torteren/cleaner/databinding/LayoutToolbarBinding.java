/*
 * Exposes the views of the layout_toolbar layout as typed public fields and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload hands R.layout.layout_toolbar to ViewDataBinding.inflateInternal, and
 * the bind pair works the same way through ViewDataBinding.bind. The constructor is protected, so
 * instances come only from a subclass that has already located the five views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for layout_toolbar; the subclass fills each field from the inflated views.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it and no widget-specific ones.
   */
  @NonNull
  public final View commonToolbarMarginTop;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * Passes the component, root and local field count up to ViewDataBinding first, then stores the
   * views in the order given; which view lands in which parameter is decided entirely by the
   * subclass.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commonToolbarMarginTop, ImageView idMenuToolbar, ImageView imBackToolbar,
      ConstraintLayout llToolbar, TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout parameters are not
    // resolved against any container and the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
