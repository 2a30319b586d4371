/*
 * Binds the item_function_suggest layout, a LinearLayout row with an icon, a title, a description,
 * an action text and a rounded image on the left. Callers go through inflate, or through bind on a
 * view they already have. bind resolves the five children in a fixed order. It then either returns
 * a holder whose fields are all set or throws a NullPointerException naming the first child it
 * could not find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;

public final class ItemFunctionSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funcSuggestImIcon;

  @NonNull
  public final TextView funcSuggestTvAction;

  @NonNull
  public final TextView funcSuggestTvDescription;

  @NonNull
  public final TextView funcSuggestTvTitle;

  /**
   * RoundedImageView comes from an external library, so the layout must use that class for this id
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView viewSuggestLeft;

  private ItemFunctionSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView funcSuggestImIcon, @NonNull TextView funcSuggestTvAction,
      @NonNull TextView funcSuggestTvDescription, @NonNull TextView funcSuggestTvTitle,
      @NonNull RoundedImageView viewSuggestLeft) {
    this.rootView = rootView;
    this.funcSuggestImIcon = funcSuggestImIcon;
    this.funcSuggestTvAction = funcSuggestTvAction;
    this.funcSuggestTvDescription = funcSuggestTvDescription;
    this.funcSuggestTvTitle = funcSuggestTvTitle;
    this.viewSuggestLeft = viewSuggestLeft;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionSuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike bindings that cast the root first, this one checks the children before casting, so
      // a missing child is reported even when the root type is also wrong.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcSuggest_im_icon;
      ImageView funcSuggestImIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcSuggest_tv_action;
      TextView funcSuggestTvAction = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvAction == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcSuggest_tv_description;
      TextView funcSuggestTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvDescription == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.funcSuggest_tv_title;
      TextView funcSuggestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (funcSuggestTvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a missing rounded image is reported only once the four views
      // above it were all found. With two views missing, the earlier one in this order is named.
      id = R.id.view_suggest_left;
      RoundedImageView viewSuggestLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestLeft == null) {
        break missingId;
      }

      return new ItemFunctionSuggestBinding((LinearLayout) rootView, funcSuggestImIcon,
          funcSuggestTvAction, funcSuggestTvDescription, funcSuggestTvTitle, viewSuggestLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
