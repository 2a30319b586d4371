/*
 * Publishes four views of base_header_layout_optimize: the root ConstraintLayout as llToolbar,
 * plus the back icon, menu icon and title. It also provides the static inflate and bind entry
 * points that create a binding for that layout. The inflate overloads without a component
 * parameter add DataBindingUtil's default component, and all of them end in inflateInternal with
 * R.layout.base_header_layout_optimize. bind follows the same pattern through the library's bind.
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
 * Binding base for base_header_layout_optimize; the subclass fills each field from the inflated views.
 */
public abstract class BaseHeaderLayoutOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * Unlike the other header bindings here, this one also receives the layout's root as llToolbar,
   * so the subclass keeps no separate root field.
   */
  protected BaseHeaderLayoutOptimizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idMenuToolbar, ImageView imBackToolbar,
      ConstraintLayout llToolbar, TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static BaseHeaderLayoutOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeaderLayoutOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHeaderLayoutOptimizeBinding>inflateInternal(inflater, R.layout.base_header_layout_optimize, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHeaderLayoutOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeaderLayoutOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<BaseHeaderLayoutOptimizeBinding>inflateInternal(inflater, R.layout.base_header_layout_optimize, null, false, component);
  }

  public static BaseHeaderLayoutOptimizeBinding bind(@NonNull View view) {
    // Turns a view already inflated from this layout into a binding, passing the default component
    // to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeaderLayoutOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseHeaderLayoutOptimizeBinding)bind(component, view, R.layout.base_header_layout_optimize);
  }
}
