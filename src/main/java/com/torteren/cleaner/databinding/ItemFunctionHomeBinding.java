/*
 * Binds the item_function_home layout, whose root is a CardView holding an icon and a title, to
 * typed fields. Both inflate methods lead into bind, which checks the two children in order, icon
 * then title, and throws naming the first one not found. The root card itself is exposed twice, as
 * the root and as funcHorizonContainer.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemFunctionHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView funcHorizonContainer;

  @NonNull
  public final ImageView funcHorizonImIcon;

  @NonNull
  public final TextView funcHorizonTvTitle;

  private ItemFunctionHomeBinding(@NonNull CardView rootView,
      @NonNull CardView funcHorizonContainer, @NonNull ImageView funcHorizonImIcon,
      @NonNull TextView funcHorizonTvTitle) {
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
  public static ItemFunctionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      CardView funcHorizonContainer = (CardView) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcHorizon_im_icon;
      // If the icon is present but the title is not, id is left at funcHorizon_tv_title when the
      // block is left, so the exception message names the title.
      ImageView funcHorizonImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcHorizon_tv_title;
      TextView funcHorizonTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcHorizonTvTitle == null) {
        break missingId;
      }

      // Casts the root a second time; this cannot fail here because the same cast already
      // succeeded at the top of the block.
      return new ItemFunctionHomeBinding((CardView) rootView, funcHorizonContainer,
          funcHorizonImIcon, funcHorizonTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
