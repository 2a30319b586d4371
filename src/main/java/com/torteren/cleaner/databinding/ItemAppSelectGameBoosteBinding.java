/*
 * Wraps the layout item_app_select_game_booste, a LinearLayout row with a checkbox, an icon, a
 * switch and an app-name text, in typed final fields. Both inflate overloads end in bind, which
 * finds each child once by id and passes them all to the private constructor, so no field is ever
 * null. Callers keep the returned object and read its fields instead of calling findViewById
 * again.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppSelectGameBoosteBinding implements ViewBinding {
  /**
   * Holds the same view that bind was given, cast to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox itemSelectCbSelect;

  @NonNull
  public final ImageView itemSelectImIcon;

  @NonNull
  public final SwitchCompat itemSelectSwSelect;

  @NonNull
  public final TextViewCustomMedium itemSelectTvAppname;

  private ItemAppSelectGameBoosteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
      @NonNull SwitchCompat itemSelectSwSelect,
      @NonNull TextViewCustomMedium itemSelectTvAppname) {
    this.rootView = rootView;
    this.itemSelectCbSelect = itemSelectCbSelect;
    this.itemSelectImIcon = itemSelectImIcon;
    this.itemSelectSwSelect = itemSelectSwSelect;
    this.itemSelectTvAppname = itemSelectTvAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSelectGameBoosteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSelectGameBoosteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so parent only supplies layout
    // params here. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_app_select_game_booste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSelectGameBoosteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means that, when break leaves the block, id still names the
      // view that was not found.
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
      TextViewCustomMedium itemSelectTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectTvAppname == null) {
        break missingId;
      }

      return new ItemAppSelectGameBoosteBinding((LinearLayout) rootView, itemSelectCbSelect,
          itemSelectImIcon, itemSelectSwSelect, itemSelectTvAppname);
    }
    // Reached only by break. For example, if the switch is absent, id still holds
    // itemSelect_sw_select and the message ends with that resource's full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
