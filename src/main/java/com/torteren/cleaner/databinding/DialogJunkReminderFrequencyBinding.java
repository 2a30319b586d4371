/*
 * Declares the data-binding base for the dialog_junk_reminder_frequency layout, exposing its bold
 * title text and its RecyclerView. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and the library then builds the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Abstract so that instances come only from the static factories, which return the subclass the
 * library maps to this layout.
 */
public abstract class DialogJunkReminderFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageDialogRcv;

  @NonNull
  public final TextViewCustomBold languageDialogTvTitle;

  /**
   * _localFieldCount is the number of observable fields the base tracks and is handed straight to
   * super along with the component and root.
   */
  protected DialogJunkReminderFrequencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView languageDialogRcv,
      TextViewCustomBold languageDialogTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageDialogRcv = languageDialogRcv;
    this.languageDialogTvTitle = languageDialogTvTitle;
  }

  @NonNull
  public static DialogJunkReminderFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated four-argument one
    // build the same binding when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJunkReminderFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only if attachToRoot is true, and
    // binds the result in one step.
    return ViewDataBinding.<DialogJunkReminderFrequencyBinding>inflateInternal(inflater, R.layout.dialog_junk_reminder_frequency, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJunkReminderFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJunkReminderFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the layout's root params are not resolved against any
    // container.
    return ViewDataBinding.<DialogJunkReminderFrequencyBinding>inflateInternal(inflater, R.layout.dialog_junk_reminder_frequency, null, false, component);
  }

  public static DialogJunkReminderFrequencyBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJunkReminderFrequencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // dialog_junk_reminder_frequency; a view from another layout would not yield this type.
    return (DialogJunkReminderFrequencyBinding)bind(component, view, R.layout.dialog_junk_reminder_frequency);
  }
}
