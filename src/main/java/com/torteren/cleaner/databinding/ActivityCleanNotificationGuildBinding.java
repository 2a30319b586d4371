/*
 * Gives typed access to the views of the activity_clean_notification_guild layout and creates or
 * attaches a binding for that layout. Each inflate and bind overload that takes no component fills
 * in DataBindingUtil's default component and delegates to its deprecated twin. That twin calls
 * into ViewDataBinding with this layout's id. The class holds only final view references, set once
 * by the constructor from arguments that a subclass such as
 * ActivityCleanNotificationGuildBindingImpl supplies. The included toolbar is exposed as its own
 * LayoutToolbarBinding rather than as a plain View.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Abstract so that the data binding runtime can return a concrete subclass, which maps the
 * inflated views and passes them up in the constructor's parameter order.
 */
public abstract class ActivityCleanNotificationGuildBinding extends ViewDataBinding {
  @NonNull
  public final Button cleanNotifyGuildBtnOpen;

  /**
   * The three icon entries are typed as plain View, not ImageView, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View cleanNotifyGuildIvIcon1;

  @NonNull
  public final View cleanNotifyGuildIvIcon2;

  @NonNull
  public final View cleanNotifyGuildIvIcon3;

  @NonNull
  public final ImageView cleanNotifyGuildIvItem1;

  @NonNull
  public final ImageView cleanNotifyGuildIvItem2;

  @NonNull
  public final ImageView cleanNotifyGuildIvItem3;

  @NonNull
  public final ImageView cleanNotifyGuildIvPhone;

  /**
   * Seven start images in two groups, 0_0 to 0_2 and 1_0 to 1_3, each its own field; code that
   * touches them as a set has to list each one.
   */
  @NonNull
  public final ImageView cleanNotifyGuildIvStart00;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart01;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart02;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart10;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart11;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart12;

  @NonNull
  public final ImageView cleanNotifyGuildIvStart13;

  @NonNull
  public final LinearLayout cleanNotifyGuildLayoutBottom;

  @NonNull
  public final LinearLayout cleanNotifyGuildLayoutIcon;

  @NonNull
  public final LinearLayout cleanNotifyGuildLayoutItem0;

  /**
   * Child binding for the included toolbar layout; reach its views through this object, since the
   * include has no plain View field here.
   */
  @NonNull
  public final LayoutToolbarBinding cleanNotifyGuildLayoutPadding;

  @NonNull
  public final TextView cleanNotifyGuildTvCount;

  @NonNull
  public final TextView cleanNotifyGuildTvLabel;

  /**
   * Parameters are matched by position only, so two arguments of the same type, such as two
   * ImageViews, would be silently swapped if a caller passed them out of order. _localFieldCount
   * tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityCleanNotificationGuildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cleanNotifyGuildBtnOpen, View cleanNotifyGuildIvIcon1,
      View cleanNotifyGuildIvIcon2, View cleanNotifyGuildIvIcon3, ImageView cleanNotifyGuildIvItem1,
      ImageView cleanNotifyGuildIvItem2, ImageView cleanNotifyGuildIvItem3,
      ImageView cleanNotifyGuildIvPhone, ImageView cleanNotifyGuildIvStart00,
      ImageView cleanNotifyGuildIvStart01, ImageView cleanNotifyGuildIvStart02,
      ImageView cleanNotifyGuildIvStart10, ImageView cleanNotifyGuildIvStart11,
      ImageView cleanNotifyGuildIvStart12, ImageView cleanNotifyGuildIvStart13,
      LinearLayout cleanNotifyGuildLayoutBottom, LinearLayout cleanNotifyGuildLayoutIcon,
      LinearLayout cleanNotifyGuildLayoutItem0,
      LayoutToolbarBinding cleanNotifyGuildLayoutPadding, TextView cleanNotifyGuildTvCount,
      TextView cleanNotifyGuildTvLabel) {
    // The base class must receive the component, the root and the field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanNotifyGuildBtnOpen = cleanNotifyGuildBtnOpen;
    this.cleanNotifyGuildIvIcon1 = cleanNotifyGuildIvIcon1;
    this.cleanNotifyGuildIvIcon2 = cleanNotifyGuildIvIcon2;
    this.cleanNotifyGuildIvIcon3 = cleanNotifyGuildIvIcon3;
    this.cleanNotifyGuildIvItem1 = cleanNotifyGuildIvItem1;
    this.cleanNotifyGuildIvItem2 = cleanNotifyGuildIvItem2;
    this.cleanNotifyGuildIvItem3 = cleanNotifyGuildIvItem3;
    this.cleanNotifyGuildIvPhone = cleanNotifyGuildIvPhone;
    this.cleanNotifyGuildIvStart00 = cleanNotifyGuildIvStart00;
    this.cleanNotifyGuildIvStart01 = cleanNotifyGuildIvStart01;
    this.cleanNotifyGuildIvStart02 = cleanNotifyGuildIvStart02;
    this.cleanNotifyGuildIvStart10 = cleanNotifyGuildIvStart10;
    this.cleanNotifyGuildIvStart11 = cleanNotifyGuildIvStart11;
    this.cleanNotifyGuildIvStart12 = cleanNotifyGuildIvStart12;
    this.cleanNotifyGuildIvStart13 = cleanNotifyGuildIvStart13;
    this.cleanNotifyGuildLayoutBottom = cleanNotifyGuildLayoutBottom;
    this.cleanNotifyGuildLayoutIcon = cleanNotifyGuildLayoutIcon;
    this.cleanNotifyGuildLayoutItem0 = cleanNotifyGuildLayoutItem0;
    this.cleanNotifyGuildLayoutPadding = cleanNotifyGuildLayoutPadding;
    this.cleanNotifyGuildTvCount = cleanNotifyGuildTvCount;
    this.cleanNotifyGuildTvLabel = cleanNotifyGuildTvLabel;
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached, and the caller must add
    // it to a window or a container.
    return ViewDataBinding.<ActivityCleanNotificationGuildBinding>inflateInternal(inflater, R.layout.activity_clean_notification_guild, null, false, component);
  }

  @NonNull
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the two-argument form, but the caller chooses the parent and whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCleanNotificationGuildBinding>inflateInternal(inflater, R.layout.activity_clean_notification_guild, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_clean_notification_guild layout, since the
   * lookup is keyed on that layout id.
   */
  public static ActivityCleanNotificationGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanNotificationGuildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast back to this
    // class.
    return (ActivityCleanNotificationGuildBinding)bind(component, view, R.layout.activity_clean_notification_guild);
  }
}
