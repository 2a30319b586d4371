/*
 * Wraps a LinearLayout row inflated from item_permission and holds typed references to its two
 * text views, a description and a title. Both inflate methods end in bind, and bind can also be
 * called on an existing root. bind looks up each child by id and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemPermissionBinding implements ViewBinding {
  /**
   * Root of the row, returned unchanged by getRoot; bind casts the given view to LinearLayout, so
   * a root of any other view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomMedium itemPermissionDes;

  @NonNull
  public final TextViewCustomMedium itemPermissionTitle;

  private ItemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomMedium itemPermissionDes,
      @NonNull TextViewCustomMedium itemPermissionTitle) {
    this.rootView = rootView;
    this.itemPermissionDes = itemPermissionDes;
    this.itemPermissionTitle = itemPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that the inflater returns the new row itself rather than
   * the parent, while a non-null parent still supplies layout params; attachment is then done by
   * hand. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The description is checked before the title, so a root holding only the title view throws with
   * the itemPermission_des name.
   */
  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_des;
      TextViewCustomMedium itemPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_title;
      TextViewCustomMedium itemPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTitle == null) {
        break missingId;
      }

      return new ItemPermissionBinding((LinearLayout) rootView, itemPermissionDes,
          itemPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
