/*
 * Inflates or wraps the layout_notification_dialog_native layout and resolves its views into typed
 * final fields, so callers reach them without repeated lookups and casts. Both inflate overloads
 * end in bind, which callers may also call on a view tree they already hold. bind is the only
 * place views are looked up and the only caller of the private constructor. An instance exists
 * only after every lookup succeeds, so each public field is non-null for the object's whole life.
 * The root must be a ConstraintLayout, and the container field is that same root object rather
 * than a separate child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationDialogNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationDialogNativeAction;

  @NonNull
  public final ImageView notificationDialogNativeClose;

  @NonNull
  public final ConstraintLayout notificationDialogNativeContainer;

  @NonNull
  public final TextView notificationDialogNativeDes;

  @NonNull
  public final TextView notificationDialogNativeDes2;

  @NonNull
  public final ImageView notificationDialogNativeIcon;

  @NonNull
  public final ImageView notificationDialogNativeImg;

  @NonNull
  public final LinearLayout notificationDialogNativeLlText;

  @NonNull
  public final RelativeLayout notificationDialogNativeLlTitle;

  private LayoutNotificationDialogNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationDialogNativeAction,
      @NonNull ImageView notificationDialogNativeClose,
      @NonNull ConstraintLayout notificationDialogNativeContainer,
      @NonNull TextView notificationDialogNativeDes, @NonNull TextView notificationDialogNativeDes2,
      @NonNull ImageView notificationDialogNativeIcon,
      @NonNull ImageView notificationDialogNativeImg,
      @NonNull LinearLayout notificationDialogNativeLlText,
      @NonNull RelativeLayout notificationDialogNativeLlTitle) {
    this.rootView = rootView;
    this.notificationDialogNativeAction = notificationDialogNativeAction;
    this.notificationDialogNativeClose = notificationDialogNativeClose;
    this.notificationDialogNativeContainer = notificationDialogNativeContainer;
    this.notificationDialogNativeDes = notificationDialogNativeDes;
    this.notificationDialogNativeDes2 = notificationDialogNativeDes2;
    this.notificationDialogNativeIcon = notificationDialogNativeIcon;
    this.notificationDialogNativeImg = notificationDialogNativeImg;
    this.notificationDialogNativeLlText = notificationDialogNativeLlText;
    this.notificationDialogNativeLlTitle = notificationDialogNativeLlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDialogNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived LayoutParams and stays
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDialogNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams and the
    // returned view is the layout's own root, not the parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_notification_dialog_native, parent, false);
    // A null parent with attachToParent true makes the addView call below throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDialogNativeBinding bind(@NonNull View rootView) {
    // id keeps the ID last tried, so when a lookup fails and control breaks out of the labelled
    // block, it names the first missing view for the error message.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.notificationDialogNative_action;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      TextView notificationDialogNativeAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeAction == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.notificationDialogNative_close;
      ImageView notificationDialogNativeClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeClose == null) {
        break missingId;
      }

      // The container is not looked up: it is the root itself cast to ConstraintLayout. A root of
      // any other type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout notificationDialogNativeContainer = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.notificationDialogNative_des;
      TextView notificationDialogNativeDes = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeDes == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.notificationDialogNative_des2;
      TextView notificationDialogNativeDes2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeDes2 == null) {
        break missingId;
      }

      id = R.id.notificationDialogNative_icon;
      ImageView notificationDialogNativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.notificationDialogNative_img;
      ImageView notificationDialogNativeImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeImg == null) {
        break missingId;
      }

      id = R.id.notificationDialogNative_llText;
      LinearLayout notificationDialogNativeLlText = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeLlText == null) {
        break missingId;
      }

      id = R.id.notificationDialogNative_llTitle;
      RelativeLayout notificationDialogNativeLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogNativeLlTitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null; the root is cast again for
      // the private rootView field.
      return new LayoutNotificationDialogNativeBinding((ConstraintLayout) rootView,
          notificationDialogNativeAction, notificationDialogNativeClose,
          notificationDialogNativeContainer, notificationDialogNativeDes,
          notificationDialogNativeDes2, notificationDialogNativeIcon, notificationDialogNativeImg,
          notificationDialogNativeLlText, notificationDialogNativeLlTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
