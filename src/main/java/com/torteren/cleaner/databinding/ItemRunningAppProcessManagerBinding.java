/*
 * Wraps a LinearLayout row inflated from item_running_app_process_manager and holds typed
 * references to an app icon and an app-name text. Both inflate methods hand the inflated root to
 * bind. bind checks the icon and then the name, builds the object when both are present, and
 * otherwise throws naming the first missing id.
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

public final class ItemRunningAppProcessManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRunningAppImvIconApp;

  @NonNull
  public final TextViewCustomBold itemRunningAppTvNameApp;

  /**
   * Private, so every instance comes from bind, which supplies both views only after confirming
   * neither is null.
   */
  private ItemRunningAppProcessManagerBinding(@NonNull LinearLayout rootView,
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
  public static ItemRunningAppProcessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the row itself, then adds it to the
   * parent by hand when asked; that path requires parent to be non-null.
   */
  @NonNull
  public static ItemRunningAppProcessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_running_app_process_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order and ids match ItemRunningAppCpuTempBinding.bind, so a change to either item
   * layout's ids has to be reflected in the class that binds it.
   */
  @NonNull
  public static ItemRunningAppProcessManagerBinding bind(@NonNull View rootView) {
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

      // The root given to bind must be a LinearLayout for this cast to succeed.
      return new ItemRunningAppProcessManagerBinding((LinearLayout) rootView,
          itemRunningAppImvIconApp, itemRunningAppTvNameApp);
    }
    // Reached only when one of the two lookups returned null; id still holds the value set just
    // before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
