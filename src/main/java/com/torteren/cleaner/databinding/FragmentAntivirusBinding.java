/*
 * Declares the typed fields of the fragment_antivirus data-binding layout and the static factories
 * for it. Each inflate and bind overload ends in ViewDataBinding, which builds the concrete
 * binding mapped to this layout id. Overloads without a component argument pass DataBindingUtil's
 * default component. fragmentSecurityHeader is a binding for an included toolbar layout, not a
 * plain view.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.widget.AntivirusScanView;

public abstract class FragmentAntivirusBinding extends ViewDataBinding {
  @NonNull
  public final AntivirusScanView antivirusScanView;

  @NonNull
  public final LayoutToolbarBinding fragmentSecurityHeader;

  @NonNull
  public final ConstraintLayout llBackground;

  /**
   * Protected so only a concrete subclass supplies the views; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AntivirusScanView antivirusScanView, LayoutToolbarBinding fragmentSecurityHeader,
      ConstraintLayout llBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antivirusScanView = antivirusScanView;
    this.fragmentSecurityHeader = fragmentSecurityHeader;
    this.llBackground = llBackground;
  }

  @NonNull
  public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so whether the view is attached is left to the
    // inflater.
    return ViewDataBinding.<FragmentAntivirusBinding>inflateInternal(inflater, R.layout.fragment_antivirus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAntivirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentAntivirusBinding>inflateInternal(inflater, R.layout.fragment_antivirus, null, false, component);
  }

  public static FragmentAntivirusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAntivirusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding class is built for view, and the cast narrows
    // the result to this type.
    return (FragmentAntivirusBinding)bind(component, view, R.layout.fragment_antivirus);
  }
}
