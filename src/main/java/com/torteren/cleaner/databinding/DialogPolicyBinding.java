/*
 * Binds the dialog_policy layout to typed view fields. Either inflate overload builds the view
 * tree and passes its top view to bind. bind looks up each required child by ID in a fixed order
 * and hands them all to the private constructor. If any ID is not found, bind stops at that first
 * gap and throws a NullPointerException naming the ID, so a returned binding never has an empty
 * field. The root view fills both rootView and thankYouLayoutPadding, so bind requires that the
 * view it is given is a ConstraintLayout.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAskPerAllowPolicy;

  @NonNull
  public final ImageView dialogImagePolicy;

  @NonNull
  public final AppCompatCheckBox dialogPolicyCb;

  @NonNull
  public final View dialogPolicyCbAction;

  @NonNull
  public final TextView dialogPolicyTvPolicy;

  @NonNull
  public final TextView dialogPolicyTvTemp;

  @NonNull
  public final LinearLayout policyContent;

  /**
   * Not a child lookup: bind passes the root view itself here, so changes made through this field
   * also affect getRoot().
   */
  @NonNull
  public final ConstraintLayout thankYouLayoutPadding;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private DialogPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerAllowPolicy, @NonNull ImageView dialogImagePolicy,
      @NonNull AppCompatCheckBox dialogPolicyCb, @NonNull View dialogPolicyCbAction,
      @NonNull TextView dialogPolicyTvPolicy, @NonNull TextView dialogPolicyTvTemp,
      @NonNull LinearLayout policyContent, @NonNull ConstraintLayout thankYouLayoutPadding) {
    this.rootView = rootView;
    this.dialogAskPerAllowPolicy = dialogAskPerAllowPolicy;
    this.dialogImagePolicy = dialogImagePolicy;
    this.dialogPolicyCb = dialogPolicyCb;
    this.dialogPolicyCbAction = dialogPolicyCbAction;
    this.dialogPolicyTvPolicy = dialogPolicyTvPolicy;
    this.dialogPolicyTvTemp = dialogPolicyTvTemp;
    this.policyContent = policyContent;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, because with true LayoutInflater
    // returns the parent instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, this line
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error message then reports.
    int id;
    missingId: {
      // This ID comes from a different R class than the dialog_imagePolicy lookup below; it must
      // equal the ID used in the inflated layout, or the lookup returns null and bind throws.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_AllowPolicy;
      TextView dialogAskPerAllowPolicy = ViewBindings.findChildViewById(rootView, id);
      // A break skips the remaining lookups and the constructor and jumps straight to the error
      // path after the block.
      if (dialogAskPerAllowPolicy == null) {
        break missingId;
      }

      id = R.id.dialog_imagePolicy;
      ImageView dialogImagePolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogImagePolicy == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogPolicy_cb;
      AppCompatCheckBox dialogPolicyCb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyCb == null) {
        break missingId;
      }

      id = R.id.dialogPolicy_cbAction;
      View dialogPolicyCbAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyCbAction == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogPolicy_tvPolicy;
      TextView dialogPolicyTvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTvPolicy == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogPolicy_tvTemp;
      TextView dialogPolicyTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTvTemp == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it. The cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      ConstraintLayout thankYouLayoutPadding = (ConstraintLayout) rootView;

      return new DialogPolicyBinding((ConstraintLayout) rootView, dialogAskPerAllowPolicy,
          dialogImagePolicy, dialogPolicyCb, dialogPolicyCbAction, dialogPolicyTvPolicy,
          dialogPolicyTvTemp, policyContent, thankYouLayoutPadding);
    }
    // getResourceName turns the failed integer ID into readable package:type/name text, so the
    // message identifies the view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
