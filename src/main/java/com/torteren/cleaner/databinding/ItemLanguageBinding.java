/*
 * Wraps the item_language layout, a LinearLayout row, in a typed holder that gives direct access
 * to its checkbox and name text. inflate creates the row and passes the root to bind, which finds
 * the two child views and stores them with the root through the private constructor. Either both
 * views are found or bind throws.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox languageItemCb;

  @NonNull
  public final TextViewCustomMedium languageItemTvName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox languageItemCb,
      @NonNull TextViewCustomMedium languageItemTvName) {
    this.rootView = rootView;
    this.languageItemCb = languageItemCb;
    this.languageItemTvName = languageItemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so the row is
    // never added twice.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id records which lookup is running, so when a break leaves the block it identifies the
    // missing view.
    int id;
    missingId: {
      // Both ids in this file come from com.ralrobex.junk.phone.booster.smart.master.R, not from the
      // imported com.torteren.cleaner.R.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.languageItem_cb;
      AppCompatCheckBox languageItemCb = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.languageItem_cb);
      if (languageItemCb == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.languageItem_tvName;
      TextViewCustomMedium languageItemTvName = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.languageItem_tvName);
      if (languageItemTvName == null) {
        break missingId;
      }

      // This file's root is a LinearLayout, unlike the RelativeLayout roots elsewhere; a different
      // root type throws ClassCastException here.
      return new ItemLanguageBinding((LinearLayout) rootView, languageItemCb, languageItemTvName);
    }
    // Turns the missing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
