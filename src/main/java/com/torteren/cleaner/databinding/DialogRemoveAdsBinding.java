/*
 * Binds the dialog_remove_ads layout to typed fields for a content area, an exit image and four
 * texts. The inflate overloads create the views, optionally attach them to a parent, and pass the
 * root to bind. bind searches the tree for each ID in turn, and the checks all sit inside the
 * labeled block missingId. Any null result breaks out and skips construction, and the code after
 * the block throws using the ID that was just tried. A binding is returned only when all six
 * children exist and the root is a ConstraintLayout.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogRemoveAdsContentView;

  @NonNull
  public final ImageView dialogRemoveAdsImgExit;

  @NonNull
  public final TextView dialogRemoveAdsTvCancel;

  @NonNull
  public final TextView dialogRemoveAdsTvDes;

  @NonNull
  public final TextView dialogRemoveAdsTvSubmit;

  @NonNull
  public final TextView dialogRemoveAdsTvTitle;

  private DialogRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRemoveAdsContentView,
      @NonNull ImageView dialogRemoveAdsImgExit, @NonNull TextView dialogRemoveAdsTvCancel,
      @NonNull TextView dialogRemoveAdsTvDes, @NonNull TextView dialogRemoveAdsTvSubmit,
      @NonNull TextView dialogRemoveAdsTvTitle) {
    this.rootView = rootView;
    this.dialogRemoveAdsContentView = dialogRemoveAdsContentView;
    this.dialogRemoveAdsImgExit = dialogRemoveAdsImgExit;
    this.dialogRemoveAdsTvCancel = dialogRemoveAdsTvCancel;
    this.dialogRemoveAdsTvDes = dialogRemoveAdsTvDes;
    this.dialogRemoveAdsTvSubmit = dialogRemoveAdsTvSubmit;
    this.dialogRemoveAdsTvTitle = dialogRemoveAdsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; showing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout's root, even when it will
    // be added to a parent in the next step.
    View root = inflater.inflate(R.layout.dialog_remove_ads, parent, false);
    // Adding the root requires a non-null parent; null together with true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAdsBinding bind(@NonNull View rootView) {
    // Holds the most recently tried ID; because it is declared outside missingId, it survives the
    // break for use in the error message.
    int id;
    missingId: {
      id = R.id.dialogRemoveAds_contentView;
      ConstraintLayout dialogRemoveAdsContentView = ViewBindings.findChildViewById(rootView, id);
      // A missing view ends the search at once; later IDs are not checked, so only the first gap
      // is reported.
      if (dialogRemoveAdsContentView == null) {
        break missingId;
      }

      id = R.id.dialogRemoveAds_imgExit;
      ImageView dialogRemoveAdsImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveAdsImgExit == null) {
        break missingId;
      }

      // From here on, every ID comes from a different R class than the first two lookups; each one
      // must match the ID present in the inflated layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRemoveAds_tvCancel;
      TextView dialogRemoveAdsTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveAdsTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRemoveAds_tvDes;
      TextView dialogRemoveAdsTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveAdsTvDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRemoveAds_tvSubmit;
      TextView dialogRemoveAdsTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveAdsTvSubmit == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRemoveAds_tvTitle;
      TextView dialogRemoveAdsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemoveAdsTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DialogRemoveAdsBinding((ConstraintLayout) rootView, dialogRemoveAdsContentView,
          dialogRemoveAdsImgExit, dialogRemoveAdsTvCancel, dialogRemoveAdsTvDes,
          dialogRemoveAdsTvSubmit, dialogRemoveAdsTvTitle);
    }
    // getResourceName gives the package:type/name form of the ID, making the exception text
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
