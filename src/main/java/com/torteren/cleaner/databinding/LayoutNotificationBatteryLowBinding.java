/*
 * View-binding holder for the battery-low notification layout, whose root is a FrameLayout holding
 * an icon and two text views. The layout is inflated detached and optionally added to a parent.
 * bind then resolves the three required children before building the holder.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationBatteryLowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView batteryNotifyIconNotify;

  @NonNull
  public final TextView batteryNotifyTvDes;

  @NonNull
  public final TextView batteryNotifyTvTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private LayoutNotificationBatteryLowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView batteryNotifyIconNotify, @NonNull TextView batteryNotifyTvDes,
      @NonNull TextView batteryNotifyTvTitle) {
    this.rootView = rootView;
    this.batteryNotifyIconNotify = batteryNotifyIconNotify;
    this.batteryNotifyTvDes = batteryNotifyTvDes;
    this.batteryNotifyTvTitle = batteryNotifyTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBatteryLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBatteryLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; when attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_notification_battery_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBatteryLowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, description, title; the first null breaks out of the block with id still
      // set to that view's id.
      id = R.id.batteryNotify_iconNotify;
      ImageView batteryNotifyIconNotify = ViewBindings.findChildViewById(rootView, id);
      if (batteryNotifyIconNotify == null) {
        break missingId;
      }

      id = R.id.batteryNotify_tvDes;
      TextView batteryNotifyTvDes = ViewBindings.findChildViewById(rootView, id);
      if (batteryNotifyTvDes == null) {
        break missingId;
      }

      id = R.id.batteryNotify_tvTitle;
      TextView batteryNotifyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryNotifyTvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked, so any other root type throws ClassCastException here.
      return new LayoutNotificationBatteryLowBinding((FrameLayout) rootView,
          batteryNotifyIconNotify, batteryNotifyTvDes, batteryNotifyTvTitle);
    }
    // Reached only through a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
