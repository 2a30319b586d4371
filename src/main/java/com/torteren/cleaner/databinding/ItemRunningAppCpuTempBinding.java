/*
 * Wraps a LinearLayout row inflated from item_running_app_cpu_temp and holds typed references to
 * an app icon and an app-name text. The inflate methods create the row and pass its root to bind.
 * bind checks the icon and then the name, building the object only when both are found and
 * otherwise throwing with the first missing id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class ItemRunningAppCpuTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRunningAppImvIconApp;

  @NonNull
  public final TextViewCustomBold itemRunningAppTvNameApp;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemRunningAppCpuTempBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRunningAppImvIconApp,
      @NonNull TextViewCustomBold itemRunningAppTvNameApp) {
    this.rootView = rootView;
    this.itemRunningAppImvIconApp = itemRunningAppImvIconApp;
    this.itemRunningAppTvNameApp = itemRunningAppTvNameApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunningAppCpuTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater returns the row rather than the parent, while the parent still
   * provides layout params; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemRunningAppCpuTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_running_app_cpu_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the same two ids as ItemRunningAppProcessManagerBinding; only the layout inflated before
   * binding differs between the two classes.
   */
  @NonNull
  public static ItemRunningAppCpuTempBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.itemRunningApp_imvIconApp;
      ImageView itemRunningAppImvIconApp = ViewBindings.findChildViewById(rootView, id);
      if (itemRunningAppImvIconApp == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemRunningApp_tvNameApp;
      TextViewCustomBold itemRunningAppTvNameApp = ViewBindings.findChildViewById(rootView, id);
      if (itemRunningAppTvNameApp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemRunningAppCpuTempBinding((LinearLayout) rootView, itemRunningAppImvIconApp,
          itemRunningAppTvNameApp);
    }
    // The message carries the resolved resource name, so a missing icon shows
    // itemRunningApp_imvIconApp rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
