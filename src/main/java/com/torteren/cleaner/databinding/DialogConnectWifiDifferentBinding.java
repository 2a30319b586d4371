/*
 * Binds the views of the dialog_connect_wifi_different layout to typed fields, so callers avoid
 * repeated lookups. The two inflate overloads build the view tree and pass it to bind. bind checks
 * five ids in a fixed order and returns an instance only when all are present; otherwise it throws
 * a NullPointerException naming the first missing id. The root ConstraintLayout is also exposed as
 * thankYouLayoutPadding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogConnectWifiDifferentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAskPerConnect;

  @NonNull
  public final ImageView dialogConnectWifiClose;

  @NonNull
  public final TextView nameWifiConnect;

  /**
   * Typed as TextView rather than EditText, so bind accepts any TextView subclass under this id,
   * and callers get only the TextView API.
   */
  @NonNull
  public final TextView passWifi;

  @NonNull
  public final LinearLayout policyContent;

  /**
   * Same object as rootView, because bind casts and assigns the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout thankYouLayoutPadding;

  private DialogConnectWifiDifferentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerConnect, @NonNull ImageView dialogConnectWifiClose,
      @NonNull TextView nameWifiConnect, @NonNull TextView passWifi,
      @NonNull LinearLayout policyContent, @NonNull ConstraintLayout thankYouLayoutPadding) {
    this.rootView = rootView;
    this.dialogAskPerConnect = dialogAskPerConnect;
    this.dialogConnectWifiClose = dialogConnectWifiClose;
    this.nameWifiConnect = nameWifiConnect;
    this.passWifi = passWifi;
    this.policyContent = policyContent;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiDifferentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiDifferentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value while still
    // using the parent's layout params; attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_wifi_different, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiDifferentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so if a break leaves the block, id still holds the view that was
    // not found.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_Connect;
      TextView dialogAskPerConnect = ViewBindings.findChildViewById(rootView, id);
      if (dialogAskPerConnect == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogConnectWifi_close;
      ImageView dialogConnectWifiClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogConnectWifiClose == null) {
        break missingId;
      }

      id = R.id.nameWifiConnect;
      TextView nameWifiConnect = ViewBindings.findChildViewById(rootView, id);
      if (nameWifiConnect == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.passWifi;
      TextView passWifi = ViewBindings.findChildViewById(rootView, id);
      if (passWifi == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout; the
      // same cast is repeated for rootView below.
      ConstraintLayout thankYouLayoutPadding = (ConstraintLayout) rootView;

      return new DialogConnectWifiDifferentBinding((ConstraintLayout) rootView, dialogAskPerConnect,
          dialogConnectWifiClose, nameWifiConnect, passWifi, policyContent, thankYouLayoutPadding);
    }
    // getResourceName gives the package, type and entry name of the id, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
