/*
 * Holds the typed handles for the activity_clean_notification layout and the static factories that
 * create them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and bind wraps a tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so only the deprecated forms let a caller choose one. The
 * fields are final and are set only through the protected constructor, which a concrete subclass
 * calls after it has located the views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.CleanNotiScanView;

/**
 * Binding base for activity_clean_notification; the subclass fills each field from the inflated views.
 */
public abstract class ActivityCleanNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actNotifiSpamBanner;

  @NonNull
  public final CleanNotiScanView cleanNotifyCleanNoti;

  /**
   * This is the binding object of the included toolbar layout, not a view, so the toolbar's own
   * views and pending bindings are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding cleanNotifyHeader;

  /**
   * This is a binding built over the empty-state view, not the view itself.
   */
  @NonNull
  public final LayoutCleanNotificationEmptyBinding cleanNotifyLlEmpty;

  @NonNull
  public final RecyclerView cleanNotifyRcvNotification;

  @NonNull
  public final TextView cleanNotifyTvClean;

  /**
   * _localFieldCount is the number of observed slots the base class tracks. The concrete subclass
   * passes 1, for the toolbar binding it listens to.
   */
  protected ActivityCleanNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actNotifiSpamBanner, CleanNotiScanView cleanNotifyCleanNoti,
      LayoutToolbarBinding cleanNotifyHeader,
      LayoutCleanNotificationEmptyBinding cleanNotifyLlEmpty,
      RecyclerView cleanNotifyRcvNotification, TextView cleanNotifyTvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actNotifiSpamBanner = actNotifiSpamBanner;
    this.cleanNotifyCleanNoti = cleanNotifyCleanNoti;
    this.cleanNotifyHeader = cleanNotifyHeader;
    this.cleanNotifyLlEmpty = cleanNotifyLlEmpty;
    this.cleanNotifyRcvNotification = cleanNotifyRcvNotification;
    this.cleanNotifyTvClean = cleanNotifyTvClean;
  }

  @NonNull
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ActivityCleanNotificationBinding>inflateInternal(inflater, R.layout.activity_clean_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it, for example through setContentView.
    return ViewDataBinding.<ActivityCleanNotificationBinding>inflateInternal(inflater, R.layout.activity_clean_notification, null, false, component);
  }

  public static ActivityCleanNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which generated binding is built, so view
    // must be the root of an activity_clean_notification tree.
    return (ActivityCleanNotificationBinding)bind(component, view, R.layout.activity_clean_notification);
  }
}
