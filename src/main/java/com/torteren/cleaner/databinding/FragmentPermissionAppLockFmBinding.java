/*
 * Declares typed fields for the permission screen layout: four tick images, four rows, an enable
 * text, the included toolbar binding, an image and a text. The class is abstract; its static
 * inflate and bind methods call into ViewDataBinding with the fragment_permission_app_lock_fm
 * layout id, and the data-binding library supplies the concrete subclass, which is
 * FragmentPermissionAppLockFmBindingImpl in this document. The overloads without a component
 * parameter use DataBindingUtil's default component; those taking a component are deprecated.
 * Subclasses set the fields once, through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * The fields are public and final, so callers read the views directly but cannot replace them.
 */
public abstract class FragmentPermissionAppLockFmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fmPeQuickBoostImvTick1;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick2;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick3;

  @NonNull
  public final ImageView fmPeQuickBoostImvTick4;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlAuto;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlPopup;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlStartBackground;

  @NonNull
  public final RelativeLayout fmPeQuickBoostRlUsageAccess;

  @NonNull
  public final TextViewCustomBold fmPerQuickBoostTvEnable;

  /**
   * A nested binding for the included toolbar, which the concrete subclass also observes and
   * rebinds.
   */
  @NonNull
  public final LayoutToolbarBinding fmPermissionQuickBoostHeader;

  @NonNull
  public final ImageView fmPermissionQuickBoostImv;

  @NonNull
  public final TextViewCustomBold fmPermissionQuickBoostTv;

  /**
   * Subclasses pass the views positionally, so this parameter order and the assignments below must
   * stay aligned; _localFieldCount is handed to the superclass as the number of observed objects.
   */
  protected FragmentPermissionAppLockFmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fmPeQuickBoostImvTick1, ImageView fmPeQuickBoostImvTick2,
      ImageView fmPeQuickBoostImvTick3, ImageView fmPeQuickBoostImvTick4,
      RelativeLayout fmPeQuickBoostRlAuto, RelativeLayout fmPeQuickBoostRlPopup,
      RelativeLayout fmPeQuickBoostRlStartBackground, RelativeLayout fmPeQuickBoostRlUsageAccess,
      TextViewCustomBold fmPerQuickBoostTvEnable,
      LayoutToolbarBinding fmPermissionQuickBoostHeader, ImageView fmPermissionQuickBoostImv,
      TextViewCustomBold fmPermissionQuickBoostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmPeQuickBoostImvTick1 = fmPeQuickBoostImvTick1;
    this.fmPeQuickBoostImvTick2 = fmPeQuickBoostImvTick2;
    this.fmPeQuickBoostImvTick3 = fmPeQuickBoostImvTick3;
    this.fmPeQuickBoostImvTick4 = fmPeQuickBoostImvTick4;
    this.fmPeQuickBoostRlAuto = fmPeQuickBoostRlAuto;
    this.fmPeQuickBoostRlPopup = fmPeQuickBoostRlPopup;
    this.fmPeQuickBoostRlStartBackground = fmPeQuickBoostRlStartBackground;
    this.fmPeQuickBoostRlUsageAccess = fmPeQuickBoostRlUsageAccess;
    this.fmPerQuickBoostTvEnable = fmPerQuickBoostTvEnable;
    this.fmPermissionQuickBoostHeader = fmPermissionQuickBoostHeader;
    this.fmPermissionQuickBoostImv = fmPermissionQuickBoostImv;
    this.fmPermissionQuickBoostTv = fmPermissionQuickBoostTv;
  }

  @NonNull
  public static FragmentPermissionAppLockFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionAppLockFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; root and attachToRoot behave as they do
    // for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPermissionAppLockFmBinding>inflateInternal(inflater, R.layout.fragment_permission_app_lock_fm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionAppLockFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionAppLockFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionAppLockFmBinding>inflateInternal(inflater, R.layout.fragment_permission_app_lock_fm, null, false, component);
  }

  @NonNull
  public static FragmentPermissionAppLockFmBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionAppLockFmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; a view from a
    // different layout will not produce one.
    return (FragmentPermissionAppLockFmBinding)bind(component, view, R.layout.fragment_permission_app_lock_fm);
  }
}
