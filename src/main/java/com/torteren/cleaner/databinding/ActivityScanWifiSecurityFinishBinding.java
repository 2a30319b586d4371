/*
 * Abstract data-binding class for the activity_scan_wifi_security_finish layout that holds eight
 * typed view references. The static inflate and bind methods forward to ViewDataBinding, which
 * inflates or maps the views and builds the concrete subclass. Overloads without a component use
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class ActivityScanWifiSecurityFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView actScanWifiNameWifiSecuri;

  @NonNull
  public final ConstraintLayout actScanWifiSecurityFinish;

  @NonNull
  public final TextView actScanWifiSecurityNearByNetwork;

  @NonNull
  public final TextView actScanWifiSecurityPing;

  @NonNull
  public final LinearLayout actSecurityContentHeader;

  @NonNull
  public final ImageView actSecurityWifiIconSecurityScan;

  @NonNull
  public final TextView actSecurityWifiNameWifi;

  @NonNull
  public final LinearLayout junkFileViewLoading;

  /**
   * Protected, so only a generated subclass supplies these views; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityScanWifiSecurityFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actScanWifiNameWifiSecuri,
      ConstraintLayout actScanWifiSecurityFinish, TextView actScanWifiSecurityNearByNetwork,
      TextView actScanWifiSecurityPing, LinearLayout actSecurityContentHeader,
      ImageView actSecurityWifiIconSecurityScan, TextView actSecurityWifiNameWifi,
      LinearLayout junkFileViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actScanWifiNameWifiSecuri = actScanWifiNameWifiSecuri;
    this.actScanWifiSecurityFinish = actScanWifiSecurityFinish;
    this.actScanWifiSecurityNearByNetwork = actScanWifiSecurityNearByNetwork;
    this.actScanWifiSecurityPing = actScanWifiSecurityPing;
    this.actSecurityContentHeader = actSecurityContentHeader;
    this.actSecurityWifiIconSecurityScan = actSecurityWifiIconSecurityScan;
    this.actSecurityWifiNameWifi = actSecurityWifiNameWifi;
    this.junkFileViewLoading = junkFileViewLoading;
  }

  @NonNull
  public static ActivityScanWifiSecurityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the library's null default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanWifiSecurityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and binds the result in
    // one call.
    return ViewDataBinding.<ActivityScanWifiSecurityFinishBinding>inflateInternal(inflater, R.layout.activity_scan_wifi_security_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanWifiSecurityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanWifiSecurityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanWifiSecurityFinishBinding>inflateInternal(inflater, R.layout.activity_scan_wifi_security_finish, null, false, component);
  }

  /**
   * Intended for a view tree that was inflated already, for example by setContentView.
   */
  public static ActivityScanWifiSecurityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanWifiSecurityFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view to a binding using the layout id, so the view must come
    // from this layout.
    return (ActivityScanWifiSecurityFinishBinding)bind(component, view, R.layout.activity_scan_wifi_security_finish);
  }
}
