/*
 * Wraps the item_infor_wifi layout in a typed holder. inflate builds the view tree and hands its
 * root to bind, which looks up the checkbox, the description text, the image and the name text
 * under that root, then passes them to the private constructor. Callers either inflate a new row
 * or call bind on a view they already have, and use getRoot to place it. If any of the four views
 * is absent, bind throws instead of returning a partly filled holder.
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

public final class ItemInforWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckItemOpenSignWifi;

  @NonNull
  public final TextView itemWifiDescrip;

  @NonNull
  public final ImageView itemWifiImage;

  @NonNull
  public final TextView itemWifiName;

  private ItemInforWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ckItemOpenSignWifi, @NonNull TextView itemWifiDescrip,
      @NonNull ImageView itemWifiImage, @NonNull TextView itemWifiName) {
    this.rootView = rootView;
    this.ckItemOpenSignWifi = ckItemOpenSignWifi;
    this.itemWifiDescrip = itemWifiDescrip;
    this.itemWifiImage = itemWifiImage;
    this.itemWifiName = itemWifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInforWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInforWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root.
    // attachToRoot is false so the view is added at most once, by the next step.
    View root = inflater.inflate(R.layout.item_infor_wifi, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInforWifiBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    missingId: {
      // Three of these ids come from com.ralrobex.junk.phone.booster.smart.master.R and one from
      // com.torteren.cleaner.R, so renaming a view means checking which R class holds its id.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.ckItem_openSignWifi;
      AppCompatCheckBox ckItemOpenSignWifi = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.ckItem_openSignWifi);
      if (ckItemOpenSignWifi == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemWifi_descrip;
      TextView itemWifiDescrip = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemWifi_descrip);
      if (itemWifiDescrip == null) {
        break missingId;
      }

      id = R.id.itemWifi_image;
      ImageView itemWifiImage = ViewBindings.findChildViewById(rootView, R.id.itemWifi_image);
      if (itemWifiImage == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemWifi_name;
      TextView itemWifiName = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemWifi_name);
      if (itemWifiName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new ItemInforWifiBinding((RelativeLayout) rootView, ckItemOpenSignWifi,
          itemWifiDescrip, itemWifiImage, itemWifiName);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
