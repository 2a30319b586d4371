/*
 * Holds typed references to the views of the activity_dupicate_empty layout and provides the
 * static ways to create them. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass decides which inflated view goes into each field, through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public abstract class ActivityDupicateEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView actCompressImgGoogleProgress;

  @NonNull
  public final View actDuplicateNativeBanner;

  @NonNull
  public final View mainDupEmptyAdsBanner;

  @NonNull
  public final LayoutToolbarBinding mainDupHeader;

  @NonNull
  public final LinearLayout resultScreenLnDescribeApp;

  @NonNull
  public final TextView resultScreenTvDes;

  /**
   * Unlike the other fields this one may be null, because the subclass sets it only when a view
   * for it exists in the inflated layout; callers must check it before use.
   */
  @Nullable
  public final ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize;

  /**
   * Assigns each reference once. _localFieldCount tells ViewDataBinding how many observable fields
   * the subclass tracks, which the subclass passes as one for the included toolbar.
   */
  protected ActivityDupicateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView actCompressImgGoogleProgress, View actDuplicateNativeBanner,
      View mainDupEmptyAdsBanner, LayoutToolbarBinding mainDupHeader,
      LinearLayout resultScreenLnDescribeApp, TextView resultScreenTvDes,
      ItemSuggestOptimizeDeepBinding scanFrameSuggestOptimize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCompressImgGoogleProgress = actCompressImgGoogleProgress;
    this.actDuplicateNativeBanner = actDuplicateNativeBanner;
    this.mainDupEmptyAdsBanner = mainDupEmptyAdsBanner;
    this.mainDupHeader = mainDupHeader;
    this.resultScreenLnDescribeApp = resultScreenLnDescribeApp;
    this.resultScreenTvDes = resultScreenTvDes;
    this.scanFrameSuggestOptimize = scanFrameSuggestOptimize;
  }

  @NonNull
  public static ActivityDupicateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDupicateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With root null the inflater has
    // no parent whose layout parameters it could apply.
    return ViewDataBinding.<ActivityDupicateEmptyBinding>inflateInternal(inflater, R.layout.activity_dupicate_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDupicateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDupicateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityDupicateEmptyBinding>inflateInternal(inflater, R.layout.activity_dupicate_empty, null, false, component);
  }

  public static ActivityDupicateEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDupicateEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_dupicate_empty, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (ActivityDupicateEmptyBinding)bind(component, view, R.layout.activity_dupicate_empty);
  }
}
