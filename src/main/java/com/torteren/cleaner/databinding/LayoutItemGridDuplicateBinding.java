/*
 * Holds typed references to the six child views of the layout_item_grid_duplicate layout, whose
 * root is a RelativeLayout containing a card, an inner RelativeLayout, a checkbox, an image and
 * two text views. inflate creates the tree and passes it to bind. bind resolves each id in turn
 * and builds an instance only when all six are present; otherwise it throws NullPointerException
 * with the first missing resource name. The fields are final, so an instance always refers to the
 * views from a single inflation.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class LayoutItemGridDuplicateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView channelItemCard;

  @NonNull
  public final RelativeLayout channelItemChildGridView;

  @NonNull
  public final AppCompatCheckBox ckItem;

  @NonNull
  public final ImageView imgImageApp;

  @NonNull
  public final TextView tvName;

  /**
   * tvName is a plain TextView while tvSize is a TextViewCustomBold. Each lookup's declared type
   * must match the layout element, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomBold tvSize;

  private LayoutItemGridDuplicateBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView channelItemCard, @NonNull RelativeLayout channelItemChildGridView,
      @NonNull AppCompatCheckBox ckItem, @NonNull ImageView imgImageApp, @NonNull TextView tvName,
      @NonNull TextViewCustomBold tvSize) {
    this.rootView = rootView;
    this.channelItemCard = channelItemCard;
    this.channelItemChildGridView = channelItemChildGridView;
    this.ckItem = ckItem;
    this.imgImageApp = imgImageApp;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGridDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_grid_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridDuplicateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.channel_itemCard;
      CardView channelItemCard = ViewBindings.findChildViewById(rootView, id);
      if (channelItemCard == null) {
        break missingId;
      }

      id = R.id.channel_item_child_gridView;
      RelativeLayout channelItemChildGridView = ViewBindings.findChildViewById(rootView, id);
      if (channelItemChildGridView == null) {
        break missingId;
      }

      // If channel_itemCard and ckItem are both missing, the break at the first check leaves id at
      // channel_itemCard, so only that one is reported.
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
      TextViewCustomBold tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to RelativeLayout, so binding a view whose
      // root is another type throws ClassCastException.
      return new LayoutItemGridDuplicateBinding((RelativeLayout) rootView, channelItemCard,
          channelItemChildGridView, ckItem, imgImageApp, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
