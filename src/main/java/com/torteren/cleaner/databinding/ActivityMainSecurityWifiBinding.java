/*
 * Exposes typed references to the views of the activity_main_security_wifi layout. These include
 * two included layout bindings (a toolbar and a disconnected-network layout), a
 * SemiCircleProgressBar, a CleanScanWifiView, and a set of image, text and container views. All
 * fields are final and are filled once by the protected constructor, which a concrete subclass
 * calls with views it has already located. The inflate overloads pass
 * R.layout.activity_main_security_wifi to ViewDataBinding.inflateInternal, using either
 * DataBindingUtil's default component or one supplied by the caller. bind wraps a view already
 * inflated from that layout.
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
import com.torteren.cleaner.utils.circularpercentageview.SemiCircleProgressBar;
import com.torteren.cleaner.widget.CleanScanWifiView;

public abstract class ActivityMainSecurityWifiBinding extends ViewDataBinding {
  /**
   * The field name begins with a capital letter, unlike the others, and callers must spell it
   * exactly that way.
   */
  public final SemiCircleProgressBar SemiCircleProgressBarTopClockTrue;

  /**
   * This is the binding of an included toolbar layout, so its inner views are reached through this
   * object.
   */
  public final LayoutToolbarBinding actMainSecurityWifiHeader;

  public final LinearLayout actMainSecurityWifiSecurityScan;

  public final CleanScanWifiView actMainSecurityWifiSplashScan;

  public final ImageView actSecurityWifiIconNearWifi;

  public final ImageView actSecurityWifiIconSecurityScan;

  public final ImageView actSecurityWifiIconStatus;

  public final ConstraintLayout actSecurityWifiLnInforWifi;

  public final LinearLayout actSecurityWifiLnNameWifi;

  public final LinearLayout actSecurityWifiLnScanNearWifi;

  public final TextView actSecurityWifiName;

  public final TextView actSecurityWifiScanning;

  public final TextView actSecurityWifiTxtDowloadSpeed;

  public final TextView actSecurityWifiTxtUploadSpeed;

  public final TextView powerInfoTxtPingNetwork;

  /**
   * This is the binding of an included layout, not a single view, so callers reach its children
   * through its own fields.
   */
  public final LayoutDisconnectNetworkBinding resultScreenDisconnectWifi;

  /**
   * It is typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  public final View resultScreenScanWifiCleanNativeBanner;

  /**
   * Receives each view already resolved by the subclass, in the same order as the fields, plus the
   * number of observed fields the base class tracks.
   */
  protected ActivityMainSecurityWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SemiCircleProgressBar SemiCircleProgressBarTopClockTrue,
      LayoutToolbarBinding actMainSecurityWifiHeader, LinearLayout actMainSecurityWifiSecurityScan,
      CleanScanWifiView actMainSecurityWifiSplashScan, ImageView actSecurityWifiIconNearWifi,
      ImageView actSecurityWifiIconSecurityScan, ImageView actSecurityWifiIconStatus,
      ConstraintLayout actSecurityWifiLnInforWifi, LinearLayout actSecurityWifiLnNameWifi,
      LinearLayout actSecurityWifiLnScanNearWifi, TextView actSecurityWifiName,
      TextView actSecurityWifiScanning, TextView actSecurityWifiTxtDowloadSpeed,
      TextView actSecurityWifiTxtUploadSpeed, TextView powerInfoTxtPingNetwork,
      LayoutDisconnectNetworkBinding resultScreenDisconnectWifi,
      View resultScreenScanWifiCleanNativeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SemiCircleProgressBarTopClockTrue = SemiCircleProgressBarTopClockTrue;
    this.actMainSecurityWifiHeader = actMainSecurityWifiHeader;
    this.actMainSecurityWifiSecurityScan = actMainSecurityWifiSecurityScan;
    this.actMainSecurityWifiSplashScan = actMainSecurityWifiSplashScan;
    this.actSecurityWifiIconNearWifi = actSecurityWifiIconNearWifi;
    this.actSecurityWifiIconSecurityScan = actSecurityWifiIconSecurityScan;
    this.actSecurityWifiIconStatus = actSecurityWifiIconStatus;
    this.actSecurityWifiLnInforWifi = actSecurityWifiLnInforWifi;
    this.actSecurityWifiLnNameWifi = actSecurityWifiLnNameWifi;
    this.actSecurityWifiLnScanNearWifi = actSecurityWifiLnScanNearWifi;
    this.actSecurityWifiName = actSecurityWifiName;
    this.actSecurityWifiScanning = actSecurityWifiScanning;
    this.actSecurityWifiTxtDowloadSpeed = actSecurityWifiTxtDowloadSpeed;
    this.actSecurityWifiTxtUploadSpeed = actSecurityWifiTxtUploadSpeed;
    this.powerInfoTxtPingNetwork = powerInfoTxtPingNetwork;
    this.resultScreenDisconnectWifi = resultScreenDisconnectWifi;
    this.resultScreenScanWifiCleanNativeBanner = resultScreenScanWifiCleanNativeBanner;
  }

  @NonNull
  public static ActivityMainSecurityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component; attachToRoot
    // works as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSecurityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSecurityWifiBinding>inflateInternal(inflater, R.layout.activity_main_security_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSecurityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates with a null parent and false, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityMainSecurityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSecurityWifiBinding>inflateInternal(inflater, R.layout.activity_main_security_wifi, null, false, component);
  }

  public static ActivityMainSecurityWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast requires the view to come from activity_main_security_wifi.
   */
  @Deprecated
  public static ActivityMainSecurityWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainSecurityWifiBinding)bind(component, view, R.layout.activity_main_security_wifi);
  }
}
