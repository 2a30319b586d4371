/*
 * Wraps the item_junk_header layout in a typed holder. inflate creates the header row and
 * delegates to bind, which looks up six child views in order and passes them, together with the
 * RelativeLayout root, to the private constructor. The header checkbox, two images, the
 * description and size texts and the bold name text are then final public fields for callers to
 * fill in. bind either returns a holder with every field non-null or throws, naming the first view
 * it could not find.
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
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemJunkHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckHeader;

  @NonNull
  public final ImageView itemCleanHeaderImg;

  @NonNull
  public final ImageView itemCleanImgFile;

  @NonNull
  public final TextViewCustomMedium itemDesCleanUp;

  @NonNull
  public final TextViewCustomBold itemHeaderName;

  @NonNull
  public final TextViewCustomMedium tvHeaderSize;

  private ItemJunkHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ckHeader, @NonNull ImageView itemCleanHeaderImg,
      @NonNull ImageView itemCleanImgFile, @NonNull TextViewCustomMedium itemDesCleanUp,
      @NonNull TextViewCustomBold itemHeaderName, @NonNull TextViewCustomMedium tvHeaderSize) {
    this.rootView = rootView;
    this.ckHeader = ckHeader;
    this.itemCleanHeaderImg = itemCleanHeaderImg;
    this.itemCleanImgFile = itemCleanImgFile;
    this.itemDesCleanUp = itemDesCleanUp;
    this.itemHeaderName = itemHeaderName;
    this.tvHeaderSize = tvHeaderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Passing false keeps the inflater
    // from attaching, and the attaching is done by the branch below.
    View root = inflater.inflate(R.layout.item_junk_header, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. When a break leaves the labeled block, it holds the id of
    // the first absent view, in the order ckHeader, header image, file image, description, name,
    // size.
    int id;
    missingId: {
      id = R.id.ckHeader;
      AppCompatCheckBox ckHeader = ViewBindings.findChildViewById(rootView, R.id.ckHeader);
      if (ckHeader == null) {
        break missingId;
      }

      id = R.id.itemClean_header_img;
      ImageView itemCleanHeaderImg = ViewBindings.findChildViewById(rootView,
          R.id.itemClean_header_img);
      if (itemCleanHeaderImg == null) {
        break missingId;
      }

      id = R.id.itemClean_imgFile;
      ImageView itemCleanImgFile = ViewBindings.findChildViewById(rootView, R.id.itemClean_imgFile);
      if (itemCleanImgFile == null) {
        break missingId;
      }

      id = R.id.item_desCleanUp;
      TextViewCustomMedium itemDesCleanUp = ViewBindings.findChildViewById(rootView,
          R.id.item_desCleanUp);
      if (itemDesCleanUp == null) {
        break missingId;
      }

      id = R.id.item_header_name;
      // The assignment casts the found view to TextViewCustomBold, so a layout view of another
      // type throws ClassCastException here rather than reporting a missing id.
      TextViewCustomBold itemHeaderName = ViewBindings.findChildViewById(rootView,
          R.id.item_header_name);
      if (itemHeaderName == null) {
        break missingId;
      }

      id = R.id.tvHeaderSize;
      TextViewCustomMedium tvHeaderSize = ViewBindings.findChildViewById(rootView,
          R.id.tvHeaderSize);
      if (tvHeaderSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemJunkHeaderBinding((RelativeLayout) rootView, ckHeader, itemCleanHeaderImg,
          itemCleanImgFile, itemDesCleanUp, itemHeaderName, tvHeaderSize);
    }
    // getResourceName gives the readable resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
