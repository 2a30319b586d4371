/*
 * Holds typed references to the four child views of the small notification layout, with a
 * RelativeLayout as root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id, in the order the fields are declared. It returns a new object
 * only when all four are found and throws NullPointerException naming the first missing id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationSmallAction;

  /**
   * Found by id as a LinearLayout child, unlike the native layouts, where the container field is
   * the root itself.
   */
  @NonNull
  public final LinearLayout notificationSmallContent;

  @NonNull
  public final TextView notificationSmallDes2;

  @NonNull
  public final ImageView notificationSmallImg;

  private LayoutNotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationSmallAction,
      @NonNull LinearLayout notificationSmallContent,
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
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with addView
    // below, after the parent has supplied its layout parameters.
    View root = inflater.inflate(R.layout.layout_notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationSmallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for, and
    // only that first missing id is reported.
    missingId: {
      id = R.id.notificationSmall_action;
      TextView notificationSmallAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallAction == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      // The view under this id must be a LinearLayout; a view of another type makes the assignment
      // from the generic lookup throw ClassCastException.
      LinearLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutNotificationSmallBinding((RelativeLayout) rootView,
          notificationSmallAction, notificationSmallContent, notificationSmallDes2,
          notificationSmallImg);
    }
    // For example, if notificationSmall_des2 is absent, the exception message ends with the
    // resource name that getResourceName gives for R.id.notificationSmall_des2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
