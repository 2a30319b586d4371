/*
 * Gives typed access to the views of the activity_lock_gesture_self_unlock layout: back and reset
 * buttons, a lock pattern view, tip and header texts, an icon, a banner view and an included
 * toolbar. inflate builds the layout and passes its root to bind, and bind can also take a root
 * inflated elsewhere. bind finds each child in a fixed order and throws on the first one missing.
 * It reuses the root itself as unlockLayout, so every field of a returned binding refers to a view
 * in this layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.lock.widget.ViewLockPattern;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityLockGestureSelfUnlockBinding implements ViewBinding {
  /**
   * The same object as unlockLayout, since bind sets both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  /**
   * Binding of the included toolbar, built from the child found under act_lockDataApp.
   */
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
  public final ViewLockPattern unlockLockView;

  private ActivityLockGestureSelfUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader, @NonNull LayoutToolbarBinding actLockDataApp,
      @NonNull ImageView btnBack, @NonNull TextViewCustomMedium btnReset,
      @NonNull View guestLockNativeBanner, @NonNull ImageView icLockDraw,
      @NonNull TextViewCustomBold lockTip, @NonNull TextView tvHeaderBack,
      @NonNull LinearLayout unlockLayout, @NonNull ViewLockPattern unlockLockView) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_lock_gesture_self_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureSelfUnlockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found;
    // for instance, a missing tvHeaderBack gives a message ending in <package>:id/tvHeaderBack.
    missingId: {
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
      // That bind checks the toolbar's own children and may throw before btn_back is looked up.
      LayoutToolbarBinding binding_actLockDataApp = LayoutToolbarBinding.bind(actLockDataApp);

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.btn_reset;
      TextViewCustomMedium btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.guestLock_nativeBanner;
      View guestLockNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (guestLockNativeBanner == null) {
        break missingId;
      }

      id = R.id.ic_lockDraw;
      ImageView icLockDraw = ViewBindings.findChildViewById(rootView, id);
      if (icLockDraw == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextViewCustomBold lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      id = R.id.tvHeaderBack;
      TextView tvHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBack == null) {
        break missingId;
      }

      // The root itself serves as unlockLayout, so no lookup happens and id is not changed; the
      // cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout unlockLayout = (LinearLayout) rootView;

      id = R.id.unlock_lock_view;
      ViewLockPattern unlockLockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockLockView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and unlockLayout are passed as the
      // same view.
      return new ActivityLockGestureSelfUnlockBinding((LinearLayout) rootView,
          actListAppvirutHeader, binding_actLockDataApp, btnBack, btnReset, guestLockNativeBanner,
          icLockDraw, lockTip, tvHeaderBack, unlockLayout, unlockLockView);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
