/*
 * Exposes three views of the layout_toolbar_compressimg layout as typed public fields and gives
 * static ways to inflate that layout or bind an existing view of it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the component-taking forms.
 * Those forms pass R.layout.layout_toolbar_compressimg to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind. The subclass constructs instances through the protected constructor and
 * must supply the views it has already found.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for layout_toolbar_compressimg; the subclass fills each field from the inflated views.
 */
public abstract class LayoutToolbarCompressimgBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatCheckBox, so it carries a checked state, while the field of the same name in
   * the other toolbar bindings is an ImageView.
   */
  @NonNull
  public final AppCompatCheckBox idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * Calls the ViewDataBinding constructor before assigning the final fields, and takes the views
   * exactly as the subclass ordered them.
   */
  protected LayoutToolbarCompressimgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox idMenuToolbar, ImageView imBackToolbar,
      TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<LayoutToolbarCompressimgBinding>inflateInternal(inflater, R.layout.layout_toolbar_compressimg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarCompressimgBinding>inflateInternal(inflater, R.layout.layout_toolbar_compressimg, null, false, component);
  }

  public static LayoutToolbarCompressimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarCompressimgBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarCompressimgBinding)bind(component, view, R.layout.layout_toolbar_compressimg);
  }
}
