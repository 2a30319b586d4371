/*
 * Exposes the back button of custom_crash_layout as a public field and gives static ways to get a
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Calls without a component add DataBindingUtil's default one. Every path ends in inflateInternal
 * or bind with R.layout.custom_crash_layout, so the library supplies the subclass that finds the
 * button.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for custom_crash_layout; the subclass fills each field from the inflated views.
 */
public abstract class CustomCrashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button customCrashBtnBack;

  /**
   * The button arrives already found and cast; this constructor only stores it and passes the
   * observed-field count to the superclass.
   */
  protected CustomCrashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button customCrashBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCrashBtnBack = customCrashBtnBack;
  }

  @NonNull
  public static CustomCrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCrashLayoutBinding>inflateInternal(inflater, R.layout.custom_crash_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCrashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCrashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCrashLayoutBinding>inflateInternal(inflater, R.layout.custom_crash_layout, null, false, component);
  }

  public static CustomCrashLayoutBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCrashLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomCrashLayoutBinding)bind(component, view, R.layout.custom_crash_layout);
  }
}
