/*
 * Gives typed access to the views of the activity_lock_create_pwd layout, which holds a lock
 * pattern view, tip texts, a header, a banner view and an included toolbar. inflate builds the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up every required child in a fixed order and throws on the first one it cannot find,
 * so each field of a returned binding holds a view that was found. getRoot returns the
 * LinearLayout to pass to setContentView or to a container.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.lock.widget.ViewLockPattern;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityLockCreatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acOpenLockAlbumStepOpen;

  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  @NonNull
  public final LayoutToolbarApplockBinding actLockDataApp;

  @NonNull
  public final View createLockNativeBanner;

  @NonNull
  public final ViewLockPattern lockPatternView;

  @NonNull
  public final TextViewCustomBold lockTip;

  @NonNull
  public final TextViewCustomMedium lockTipWarningDot;

  private ActivityLockCreatePwdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acOpenLockAlbumStepOpen, @NonNull RelativeLayout actListAppvirutHeader,
      @NonNull LayoutToolbarApplockBinding actLockDataApp, @NonNull View createLockNativeBanner,
      @NonNull ViewLockPattern lockPatternView, @NonNull TextViewCustomBold lockTip,
      @NonNull TextViewCustomMedium lockTipWarningDot) {
    this.rootView = rootView;
    this.acOpenLockAlbumStepOpen = acOpenLockAlbumStepOpen;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actLockDataApp = actLockDataApp;
    this.createLockNativeBanner = createLockNativeBanner;
    this.lockPatternView = lockPatternView;
    this.lockTip = lockTip;
    this.lockTipWarningDot = lockTipWarningDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockCreatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockCreatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, but only the addView
    // below attaches it; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock_create_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockCreatePwdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; if only lock_tip were missing, the message would end with <package>:id/lock_tip.
    missingId: {
      id = R.id.acOpenLockAlbum_stepOpen;
      ImageView acOpenLockAlbumStepOpen = ViewBindings.findChildViewById(rootView, id);
      if (acOpenLockAlbumStepOpen == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.act_lockDataApp;
      View actLockDataApp = ViewBindings.findChildViewById(rootView, id);
      if (actLockDataApp == null) {
        break missingId;
      }
      // That bind checks the toolbar's own children and may throw before the lookups that follow
      // here.
      LayoutToolbarApplockBinding binding_actLockDataApp = LayoutToolbarApplockBinding.bind(actLockDataApp);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.createLock_nativeBanner;
      View createLockNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (createLockNativeBanner == null) {
        break missingId;
      }

      id = R.id.lock_pattern_view;
      ViewLockPattern lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextViewCustomBold lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      id = R.id.lock_tipWarningDot;
      TextViewCustomMedium lockTipWarningDot = ViewBindings.findChildViewById(rootView, id);
      if (lockTipWarningDot == null) {
        break missingId;
      }

      return new ActivityLockCreatePwdBinding((LinearLayout) rootView, acOpenLockAlbumStepOpen,
          actListAppvirutHeader, binding_actLockDataApp, createLockNativeBanner, lockPatternView,
          lockTip, lockTipWarningDot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
