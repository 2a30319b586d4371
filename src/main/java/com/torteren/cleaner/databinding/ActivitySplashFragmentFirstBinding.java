/*
 * Produces the binding for R.layout.activity_splash_fragment_first, either by inflating the layout
 * or by wrapping a view that already holds it, and exposes the layout's ImageView as
 * splashFmFirstImgTip. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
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
 * Binding base for activity_splash_fragment_first; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySplashFragmentFirstBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass finds by the id
   * splashFmFirstImgTip.
   */
  @NonNull
  public final ImageView splashFmFirstImgTip;

  /**
   * _localFieldCount counts observed fields. The subclass passes 0 because the layout observes
   * nothing.
   */
  protected ActivitySplashFragmentFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView splashFmFirstImgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFmFirstImgTip = splashFmFirstImgTip;
  }

  @NonNull
  public static ActivitySplashFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySplashFragmentFirstBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashFragmentFirstBinding>inflateInternal(inflater, R.layout.activity_splash_fragment_first, null, false, component);
  }

  public static ActivitySplashFragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashFragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_splash_fragment_first layout.
    return (ActivitySplashFragmentFirstBinding)bind(component, view, R.layout.activity_splash_fragment_first);
  }
}
