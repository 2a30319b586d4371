/*
 * Declares typed handles for the views of the app-selection screen on top of ViewDataBinding, plus
 * static factories that inflate or bind R.layout.activity_select_app. The non-deprecated factories
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads call inflateInternal or the base bind with the layout id. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivitySelectAppBinding extends ViewDataBinding {
  @NonNull
  public final View ignoreAppAdsBanner;

  @NonNull
  public final TextViewCustomBold ignoreAppBtnAdd;

  @NonNull
  public final ConstraintLayout ignoreAppFrameMain;

  @NonNull
  public final LottieAnimationView ignoreAppGoogleProgress;

  /**
   * This is a nested binding for the included toolbar, not a raw view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding ignoreAppHeader;

  @NonNull
  public final RelativeLayout ignoreAppLoadApp;

  @NonNull
  public final LinearLayout ignoreAppNotAppEmpty;

  @NonNull
  public final RecyclerView ignoreAppRcvApp;

  @NonNull
  public final TextViewCustomMedium ignoreAppSellectAppTher;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments are stored unchanged.
   */
  protected ActivitySelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ignoreAppAdsBanner, TextViewCustomBold ignoreAppBtnAdd,
      ConstraintLayout ignoreAppFrameMain, LottieAnimationView ignoreAppGoogleProgress,
      LayoutToolbarBinding ignoreAppHeader, RelativeLayout ignoreAppLoadApp,
      LinearLayout ignoreAppNotAppEmpty, RecyclerView ignoreAppRcvApp,
      TextViewCustomMedium ignoreAppSellectAppTher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ignoreAppAdsBanner = ignoreAppAdsBanner;
    this.ignoreAppBtnAdd = ignoreAppBtnAdd;
    this.ignoreAppFrameMain = ignoreAppFrameMain;
    this.ignoreAppGoogleProgress = ignoreAppGoogleProgress;
    this.ignoreAppHeader = ignoreAppHeader;
    this.ignoreAppLoadApp = ignoreAppLoadApp;
    this.ignoreAppNotAppEmpty = ignoreAppNotAppEmpty;
    this.ignoreAppRcvApp = ignoreAppRcvApp;
    this.ignoreAppSellectAppTher = ignoreAppSellectAppTher;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view stays
   * detached.
   */
  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object here and is handed to inflateInternal as is.
    return ViewDataBinding.<ActivitySelectAppBinding>inflateInternal(inflater, R.layout.activity_select_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated without parent layout params.
    return ViewDataBinding.<ActivitySelectAppBinding>inflateInternal(inflater, R.layout.activity_select_app, null, false, component);
  }

  /**
   * The view must already have been inflated from activity_select_app.
   */
  public static ActivitySelectAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (ActivitySelectAppBinding)bind(component, view, R.layout.activity_select_app);
  }
}
