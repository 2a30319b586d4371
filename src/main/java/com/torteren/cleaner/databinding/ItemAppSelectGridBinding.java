/*
 * Wraps the layout item_app_select_grid, a ConstraintLayout cell with a checkbox, an icon and two
 * TextViewCustomMedium texts, in typed final fields. Both inflate overloads delegate to bind,
 * which resolves every child by id before calling the private constructor. A missing child aborts
 * with an exception that names its resource, so a binding is either complete or never created.
 * Callers read the public fields directly, and getRoot gives the row itself.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppSelectGridBinding implements ViewBinding {
  /**
   * Root container of the cell, set once in the constructor from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSelectGridCbSelect;

  @NonNull
  public final ImageView itemSelectGridImIcon;

  @NonNull
  public final TextViewCustomMedium itemSelectGridTvAppname;

  @NonNull
  public final TextViewCustomMedium itemSelectGridTvTotalTimeUse;

  private ItemAppSelectGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox itemSelectGridCbSelect, @NonNull ImageView itemSelectGridImIcon,
      @NonNull TextViewCustomMedium itemSelectGridTvAppname,
      @NonNull TextViewCustomMedium itemSelectGridTvTotalTimeUse) {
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
  public static ItemAppSelectGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached cell with no parent layout params. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through the addView
    // call below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_app_select_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id still set to
    // the failing resource.
    missingId: {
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
      // findChildViewById is generic, so the cast to TextViewCustomMedium happens at this
      // assignment. A plain TextView under this id would throw ClassCastException instead of the
      // missing-view error.
      TextViewCustomMedium itemSelectGridTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelectGrid_tv_totalTimeUse;
      TextViewCustomMedium itemSelectGridTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectGridTvTotalTimeUse == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the constructor never receives null.
      return new ItemAppSelectGridBinding((ConstraintLayout) rootView, itemSelectGridCbSelect,
          itemSelectGridImIcon, itemSelectGridTvAppname, itemSelectGridTvTotalTimeUse);
    }
    // For example, if only the app-name text is missing, the first two lookups pass and the
    // message ends in id/itemSelectGrid_tv_appname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
