/*
 * Declares the data-binding type for the lock screen album layout and exposes its included toolbar
 * binding as a field. Every static inflate and bind overload goes through ViewDataBinding with
 * this one layout id, and the Impl subclass supplies the constructor arguments.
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

public abstract class ActivityLockScreenAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding acOpenLockAlbumHeader;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
   * subclass passes 1 for the toolbar.
   */
  protected ActivityLockScreenAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding acOpenLockAlbumHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumHeader = acOpenLockAlbumHeader;
  }

  @NonNull
  public static ActivityLockScreenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockScreenAlbumBinding>inflateInternal(inflater, R.layout.activity_lock_screen_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockScreenAlbumBinding>inflateInternal(inflater, R.layout.activity_lock_screen_album, null, false, component);
  }

  @NonNull
  public static ActivityLockScreenAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding from this layout id, and the cast assumes the view was
    // inflated from that layout.
    return (ActivityLockScreenAlbumBinding)bind(component, view, R.layout.activity_lock_screen_album);
  }
}
