/*
 * Holds the views of the item_image_sellect_compress layout: a RelativeLayout root, an inner
 * RelativeLayout, a checkbox and an album image. Each inflate path ends in bind, which finds the
 * three children in order. If one is missing, bind throws a NullPointerException with the resource
 * name of the first missing child, so a returned binding always has every field set.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemImageSellectCompressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An inner container looked up by id, distinct from the root; getRoot returns the outer view,
   * not this one.
   */
  @NonNull
  public final RelativeLayout actPrivateAlbumImage;

  @NonNull
  public final AppCompatCheckBox ckItemImagePrivate;

  @NonNull
  public final ImageView itemIconImIconAlbum;

  private ItemImageSellectCompressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actPrivateAlbumImage, @NonNull AppCompatCheckBox ckItemImagePrivate,
      @NonNull ImageView itemIconImIconAlbum) {
    this.rootView = rootView;
    this.actPrivateAlbumImage = actPrivateAlbumImage;
    this.ckItemImagePrivate = ckItemImagePrivate;
    this.itemIconImIconAlbum = itemIconImIconAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSellectCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSellectCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_sellect_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSellectCompressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actPrivateAlbum_Image;
      // If this inner layout is missing, the checkbox and image are never searched for, since the
      // block is left at the first failure.
      RelativeLayout actPrivateAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (actPrivateAlbumImage == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.ckItemImagePrivate;
      AppCompatCheckBox ckItemImagePrivate = ViewBindings.findChildViewById(rootView, id);
      if (ckItemImagePrivate == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemIcon_imIconAlbum;
      ImageView itemIconImIconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImIconAlbum == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is reported only after all three
      // children were found.
      return new ItemImageSellectCompressBinding((RelativeLayout) rootView, actPrivateAlbumImage,
          ckItemImagePrivate, itemIconImIconAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
