/*
 * Binds the dialog_rate_app layout to typed fields for its content area, exit image, rating bar
 * and three texts. inflate creates the layout detached and adds it to the parent only if asked,
 * then calls bind. bind finds every child by ID, in a fixed order, inside one labeled block. The
 * first failed lookup leaves the block with id still set to that ID, which the thrown
 * NullPointerException then names. A returned binding therefore always has all six children, and
 * its root must be a ConstraintLayout.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogRateContentView;

  @NonNull
  public final ImageView dialogRateImgExit;

  @NonNull
  public final RatingBar dialogRateRating;

  @NonNull
  public final TextView dialogRateTvDes;

  @NonNull
  public final TextView dialogRateTvSubmit;

  @NonNull
  public final TextView dialogRateTvTitle;

  private DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRateContentView, @NonNull ImageView dialogRateImgExit,
      @NonNull RatingBar dialogRateRating, @NonNull TextView dialogRateTvDes,
      @NonNull TextView dialogRateTvSubmit, @NonNull TextView dialogRateTvTitle) {
    this.rootView = rootView;
    this.dialogRateContentView = dialogRateContentView;
    this.dialogRateImgExit = dialogRateImgExit;
    this.dialogRateRating = dialogRateRating;
    this.dialogRateTvDes = dialogRateTvDes;
    this.dialogRateTvSubmit = dialogRateTvSubmit;
    this.dialogRateTvTitle = dialogRateTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached layout that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching inside the
    // inflater would make it return the parent instead of the layout's root.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      // Only reached when attaching; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.dialogRate_contentView;
      ConstraintLayout dialogRateContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateContentView == null) {
        break missingId;
      }

      id = R.id.dialogRate_imgExit;
      ImageView dialogRateImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateImgExit == null) {
        break missingId;
      }

      // This ID is taken from a different R class than the lookups above it; it must match the ID
      // used in the inflated layout, or bind throws.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRate_rating;
      RatingBar dialogRateRating = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateRating == null) {
        break missingId;
      }

      id = R.id.dialogRate_tvDes;
      TextView dialogRateTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvDes == null) {
        break missingId;
      }

      // The same applies to the submit ID, which also comes from that other R class.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRate_tv_submit;
      TextView dialogRateTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogRate_tvTitle;
      TextView dialogRateTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogRateAppBinding((ConstraintLayout) rootView, dialogRateContentView,
          dialogRateImgExit, dialogRateRating, dialogRateTvDes, dialogRateTvSubmit,
          dialogRateTvTitle);
    }
    // Converts the failed integer ID into its resource name, so the message points to the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
