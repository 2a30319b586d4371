/*
 * Declares typed view fields for the layout_main_applock_toolbar layout on top of the data binding
 * library's ViewDataBinding: a spacer view, menu, search and back icons, the ConstraintLayout
 * container and a bold title. Each inflate and bind overload passes this layout's id and a binding
 * component to ViewDataBinding. ViewDataBinding then creates the concrete subclass, which fills
 * these fields through the protected constructor.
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

public abstract class LayoutMainApplockToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View commonToolbarMarginTop;

  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView idSearchToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the six view references
   * are stored as given.
   */
  protected LayoutMainApplockToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View commonToolbarMarginTop, ImageView idMenuToolbar,
      ImageView idSearchToolbar, ImageView imBackToolbar, ConstraintLayout llToolbar,
      TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarMarginTop = commonToolbarMarginTop;
    this.idMenuToolbar = idMenuToolbar;
    this.idSearchToolbar = idSearchToolbar;
    this.imBackToolbar = imBackToolbar;
    this.llToolbar = llToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutMainApplockToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainApplockToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns the
    // matching binding object.
    return ViewDataBinding.<LayoutMainApplockToolbarBinding>inflateInternal(inflater, R.layout.layout_main_applock_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainApplockToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainApplockToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the one-argument inflate; the caller
    // must add the root itself.
    return ViewDataBinding.<LayoutMainApplockToolbarBinding>inflateInternal(inflater, R.layout.layout_main_applock_toolbar, null, false, component);
  }

  public static LayoutMainApplockToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainApplockToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; this holds only for a view
    // inflated from layout_main_applock_toolbar.
    return (LayoutMainApplockToolbarBinding)bind(component, view, R.layout.layout_main_applock_toolbar);
  }
}
