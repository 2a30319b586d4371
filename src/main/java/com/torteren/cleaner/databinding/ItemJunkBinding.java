/*
 * Wraps the item_junk layout in a typed holder. inflate builds the row, and bind finds the
 * checkbox, the app image, the inner LinearLayout and the name and size text views before passing
 * them to the constructor. The root RelativeLayout is exposed twice, through getRoot and through
 * itemFileCache, so both refer to the same view object. Lookups run in a fixed order, and the
 * first missing id ends bind with an exception.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemJunkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckItem;

  @NonNull
  public final ImageView imgImageApp;

  @NonNull
  public final RelativeLayout itemFileCache;

  @NonNull
  public final LinearLayout lnItemJunkFile;

  @NonNull
  public final TextViewCustomMedium tvName;

  @NonNull
  public final TextViewCustomMedium tvSize;

  private ItemJunkBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox ckItem,
      @NonNull ImageView imgImageApp, @NonNull RelativeLayout itemFileCache,
      @NonNull LinearLayout lnItemJunkFile, @NonNull TextViewCustomMedium tvName,
      @NonNull TextViewCustomMedium tvSize) {
    this.rootView = rootView;
    this.ckItem = ckItem;
    this.imgImageApp = imgImageApp;
    this.itemFileCache = itemFileCache;
    this.lnItemJunkFile = lnItemJunkFile;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToRoot stays false, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_junk, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id assigned, which is the view that was missing.
    int id;
    missingId: {
      id = R.id.ckItem;
      AppCompatCheckBox ckItem = ViewBindings.findChildViewById(rootView, R.id.ckItem);
      if (ckItem == null) {
        break missingId;
      }

      id = R.id.imgImageApp;
      ImageView imgImageApp = ViewBindings.findChildViewById(rootView, R.id.imgImageApp);
      if (imgImageApp == null) {
        break missingId;
      }

      // The root layout itself serves as the item_file_cache view
      RelativeLayout itemFileCache = (RelativeLayout) rootView;

      // itemFileCache needs no lookup and no id assignment, so it can never be the view reported
      // as missing.
      id = R.id.ln_itemJunkFile;
      LinearLayout lnItemJunkFile = ViewBindings.findChildViewById(rootView, R.id.ln_itemJunkFile);
      if (lnItemJunkFile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomMedium tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextViewCustomMedium tvSize = ViewBindings.findChildViewById(rootView, R.id.tvSize);
      if (tvSize == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout already fails at the earlier itemFileCache cast, after
      // ckItem and imgImageApp were found, so this cast cannot fail on its own.
      return new ItemJunkBinding((RelativeLayout) rootView, ckItem, imgImageApp, itemFileCache,
          lnItemJunkFile, tvName, tvSize);
    }
    // The message names the view through the resource name of id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
