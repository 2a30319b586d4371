/*
 * Produces the binding for R.layout.activity_splash_fragment_end, either by inflating the layout
 * or by wrapping a view that already holds it, and exposes the layout's ImageView as
 * splashFmEndImgTip. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the component overloads, which hand the layout id to ViewDataBinding.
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
 * Binding base for activity_splash_fragment_end; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySplashFragmentEndBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass finds by the id splashFmEndImgTip.
   */
  @NonNull
  public final ImageView splashFmEndImgTip;

  /**
   * _localFieldCount counts observed fields. The subclass passes 0 because the layout observes
   * nothing.
   */
  protected ActivitySplashFragmentEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView splashFmEndImgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFmEndImgTip = splashFmEndImgTip;
  }

  @NonNull
  public static ActivitySplashFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySplashFragmentEndBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashFragmentEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashFragmentEndBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_end, null, false, component);
  }

  public static ActivitySplashFragmentEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashFragmentEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_splash_fragment_end layout.
    return (ActivitySplashFragmentEndBinding)bind(component, view, R.layout.activity_splash_fragment_end);
  }
}
