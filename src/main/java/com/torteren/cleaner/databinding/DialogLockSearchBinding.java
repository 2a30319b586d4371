/*
 * Gives typed access to the dialog_lock_search layout, a LinearLayout holding a search EditText
 * and a RecyclerView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the two children by id, in order, and throws naming the first one missing. The child ids
 * are read from a second R class while the layout id comes from the app's R, so a lookup only
 * succeeds when those ids match the ones in the inflated tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogLockSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that bind is the only way to create an instance, and only after both views were
   * found.
   */
  private DialogLockSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself, for example as a dialog's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_lock_search, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out to the throw, so the return is reached only with both views
    // present.
    missingId: {
      // If edit_search is missing, the error names it and recycler_view is never looked up.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLockSearchBinding((LinearLayout) rootView, editSearch, recyclerView);
    }
    // Converts the failing id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
