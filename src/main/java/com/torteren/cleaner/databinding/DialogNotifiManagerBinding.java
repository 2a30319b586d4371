/*
 * Gives typed access to the dialog_notifi_manager layout: a ConstraintLayout root with bold
 * cancel, continue and title texts and a medium description text. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up the four views in a fixed order and builds
 * the binding only if each is found. Otherwise it throws, naming the first absent id. The cancel
 * and continue texts are the tappable actions of the dialog, set up by callers through these
 * fields.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Keeps final references only, so one instance maps exactly one inflated tree.
 */
public final class DialogNotifiManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomBold dialogBackProgressTvCancel;

  @NonNull
  public final TextViewCustomBold dialogBackProgressTvContinue;

  @NonNull
  public final TextViewCustomMedium dialogBackProgressTvDes;

  @NonNull
  public final TextViewCustomBold dialogBackProgressTvTitle;

  /**
   * Private so that instances are created only by bind after all four lookups succeed.
   */
  private DialogNotifiManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomBold dialogBackProgressTvCancel,
      @NonNull TextViewCustomBold dialogBackProgressTvContinue,
      @NonNull TextViewCustomMedium dialogBackProgressTvDes,
      @NonNull TextViewCustomBold dialogBackProgressTvTitle) {
    this.rootView = rootView;
    this.dialogBackProgressTvCancel = dialogBackProgressTvCancel;
    this.dialogBackProgressTvContinue = dialogBackProgressTvContinue;
    this.dialogBackProgressTvDes = dialogBackProgressTvDes;
    this.dialogBackProgressTvTitle = dialogBackProgressTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is separate and optional.
    View root = inflater.inflate(R.layout.dialog_notifi_manager, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifiManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The first three ids come from another R class while the title id comes from the app's R; all
      // must resolve in the same resources as the layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tv_cancel;
      TextViewCustomBold dialogBackProgressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tv_continue;
      TextViewCustomBold dialogBackProgressTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvContinue == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tvDes;
      TextViewCustomMedium dialogBackProgressTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvDes == null) {
        break missingId;
      }

      // The title is looked up last, so it is reported only if the three earlier views were all
      // found.
      id = R.id.dialogBackProgress_tvTitle;
      TextViewCustomBold dialogBackProgressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNotifiManagerBinding((ConstraintLayout) rootView, dialogBackProgressTvCancel,
          dialogBackProgressTvContinue, dialogBackProgressTvDes, dialogBackProgressTvTitle);
    }
    // The exception text uses the resource name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
