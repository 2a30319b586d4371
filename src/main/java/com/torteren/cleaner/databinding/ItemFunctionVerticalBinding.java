/*
 * Holds the views of the item_function_vertical layout, a RelativeLayout containing an icon, a
 * title, a description, a second icon and a LinearLayout content frame. inflate creates the tree
 * without attaching, adds it to the parent on request and hands it to bind. bind checks the five
 * ids in turn and calls the private constructor only when all are found, so no instance exists
 * with a null field.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemFunctionVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView funcVerImIcon;

  @NonNull
  public final TextView funcVerTvDescription;

  @NonNull
  public final TextView funcVerTvTitle;

  @NonNull
  public final ImageView icSmartPowerSaving;

  /**
   * A container rather than a leaf view. It is found by id like the others, so it must exist under
   * the root even if the caller never uses it.
   */
  @NonNull
  public final LinearLayout lnFrameContent;

  private ItemFunctionVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView funcVerImIcon, @NonNull TextView funcVerTvDescription,
      @NonNull TextView funcVerTvTitle, @NonNull ImageView icSmartPowerSaving,
      @NonNull LinearLayout lnFrameContent) {
    this.rootView = rootView;
    this.funcVerImIcon = funcVerImIcon;
    this.funcVerTvDescription = funcVerTvDescription;
    this.funcVerTvTitle = funcVerTvTitle;
    this.icSmartPowerSaving = icSmartPowerSaving;
    this.lnFrameContent = lnFrameContent;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view throws when the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFunctionVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not cast until the return, so a wrong root type surfaces only after all five
      // children are found.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcVer_im_icon;
      ImageView funcVerImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcVerImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcVer_tv_description;
      TextView funcVerTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (funcVerTvDescription == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcVer_tv_title;
      TextView funcVerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcVerTvTitle == null) {
        break missingId;
      }

      id = R.id.ic_smart_power_saving;
      ImageView icSmartPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (icSmartPowerSaving == null) {
        break missingId;
      }

      id = R.id.ln_frame_content;
      LinearLayout lnFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (lnFrameContent == null) {
        break missingId;
      }

      return new ItemFunctionVerticalBinding((RelativeLayout) rootView, funcVerImIcon,
          funcVerTvDescription, funcVerTvTitle, icSmartPowerSaving, lnFrameContent);
    }
    // Reached only through break. id still holds the value set just before the failing lookup, for
    // example ln_frame_content when only the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
