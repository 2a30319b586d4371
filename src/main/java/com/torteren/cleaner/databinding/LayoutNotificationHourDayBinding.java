/*
 * Inflates or wraps the layout_notification_hour_day layout and resolves six views below its
 * RelativeLayout root into typed final fields. Callers either go through inflate, which delegates
 * to bind, or call bind on an existing tree. bind checks each ID in turn and only then calls the
 * private constructor, so every field of a returned instance is non-null. The first ID that cannot
 * be found aborts binding with an exception naming it.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationHourDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hourDayNotifyAction;

  @NonNull
  public final ImageView hourDayNotifyIcon;

  @NonNull
  public final ImageView hourDayNotifyIconNotify;

  /**
   * The view under this ID must be a RelativeLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout hourDayNotifyLlTitle;

  @NonNull
  public final ImageView hourDayNotifySetting;

  @NonNull
  public final TextView hourDayNotifyTvTitle;

  /**
   * Private, so instances come only from bind with views that have already been checked.
   */
  private LayoutNotificationHourDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hourDayNotifyAction, @NonNull ImageView hourDayNotifyIcon,
      @NonNull ImageView hourDayNotifyIconNotify, @NonNull RelativeLayout hourDayNotifyLlTitle,
      @NonNull ImageView hourDayNotifySetting, @NonNull TextView hourDayNotifyTvTitle) {
    this.rootView = rootView;
    this.hourDayNotifyAction = hourDayNotifyAction;
    this.hourDayNotifyIcon = hourDayNotifyIcon;
    this.hourDayNotifyIconNotify = hourDayNotifyIconNotify;
    this.hourDayNotifyLlTitle = hourDayNotifyLlTitle;
    this.hourDayNotifySetting = hourDayNotifySetting;
    this.hourDayNotifyTvTitle = hourDayNotifyTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationHourDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationHourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself. The addView below
    // is what attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_hour_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationHourDayBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, and after a break, the ID that was not found. For example, if
    // hourDayNotify_iconNotify is absent, the sequence stops at the third lookup and that name is
    // reported.
    int id;
    missingId: {
      id = R.id.hourDayNotify_action;
      TextView hourDayNotifyAction = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyAction == null) {
        break missingId;
      }

      id = R.id.hourDayNotify__icon;
      ImageView hourDayNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyIcon == null) {
        break missingId;
      }

      id = R.id.hourDayNotify_iconNotify;
      ImageView hourDayNotifyIconNotify = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyIconNotify == null) {
        break missingId;
      }

      id = R.id.hourDayNotify_ll_title;
      RelativeLayout hourDayNotifyLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyLlTitle == null) {
        break missingId;
      }

      id = R.id.hourDayNotify__setting;
      ImageView hourDayNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifySetting == null) {
        break missingId;
      }

      id = R.id.hourDayNotify_tvTitle;
      TextView hourDayNotifyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyTvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutNotificationHourDayBinding((RelativeLayout) rootView, hourDayNotifyAction,
          hourDayNotifyIcon, hourDayNotifyIconNotify, hourDayNotifyLlTitle, hourDayNotifySetting,
          hourDayNotifyTvTitle);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
