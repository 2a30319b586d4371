/*
 * Binds the one-view item_image_compress_result layout, a RelativeLayout root around a single
 * ImageView. inflate and bind follow the same order: inflate, optional attach, then lookup.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemImageCompressResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageCompressResult;

  private ItemImageCompressResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImageCompressResult) {
    this.rootView = rootView;
    this.itemImageCompressResult = itemImageCompressResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCompressResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCompressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_compress_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCompressResultBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, when the block is left through break, it carries the id of
    // the view that was not found.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.item_imageCompressResult;
      ImageView itemImageCompressResult = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCompressResult == null) {
        break missingId;
      }

      return new ItemImageCompressResultBinding((RelativeLayout) rootView,
          itemImageCompressResult);
    }
    // Turns the numeric id into its resource name for the message. With only one lookup, this
    // always names item_imageCompressResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
