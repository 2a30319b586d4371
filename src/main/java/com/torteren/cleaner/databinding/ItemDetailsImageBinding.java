/*
 * Holds typed references to the views of the item_details_image layout, a RelativeLayout row with
 * a checkbox, an image and three text views. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * resolves each child by id in a fixed order and then either builds the holder or throws. The
 * fields are final and set once in the private constructor, so a binding always points at one
 * fixed view tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemDetailsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout channelItemChildGridView;

  @NonNull
  public final AppCompatCheckBox ckItem;

  @NonNull
  public final ImageView imgImageApp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStt;

  private ItemDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelItemChildGridView, @NonNull AppCompatCheckBox ckItem,
      @NonNull ImageView imgImageApp, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvStt) {
    this.rootView = rootView;
    this.channelItemChildGridView = channelItemChildGridView;
    this.ckItem = ckItem;
    this.imgImageApp = imgImageApp;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStt = tvStt;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so it happens at most once. When attachToParent is true the parent
    // must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.item_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout channelItemChildGridView = (RelativeLayout) rootView;

      id = R.id.ckItem;
      AppCompatCheckBox ckItem = ViewBindings.findChildViewById(rootView, id);
      if (ckItem == null) {
        break missingId;
      }

      id = R.id.imgImageApp;
      ImageView imgImageApp = ViewBindings.findChildViewById(rootView, id);
      if (imgImageApp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_stt;
      TextView tvStt = ViewBindings.findChildViewById(rootView, id);
      if (tvStt == null) {
        break missingId;
      }

      return new ItemDetailsImageBinding((RelativeLayout) rootView, channelItemChildGridView,
          ckItem, imgImageApp, tvName, tvSize, tvStt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
