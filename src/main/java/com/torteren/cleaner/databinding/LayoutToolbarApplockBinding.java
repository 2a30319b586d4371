/*
 * Gives typed access to the back ImageView and the two TextViewCustomBold views of
 * layout_toolbar_applock through an abstract ViewDataBinding. Inflation goes through
 * inflateInternal with R.layout.layout_toolbar_applock, and binding goes through the library's
 * bind with the same id. LayoutToolbarApplockBindingImpl passes the views it found to the
 * protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for layout_toolbar_applock; the subclass fills each field from the inflated views.
 */
public abstract class LayoutToolbarApplockBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. This field and tvToolbar share the TextViewCustomBold type, so
   * the compiler would not catch the two being swapped.
   */
  @NonNull
  public final TextViewCustomBold idToolbarResetPass;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * Parameters follow field name order, not slot order: idToolbarResetPass is in slot 3,
   * imBackToolbar in slot 1 and tvToolbar in slot 2.
   */
  protected LayoutToolbarApplockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomBold idToolbarResetPass, ImageView imBackToolbar,
      TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbarResetPass = idToolbarResetPass;
    this.imBackToolbar = imBackToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached only when root is non-null and attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarApplockBinding>inflateInternal(inflater, R.layout.layout_toolbar_applock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarApplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless view, because root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutToolbarApplockBinding>inflateInternal(inflater, R.layout.layout_toolbar_applock, null, false, component);
  }

  public static LayoutToolbarApplockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarApplockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the library builds this layout's binding, and the cast narrows it
    // to this type.
    return (LayoutToolbarApplockBinding)bind(component, view, R.layout.layout_toolbar_applock);
  }
}
