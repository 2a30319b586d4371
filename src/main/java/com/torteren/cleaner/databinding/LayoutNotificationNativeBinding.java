/*
 * Holds typed references to the views of the native notification layout, so callers reach its text
 * views, images and nested layouts without looking up ids again. A caller either uses one of the
 * two inflate methods, which both end in bind, or passes an inflated root straight to bind. bind
 * looks up each required child in a fixed order and builds the object only when every one is
 * found. Otherwise it throws with the resource name of the first id it could not find. All fields
 * are final and set once in the private constructor, so an instance keeps pointing at the same
 * tree.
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

public final class LayoutNotificationNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationNativeAction;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout notificationNativeContainer;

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

  private LayoutNotificationNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationNativeAction,
      @NonNull RelativeLayout notificationNativeContainer,
      @NonNull TextView notificationNativeFeature, @NonNull ImageView notificationNativeIcon,
      @NonNull ImageView notifyAutoCleanNativeClose, @NonNull TextView notifyAutoCleanNativeDes,
      @NonNull ImageView notifyAutoCleanNativeImg,
      @NonNull ImageView notifyAutoCleanNativeSetting,
      @NonNull RelativeLayout notifyAutoCleanNativeTitle) {
    this.rootView = rootView;
    this.notificationNativeAction = notificationNativeAction;
    this.notificationNativeContainer = notificationNativeContainer;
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
  public static LayoutNotificationNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does any attaching; bind then runs on the inflated root in both cases.
    View root = inflater.inflate(R.layout.layout_notification_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first child
    // that was not found, and the code after this block reports it.
    missingId: {
      id = R.id.notificationNative_action;
      TextView notificationNativeAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationNativeAction == null) {
        break missingId;
      }

      // No lookup for the container, because it is the root view; the cast throws
      // ClassCastException unless rootView is a RelativeLayout.
      RelativeLayout notificationNativeContainer = (RelativeLayout) rootView;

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

      return new LayoutNotificationNativeBinding((RelativeLayout) rootView,
          notificationNativeAction, notificationNativeContainer, notificationNativeFeature,
          notificationNativeIcon, notifyAutoCleanNativeClose, notifyAutoCleanNativeDes,
          notifyAutoCleanNativeImg, notifyAutoCleanNativeSetting, notifyAutoCleanNativeTitle);
    }
    // Reached only through a break. For example, if notificationNative_action is found but
    // notificationNative_feature is not, id still holds R.id.notificationNative_feature, and
    // getResourceName turns it into the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
