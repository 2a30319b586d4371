/*
 * Abstract binding for activity_check_permission_album, exposing the open button and the included
 * toolbar binding. The static inflate methods create the layout and its binding through
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from this layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for activity_check_permission_album; the subclass fills each field from the inflated views.
 */
public abstract class ActivityCheckPermissionAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView actCheckPerAlbumButtonOpen;

  @NonNull
  public final LayoutToolbarBinding actCheckPerAlbumHeader;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the mapped slots.
   */
  protected ActivityCheckPermissionAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actCheckPerAlbumButtonOpen,
      LayoutToolbarBinding actCheckPerAlbumHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCheckPerAlbumButtonOpen = actCheckPerAlbumButtonOpen;
    this.actCheckPerAlbumHeader = actCheckPerAlbumHeader;
  }

  @NonNull
  public static ActivityCheckPermissionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPermissionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPermissionAlbumBinding>inflateInternal(inflater, R.layout.activity_check_permission_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPermissionAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPermissionAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller that adds the root view decides its layout params.
    return ViewDataBinding.<ActivityCheckPermissionAlbumBinding>inflateInternal(inflater, R.layout.activity_check_permission_album, null, false, component);
  }

  public static ActivityCheckPermissionAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPermissionAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, still carrying its layout tag, for bind to produce
    // this binding type.
    return (ActivityCheckPermissionAlbumBinding)bind(component, view, R.layout.activity_check_permission_album);
  }
}
