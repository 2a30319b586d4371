/*
 * Wraps the layout item_app_select_grid_battery, a ConstraintLayout cell with a checkbox, an icon
 * and two text views, in typed final fields. Each inflate path inflates the layout, optionally
 * attaches it, then hands the root to bind. bind resolves the four children in a fixed order and
 * builds the binding only when all are present, so every public field is non-null. The object
 * holds nothing else and carries no further state.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemAppSelectGridBatteryBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the very view passed to bind, so it is shared with whatever
   * parent the caller adds it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSelectGridCbSelect;

  @NonNull
  public final ImageView itemSelectGridImIcon;

  @NonNull
  public final TextView itemSelectGridTvAppname;

  @NonNull
  public final TextView itemSelectGridTvTotalTimeUse;

  private ItemAppSelectGridBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemSelectGridCbSelect, @NonNull ImageView itemSelectGridImIcon,
      @NonNull TextView itemSelectGridTvAppname, @NonNull TextView itemSelectGridTvTotalTimeUse) {
    this.rootView = rootView;
    this.itemSelectGridCbSelect = itemSelectGridCbSelect;
    this.itemSelectGridImIcon = itemSelectGridImIcon;
    this.itemSelectGridTvAppname = itemSelectGridTvAppname;
    this.itemSelectGridTvTotalTimeUse = itemSelectGridTvTotalTimeUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectGridBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent, and therefore with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectGridBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving the inflater false lets the root take the parent's layout
    // params without being added twice. Manual addView then attaches it only on request, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_app_select_grid_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectGridBatteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing, the one reported is the
      // first absent in this sequence: checkbox, icon, app name, then total time.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelectGrid_cb_select;
      AppCompatCheckBox itemSelectGridCbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridCbSelect == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelectGrid_im_icon;
      ImageView itemSelectGridImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelectGrid_tv_appname;
      TextView itemSelectGridTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelectGrid_tv_totalTimeUse;
      TextView itemSelectGridTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvTotalTimeUse == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout. Passing any other
      // view type throws ClassCastException here rather than the missing-view error.
      return new ItemAppSelectGridBatteryBinding((ConstraintLayout) rootView, itemSelectGridCbSelect,
          itemSelectGridImIcon, itemSelectGridTvAppname, itemSelectGridTvTotalTimeUse);
    }
    // getResourceName turns the numeric id into its package:id/name form. For example, a missing
    // total-time view yields a message ending in id/itemSelectGrid_tv_totalTimeUse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
