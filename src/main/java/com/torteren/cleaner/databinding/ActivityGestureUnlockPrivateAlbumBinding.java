/*
 * Abstract data binding base for the private album gesture unlock layout. It exposes the layout's
 * views as public final fields, with the toolbar as a nested LayoutToolbarBinding. Static inflate
 * and bind methods resolve the layout by its resource id through ViewDataBinding. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityGestureUnlockPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  @NonNull
  public final LayoutToolbarBinding actLockDataApp;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextViewCustomMedium btnReset;

  @NonNull
  public final View guestLockNativeBanner;

  @NonNull
  public final ImageView icLockDraw;

  @NonNull
  public final TextViewCustomBold lockTip;

  @NonNull
  public final TextView tvHeaderBack;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final ViewLockPatternAlbum unlockLockView;

  /**
   * Stores each view as given. _localFieldCount tells ViewDataBinding how many observed fields the
   * subclass tracks.
   */
  protected ActivityGestureUnlockPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actListAppvirutHeader, LayoutToolbarBinding actLockDataApp,
      ImageView btnBack, TextViewCustomMedium btnReset, View guestLockNativeBanner,
      ImageView icLockDraw, TextViewCustomBold lockTip, TextView tvHeaderBack,
      LinearLayout unlockLayout, ViewLockPatternAlbum unlockLockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actLockDataApp = actLockDataApp;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.guestLockNativeBanner = guestLockNativeBanner;
    this.icLockDraw = icLockDraw;
    this.lockTip = lockTip;
    this.tvHeaderBack = tvHeaderBack;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
  }

  @NonNull
  public static ActivityGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_gesture_unlock_private_album into parent, attaching only
    // if attachToParent is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityGestureUnlockPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_gesture_unlock_private_album, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityGestureUnlockPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_gesture_unlock_private_album, null, false, component);
  }

  public static ActivityGestureUnlockPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGestureUnlockPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout. The layout id is passed
    // so the matching binding class is chosen.
    return (ActivityGestureUnlockPrivateAlbumBinding)bind(component, view, R.layout.activity_gesture_unlock_private_album);
  }
}
