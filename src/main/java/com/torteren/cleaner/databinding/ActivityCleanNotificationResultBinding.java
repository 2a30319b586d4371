/*
 * Gives typed access to the views of the activity_clean_notification_result layout, including a
 * Lottie animation and the included toolbar. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to deprecated twins, which pass this
 * layout's id to ViewDataBinding. View references are final and are set only by the constructor,
 * in the order a subclass such as ActivityCleanNotificationResultBindingImpl supplies them.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public abstract class ActivityCleanNotificationResultBinding extends ViewDataBinding {
  /**
   * The two banner entries are typed as plain View, so anything specific to their real class needs
   * a cast.
   */
  @NonNull
  public final View actResultAdsBanner;

  @NonNull
  public final LottieAnimationView actResultAnimClean;

  /**
   * Child binding for the included toolbar; its views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding actResultCleanNoti;

  /**
   * Holds the main ConstraintLayout that sits under the root.
   */
  @NonNull
  public final ConstraintLayout actResultCleanNotiMain;

  @NonNull
  public final TextView actResultCleaning;

  @NonNull
  public final ImageView actResultImgHeader;

  @NonNull
  public final View actResultNativeBanner;

  @NonNull
  public final TextView actResultTxtEnabled;

  @NonNull
  public final TextView cleanResultClean;

  /**
   * Arguments are matched by position, so reordering two arguments of the same type, such as the
   * TextViews, would bind the wrong views without any error.
   */
  protected ActivityCleanNotificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actResultAdsBanner, LottieAnimationView actResultAnimClean,
      LayoutToolbarBinding actResultCleanNoti, ConstraintLayout actResultCleanNotiMain,
      TextView actResultCleaning, ImageView actResultImgHeader, View actResultNativeBanner,
      TextView actResultTxtEnabled, TextView cleanResultClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actResultAdsBanner = actResultAdsBanner;
    this.actResultAnimClean = actResultAnimClean;
    this.actResultCleanNoti = actResultCleanNoti;
    this.actResultCleanNotiMain = actResultCleanNotiMain;
    this.actResultCleaning = actResultCleaning;
    this.actResultImgHeader = actResultImgHeader;
    this.actResultNativeBanner = actResultNativeBanner;
    this.actResultTxtEnabled = actResultTxtEnabled;
    this.cleanResultClean = cleanResultClean;
  }

  @NonNull
  public static ActivityCleanNotificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityCleanNotificationResultBinding>inflateInternal(inflater, R.layout.activity_clean_notification_result, null, false, component);
  }

  @NonNull
  public static ActivityCleanNotificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanNotificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot true, the layout is added to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCleanNotificationResultBinding>inflateInternal(inflater, R.layout.activity_clean_notification_result, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_clean_notification_result layout, since the
   * lookup uses that layout id.
   */
  public static ActivityCleanNotificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanNotificationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCleanNotificationResultBinding)bind(component, view, R.layout.activity_clean_notification_result);
  }
}
