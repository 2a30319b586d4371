/*
 * Gives typed access to the views of the activity_clean_notification_setting layout: a switch, a
 * RecyclerView, two LinearLayouts, a Lottie view and the included toolbar. Each inflate or bind
 * overload that takes no component fills in DataBindingUtil's default component and forwards to a
 * deprecated twin, which passes this layout's id to ViewDataBinding. The fields are final and set
 * once by the constructor from the views a subclass passes in.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public abstract class ActivityCleanNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView notifySettingGoogleProgress;

  /**
   * Child binding for the included toolbar; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding notifySettingLayoutPadding;

  @NonNull
  public final LinearLayout notifySettingLlListApp;

  @NonNull
  public final LinearLayout notifySettingLlTop;

  /**
   * The RecyclerView shows nothing until the caller attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView notifySettingRcvSocialNetwork;

  @NonNull
  public final SwitchCompat notifySettingSwCleanNotification;

  /**
   * Arguments are taken by position, so the two LinearLayouts could be swapped without any compile
   * error.
   */
  protected ActivityCleanNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView notifySettingGoogleProgress,
      LayoutToolbarBinding notifySettingLayoutPadding, LinearLayout notifySettingLlListApp,
      LinearLayout notifySettingLlTop, RecyclerView notifySettingRcvSocialNetwork,
      SwitchCompat notifySettingSwCleanNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifySettingGoogleProgress = notifySettingGoogleProgress;
    this.notifySettingLayoutPadding = notifySettingLayoutPadding;
    this.notifySettingLlListApp = notifySettingLlListApp;
    this.notifySettingLlTop = notifySettingLlTop;
    this.notifySettingRcvSocialNetwork = notifySettingRcvSocialNetwork;
    this.notifySettingSwCleanNotification = notifySettingSwCleanNotification;
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root.
    return ViewDataBinding.<ActivityCleanNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_clean_notification_setting, null, false, component);
  }

  @NonNull
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot true adds the layout to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCleanNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_clean_notification_setting, root, attachToRoot, component);
  }

  /**
   * Expects the root view of an inflated activity_clean_notification_setting layout.
   */
  public static ActivityCleanNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned by the base bind is cast to this type.
    return (ActivityCleanNotificationSettingBinding)bind(component, view, R.layout.activity_clean_notification_setting);
  }
}
