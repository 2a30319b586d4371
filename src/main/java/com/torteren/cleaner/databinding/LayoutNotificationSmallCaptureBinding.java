/*
 * Holds typed references to the four children of the small capture notification layout. It differs
 * from the plain small layout only in that the notificationSmall_Content child is a
 * RelativeLayout. The inflate overloads inflate the capture layout and hand the root to bind. bind
 * checks action, content, des2 and image in that order, returns a new object when all are found,
 * and otherwise throws NullPointerException with the first missing id's resource name.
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

public final class LayoutNotificationSmallCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationSmallAction;

  /**
   * Same id as the content view of the small layout, but typed RelativeLayout, so this layout's
   * content child must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout notificationSmallContent;

  @NonNull
  public final TextView notificationSmallDes2;

  @NonNull
  public final ImageView notificationSmallImg;

  private LayoutNotificationSmallCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationSmallAction,
      @NonNull RelativeLayout notificationSmallContent,
      @NonNull TextView notificationSmallDes2, @NonNull ImageView notificationSmallImg) {
    this.rootView = rootView;
    this.notificationSmallAction = notificationSmallAction;
    this.notificationSmallContent = notificationSmallContent;
    this.notificationSmallDes2 = notificationSmallDes2;
    this.notificationSmallImg = notificationSmallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationSmallCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSmallCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent still shapes the layout
    // parameters, and the addView below performs the attach when one is requested.
    View root = inflater.inflate(R.layout.layout_notification_small_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSmallCaptureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the failing id to the error code
    // after the block.
    missingId: {
      id = R.id.notificationSmall_action;
      TextView notificationSmallAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallAction == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      // The generic lookup's result is assigned to RelativeLayout, so a view of another type under
      // this id throws ClassCastException here instead of producing a null.
      RelativeLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallContent == null) {
        break missingId;
      }

      id = R.id.notificationSmall_des2;
      TextView notificationSmallDes2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallDes2 == null) {
        break missingId;
      }

      id = R.id.notificationSmall_img;
      ImageView notificationSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallImg == null) {
        break missingId;
      }

      return new LayoutNotificationSmallCaptureBinding((RelativeLayout) rootView,
          notificationSmallAction, notificationSmallContent, notificationSmallDes2,
          notificationSmallImg);
    }
    // Reached only through a break; the first id that was not found is turned into its resource
    // name and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
