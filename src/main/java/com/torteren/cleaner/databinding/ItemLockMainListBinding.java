/*
 * Wraps the item_lock_main_list layout in a typed holder for an app row that has an icon, a name
 * and a toggle switch. inflate builds the row and calls bind, which looks up the three views under
 * the RelativeLayout root and stores them through the private constructor. Callers fill the icon
 * and name and read or set the switch through the public fields. If any view is missing, bind
 * throws instead of returning.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemLockMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewCustomMedium appName;

  @NonNull
  public final Switch switchCompat;

  private ItemLockMainListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextViewCustomMedium appName, @NonNull Switch switchCompat) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_lock_main_list, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id here comes from com.ralrobex.junk.phone.booster.smart.master.R. Lookup order is
      // icon, then name, then switch, and that order decides which missing view gets reported.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.app_name;
      TextViewCustomMedium appName = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.app_name);
      if (appName == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.switch_compat;
      // The platform Switch type is checked by the assignment cast, so a different widget under
      // this id fails with ClassCastException rather than as a missing view.
      Switch switchCompat = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.switch_compat);
      if (switchCompat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemLockMainListBinding((RelativeLayout) rootView, appIcon, appName,
          switchCompat);
    }
    // The int id held at the break becomes a full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
