/*
 * Abstract binding for the wallpaper-settings layout R.layout.acitivity_setting_wallpaper, which
 * exposes only its FrameLayout container. It uses the same inflate and bind entry points as the
 * other bindings: the overloads without a component use DataBindingUtil's default, and the
 * concrete subclass fills the field through the protected constructor.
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

public abstract class AcitivitySettingWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activitySettingWallpaperContainer;

  /**
   * Stores the container as given and passes the observable field count on to the base class.
   */
  protected AcitivitySettingWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activitySettingWallpaperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingWallpaperContainer = activitySettingWallpaperContainer;
  }

  @NonNull
  public static AcitivitySettingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivitySettingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.acitivity_setting_wallpaper and returns the binding
    // created for its root.
    return ViewDataBinding.<AcitivitySettingWallpaperBinding>inflateInternal(inflater, R.layout.acitivity_setting_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivitySettingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivitySettingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree stays detached, and the caller must add getRoot() to
    // a view tree itself.
    return ViewDataBinding.<AcitivitySettingWallpaperBinding>inflateInternal(inflater, R.layout.acitivity_setting_wallpaper, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the lookup is keyed by
   * its layout id.
   */
  public static AcitivitySettingWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivitySettingWallpaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast back to this layout's binding type.
    return (AcitivitySettingWallpaperBinding)bind(component, view, R.layout.acitivity_setting_wallpaper);
  }
}
