/*
 * Binds the views of the dialog_add_shortcut layout to typed fields: a list view and three text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, and callers that
 * already hold the inflated root can call bind directly. bind looks up the required children in a
 * fixed order and throws a NullPointerException naming the first one that is absent, so a
 * constructed instance always holds four non-null views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogAddShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogAddShortcutRcv;

  @NonNull
  public final TextView dialogAddShortcutTvCancel;

  @NonNull
  public final TextView dialogAddShortcutTvDes;

  @NonNull
  public final TextView dialogAddShortcutTvTitle;

  private DialogAddShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogAddShortcutRcv, @NonNull TextView dialogAddShortcutTvCancel,
      @NonNull TextView dialogAddShortcutTvDes, @NonNull TextView dialogAddShortcutTvTitle) {
    this.rootView = rootView;
    this.dialogAddShortcutRcv = dialogAddShortcutRcv;
    this.dialogAddShortcutTvCancel = dialogAddShortcutTvCancel;
    this.dialogAddShortcutTvDes = dialogAddShortcutTvDes;
    this.dialogAddShortcutTvTitle = dialogAddShortcutTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but attaching is left
    // to addView below: when LayoutInflater attaches, it returns the parent instead of the new
    // root, and bind needs the root. If attachToParent is true with a null parent, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShortcutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path below with id still naming the missing view,
    // so views after it are never checked.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAddShortcut_rcv;
      RecyclerView dialogAddShortcutRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutRcv == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAddShortcut_tvCancel;
      TextView dialogAddShortcutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvCancel == null) {
        break missingId;
      }

      id = R.id.dialogAddShortcut_tvDes;
      TextView dialogAddShortcutTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvDes == null) {
        break missingId;
      }

      id = R.id.dialogAddShortcut_tvTitle;
      TextView dialogAddShortcutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddShortcutTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here.
      return new DialogAddShortcutBinding((ConstraintLayout) rootView, dialogAddShortcutRcv,
          dialogAddShortcutTvCancel, dialogAddShortcutTvDes, dialogAddShortcutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
