/*
 * Binds the dialog_selection layout to four TextViews: a title, a content text and two action
 * texts. inflate builds the layout, adds it to a parent on request, and returns what bind
 * produces. bind looks up the four IDs in order, and a null result breaks out of the labeled
 * block. Unlike the other dialog bindings, the root here is a LinearLayout, so bind casts to that
 * type. A returned binding always has all four texts.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectTvAction1;

  @NonNull
  public final TextView dialogSelectTvAction2;

  @NonNull
  public final TextView dialogSelectTvContent;

  @NonNull
  public final TextView dialogSelectTvTitle;

  private DialogSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectTvAction1, @NonNull TextView dialogSelectTvAction2,
      @NonNull TextView dialogSelectTvContent, @NonNull TextView dialogSelectTvTitle) {
    this.rootView = rootView;
    this.dialogSelectTvAction1 = dialogSelectTvAction1;
    this.dialogSelectTvAction2 = dialogSelectTvAction2;
    this.dialogSelectTvContent = dialogSelectTvContent;
    this.dialogSelectTvTitle = dialogSelectTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    // Declared before the block so the error path can report whichever ID failed last.
    int id;
    missingId: {
      // All four IDs come from the same R class, which differs from the one used for the layout
      // ID; they must match the IDs in the inflated layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSelect_tv_action_1;
      TextView dialogSelectTvAction1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTvAction1 == null) {
        // The break skips the rest of the lookups, so a layout missing both action views reports
        // only dialogSelect_tv_action_1.
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSelect_tv_action_2;
      TextView dialogSelectTvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTvAction2 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSelect_tv_content;
      TextView dialogSelectTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSelect_tv_title;
      TextView dialogSelectTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogSelectionBinding((LinearLayout) rootView, dialogSelectTvAction1,
          dialogSelectTvAction2, dialogSelectTvContent, dialogSelectTvTitle);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
