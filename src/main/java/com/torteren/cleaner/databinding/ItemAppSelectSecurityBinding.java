/*
 * Wraps the layout item_app_select_security, a LinearLayout row with two image views, a switch,
 * three texts and the row background, in typed final fields. inflate builds the view and passes it
 * to bind. bind finds six children by id, then reuses the root itself as the background field, and
 * throws naming the first id it cannot find. Two fields, rootView and lnBackgroundItemSecurity,
 * refer to the same view, so changes made through one are seen through the other.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppSelectSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so whatever the layout puts under itemSelect_cb_select must be an
   * ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView itemSelectCbSelect;

  @NonNull
  public final ImageView itemSelectImIcon;

  @NonNull
  public final SwitchCompat itemSelectSwSelect;

  @NonNull
  public final TextViewCustomBold itemSelectTvAppname;

  @NonNull
  public final TextViewCustomMedium itemSelectTvTimeUse;

  /**
   * A plain TextView, unlike the two custom-typed texts above it. The layout may define it with
   * any TextView subclass.
   */
  @NonNull
  public final TextView itemSelectTvTotalTimeUse;

  /**
   * Is the root LinearLayout itself, not a child, and is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lnBackgroundItemSecurity;

  private ItemAppSelectSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
      @NonNull SwitchCompat itemSelectSwSelect, @NonNull TextViewCustomBold itemSelectTvAppname,
      @NonNull TextViewCustomMedium itemSelectTvTimeUse, @NonNull TextView itemSelectTvTotalTimeUse,
      @NonNull LinearLayout lnBackgroundItemSecurity) {
    this.rootView = rootView;
    this.itemSelectCbSelect = itemSelectCbSelect;
    this.itemSelectImIcon = itemSelectImIcon;
    this.itemSelectSwSelect = itemSelectSwSelect;
    this.itemSelectTvAppname = itemSelectTvAppname;
    this.itemSelectTvTimeUse = itemSelectTvTimeUse;
    this.itemSelectTvTotalTimeUse = itemSelectTvTotalTimeUse;
    this.lnBackgroundItemSecurity = lnBackgroundItemSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches manually afterwards, so parent only shapes
    // layout params here. Requesting attachment with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_app_select_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report which view failed.
      // Lookups run in field order, and the first absent child stops the rest.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_cb_select;
      ImageView itemSelectCbSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCbSelect == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_im_icon;
      ImageView itemSelectImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectImIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_sw_select;
      SwitchCompat itemSelectSwSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectSwSelect == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_appname;
      TextViewCustomBold itemSelectTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_timeUse;
      // TextViewCustomMedium here, while the app name above is TextViewCustomBold. Each assignment
      // casts to its own declared type, so swapping them in the layout throws ClassCastException.
      TextViewCustomMedium itemSelectTvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTimeUse == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_totalTimeUse;
      TextView itemSelectTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTotalTimeUse == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so a background id carried by the
      // root itself could never be found that way. The root is cast instead, which is why no
      // missing-view check exists for this field.
      LinearLayout lnBackgroundItemSecurity = (LinearLayout) rootView;

      return new ItemAppSelectSecurityBinding((LinearLayout) rootView, itemSelectCbSelect,
          itemSelectImIcon, itemSelectSwSelect, itemSelectTvAppname, itemSelectTvTimeUse,
          itemSelectTvTotalTimeUse, lnBackgroundItemSecurity);
    }
    // For example, if itemSelect_tv_timeUse is absent, the first four lookups pass and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
