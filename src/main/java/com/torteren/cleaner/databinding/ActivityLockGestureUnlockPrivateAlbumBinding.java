/*
 * Gives typed access to the views of the activity_lock_gesture_unlock_private_album layout, which
 * uses the same ids as the gesture unlock screen but has a ViewLockPatternAlbum as its pattern
 * view. inflate builds the layout and passes its root to bind. bind finds each child in a fixed
 * order, throws on the first one missing, and uses the ConstraintLayout root itself as
 * unlockLayout. getRoot returns that same root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.lock.widget.ViewLockPatternAlbum;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityLockGestureUnlockPrivateAlbumBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomMedium actLockForget;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final TextViewCustomBold unlockFailTip;

  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final ConstraintLayout unlockLayout;

  /**
   * Typed as ViewLockPatternAlbum, so the view under unlock_lock_view must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewLockPatternAlbum unlockLockView;

  @NonNull
  public final TextViewCustomMedium unlockText;

  private ActivityLockGestureUnlockPrivateAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomMedium actLockForget, @NonNull TextView appLabel,
      @NonNull ImageView appLogo, @NonNull ImageView bgLayout,
      @NonNull TextViewCustomBold unlockFailTip, @NonNull ImageView unlockIcon,
      @NonNull ConstraintLayout unlockLayout, @NonNull ViewLockPatternAlbum unlockLockView,
      @NonNull TextViewCustomMedium unlockText) {
    this.rootView = rootView;
    this.actLockForget = actLockForget;
    this.appLabel = appLabel;
    this.appLogo = appLogo;
    this.bgLayout = bgLayout;
    this.unlockFailTip = unlockFailTip;
    this.unlockIcon = unlockIcon;
    this.unlockLayout = unlockLayout;
    this.unlockLockView = unlockLockView;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureUnlockPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below does the attaching, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_lock_gesture_unlock_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureUnlockPrivateAlbumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup stores its id first, so after a break id names the first view not found; for
    // example, a missing unlock_text gives a message ending in <package>:id/unlock_text.
    missingId: {
      id = R.id.act_lockForget;
      TextViewCustomMedium actLockForget = ViewBindings.findChildViewById(rootView, id);
      if (actLockForget == null) {
        break missingId;
      }

      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.unlock_fail_tip;
      TextViewCustomBold unlockFailTip = ViewBindings.findChildViewById(rootView, id);
      if (unlockFailTip == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      ImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      // The root serves as unlockLayout without a lookup, so this step leaves id unchanged.
      ConstraintLayout unlockLayout = (ConstraintLayout) rootView;

      id = R.id.unlock_lock_view;
      ViewLockPatternAlbum unlockLockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockLockView == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextViewCustomMedium unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; unlockLayout and rootView are the same
      // object.
      return new ActivityLockGestureUnlockPrivateAlbumBinding((ConstraintLayout) rootView,
          actLockForget, appLabel, appLogo, bgLayout, unlockFailTip, unlockIcon, unlockLayout,
          unlockLockView, unlockText);
    }
    // Converts the id to its package:type/entry name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
