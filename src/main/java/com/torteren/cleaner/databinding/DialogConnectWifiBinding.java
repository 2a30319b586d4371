/*
 * Binds the views of the dialog_connect_wifi layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up five child views by id and builds the instance only when every one is found. If any is
 * missing, it throws a NullPointerException that names that id. The root ConstraintLayout is held
 * twice: as the private rootView and as thankYouLayoutPadding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogAskPerConnect;

  @NonNull
  public final ImageView dialogConnectWifiClose;

  @NonNull
  public final TextView nameWifiConnect;

  /**
   * Typed as EditText, so callers can read or change the entered text on this field directly.
   */
  @NonNull
  public final EditText passWifi;

  @NonNull
  public final LinearLayout policyContent;

  /**
   * bind does not look this up by id: it assigns the root view itself, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout thankYouLayoutPadding;

  private DialogConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogAskPerConnect, @NonNull ImageView dialogConnectWifiClose,
      @NonNull TextView nameWifiConnect, @NonNull EditText passWifi,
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
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent still
    // supplies layout params and the returned root is the layout's own top view; addView then
    // attaches it. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // Some ids come from com.ralrobex.junk.phone.booster.smart.master.R and others from
      // com.torteren.cleaner.R. The layout must carry each id under the package it is looked up in,
      // or bind fails.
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
      EditText passWifi = ViewBindings.findChildViewById(rootView, id);
      if (passWifi == null) {
        break missingId;
      }

      id = R.id.policy_content;
      LinearLayout policyContent = ViewBindings.findChildViewById(rootView, id);
      if (policyContent == null) {
        break missingId;
      }

      ConstraintLayout thankYouLayoutPadding = (ConstraintLayout) rootView;

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogConnectWifiBinding((ConstraintLayout) rootView, dialogAskPerConnect,
          dialogConnectWifiClose, nameWifiConnect, passWifi, policyContent, thankYouLayoutPadding);
    }
    // Turns the numeric id into its full resource name, so a failed passWifi lookup produces a
    // message ending in id/passWifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
