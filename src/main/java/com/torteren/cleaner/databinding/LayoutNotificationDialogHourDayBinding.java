/*
 * View-binding holder for an hour/day notification dialog layout with a RelativeLayout root, which
 * it also exposes as the container, plus seven views found inside it. inflate creates the view
 * tree detached, optionally adds it to a parent, and calls bind. bind resolves each id in a fixed
 * order and either returns the holder or throws, naming the first missing view. The ids come from
 * two generated R classes, and each must resolve to a view within this layout for bind to succeed.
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

public final class LayoutNotificationDialogHourDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hourDayNotifyDialogAction;

  @NonNull
  public final ImageView hourDayNotifyDialogClose;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout hourDayNotifyDialogContainer;

  @NonNull
  public final ImageView hourDayNotifyDialogIcon;

  @NonNull
  public final ImageView hourDayNotifyDialogIconNotify;

  @NonNull
  public final RelativeLayout hourDayNotifyDialogLlTitle;

  @NonNull
  public final ImageView hourDayNotifyDialogSetting;

  @NonNull
  public final TextView hourDayNotifyDialogTvTitle;

  /**
   * Private, so only bind constructs it, after all lookups have succeeded.
   */
  private LayoutNotificationDialogHourDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hourDayNotifyDialogAction, @NonNull ImageView hourDayNotifyDialogClose,
      @NonNull RelativeLayout hourDayNotifyDialogContainer, @NonNull ImageView hourDayNotifyDialogIcon,
      @NonNull ImageView hourDayNotifyDialogIconNotify,
      @NonNull RelativeLayout hourDayNotifyDialogLlTitle,
      @NonNull ImageView hourDayNotifyDialogSetting, @NonNull TextView hourDayNotifyDialogTvTitle) {
    this.rootView = rootView;
    this.hourDayNotifyDialogAction = hourDayNotifyDialogAction;
    this.hourDayNotifyDialogClose = hourDayNotifyDialogClose;
    this.hourDayNotifyDialogContainer = hourDayNotifyDialogContainer;
    this.hourDayNotifyDialogIcon = hourDayNotifyDialogIcon;
    this.hourDayNotifyDialogIconNotify = hourDayNotifyDialogIconNotify;
    this.hourDayNotifyDialogLlTitle = hourDayNotifyDialogLlTitle;
    this.hourDayNotifyDialogSetting = hourDayNotifyDialogSetting;
    this.hourDayNotifyDialogTvTitle = hourDayNotifyDialogTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDialogHourDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDialogHourDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_dialog_hour_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDialogHourDayBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so a break leaves the missing id here.
    int id;
    missingId: {
      // The action, close and title ids are taken from the com.ralrobex R class, and the rest from
      // com.torteren.cleaner.R.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.hourDayNotifyDialog_action;
      TextView hourDayNotifyDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogAction == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.hourDayNotifyDialog_close;
      ImageView hourDayNotifyDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogClose == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only if action and close were both found.
      RelativeLayout hourDayNotifyDialogContainer = (RelativeLayout) rootView;

      id = R.id.hourDayNotifyDialog_icon;
      ImageView hourDayNotifyDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogIcon == null) {
        break missingId;
      }

      id = R.id.hourDayNotifyDialog_iconNotify;
      ImageView hourDayNotifyDialogIconNotify = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogIconNotify == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout child by id, unlike the container above, which is the root.
      id = R.id.hourDayNotifyDialog_ll_title;
      RelativeLayout hourDayNotifyDialogLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogLlTitle == null) {
        break missingId;
      }

      id = R.id.hourDayNotifyDialog_setting;
      ImageView hourDayNotifyDialogSetting = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogSetting == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.hourDayNotifyDialog_tvTitle;
      TextView hourDayNotifyDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourDayNotifyDialogTvTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups found a view; rootView is passed twice, once as the root
      // and once as the container.
      return new LayoutNotificationDialogHourDayBinding((RelativeLayout) rootView,
          hourDayNotifyDialogAction, hourDayNotifyDialogClose, hourDayNotifyDialogContainer,
          hourDayNotifyDialogIcon, hourDayNotifyDialogIconNotify, hourDayNotifyDialogLlTitle,
          hourDayNotifyDialogSetting, hourDayNotifyDialogTvTitle);
    }
    // getResourceName gives the entry name; for example, it is the name for
    // hourDayNotifyDialog_setting if that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
