/*
 * Binds the dialog_exit_app layout to typed fields: a ConstraintLayout root, two action TextViews,
 * a RelativeLayout container, an image, a generic view, and two text views for a title and a
 * description. Both inflate overloads inflate the layout and pass it to bind. bind looks up seven
 * children by id in a fixed order, and each id comes from one of two R classes. The instance is
 * built only when all seven are found; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAskPerTvCancel;

  @NonNull
  public final TextView dialogAskPerTvExit;

  @NonNull
  public final RelativeLayout dialogExitAdsContainer;

  @NonNull
  public final ImageView dialogExitImgExit;

  /**
   * Declared as plain View, so any view class under dialogExit_nativeAds passes bind; callers must
   * cast it to use a more specific type.
   */
  @NonNull
  public final View dialogExitNativeAds;

  @NonNull
  public final TextView dialogExitTvDes;

  @NonNull
  public final TextView dialogExitTvTitle;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerTvCancel, @NonNull TextView dialogAskPerTvExit,
      @NonNull RelativeLayout dialogExitAdsContainer, @NonNull ImageView dialogExitImgExit,
      @NonNull View dialogExitNativeAds, @NonNull TextView dialogExitTvDes,
      @NonNull TextView dialogExitTvTitle) {
    this.rootView = rootView;
    this.dialogAskPerTvCancel = dialogAskPerTvCancel;
    this.dialogAskPerTvExit = dialogAskPerTvExit;
    this.dialogExitAdsContainer = dialogExitAdsContainer;
    this.dialogExitImgExit = dialogExitImgExit;
    this.dialogExitNativeAds = dialogExitNativeAds;
    this.dialogExitTvDes = dialogExitTvDes;
    this.dialogExitTvTitle = dialogExitTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the layout's own top view is returned. With
    // attachToParent true, addView attaches it, and a null parent would throw a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block, id is the first view that was not
    // found.
    int id;
    missingId: {
      // Ids are drawn from both com.ralrobex.junk.phone.booster.smart.master.R and
      // com.torteren.cleaner.R. A view must use the id from the package it is looked up in, or bind
      // throws.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_tv_cancel;
      TextView dialogAskPerTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_tv_exit;
      TextView dialogAskPerTvExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvExit == null) {
        break missingId;
      }

      id = R.id.dialogExit_adsContainer;
      RelativeLayout dialogExitAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitAdsContainer == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExit_imgExit;
      ImageView dialogExitImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitImgExit == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExit_nativeAds;
      // Because the target type is View, this lookup can fail only when the id is absent, not
      // because of a type mismatch.
      View dialogExitNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitNativeAds == null) {
        break missingId;
      }

      id = R.id.dialogExit_tvDes;
      TextView dialogExitTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTvDes == null) {
        break missingId;
      }

      id = R.id.dialogExit_tvTitle;
      TextView dialogExitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogExitAppBinding((ConstraintLayout) rootView, dialogAskPerTvCancel,
          dialogAskPerTvExit, dialogExitAdsContainer, dialogExitImgExit, dialogExitNativeAds,
          dialogExitTvDes, dialogExitTvTitle);
    }
    // Turns the numeric id into its resource name, whichever R class it came from, so a missing
    // dialogExit_tvTitle yields a message ending in id/dialogExit_tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
