/*
 * Binds the dialog_ask_permission layout to two image views and two custom text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child in turn,
 * builds the binding when all four are present, and otherwise throws a NullPointerException naming
 * the first view it could not find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * The four view fields and the root are final and non-null after construction, since only bind
 * calls the private constructor.
 */
public final class DialogAskPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogAskPerImgCongratulations;

  @NonNull
  public final TextViewCustomBold dialogAskPerTvAction1;

  @NonNull
  public final TextViewCustomMedium dialogAskPerTvContent;

  @NonNull
  public final ImageView perAskCancel;

  private DialogAskPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogAskPerImgCongratulations,
      @NonNull TextViewCustomBold dialogAskPerTvAction1,
      @NonNull TextViewCustomMedium dialogAskPerTvContent, @NonNull ImageView perAskCancel) {
    this.rootView = rootView;
    this.dialogAskPerImgCongratulations = dialogAskPerImgCongratulations;
    this.dialogAskPerTvAction1 = dialogAskPerTvAction1;
    this.dialogAskPerTvContent = dialogAskPerTvContent;
    this.perAskCancel = perAskCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the inflated root; LayoutInflater
    // would return the parent if it attached. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the error path, with id holding the
    // id of that lookup.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_img_congratulations;
      ImageView dialogAskPerImgCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerImgCongratulations == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_tv_action_1;
      // The text views are bound as the app's own TextViewCustomBold and TextViewCustomMedium
      // classes; a view of another class under these ids throws a ClassCastException at the
      // assignment.
      TextViewCustomBold dialogAskPerTvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvAction1 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_tv_content;
      TextViewCustomMedium dialogAskPerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.perAskCancel;
      ImageView perAskCancel = ViewBindings.findChildViewById(rootView, id);
      if (perAskCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so inflating this binding over a layout with another
      // root type fails here.
      return new DialogAskPermissionBinding((ConstraintLayout) rootView,
          dialogAskPerImgCongratulations, dialogAskPerTvAction1, dialogAskPerTvContent,
          perAskCancel);
    }
    // getResourceName renders the failing id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
