/*
 * Gives typed access to the views of the activity_lock_gesture_unlock layout: an app label and
 * logo, a background image, a lock pattern view, an unlock icon, and forget, fail-tip and unlock
 * texts. inflate builds the layout and passes its root to bind, which finds each child in a fixed
 * order and throws on the first one missing. The ConstraintLayout root is kept both as the value
 * of getRoot and as unlockLayout.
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
import com.torteren.cleaner.lock.widget.ViewLockPattern;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityLockGestureUnlockBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails there with a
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

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout unlockLayout;

  @NonNull
  public final ViewLockPattern unlockLockView;

  @NonNull
  public final TextViewCustomMedium unlockText;

  private ActivityLockGestureUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomMedium actLockForget, @NonNull TextView appLabel,
      @NonNull ImageView appLogo, @NonNull ImageView bgLayout,
      @NonNull TextViewCustomBold unlockFailTip, @NonNull ImageView unlockIcon,
      @NonNull ConstraintLayout unlockLayout, @NonNull ViewLockPattern unlockLockView,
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
  public static ActivityLockGestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the only attachment; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_lock_gesture_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureUnlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view; if
    // app_logo is absent, the message ends with <package>:id/app_logo and the later views are
    // never searched.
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

      // The root needs no lookup, so id still holds unlock_icon's id here, and only the lookups
      // after this can change it.
      ConstraintLayout unlockLayout = (ConstraintLayout) rootView;

      id = R.id.unlock_lock_view;
      ViewLockPattern unlockLockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockLockView == null) {
        break missingId;
      }

      id = R.id.unlock_text;
      TextViewCustomMedium unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityLockGestureUnlockBinding((ConstraintLayout) rootView, actLockForget,
          appLabel, appLogo, bgLayout, unlockFailTip, unlockIcon, unlockLayout, unlockLockView,
          unlockText);
    }
    // getResourceName converts the id into its package:type/entry name, and the thrown exception
    // is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
