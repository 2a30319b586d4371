/*
 * Declares the abstract data-binding type for the layout_item_private_album layout, exposing a
 * CardView, an ImageView and a TextViewCustomMedium as final fields. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component, while
 * the deprecated ones take it from the caller.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class LayoutItemPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView privateAlbumChildGridView;

  @NonNull
  public final ImageView privateAlbumImgImageApp;

  @NonNull
  public final TextViewCustomMedium privateAlbumTvName;

  /**
   * Subclasses pass in views they have already found. _localFieldCount goes to ViewDataBinding
   * unchanged as the number of observable fields the binding tracks.
   */
  protected LayoutItemPrivateAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView privateAlbumChildGridView, ImageView privateAlbumImgImageApp,
      TextViewCustomMedium privateAlbumTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privateAlbumChildGridView = privateAlbumChildGridView;
    this.privateAlbumImgImageApp = privateAlbumImgImageApp;
    this.privateAlbumTvName = privateAlbumTvName;
  }

  @NonNull
  public static LayoutItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through here, so attaching the view and choosing its layout
    // params are left to inflateInternal instead of a separate addView step.
    return ViewDataBinding.<LayoutItemPrivateAlbumBinding>inflateInternal(inflater, R.layout.layout_item_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPrivateAlbumBinding>inflateInternal(inflater, R.layout.layout_item_private_album, null, false, component);
  }

  @NonNull
  public static LayoutItemPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The cast throws
    // ClassCastException if the binding made for this layout id is not a
    // LayoutItemPrivateAlbumBinding.
    return (LayoutItemPrivateAlbumBinding)bind(component, view, R.layout.layout_item_private_album);
  }
}
