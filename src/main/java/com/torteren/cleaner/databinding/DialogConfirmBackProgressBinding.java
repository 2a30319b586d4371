/*
 * Binds the dialog_confirm_back_progress layout to four TextViews: cancel, continue, description
 * and title. The ConstraintLayout root is kept for getRoot. Both inflate overloads inflate without
 * attaching, attach by hand if asked, and then delegate to bind. bind resolves the four ids in
 * order and returns a filled binding, or throws naming the first id that is absent. The layout id
 * comes from com.torteren.cleaner.R, while the view ids come from two different R classes, as
 * noted inside bind.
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

public final class DialogConfirmBackProgressBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns. bind casts the passed view to this type, so any
   * other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBackProgressTvCancel;

  @NonNull
  public final TextView dialogBackProgressTvContinue;

  @NonNull
  public final TextView dialogBackProgressTvDes;

  @NonNull
  public final TextView dialogBackProgressTvTitle;

  /**
   * Private constructor that only bind calls, after every view was found. This keeps each public
   * field non-null.
   */
  private DialogConfirmBackProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogBackProgressTvCancel, @NonNull TextView dialogBackProgressTvContinue,
      @NonNull TextView dialogBackProgressTvDes, @NonNull TextView dialogBackProgressTvTitle) {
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
  public static DialogConfirmBackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater use parent only for layout params. The
    // addView call that follows needs parent to be non-null when attaching is requested.
    View root = inflater.inflate(R.layout.dialog_confirm_back_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBackProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // failing id. Checks run cancel, continue, description, title, and only the first missing one
    // is reported.
    missingId: {
      // The first three ids come from the com.ralrobex.junk.phone.booster.smart.master R class and
      // the title id from com.torteren.cleaner.R; all must resolve to ids inside this layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tv_cancel;
      TextView dialogBackProgressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tv_continue;
      TextView dialogBackProgressTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvContinue == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogBackProgress_tvDes;
      TextView dialogBackProgressTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvDes == null) {
        break missingId;
      }

      // If this title id does not resolve to a view inside the inflated layout, bind fails on this
      // check even when the three earlier views were found.
      id = R.id.dialogBackProgress_tvTitle;
      TextView dialogBackProgressTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackProgressTvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is any other type.
      return new DialogConfirmBackProgressBinding((ConstraintLayout) rootView,
          dialogBackProgressTvCancel, dialogBackProgressTvContinue, dialogBackProgressTvDes,
          dialogBackProgressTvTitle);
    }
    // This line is reached only via break. It converts the numeric id into its resource name so
    // the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
