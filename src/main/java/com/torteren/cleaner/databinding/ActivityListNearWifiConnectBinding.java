/*
 * Declares typed handles to the views of the activity_list_near_wifi_connect layout and the static
 * entry points that create a binding for it. The two public inflate overloads and bind fill in
 * DataBindingUtil.getDefaultComponent(). They delegate to deprecated overloads that take an Object
 * component and call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_list_near_wifi_connect. ActivityListNearWifiConnectBindingImpl resolves each
 * view and passes it to the protected constructor, which stores it in a final field. The included
 * toolbar is exposed as a nested LayoutToolbarBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.ScanListNearWifiView;

/**
 * Abstract so that only a subclass that can resolve the views constructs it. The root view has no
 * field here; it is held privately by the subclass.
 */
public abstract class ActivityListNearWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actListNearWifiFrameHeader;

  @NonNull
  public final GoogleProgressBar actListNearWifiGoogleProgress;

  /**
   * A nested binding for the included toolbar layout rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding actListNearWifiHeader;

  @NonNull
  public final ScanListNearWifiView actListNearWifiSplashScan;

  @NonNull
  public final LottieAnimationView actMainListNearWifiAnimLoadWifi;

  @NonNull
  public final ImageView actMainListNearWifiIconStatus;

  @NonNull
  public final ConstraintLayout actMainListNearWifiLnInforWifi;

  @NonNull
  public final LinearLayout actMainListNearWifiLnNameWifi;

  @NonNull
  public final TextView actMainListNearWifiName;

  @NonNull
  public final TextView actMainListNearWifiTitleList;

  @NonNull
  public final TextView actMainListNearWifiTxtDowloadSpeed;

  @NonNull
  public final TextView actMainListNearWifiTxtUploadSpeed;

  @NonNull
  public final RecyclerView wifiListRcy;

  /**
   * Arguments are positional, and five are plain TextViews. Swapping two of them would compile but
   * put the wrong text view in a field. _localFieldCount is 1 in the subclass, for the toolbar
   * binding.
   */
  protected ActivityListNearWifiConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actListNearWifiFrameHeader,
      GoogleProgressBar actListNearWifiGoogleProgress, LayoutToolbarBinding actListNearWifiHeader,
      ScanListNearWifiView actListNearWifiSplashScan,
      LottieAnimationView actMainListNearWifiAnimLoadWifi,
      ImageView actMainListNearWifiIconStatus, ConstraintLayout actMainListNearWifiLnInforWifi,
      LinearLayout actMainListNearWifiLnNameWifi, TextView actMainListNearWifiName,
      TextView actMainListNearWifiTitleList, TextView actMainListNearWifiTxtDowloadSpeed,
      TextView actMainListNearWifiTxtUploadSpeed, RecyclerView wifiListRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListNearWifiFrameHeader = actListNearWifiFrameHeader;
    this.actListNearWifiGoogleProgress = actListNearWifiGoogleProgress;
    this.actListNearWifiHeader = actListNearWifiHeader;
    this.actListNearWifiSplashScan = actListNearWifiSplashScan;
    this.actMainListNearWifiAnimLoadWifi = actMainListNearWifiAnimLoadWifi;
    this.actMainListNearWifiIconStatus = actMainListNearWifiIconStatus;
    this.actMainListNearWifiLnInforWifi = actMainListNearWifiLnInforWifi;
    this.actMainListNearWifiLnNameWifi = actMainListNearWifiLnNameWifi;
    this.actMainListNearWifiName = actMainListNearWifiName;
    this.actMainListNearWifiTitleList = actMainListNearWifiTitleList;
    this.actMainListNearWifiTxtDowloadSpeed = actMainListNearWifiTxtDowloadSpeed;
    this.actMainListNearWifiTxtUploadSpeed = actMainListNearWifiTxtUploadSpeed;
    this.wifiListRcy = wifiListRcy;
  }

  /**
   * With attachToRoot true, the inflated tree is added under root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityListNearWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListNearWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the binding library creates the binding for the inflated root.
    return ViewDataBinding.<ActivityListNearWifiConnectBinding>inflateInternal(inflater, R.layout.activity_list_near_wifi_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until it is added somewhere.
   */
  @NonNull
  public static ActivityListNearWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityListNearWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListNearWifiConnectBinding>inflateInternal(inflater, R.layout.activity_list_near_wifi_connect, null, false, component);
  }

  /**
   * Binds views that already exist from this layout instead of inflating new ones.
   */
  public static ActivityListNearWifiConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityListNearWifiConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this class.
    return (ActivityListNearWifiConnectBinding)bind(component, view, R.layout.activity_list_near_wifi_connect);
  }
}
