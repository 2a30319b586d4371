/*
 * Binds the dialog_confirm_exit_progress layout to four TextViews (cancel, continue, description,
 * title) and keeps its ConstraintLayout root for getRoot. Callers either use inflate, which
 * inflates without attaching, optionally adds the root to a parent and then calls bind, or they
 * call bind on an existing view. bind checks the ids in sequence and throws a NullPointerException
 * naming the first one it cannot find. The layout resource comes from com.torteren.cleaner.R,
 * while the view ids come from another R class.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogConfirmExitProgressBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogExitProgressTvCancel;

  @NonNull
  public final TextView dialogExitProgressTvContinue;

  @NonNull
  public final TextView dialogExitProgressTvDes;

  @NonNull
  public final TextView dialogExitProgressTvTitle;

  /**
   * Reached only from bind once all four lookups succeed, so no public field holds null.
   */
  private DialogConfirmExitProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogExitProgressTvCancel, @NonNull TextView dialogExitProgressTvContinue,
      @NonNull TextView dialogExitProgressTvDes, @NonNull TextView dialogExitProgressTvTitle) {
    this.rootView = rootView;
    this.dialogExitProgressTvCancel = dialogExitProgressTvCancel;
    this.dialogExitProgressTvContinue = dialogExitProgressTvContinue;
    this.dialogExitProgressTvDes = dialogExitProgressTvDes;
    this.dialogExitProgressTvTitle = dialogExitProgressTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The caller then places the returned root wherever it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the manual addView below runs
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_exit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitProgressBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of the block with id left at the failing value. For example, if continue
    // is found but the description id is not, the exception names dialogExitProgress_tvDes.
    missingId: {
      // Every id here comes from the com.ralrobex.junk.phone.booster.smart.master R class, not
      // com.torteren.cleaner.R.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExitProgress_tv_cancel;
      TextView dialogExitProgressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExitProgress_tv_continue;
      TextView dialogExitProgressTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvContinue == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExitProgress_tvDes;
      TextView dialogExitProgressTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogExitProgress_tvTitle;
      TextView dialogExitProgressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitProgressTvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new DialogConfirmExitProgressBinding((ConstraintLayout) rootView,
          dialogExitProgressTvCancel, dialogExitProgressTvContinue, dialogExitProgressTvDes,
          dialogExitProgressTvTitle);
    }
    // This line runs only after a break. getResourceName supplies the readable id name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
