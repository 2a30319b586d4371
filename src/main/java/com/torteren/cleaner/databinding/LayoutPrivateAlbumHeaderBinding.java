/*
 * Declares the data-binding holder for the private album header, with fields for its three text
 * views. The class is abstract, so instances come from the data binding library rather than from
 * this class. Each inflate overload ends in ViewDataBinding.inflateInternal with this header's
 * layout, and each bind overload ends in ViewDataBinding.bind with the same layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class LayoutPrivateAlbumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomMedium layoutPrivateHeaderMoreFile;

  @NonNull
  public final TextViewCustomBold layoutPrivateHeaderTextSection;

  @NonNull
  public final TextViewCustomMedium layoutPrivateHeaderTextTotalFile;

  /**
   * Gives the binding component, root view and local field count to ViewDataBinding, then stores
   * the three text views that a subclass supplies.
   */
  protected LayoutPrivateAlbumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomMedium layoutPrivateHeaderMoreFile,
      TextViewCustomBold layoutPrivateHeaderTextSection,
      TextViewCustomMedium layoutPrivateHeaderTextTotalFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrivateHeaderMoreFile = layoutPrivateHeaderMoreFile;
    this.layoutPrivateHeaderTextSection = layoutPrivateHeaderTextSection;
    this.layoutPrivateHeaderTextTotalFile = layoutPrivateHeaderTextTotalFile;
  }

  @NonNull
  public static LayoutPrivateAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component so callers do not pass one; the parent and attach
    // flag are forwarded unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivateAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_private_album_header and returns the binding for it,
    // attaching to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutPrivateAlbumHeaderBinding>inflateInternal(inflater, R.layout.layout_private_album_header, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPrivateAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivateAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<LayoutPrivateAlbumHeaderBinding>inflateInternal(inflater, R.layout.layout_private_album_header, null, false, component);
  }

  @NonNull
  public static LayoutPrivateAlbumHeaderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrivateAlbumHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type, so the view must
    // be inflated from layout_private_album_header.
    return (LayoutPrivateAlbumHeaderBinding)bind(component, view, R.layout.layout_private_album_header);
  }
}
