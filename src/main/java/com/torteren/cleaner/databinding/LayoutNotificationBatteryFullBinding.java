/*
 * View-binding holder for the battery-full notification layout, which has a RelativeLayout root
 * and four required views inside it. inflate creates the view tree unattached and hands it to
 * bind. bind checks each id in turn and either returns the holder or throws, naming the missing
 * view.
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

public final class LayoutNotificationBatteryFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryNotifyTvDes;

  @NonNull
  public final TextView notificationSmallAction;

  @NonNull
  public final RelativeLayout notificationSmallContent;

  @NonNull
  public final ImageView notificationSmallImg;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutNotificationBatteryFullBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryNotifyTvDes, @NonNull TextView notificationSmallAction,
      @NonNull RelativeLayout notificationSmallContent, @NonNull ImageView notificationSmallImg) {
    this.rootView = rootView;
    this.batteryNotifyTvDes = batteryNotifyTvDes;
    this.notificationSmallAction = notificationSmallAction;
    this.notificationSmallContent = notificationSmallContent;
    this.notificationSmallImg = notificationSmallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, which bind expects,
    // instead of the parent; adding to the parent is a separate step that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_battery_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBatteryFullBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.batteryNotify_tvDes;
      TextView batteryNotifyTvDes = ViewBindings.findChildViewById(rootView, id);
      if (batteryNotifyTvDes == null) {
        break missingId;
      }

      id = R.id.notificationSmall_action;
      TextView notificationSmallAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallAction == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      RelativeLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallContent == null) {
        break missingId;
      }

      id = R.id.notificationSmall_img;
      ImageView notificationSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallImg == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a wrong root type shows up as
      // ClassCastException only when all four views exist.
      return new LayoutNotificationBatteryFullBinding((RelativeLayout) rootView, batteryNotifyTvDes,
          notificationSmallAction, notificationSmallContent, notificationSmallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name; for example, if notificationSmall_img
    // alone is absent, the message ends with that view's entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
