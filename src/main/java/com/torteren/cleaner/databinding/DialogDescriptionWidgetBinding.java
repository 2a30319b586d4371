/*
 * Declares the typed fields and factory methods for the data-binding form of the
 * dialog_description_widget layout: a TabLayout, a TextView and a ViewPager. Each inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind, passing this layout's id and a
 * binding component. The overloads without a component use DataBindingUtil's default component.
 * Subclasses supply the concrete binding that fills these fields.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;

public abstract class DialogDescriptionWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout dialogScreenIndicator;

  @NonNull
  public final TextView dialogScreenStart;

  @NonNull
  public final ViewPager dialogScreenVp;

  /**
   * Subclasses pass the views already mapped from the layout; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected DialogDescriptionWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout dialogScreenIndicator, TextView dialogScreenStart, ViewPager dialogScreenVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogScreenIndicator = dialogScreenIndicator;
    this.dialogScreenStart = dialogScreenStart;
    this.dialogScreenVp = dialogScreenVp;
  }

  @NonNull
  public static DialogDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_description_widget and returns the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogDescriptionWidgetBinding>inflateInternal(inflater, R.layout.dialog_description_widget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDescriptionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<DialogDescriptionWidgetBinding>inflateInternal(inflater, R.layout.dialog_description_widget, null, false, component);
  }

  public static DialogDescriptionWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDescriptionWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type; the view must come from
    // dialog_description_widget.
    return (DialogDescriptionWidgetBinding)bind(component, view, R.layout.dialog_description_widget);
  }
}
