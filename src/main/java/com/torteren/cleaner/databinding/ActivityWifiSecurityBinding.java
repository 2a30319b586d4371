/*
 * Produces the binding for R.layout.activity_wifi_security and exposes its named views: two nested
 * bindings for the included toolbar and finish layouts, a LinearLayout, a TextView and five
 * RotateLoading widgets. All inflate and bind overloads follow one path: those without a component
 * pass DataBindingUtil.getDefaultComponent() on to the component overloads, which hand the layout
 * id to ViewDataBinding. The subclass supplies every view through the constructor, and no field
 * can change afterwards.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.RotateLoading;

/**
 * Binding base for activity_wifi_security; the subclass fills each field from the inflated views.
 */
public abstract class ActivityWifiSecurityBinding extends ViewDataBinding {
  /**
   * Binding of the included activity_scan_wifi_security_finish layout. Its own views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ActivityScanWifiSecurityFinishBinding actSecurityWifiFinish;

  /**
   * Binding of the included layout_toolbar layout. The subclass also registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutToolbarBinding actSecurityWifiHeader;

  @NonNull
  public final LinearLayout actSecurityWifiLayoutLoad;

  /**
   * Found by the id actSecurityWifi_NameWifi, whose underscore the field name drops.
   */
  @NonNull
  public final TextView actSecurityWifiNameWifi;

  @NonNull
  public final RotateLoading actSecurityWifiRotateConnectPass;

  @NonNull
  public final RotateLoading actSecurityWifiRotateConnectToWifi;

  @NonNull
  public final RotateLoading actSecurityWifiRotateDNSTraffic;

  @NonNull
  public final RotateLoading actSecurityWifiRotateInternetAccess;

  @NonNull
  public final RotateLoading actSecurityWifiRotatePhishing;

  /**
   * The parameter order follows the field declarations, which are alphabetical, not the order of
   * views in the layout. The subclass must pass each cast slot to the matching parameter.
   */
  protected ActivityWifiSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityScanWifiSecurityFinishBinding actSecurityWifiFinish,
      LayoutToolbarBinding actSecurityWifiHeader, LinearLayout actSecurityWifiLayoutLoad,
      TextView actSecurityWifiNameWifi, RotateLoading actSecurityWifiRotateConnectPass,
      RotateLoading actSecurityWifiRotateConnectToWifi,
      RotateLoading actSecurityWifiRotateDNSTraffic,
      RotateLoading actSecurityWifiRotateInternetAccess,
      RotateLoading actSecurityWifiRotatePhishing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSecurityWifiFinish = actSecurityWifiFinish;
    this.actSecurityWifiHeader = actSecurityWifiHeader;
    this.actSecurityWifiLayoutLoad = actSecurityWifiLayoutLoad;
    this.actSecurityWifiNameWifi = actSecurityWifiNameWifi;
    this.actSecurityWifiRotateConnectPass = actSecurityWifiRotateConnectPass;
    this.actSecurityWifiRotateConnectToWifi = actSecurityWifiRotateConnectToWifi;
    this.actSecurityWifiRotateDNSTraffic = actSecurityWifiRotateDNSTraffic;
    this.actSecurityWifiRotateInternetAccess = actSecurityWifiRotateInternetAccess;
    this.actSecurityWifiRotatePhishing = actSecurityWifiRotatePhishing;
  }

  @NonNull
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityWifiSecurityBinding>inflateInternal(inflater, R.layout.activity_wifi_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiSecurityBinding>inflateInternal(inflater, R.layout.activity_wifi_security, null, false, component);
  }

  public static ActivityWifiSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_wifi_security layout.
    return (ActivityWifiSecurityBinding)bind(component, view, R.layout.activity_wifi_security);
  }
}
