/*
 * Wraps a ConstraintLayout row inflated from item_permission_normal_list and holds typed
 * references to its five children: a next-arrow image, a logo, and title, description and
 * suggestion texts. The inflate methods build the view hierarchy and pass its root to bind. bind
 * resolves the children in a fixed order and calls the private constructor only when all five are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemPermissionNormalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPermissionListImgNext;

  @NonNull
  public final ImageView itemPermissionListLogo;

  @NonNull
  public final TextViewCustomMedium itemPermissionListTvDes;

  /**
   * The only plain TextView among the texts; the title and description use TextViewCustomMedium,
   * so code that treats all three texts alike must go through their common TextView type.
   */
  @NonNull
  public final TextView itemPermissionListTvSuggest;

  @NonNull
  public final TextViewCustomMedium itemPermissionListTvTitle;

  /**
   * Private, so bind is the only way to build an instance; its argument order must match the field
   * order used in bind's return statement.
   */
  private ItemPermissionNormalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPermissionListImgNext, @NonNull ImageView itemPermissionListLogo,
      @NonNull TextViewCustomMedium itemPermissionListTvDes,
      @NonNull TextView itemPermissionListTvSuggest,
      @NonNull TextViewCustomMedium itemPermissionListTvTitle) {
    this.rootView = rootView;
    this.itemPermissionListImgNext = itemPermissionListImgNext;
    this.itemPermissionListLogo = itemPermissionListLogo;
    this.itemPermissionListTvDes = itemPermissionListTvDes;
    this.itemPermissionListTvSuggest = itemPermissionListTvSuggest;
    this.itemPermissionListTvTitle = itemPermissionListTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes the inflater return the row itself, which bind needs as its
   * root; the addView call for attachToParent assumes parent is not null.
   */
  @NonNull
  public static ItemPermissionNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is imgNext, logo, description, suggestion, title; for example, a root
   * missing both logo and title reports the logo id.
   */
  @NonNull
  public static ItemPermissionNormalListBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    missingId: {
      // This id comes from the com.torteren.cleaner R class; the remaining ids come from the other
      // package's R class.
      id = R.id.itemPermissionList_imgNext;
      ImageView itemPermissionListImgNext = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListImgNext == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermissionList_logo;
      ImageView itemPermissionListLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListLogo == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermissionList_tv_des;
      TextViewCustomMedium itemPermissionListTvDes = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermissionList_tv_suggest;
      TextView itemPermissionListTvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvSuggest == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermissionList_tv_title;
      TextViewCustomMedium itemPermissionListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionListTvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so a view of any other type fails here even
      // after all five lookups succeed.
      return new ItemPermissionNormalListBinding((ConstraintLayout) rootView,
          itemPermissionListImgNext, itemPermissionListLogo, itemPermissionListTvDes,
          itemPermissionListTvSuggest, itemPermissionListTvTitle);
    }
    // Only the first missing id is reported, because any failed lookup leaves the labelled block
    // before the later ones run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
