/*
 * View-binding holder for the auto-clean notification layout, giving typed access to its root
 * RelativeLayout and seven views inside it. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and pass it to bind. bind looks up each required
 * child and either builds the holder with final fields or throws, naming the first missing id.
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

public final class LayoutNotificationAutoCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notificationNativeContainer;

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
  public final TextView notifyAutoCleanNativeTimeClock;

  @NonNull
  public final RelativeLayout notifyAutoCleanNativeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNotificationAutoCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationNativeContainer,
      @NonNull ImageView notificationNativeIcon, @NonNull ImageView notifyAutoCleanNativeClose,
      @NonNull TextView notifyAutoCleanNativeDes, @NonNull ImageView notifyAutoCleanNativeImg,
      @NonNull ImageView notifyAutoCleanNativeSetting,
      @NonNull TextView notifyAutoCleanNativeTimeClock,
      @NonNull RelativeLayout notifyAutoCleanNativeTitle) {
    this.rootView = rootView;
    this.notificationNativeContainer = notificationNativeContainer;
    this.notificationNativeIcon = notificationNativeIcon;
    this.notifyAutoCleanNativeClose = notifyAutoCleanNativeClose;
    this.notifyAutoCleanNativeDes = notifyAutoCleanNativeDes;
    this.notifyAutoCleanNativeImg = notifyAutoCleanNativeImg;
    this.notifyAutoCleanNativeSetting = notifyAutoCleanNativeSetting;
    this.notifyAutoCleanNativeTimeClock = notifyAutoCleanNativeTimeClock;
    this.notifyAutoCleanNativeTitle = notifyAutoCleanNativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned View is the layout root rather than the parent, and
    // attaching is done by addView below; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_auto_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAutoCleanBinding bind(@NonNull View rootView) {
    // id holds the id of the most recent lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs before
      // any lookup.
      RelativeLayout notificationNativeContainer = (RelativeLayout) rootView;

      id = R.id.notificationNative__icon;
      // findChildViewById searches the root's descendants, and the lookups run in order, so only
      // the first absent view is reported; for example, if both close and des are missing, the
      // message names notifyAutoCleanNative_close.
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

      id = R.id.notifyAutoCleanNative_timeClock;
      TextView notifyAutoCleanNativeTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeTimeClock == null) {
        break missingId;
      }

      id = R.id.notifyAutoCleanNative_title;
      RelativeLayout notifyAutoCleanNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyAutoCleanNativeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new LayoutNotificationAutoCleanBinding((RelativeLayout) rootView,
          notificationNativeContainer, notificationNativeIcon, notifyAutoCleanNativeClose,
          notifyAutoCleanNativeDes, notifyAutoCleanNativeImg, notifyAutoCleanNativeSetting,
          notifyAutoCleanNativeTimeClock, notifyAutoCleanNativeTitle);
    }
    // getResourceName turns the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
