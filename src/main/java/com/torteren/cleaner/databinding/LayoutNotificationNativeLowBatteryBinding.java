/*
 * Holds typed references to the views of the low-battery variant of the native notification
 * layout. It has the same controls as the plain native layout plus a second description text,
 * notificationNative_des2. Both inflate overloads inflate that layout and hand the root to bind.
 * bind checks each required child in order and builds the object only when all are present. It
 * throws NullPointerException naming the first missing id, and the private constructor only stores
 * what bind found.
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

public final class LayoutNotificationNativeLowBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationNativeAction;

  /**
   * Set from the root view itself rather than found by id, so it and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout notificationNativeContainer;

  /**
   * The one view this variant adds, checked in bind right after the action text and before the
   * feature text.
   */
  @NonNull
  public final TextView notificationNativeDes2;

  @NonNull
  public final TextView notificationNativeFeature;

  @NonNull
  public final ImageView notificationNativeIcon;

  @NonNull
  public final ImageView notifyAutoCleanNativeClose;

  @NonNull
  public final TextView notifyAutoCleanNativeDes;

  @NonNull
  public final ImageView notifyAutoCleanNativeImg;

  @NonNull
  public final ImageView notifyAutoCleanNativeSetting;

  @NonNull
  public final RelativeLayout notifyAutoCleanNativeTitle;

  private LayoutNotificationNativeLowBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationNativeAction,
      @NonNull RelativeLayout notificationNativeContainer,
      @NonNull TextView notificationNativeDes2, @NonNull TextView notificationNativeFeature,
      @NonNull ImageView notificationNativeIcon, @NonNull ImageView notifyAutoCleanNativeClose,
      @NonNull TextView notifyAutoCleanNativeDes, @NonNull ImageView notifyAutoCleanNativeImg,
      @NonNull ImageView notifyAutoCleanNativeSetting,
      @NonNull RelativeLayout notifyAutoCleanNativeTitle) {
    this.rootView = rootView;
    this.notificationNativeAction = notificationNativeAction;
    this.notificationNativeContainer = notificationNativeContainer;
    this.notificationNativeDes2 = notificationNativeDes2;
    this.notificationNativeFeature = notificationNativeFeature;
    this.notificationNativeIcon = notificationNativeIcon;
    this.notifyAutoCleanNativeClose = notifyAutoCleanNativeClose;
    this.notifyAutoCleanNativeDes = notifyAutoCleanNativeDes;
    this.notifyAutoCleanNativeImg = notifyAutoCleanNativeImg;
    this.notifyAutoCleanNativeSetting = notifyAutoCleanNativeSetting;
    this.notifyAutoCleanNativeTitle = notifyAutoCleanNativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationNativeLowBatteryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller must add getRoot to a container
    // later if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationNativeLowBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent still provides
    // layout parameters; the attach happens in the addView call below, before bind runs.
    View root = inflater.inflate(R.layout.layout_notification_native_low_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNativeLowBatteryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error code; id is assigned
    // before every search, so on a break it holds the id that failed.
    missingId: {
      id = R.id.notificationNative_action;
      TextView notificationNativeAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeAction == null) {
        break missingId;
      }

      // The container is the root, so there is nothing to look up; the cast throws
      // ClassCastException unless rootView is a RelativeLayout.
      RelativeLayout notificationNativeContainer = (RelativeLayout) rootView;

      // Lookup order decides the error: if both notificationNative_des2 and
      // notificationNative_feature are missing, only des2 is reported, because its check runs
      // first.
      id = R.id.notificationNative_des2;
      TextView notificationNativeDes2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeDes2 == null) {
        break missingId;
      }

      id = R.id.notificationNative_feature;
      TextView notificationNativeFeature = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeFeature == null) {
        break missingId;
      }

      id = R.id.notificationNative__icon;
      ImageView notificationNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeIcon == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_close;
      ImageView notifyAutoCleanNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeClose == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_des;
      TextView notifyAutoCleanNativeDes = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeDes == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_img;
      ImageView notifyAutoCleanNativeImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeImg == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_setting;
      ImageView notifyAutoCleanNativeSetting = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeSetting == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_title;
      RelativeLayout notifyAutoCleanNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeTitle == null) {
        break missingId;
      }

      return new LayoutNotificationNativeLowBatteryBinding((RelativeLayout) rootView,
          notificationNativeAction, notificationNativeContainer, notificationNativeDes2,
          notificationNativeFeature, notificationNativeIcon, notifyAutoCleanNativeClose,
          notifyAutoCleanNativeDes, notifyAutoCleanNativeImg, notifyAutoCleanNativeSetting,
          notifyAutoCleanNativeTitle);
    }
    // Runs only after a break; getResourceName turns the stored int id into its package:id/entry
    // name, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
