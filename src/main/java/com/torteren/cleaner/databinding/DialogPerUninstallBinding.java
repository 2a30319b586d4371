/*
 * Gives typed access to the dialog_per_uninstall layout: a ConstraintLayout root with bold cancel,
 * OK and title texts and a medium content text. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds the four views in order and builds the binding only when every one
 * is present. Otherwise it throws, naming the first id that is missing. Here the two buttons are
 * text views, not layouts, so callers can set both their text and their click handlers.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Holds references only and never changes view state.
 */
public final class DialogPerUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomBold btnCancel;

  @NonNull
  public final TextViewCustomBold btnOke;

  @NonNull
  public final TextViewCustomMedium inputContent;

  @NonNull
  public final TextViewCustomBold tipsTitle;

  /**
   * Private so that an instance always has four non-null views, guaranteed by bind.
   */
  private DialogPerUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomBold btnCancel, @NonNull TextViewCustomBold btnOke,
      @NonNull TextViewCustomMedium inputContent, @NonNull TextViewCustomBold tipsTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOke = btnOke;
    this.inputContent = inputContent;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the ConstraintLayout root gets no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_per_uninstall, parent, false);
    // A null parent with this flag set causes addView to throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerUninstallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out to the throw, so the return is reached only when all four
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      TextViewCustomBold btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.input_content;
      TextViewCustomMedium inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // tips_title is checked last and is reported only if btn_cancel, btn_oke and input_content
      // all exist.
      id = R.id.tips_title;
      TextViewCustomBold tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogPerUninstallBinding((ConstraintLayout) rootView, btnCancel, btnOke,
          inputContent, tipsTitle);
    }
    // The failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
