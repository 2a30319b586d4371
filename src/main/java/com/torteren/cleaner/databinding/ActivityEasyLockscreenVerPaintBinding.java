/*
 * Declares the typed view fields for the pattern-lock screen layout and the static ways to get
 * them. The inflate overloads inflate R.layout.activity_easy_lockscreen_ver_paint through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. Both
 * return a generated subclass whose constructor fills every final field once. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Abstract: instances come only from inflate or bind, which supply the generated subclass for this
 * layout.
 */
public abstract class ActivityEasyLockscreenVerPaintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acOpenLockAlbumStepOpen;

  /**
   * This field is the binding of the included toolbar layout rather than a view; its views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarApplockBinding actEasyLockHeader;

  @NonNull
  public final ViewLockPatternAlbum actPrivateAlbumLockPattern;

  /**
   * Root view of the layout, taken from slot 0 by the generated subclass.
   */
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout lockPatternView;

  @NonNull
  public final TextViewCustomBold lockTip;

  @NonNull
  public final TextViewCustomMedium lockTipWarningDot;

  /**
   * The fields are final and set only here, so the views stay fixed for this binding's life.
   * Callers must pass them in this exact order, because several parameters share a type and a swap
   * would still compile.
   */
  protected ActivityEasyLockscreenVerPaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acOpenLockAlbumStepOpen,
      LayoutToolbarApplockBinding actEasyLockHeader, ViewLockPatternAlbum actPrivateAlbumLockPattern,
      ConstraintLayout backgroundLayout, ConstraintLayout lockPatternView,
      TextViewCustomBold lockTip, TextViewCustomMedium lockTipWarningDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumStepOpen = acOpenLockAlbumStepOpen;
    this.actEasyLockHeader = actEasyLockHeader;
    this.actPrivateAlbumLockPattern = actPrivateAlbumLockPattern;
    this.backgroundLayout = backgroundLayout;
    this.lockPatternView = lockPatternView;
    this.lockTip = lockTip;
    this.lockTipWarningDot = lockTipWarningDot;
  }

  @NonNull
  public static ActivityEasyLockscreenVerPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyLockscreenVerPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as an untyped Object; inflateInternal inflates the layout and returns
    // the binding created for it.
    return ViewDataBinding.<ActivityEasyLockscreenVerPaintBinding>inflateInternal(inflater, R.layout.activity_easy_lockscreen_ver_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasyLockscreenVerPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEasyLockscreenVerPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so layout parameters from a container are not
    // applied and the caller places the root view.
    return ViewDataBinding.<ActivityEasyLockscreenVerPaintBinding>inflateInternal(inflater, R.layout.activity_easy_lockscreen_ver_paint, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one set up elsewhere.
   */
  public static ActivityEasyLockscreenVerPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasyLockscreenVerPaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_easy_lockscreen_ver_paint, since that
    // layout id selects the binding class.
    return (ActivityEasyLockscreenVerPaintBinding)bind(component, view, R.layout.activity_easy_lockscreen_ver_paint);
  }
}
