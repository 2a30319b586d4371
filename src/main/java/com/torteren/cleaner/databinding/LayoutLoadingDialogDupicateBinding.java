/*
 * Binds the layout_loading_dialog_dupicate layout, whose root is a CardView holding one TextView
 * for the loading message. Both inflate overloads inflate the layout and hand its root to bind,
 * which finds the text view by id or throws naming the missing id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutLoadingDialogDupicateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogDeleteLoadingTvLoading;

  /**
   * Private, so the only way to create an instance is through bind, which has already confirmed
   * the text view exists.
   */
  private LayoutLoadingDialogDupicateBinding(@NonNull CardView rootView,
      @NonNull TextView dialogDeleteLoadingTvLoading) {
    this.rootView = rootView;
    this.dialogDeleteLoadingTvLoading = dialogDeleteLoadingTvLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogDupicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogDupicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is requested; if attachToParent is true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_loading_dialog_dupicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogDupicateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means the loading text view was not found,
    // and id already holds its id for the message.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogDeleteLoading_tvLoading;
      TextView dialogDeleteLoadingTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteLoadingTvLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView and throws ClassCastException otherwise.
      return new LayoutLoadingDialogDupicateBinding((CardView) rootView,
          dialogDeleteLoadingTvLoading);
    }
    // Converts the numeric id to its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
