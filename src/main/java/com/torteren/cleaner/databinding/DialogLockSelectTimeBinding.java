/*
 * Gives typed access to the dialog_lock_select_time layout, a LinearLayout whose one required
 * child is a RecyclerView. inflate builds the tree and calls bind, which finds the list by id and
 * throws, naming that id, when it is missing. The id is read from a second R class while the
 * layout id comes from the app's R.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogLockSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that an instance exists only after bind has found the list.
   */
  private DialogLockSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_lock_select_time, parent, false);
    // addView needs a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockSelectTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the error path is taken only when recycler_view is absent from the
    // tree.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout's root is
      // another type.
      return new DialogLockSelectTimeBinding((LinearLayout) rootView, recyclerView);
    }
    // The id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
