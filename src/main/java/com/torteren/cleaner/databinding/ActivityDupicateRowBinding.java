/*
 * Wraps an inflated activity_dupicate_row layout, whose root must be a LinearLayout, and exposes
 * its toolbar include and status text. Both inflate paths end in bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * A view binding class for the layout {@code R.layout.activity_dupicate_row}.
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 */
public final class ActivityDupicateRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding actHeaderPowerSave;

  @NonNull
  public final TextView tvStatus;

  private ActivityDupicateRowBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding actHeaderPowerSave, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.actHeaderPowerSave = actHeaderPowerSave;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code R.layout.activity_dupicate_row}.
   */
  public static ActivityDupicateRowBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static ActivityDupicateRowBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, so bind always receives the
    // layout's own root and not the parent. A true attachToParent with a null viewGroup fails at
    // addView.
    View viewRoot = layoutInflater.inflate(R.layout.activity_dupicate_row, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static ActivityDupicateRowBinding bind(View view) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id always holds the id
    // tried last, so the message names the view that was not found.
    missingId: {
      id = R.id.act_headerPowerSave;
      View actHeaderPowerSave = ViewBindings.findChildViewById(view, id);
      if (actHeaderPowerSave == null) {
        break missingId;
      }
      // The include's root view is turned into its own LayoutToolbarBinding before tvStatus is
      // looked up.
      LayoutToolbarBinding binding_actHeaderPowerSave = LayoutToolbarBinding.bind(actHeaderPowerSave);

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(view, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's LinearLayout root.
      return new ActivityDupicateRowBinding((LinearLayout) view, binding_actHeaderPowerSave,
          tvStatus);
    }
    // For example, if tvStatus is absent, id is R.id.tvStatus and the exception message ends with
    // that id's full resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
