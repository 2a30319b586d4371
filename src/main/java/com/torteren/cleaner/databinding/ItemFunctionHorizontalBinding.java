/*
 * Gives typed access to the item_function_horizontal layout: a CardView root with an icon and a
 * title drawn by the project's TextViewCustomMedium. It follows the same flow as the other
 * bindings. inflate builds the tree without attaching, optionally adds it to the parent, then
 * calls bind, which looks the children up by id and builds the holder or throws.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemFunctionHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView funcHorizonContainer;

  @NonNull
  public final ImageView funcHorizonImIcon;

  @NonNull
  public final TextViewCustomMedium funcHorizonTvTitle;

  private ItemFunctionHorizontalBinding(@NonNull CardView rootView,
      @NonNull CardView funcHorizonContainer, @NonNull ImageView funcHorizonImIcon,
      @NonNull TextViewCustomMedium funcHorizonTvTitle) {
    this.rootView = rootView;
    this.funcHorizonContainer = funcHorizonContainer;
    this.funcHorizonImIcon = funcHorizonImIcon;
    this.funcHorizonTvTitle = funcHorizonTvTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it separately below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_function_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a CardView fails here with
      // ClassCastException before any child is checked.
      CardView funcHorizonContainer = (CardView) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcHorizon_im_icon;
      ImageView funcHorizonImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcHorizon_tv_title;
      // The lookup's generic result is assigned to the custom type, so a title view of another
      // class under this id fails with ClassCastException rather than giving a null result.
      TextViewCustomMedium funcHorizonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonTvTitle == null) {
        break missingId;
      }

      return new ItemFunctionHorizontalBinding((CardView) rootView, funcHorizonContainer,
          funcHorizonImIcon, funcHorizonTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
