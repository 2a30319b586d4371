/*
 * Produces the binding for R.layout.activity_splash_fragment_second, either by inflating the
 * layout or by wrapping a view that already holds it, and exposes the layout's ImageView as
 * splashFmSecondImgTip. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the component overloads, which hand the layout id to ViewDataBinding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for activity_splash_fragment_second; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySplashFragmentSecondBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass finds by the id
   * splashFmSecondImgTip.
   */
  @NonNull
  public final ImageView splashFmSecondImgTip;

  /**
   * _localFieldCount counts observed fields. The subclass passes 0 because the layout observes
   * nothing.
   */
  protected ActivitySplashFragmentSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView splashFmSecondImgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFmSecondImgTip = splashFmSecondImgTip;
  }

  @NonNull
  public static ActivitySplashFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySplashFragmentSecondBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashFragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashFragmentSecondBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_second, null, false, component);
  }

  public static ActivitySplashFragmentSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashFragmentSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_splash_fragment_second layout.
    return (ActivitySplashFragmentSecondBinding)bind(component, view, R.layout.activity_splash_fragment_second);
  }
}
