/*
 * Wraps the item_permission_app layout, a LinearLayout row with a title text and a content text,
 * in a typed holder. inflate builds the row and delegates to bind, which finds both texts and
 * stores them with the root through the private constructor. If either text is missing, bind
 * throws.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemPermissionAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imPerAppTvContent;

  @NonNull
  public final TextView imPerAppTvTitle;

  private ItemPermissionAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imPerAppTvContent, @NonNull TextView imPerAppTvTitle) {
    this.rootView = rootView;
    this.imPerAppTvContent = imPerAppTvContent;
    this.imPerAppTvTitle = imPerAppTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params only, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_permission_app, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionAppBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, and a break carries it to the error path below.
    int id;
    missingId: {
      // Both ids come from com.ralrobex.junk.phone.booster.smart.master.R. The content view is
      // checked before the title, so content is reported when both are missing.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.imPerApp_tv_content;
      TextView imPerAppTvContent = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.imPerApp_tv_content);
      if (imPerAppTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.imPerApp_tv_title;
      TextView imPerAppTvTitle = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.imPerApp_tv_title);
      if (imPerAppTvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when both
      // texts were found.
      return new ItemPermissionAppBinding((LinearLayout) rootView, imPerAppTvContent,
          imPerAppTvTitle);
    }
    // Converts the missing int id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
