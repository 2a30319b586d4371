/*
 * Gives typed access to the item_image_compress layout, a LinearLayout holding a CardView and an
 * image view. bind is reached from both inflate paths or called directly. It resolves the card
 * first and the image second, and returns a holder only when both exist.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemImageCompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the image, so the card must exist somewhere beneath the root rather than
   * being the root itself.
   */
  @NonNull
  public final CardView dangerousPerDetailCardIcon;

  @NonNull
  public final ImageView itemImageCompress;

  private ItemImageCompressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dangerousPerDetailCardIcon, @NonNull ImageView itemImageCompress) {
    this.rootView = rootView;
    this.dangerousPerDetailCardIcon = dangerousPerDetailCardIcon;
    this.itemImageCompress = itemImageCompress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attaching happens only on request below.
    View root = inflater.inflate(R.layout.item_image_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCompressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dangerousPerDetail_cardIcon;
      CardView dangerousPerDetailCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailCardIcon == null) {
        break missingId;
      }

      // Reaching this lookup means the card was found, so a failure here names item_imageCompress
      // in the message.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.item_imageCompress;
      ImageView itemImageCompress = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCompress == null) {
        break missingId;
      }

      return new ItemImageCompressBinding((LinearLayout) rootView, dangerousPerDetailCardIcon,
          itemImageCompress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
