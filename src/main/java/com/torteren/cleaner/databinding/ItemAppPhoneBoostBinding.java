/*
 * Binds the item_app_phone_boost layout: a LinearLayout containing a checkbox, an icon, a
 * SwitchCompat, an app-name label and two time-use text views. inflate builds the tree and always
 * finishes in bind. bind resolves the six children in declaration order and returns a binding only
 * when every one is found. Otherwise it throws NullPointerException naming the first missing id.
 * The row offers both a checkbox and a switch as selection controls, and the binding exposes both
 * without deciding which one callers use.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppPhoneBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox used for the row's selection state; it is separate from the switch declared below.
   */
  @NonNull
  public final AppCompatCheckBox itemSelectCbSelect;

  @NonNull
  public final ImageView itemSelectImIcon;

  @NonNull
  public final SwitchCompat itemSelectSwSelect;

  @NonNull
  public final TextViewCustomMedium itemSelectTvAppname;

  /**
   * The two time text views are plain TextView, unlike the app name, which uses the custom medium
   * text view type.
   */
  @NonNull
  public final TextView itemSelectTvTimeUse;

  @NonNull
  public final TextView itemSelectTvTotalTimeUse;

  private ItemAppPhoneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
      @NonNull SwitchCompat itemSelectSwSelect, @NonNull TextViewCustomMedium itemSelectTvAppname,
      @NonNull TextView itemSelectTvTimeUse, @NonNull TextView itemSelectTvTotalTimeUse) {
    this.rootView = rootView;
    this.itemSelectCbSelect = itemSelectCbSelect;
    this.itemSelectImIcon = itemSelectImIcon;
    this.itemSelectSwSelect = itemSelectSwSelect;
    this.itemSelectTvAppname = itemSelectTvAppname;
    this.itemSelectTvTimeUse = itemSelectTvTimeUse;
    this.itemSelectTvTotalTimeUse = itemSelectTvTotalTimeUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and validated.
    return rootView;
  }

  @NonNull
  public static ItemAppPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root rather than the parent. If
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_app_phone_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPhoneBoostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in a fixed order, and the first null jumps past the return with id left on
    // that lookup's value.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_cb_select;
      AppCompatCheckBox itemSelectCbSelect = ViewBindings.findChildViewById(rootView, id);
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
      // The view with this id has to be a TextViewCustomMedium, or the assignment throws
      // ClassCastException rather than the missing-view error.
      TextViewCustomMedium itemSelectTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_timeUse;
      TextView itemSelectTvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTimeUse == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_totalTimeUse;
      TextView itemSelectTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvTotalTimeUse == null) {
        break missingId;
      }

      // All six views are known to be non-null here. The LinearLayout cast still fails if rootView
      // has a different type.
      return new ItemAppPhoneBoostBinding((LinearLayout) rootView, itemSelectCbSelect,
          itemSelectImIcon, itemSelectSwSelect, itemSelectTvAppname, itemSelectTvTimeUse,
          itemSelectTvTotalTimeUse);
    }
    // For example, if the first five children exist but the total-time view does not, id is
    // itemSelect_tv_totalTimeUse and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
