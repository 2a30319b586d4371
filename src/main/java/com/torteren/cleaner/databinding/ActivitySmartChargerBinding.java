/*
 * Holds the typed handles for the activity_smart_charger layout together with its inflate and bind
 * factories. The fields mix plain views, such as the padding view and two LinearLayouts, with two
 * bindings: the included toolbar and the content layout. Each inflate overload resolves to
 * inflateInternal with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields once, through
 * the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for activity_smart_charger; the subclass fills each field from the inflated views.
 */
public abstract class ActivitySmartChargerBinding extends ViewDataBinding {
  /**
   * This is a binding built over the content view, not the view itself.
   */
  @NonNull
  public final LayoutContentSmartChargerBinding smartChargerContentSmartCharger;

  /**
   * This is a plain View. The concrete subclass maps it from slot 1.
   */
  @NonNull
  public final View smartChargerLayoutPadding;

  @NonNull
  public final LinearLayout smartChargerLlContent;

  @NonNull
  public final LinearLayout smartChargerSplashCharger;

  /**
   * This is the binding of the included toolbar layout and the only child this binding observes.
   */
  @NonNull
  public final LayoutToolbarBinding smartChargerToolbar;

  @NonNull
  public final TextViewCustomBold smartChargerTvTurnOn;

  /**
   * The constructor parameters follow field order, not slot order. The subclass passes 1 as
   * _localFieldCount, for the toolbar.
   */
  protected ActivitySmartChargerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutContentSmartChargerBinding smartChargerContentSmartCharger,
      View smartChargerLayoutPadding, LinearLayout smartChargerLlContent,
      LinearLayout smartChargerSplashCharger, LayoutToolbarBinding smartChargerToolbar,
      TextViewCustomBold smartChargerTvTurnOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartChargerContentSmartCharger = smartChargerContentSmartCharger;
    this.smartChargerLayoutPadding = smartChargerLayoutPadding;
    this.smartChargerLlContent = smartChargerLlContent;
    this.smartChargerSplashCharger = smartChargerSplashCharger;
    this.smartChargerToolbar = smartChargerToolbar;
    this.smartChargerTvTurnOn = smartChargerTvTurnOn;
  }

  @NonNull
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root and the binding still refers to the
    // inflated layout.
    return ViewDataBinding.<ActivitySmartChargerBinding>inflateInternal(inflater, R.layout.activity_smart_charger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<ActivitySmartChargerBinding>inflateInternal(inflater, R.layout.activity_smart_charger, null, false, component);
  }

  public static ActivitySmartChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartChargerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here picks the binding class, so view has to be the root of an
    // activity_smart_charger tree.
    return (ActivitySmartChargerBinding)bind(component, view, R.layout.activity_smart_charger);
  }
}
