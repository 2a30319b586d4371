/*
 * Binds the layout_animation_clean_noti layout, rooted at a ConstraintLayout, to a Lottie
 * animation, a nested ConstraintLayout, a RelativeLayout, a bold custom text view and the root
 * itself. inflate builds the tree and passes its root to bind. bind searches for four children by
 * ID and reuses the root as phoneBoostKillLlMain without a search. The first absent child ends
 * binding with a NullPointerException naming its ID.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutAnimationCleanNotiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView cleanNotifyCleanTrash;

  @NonNull
  public final ConstraintLayout phoneBoostKillLlAnmationStartScan;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * it. getRoot() and this field are therefore always identical.
   */
  @NonNull
  public final ConstraintLayout phoneBoostKillLlMain;

  @NonNull
  public final RelativeLayout phoneBoostKillLlProgress;

  @NonNull
  public final TextViewCustomBold phoneBoostKillTvContent;

  private LayoutAnimationCleanNotiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView cleanNotifyCleanTrash,
      @NonNull ConstraintLayout phoneBoostKillLlAnmationStartScan,
      @NonNull ConstraintLayout phoneBoostKillLlMain,
      @NonNull RelativeLayout phoneBoostKillLlProgress,
      @NonNull TextViewCustomBold phoneBoostKillTvContent) {
    this.rootView = rootView;
    this.cleanNotifyCleanTrash = cleanNotifyCleanTrash;
    this.phoneBoostKillLlAnmationStartScan = phoneBoostKillLlAnmationStartScan;
    this.phoneBoostKillLlMain = phoneBoostKillLlMain;
    this.phoneBoostKillLlProgress = phoneBoostKillLlProgress;
    this.phoneBoostKillTvContent = phoneBoostKillTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationCleanNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationCleanNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_animation_clean_noti, parent, false);
    // Adds the root as parent's last child before binding when the caller asks for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationCleanNotiBinding bind(@NonNull View rootView) {
    int id;
    // Every ID in this block comes from the com.ralrobex.junk.phone.booster.smart.master R class,
    // while inflate takes the layout from the app's R. Each of these IDs must still be present in
    // the inflated tree, or binding stops here.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.cleanNotify_cleanTrash;
      LottieAnimationView cleanNotifyCleanTrash = ViewBindings.findChildViewById(rootView, id);
      if (cleanNotifyCleanTrash == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_anmation_startScan;
      ConstraintLayout phoneBoostKillLlAnmationStartScan = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlAnmationStartScan == null) {
        break missingId;
      }

      // No search and no change to id: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout phoneBoostKillLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_progress;
      RelativeLayout phoneBoostKillLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlProgress == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_tv_content;
      TextViewCustomBold phoneBoostKillTvContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvContent == null) {
        break missingId;
      }

      return new LayoutAnimationCleanNotiBinding((ConstraintLayout) rootView,
          cleanNotifyCleanTrash, phoneBoostKillLlAnmationStartScan, phoneBoostKillLlMain,
          phoneBoostKillLlProgress, phoneBoostKillTvContent);
    }
    // Only a break reaches here. id holds the ID of the first child that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
