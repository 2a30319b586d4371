/*
 * Gives typed access to one list or grid item's container, check box, app image, name label and
 * size label, all inside a RelativeLayout root. Both inflate overloads load R.layout.layout_item
 * without letting the inflater attach it, add it to the parent by hand when asked, and pass the
 * root to bind. bind resolves the five ids in declaration order and either returns the holder or
 * throws naming the first absent id. No view content is set here; callers fill the fields
 * themselves.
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

/**
 * Each field is final and set once, so a holder keeps pointing at the views it was built with even
 * if those views are later removed from the hierarchy.
 */
public final class LayoutItemBinding implements ViewBinding {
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

  private LayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelItemChildGridView, @NonNull AppCompatCheckBox ckItem,
      @NonNull ImageView imgImageApp, @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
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
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item view whose layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not the parent; a true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in id.
    int id;
    missingId: {
      id = R.id.channel_item_child_gridView;
      // The lookup covers only descendants of rootView, so channel_item_child_gridView must be a
      // child, not the root itself.
      RelativeLayout channelItemChildGridView = ViewBindings.findChildViewById(rootView, id);
      if (channelItemChildGridView == null) {
        break missingId;
      }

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

      // Built only after all five lookups succeed; the cast requires a RelativeLayout root.
      return new LayoutItemBinding((RelativeLayout) rootView, channelItemChildGridView, ckItem,
          imgImageApp, tvName, tvSize);
    }
    // id is the last id assigned, which is the one whose lookup returned null, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
