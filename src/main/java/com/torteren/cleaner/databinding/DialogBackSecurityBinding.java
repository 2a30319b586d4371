/*
 * Wraps the inflated dialog_back_security layout in an object that holds typed references to its
 * two LinearLayout rows and two TextViews, so callers don't repeat findViewById calls. Callers get
 * an instance in one of two ways: an inflate overload, which inflates the layout and passes the
 * new root to bind, or bind called directly on a view that is already inflated. bind looks up
 * every required child in a fixed order. It then either builds the binding or throws an exception
 * naming the first id it could not find.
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

public final class DialogBackSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind guarantees that it is a
   * RelativeLayout through the cast it applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCountinue;

  @NonNull
  public final LinearLayout btnYes;

  @NonNull
  public final TextView dialogAutoCleanTitleDialog;

  @NonNull
  public final TextView edtInputContent;

  private DialogBackSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCountinue, @NonNull LinearLayout btnYes,
      @NonNull TextView dialogAutoCleanTitleDialog, @NonNull TextView edtInputContent) {
    this.rootView = rootView;
    this.btnCountinue = btnCountinue;
    this.btnYes = btnYes;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
    this.edtInputContent = edtInputContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root then gets no layout params
    // from a parent, which suits a view that a dialog will host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params.
    // Attaching is done by hand just below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackSecurityBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the code breaks out of this labeled block with id still holding the
    // failing id, so the code after the block can say which view is missing. For example, if
    // btn_countinue is found but btn_yes is not, the message names btn_yes. Only the first missing
    // id in this order is reported.
    missingId: {
      id = R.id.btn_countinue;
      LinearLayout btnCountinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCountinue == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all four
      // children were found.
      return new DialogBackSecurityBinding((RelativeLayout) rootView, btnCountinue, btnYes,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
