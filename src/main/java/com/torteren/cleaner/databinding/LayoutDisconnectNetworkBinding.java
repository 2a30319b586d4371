/*
 * Binds the views of the layout_disconnect_network layout, whose root is a ConstraintLayout. The
 * layout has three icons, two switches and four text views, all found by id. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks the children one after another in
 * field order and stops at the first one missing. Only when all nine are found does it call the
 * private constructor, which stores them in final fields. None of the fields refers to the root
 * itself; getRoot alone exposes it.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutDisconnectNetworkBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is not reachable through any of the nine public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disconnectIcMobileData;

  @NonNull
  public final ImageView disconnectIcWifi;

  @NonNull
  public final ImageView disconnectNetWorkIcon;

  /**
   * The mobile and wifi switches are SwitchCompat; a view of another class under these ids throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat disconnectSwitchMobile;

  @NonNull
  public final SwitchCompat disconnectSwitchWifi;

  @NonNull
  public final TextView disconnectTitleMobile;

  @NonNull
  public final TextView disconnectTitleNetworks;

  @NonNull
  public final TextView disconnectTitleWifi;

  /**
   * The last field checked in bind, so it is reported only when all eight earlier lookups succeed.
   */
  @NonNull
  public final TextView disconnectTxtDisable;

  private LayoutDisconnectNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disconnectIcMobileData, @NonNull ImageView disconnectIcWifi,
      @NonNull ImageView disconnectNetWorkIcon, @NonNull SwitchCompat disconnectSwitchMobile,
      @NonNull SwitchCompat disconnectSwitchWifi, @NonNull TextView disconnectTitleMobile,
      @NonNull TextView disconnectTitleNetworks, @NonNull TextView disconnectTitleWifi,
      @NonNull TextView disconnectTxtDisable) {
    this.rootView = rootView;
    this.disconnectIcMobileData = disconnectIcMobileData;
    this.disconnectIcWifi = disconnectIcWifi;
    this.disconnectNetWorkIcon = disconnectNetWorkIcon;
    this.disconnectSwitchMobile = disconnectSwitchMobile;
    this.disconnectSwitchWifi = disconnectSwitchWifi;
    this.disconnectTitleMobile = disconnectTitleMobile;
    this.disconnectTitleNetworks = disconnectTitleNetworks;
    this.disconnectTitleWifi = disconnectTitleWifi;
    this.disconnectTxtDisable = disconnectTxtDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisconnectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisconnectNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater create matching layout parameters without
    // adding the view; the add follows only if requested.
    View root = inflater.inflate(R.layout.layout_disconnect_network, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisconnectNetworkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break the variable names exactly
      // the view that was absent.
      id = R.id.disconnect_icMobileData;
      ImageView disconnectIcMobileData = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIcMobileData == null) {
        break missingId;
      }

      id = R.id.disconnect_icWifi;
      ImageView disconnectIcWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIcWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_netWorkIcon;
      ImageView disconnectNetWorkIcon = ViewBindings.findChildViewById(rootView, id);
      if (disconnectNetWorkIcon == null) {
        break missingId;
      }

      id = R.id.disconnect_SwitchMobile;
      SwitchCompat disconnectSwitchMobile = ViewBindings.findChildViewById(rootView, id);
      if (disconnectSwitchMobile == null) {
        break missingId;
      }

      id = R.id.disconnect_SwitchWifi;
      SwitchCompat disconnectSwitchWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectSwitchWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_titleMobile;
      TextView disconnectTitleMobile = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleMobile == null) {
        break missingId;
      }

      id = R.id.disconnect_titleNetworks;
      TextView disconnectTitleNetworks = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleNetworks == null) {
        break missingId;
      }

      id = R.id.disconnect_titleWifi;
      TextView disconnectTitleWifi = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTitleWifi == null) {
        break missingId;
      }

      id = R.id.disconnect_txtDisable;
      TextView disconnectTxtDisable = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTxtDisable == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even though all nine children were found.
      return new LayoutDisconnectNetworkBinding((ConstraintLayout) rootView,
          disconnectIcMobileData, disconnectIcWifi, disconnectNetWorkIcon,
          disconnectSwitchMobile, disconnectSwitchWifi, disconnectTitleMobile,
          disconnectTitleNetworks, disconnectTitleWifi, disconnectTxtDisable);
    }
    // id holds the failing view's id. For example, if disconnect_titleWifi is absent, the message
    // reads "Missing required view with ID: <package>:id/disconnect_titleWifi"; an id unknown to
    // the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
