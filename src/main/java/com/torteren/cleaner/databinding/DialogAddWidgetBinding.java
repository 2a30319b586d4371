/*
 * Binds the dialog_add_widget layout's content container and three text views to fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each child by id and
 * either builds the binding or throws a NullPointerException carrying the resource name of the
 * first view it could not find.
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

public final class DialogAddWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogAddWidgetContentView;

  @NonNull
  public final TextView dialogAddWidgetTvDes;

  @NonNull
  public final TextView dialogAddWidgetTvSubmit;

  @NonNull
  public final TextView dialogAddWidgetTvTitle;

  private DialogAddWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogAddWidgetContentView, @NonNull TextView dialogAddWidgetTvDes,
      @NonNull TextView dialogAddWidgetTvSubmit, @NonNull TextView dialogAddWidgetTvTitle) {
    this.rootView = rootView;
    this.dialogAddWidgetContentView = dialogAddWidgetContentView;
    this.dialogAddWidgetTvDes = dialogAddWidgetTvDes;
    this.dialogAddWidgetTvSubmit = dialogAddWidgetTvSubmit;
    this.dialogAddWidgetTvTitle = dialogAddWidgetTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only because attaching is turned off here; the root is
    // added to the parent afterwards when requested. A null parent together with attachToParent
    // set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.dialogAddWidget_contentView;
      // The generic lookup result is cast to the declared type, so a view of another class under
      // this id throws a ClassCastException rather than reaching the missing-view path.
      ConstraintLayout dialogAddWidgetContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetContentView == null) {
        break missingId;
      }

      id = R.id.dialogAddWidget_tvDes;
      TextView dialogAddWidgetTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAddWidget_tv_submit;
      TextView dialogAddWidgetTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogAddWidget_tvTitle;
      TextView dialogAddWidgetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddWidgetTvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the root itself is cast to
      // ConstraintLayout.
      return new DialogAddWidgetBinding((ConstraintLayout) rootView, dialogAddWidgetContentView,
          dialogAddWidgetTvDes, dialogAddWidgetTvSubmit, dialogAddWidgetTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's full resource name from getResourceName, in package:type/name
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
