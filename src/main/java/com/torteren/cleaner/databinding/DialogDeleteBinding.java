/*
 * Binds the dialog_delete layout to typed fields: a RelativeLayout root holding two bold custom
 * text views, a checkbox, a bold title and a medium-weight content text. Both inflate overloads
 * inflate the layout and pass the result to bind. bind checks the five ids in order, builds the
 * instance only if all exist, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomBold btnCancel;

  @NonNull
  public final TextViewCustomBold btnOke;

  @NonNull
  public final AppCompatCheckBox cbCheckDoneRemind;

  @NonNull
  public final TextViewCustomBold dialogAutoCleanTitleDialog;

  @NonNull
  public final TextViewCustomMedium edtInputContent;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomBold btnCancel, @NonNull TextViewCustomBold btnOke,
      @NonNull AppCompatCheckBox cbCheckDoneRemind,
      @NonNull TextViewCustomBold dialogAutoCleanTitleDialog,
      @NonNull TextViewCustomMedium edtInputContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOke = btnOke;
    this.cbCheckDoneRemind = cbCheckDoneRemind;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
    this.edtInputContent = edtInputContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's top view; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after a break reports exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The lookup result is cast to the declared type, so a view of an unrelated class under
      // btn_cancel throws ClassCastException rather than returning null.
      TextViewCustomBold btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.cb_checkDoneRemind;
      AppCompatCheckBox cbCheckDoneRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckDoneRemind == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextViewCustomBold dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      id = R.id.edt_input_content;
      TextViewCustomMedium edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // Assumes the layout's top view is a RelativeLayout; any other root type fails this cast.
      return new DialogDeleteBinding((RelativeLayout) rootView, btnCancel, btnOke,
          cbCheckDoneRemind, dialogAutoCleanTitleDialog, edtInputContent);
    }
    // The numeric id is turned into its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/btn_oke".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
