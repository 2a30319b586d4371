/*
 * Gives typed access to the dialog_move_private_album layout: a RelativeLayout root holding two
 * LinearLayout buttons and two text views. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the four children in order and builds the binding only if all are
 * present. Otherwise it throws, naming the first id that is missing. Callers attach click handlers
 * to the two LinearLayouts and set text through the TextView fields.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * Only references views; a new binding is needed for each inflated dialog tree.
 */
public final class DialogMovePrivateAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnOke;

  @NonNull
  public final TextView dialogAutoCleanTitleDialog;

  @NonNull
  public final TextView edtInputContent;

  /**
   * Private so that bind is the only way in and all four views are non-null.
   */
  private DialogMovePrivateAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOke,
      @NonNull TextView dialogAutoCleanTitleDialog, @NonNull TextView edtInputContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOke = btnOke;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
    this.edtInputContent = edtInputContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the RelativeLayout root keeps default params until it
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_move_private_album, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovePrivateAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null jumps past the return to the throw, so no partly filled
    // binding is ever made.
    missingId: {
      // The buttons are found as LinearLayouts, so btn_cancel and btn_oke must be LinearLayouts in
      // the XML.
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      LinearLayout btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // edt_input_content is read as a plain TextView, so only TextView methods are available
      // through this field.
      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogMovePrivateAlbumBinding((RelativeLayout) rootView, btnCancel, btnOke,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
