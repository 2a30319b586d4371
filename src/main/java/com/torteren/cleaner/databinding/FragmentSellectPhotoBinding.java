/*
 * Declares the typed view fields for the photo-selection layout and the static factories that
 * inflate or bind it. Every factory path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_sellect_photo, and the result is cast to this type. The subclass constructor
 * supplies the three references, which stay fixed for the binding's life.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for fragment_sellect_photo; the subclass fills each field from the inflated views.
 */
public abstract class FragmentSellectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView compressSellectPhoto;

  @NonNull
  public final ImageView sellectCompressImageActualImage;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding sellectCompressImageHeader;

  protected FragmentSellectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView compressSellectPhoto, ImageView sellectCompressImageActualImage,
      LayoutToolbarBinding sellectCompressImageHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressSellectPhoto = compressSellectPhoto;
    this.sellectCompressImageActualImage = sellectCompressImageActualImage;
    this.sellectCompressImageHeader = sellectCompressImageHeader;
  }

  @NonNull
  public static FragmentSellectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellectPhotoBinding>inflateInternal(inflater, R.layout.fragment_sellect_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentSellectPhotoBinding>inflateInternal(inflater, R.layout.fragment_sellect_photo, null, false, component);
  }

  public static FragmentSellectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentSellectPhotoBinding)bind(component, view, R.layout.fragment_sellect_photo);
  }
}
