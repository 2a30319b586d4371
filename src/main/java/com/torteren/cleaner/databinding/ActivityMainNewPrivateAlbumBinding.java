/*
 * Exposes the FrameLayout container of the activity_main_new_private_album layout, with static
 * inflate and bind factories. Each inflate overload hands R.layout.activity_main_new_private_album
 * to ViewDataBinding.inflateInternal, taking DataBindingUtil's default component when the caller
 * gives none. bind wraps an existing view of that layout, and the single final field is set once
 * by the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class ActivityMainNewPrivateAlbumBinding extends ViewDataBinding {
  /**
   * This is the only view of the layout that the binding exposes.
   */
  public final FrameLayout mainFrameLayoutContainerPrivateAlbum;

  /**
   * The concrete subclass passes the located container and an observed-field count of zero.
   */
  protected ActivityMainNewPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainFrameLayoutContainerPrivateAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrameLayoutContainerPrivateAlbum = mainFrameLayoutContainerPrivateAlbum;
  }

  @NonNull
  public static ActivityMainNewPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainNewPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_main_new_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNewPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNewPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached.
    return ViewDataBinding.<ActivityMainNewPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_main_new_private_album, null, false, component);
  }

  public static ActivityMainNewPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast requires the view to come from activity_main_new_private_album.
   */
  @Deprecated
  public static ActivityMainNewPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainNewPrivateAlbumBinding)bind(component, view, R.layout.activity_main_new_private_album);
  }
}
