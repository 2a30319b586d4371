/*
 * Gives typed access to the six child views of the dialog_suggest_clean_notify layout. Both
 * inflate overloads end in bind, which looks each view up once in a fixed order and either returns
 * a fully populated instance or throws, naming the first id it could not find. bind casts the root
 * to ConstraintLayout without checking, so the layout's root must be one.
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

public final class DialogSuggestCleanNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogSuggestCleanNotifyContentView;

  @NonNull
  public final ConstraintLayout dialogSuggestCleanNotifyLayoutDes1;

  @NonNull
  public final TextView dialogSuggestCleanNotifyTvDes;

  @NonNull
  public final TextView dialogSuggestCleanNotifyTvSubmit;

  @NonNull
  public final TextView dialogSuggestCleanNotifyTvTitle;

  @NonNull
  public final TextView dialogSuggestCleanNotifyTvTitlexx;

  /**
   * Private, so instances come only from bind after all six lookups succeed, which is what lets
   * every public field be non-null.
   */
  private DialogSuggestCleanNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogSuggestCleanNotifyContentView,
      @NonNull ConstraintLayout dialogSuggestCleanNotifyLayoutDes1,
      @NonNull TextView dialogSuggestCleanNotifyTvDes,
      @NonNull TextView dialogSuggestCleanNotifyTvSubmit,
      @NonNull TextView dialogSuggestCleanNotifyTvTitle,
      @NonNull TextView dialogSuggestCleanNotifyTvTitlexx) {
    this.rootView = rootView;
    this.dialogSuggestCleanNotifyContentView = dialogSuggestCleanNotifyContentView;
    this.dialogSuggestCleanNotifyLayoutDes1 = dialogSuggestCleanNotifyLayoutDes1;
    this.dialogSuggestCleanNotifyTvDes = dialogSuggestCleanNotifyTvDes;
    this.dialogSuggestCleanNotifyTvSubmit = dialogSuggestCleanNotifyTvSubmit;
    this.dialogSuggestCleanNotifyTvTitle = dialogSuggestCleanNotifyTvTitle;
    this.dialogSuggestCleanNotifyTvTitlexx = dialogSuggestCleanNotifyTvTitlexx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestCleanNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestCleanNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The view is added
    // by hand below so that bind receives the layout's own root rather than the parent. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_suggest_clean_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestCleanNotifyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.dialogSuggestCleanNotify_contentView;
      ConstraintLayout dialogSuggestCleanNotifyContentView = ViewBindings.findChildViewById(rootView, R.id.dialogSuggestCleanNotify_contentView);
      if (dialogSuggestCleanNotifyContentView == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_layoutDes1;
      ConstraintLayout dialogSuggestCleanNotifyLayoutDes1 = ViewBindings.findChildViewById(rootView, R.id.dialogSuggestCleanNotify_layoutDes1);
      if (dialogSuggestCleanNotifyLayoutDes1 == null) {
        break missingId;
      }

      // Example: if the content view and layoutDes1 are found but tvDes is not, id still holds the
      // tvDes id when the block is left. The exception then names that view, and the three later
      // lookups never run.
      id = R.id.dialogSuggestCleanNotify_tvDes;
      TextView dialogSuggestCleanNotifyTvDes = ViewBindings.findChildViewById(rootView, R.id.dialogSuggestCleanNotify_tvDes);
      if (dialogSuggestCleanNotifyTvDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSuggestCleanNotify_tv_submit;
      TextView dialogSuggestCleanNotifyTvSubmit = ViewBindings.findChildViewById(rootView, com.ralrobex.junk.phone.booster.smart.master.R.id.dialogSuggestCleanNotify_tv_submit);
      if (dialogSuggestCleanNotifyTvSubmit == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tvTitle;
      TextView dialogSuggestCleanNotifyTvTitle = ViewBindings.findChildViewById(rootView, R.id.dialogSuggestCleanNotify_tvTitle);
      if (dialogSuggestCleanNotifyTvTitle == null) {
        break missingId;
      }

      id = R.id.dialogSuggestCleanNotify_tvTitlexx;
      TextView dialogSuggestCleanNotifyTvTitlexx = ViewBindings.findChildViewById(rootView, R.id.dialogSuggestCleanNotify_tvTitlexx);
      if (dialogSuggestCleanNotifyTvTitlexx == null) {
        break missingId;
      }

      return new DialogSuggestCleanNotifyBinding((ConstraintLayout) rootView,
          dialogSuggestCleanNotifyContentView, dialogSuggestCleanNotifyLayoutDes1,
          dialogSuggestCleanNotifyTvDes, dialogSuggestCleanNotifyTvSubmit,
          dialogSuggestCleanNotifyTvTitle, dialogSuggestCleanNotifyTvTitlexx);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
