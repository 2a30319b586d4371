/*
 * Binds the dialog_confirm_lock_screen layout to a bold text view used as the confirm control and
 * a medium text view for the title, under a RelativeLayout root. The inflate overloads inflate
 * without attaching, attach manually when asked, and hand the root to bind. bind resolves the two
 * ids in order and throws naming the first one that is missing.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class DialogConfirmLockScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomBold btnOke;

  @NonNull
  public final TextViewCustomMedium dialogAutoCleanTitleDialog;

  private DialogConfirmLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomBold btnOke, @NonNull TextViewCustomMedium dialogAutoCleanTitleDialog) {
    this.rootView = rootView;
    this.btnOke = btnOke;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers without a parent. Nothing is attached.
   */
  @NonNull
  public static DialogConfirmLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, and the separate addView requires a
    // non-null parent when attaching.
    View root = inflater.inflate(R.layout.dialog_confirm_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // btn_oke is checked first. If both views are missing, only btn_oke is named in the exception.
    missingId: {
      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      // This is the same id name that DialogBackSecurityBinding looks up, resolved here within
      // this layout's own tree.
      id = R.id.dialogAutoClean_TitleDialog;
      TextViewCustomMedium dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogConfirmLockScreenBinding((RelativeLayout) rootView, btnOke,
          dialogAutoCleanTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
