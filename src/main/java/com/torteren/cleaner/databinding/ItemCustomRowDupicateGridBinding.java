/*
 * Wraps the layout item_custom_row_dupicate_grid, a RelativeLayout tile with a checkbox, an image
 * container, an image, a play icon and a size text, in typed final fields. inflate creates the
 * view and bind resolves the children, reusing the root as rlCard. The ids come from more than one
 * R class, and each must resolve to a child present in this inflated layout for bind to succeed.
 * The finished binding holds only final references and has no behaviour of its own.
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

public final class ItemCustomRowDupicateGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checked;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imgEvreLin;

  @NonNull
  public final ImageView play;

  /**
   * The same object as rootView, since bind assigns the root to it rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView sizeFile;

  private ItemCustomRowDupicateGridBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checked, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView imgEvreLin, @NonNull ImageView play, @NonNull RelativeLayout rlCard,
      @NonNull TextView sizeFile) {
    this.rootView = rootView;
    this.checked = checked;
    this.imageLayout = imageLayout;
    this.imgEvreLin = imgEvreLin;
    this.play = play;
    this.rlCard = rlCard;
    this.sizeFile = sizeFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRowDupicateGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tile stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRowDupicateGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_row_dupicate_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRowDupicateGridBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id is read from another package's R class, unlike the ids below. A missing match
      // still breaks out with id holding it, so the error names that resource.
      id = com.bytedance.R.id.checked;
      AppCompatCheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.img_EvreLin;
      ImageView imgEvreLin = ViewBindings.findChildViewById(rootView, id);
      if (imgEvreLin == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The root is cast here between two lookups without touching id. If size_file is then
      // missing, the error still names size_file rather than anything from this step.
      RelativeLayout rlCard = (RelativeLayout) rootView;

      id = R.id.size_file;
      TextView sizeFile = ViewBindings.findChildViewById(rootView, id);
      if (sizeFile == null) {
        break missingId;
      }

      return new ItemCustomRowDupicateGridBinding((RelativeLayout) rootView, checked, imageLayout,
          imgEvreLin, play, rlCard, sizeFile);
    }
    // For example, a tile without the play icon passes the checkbox, container and image lookups,
    // then reports id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
