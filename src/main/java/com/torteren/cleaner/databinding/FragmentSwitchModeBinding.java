/*
 * Exposes the switch-mode layout's two labels and two check boxes as typed fields, plus static
 * factories that inflate fragment_switch_mode or bind an already inflated copy of it. The four
 * inflate variants reduce to two inflateInternal calls, one with a parent and one without. Both
 * bind variants end in ViewDataBinding.bind. The result is cast to this abstract type, whose
 * concrete subclass supplies the views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for fragment_switch_mode; the subclass fills each field from the inflated views.
 */
public abstract class FragmentSwitchModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAutoPowerSaving;

  @NonNull
  public final TextView btnSchedule;

  @NonNull
  public final AppCompatCheckBox checkboxAutoPowerSaving;

  @NonNull
  public final AppCompatCheckBox checkboxSchedule;

  protected FragmentSwitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAutoPowerSaving, TextView btnSchedule, AppCompatCheckBox checkboxAutoPowerSaving,
      AppCompatCheckBox checkboxSchedule) {
    // The local field count passed up sets how many observable slots the base tracks. The subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoPowerSaving = btnAutoPowerSaving;
    this.btnSchedule = btnSchedule;
    this.checkboxAutoPowerSaving = checkboxAutoPowerSaving;
    this.checkboxSchedule = checkboxSchedule;
  }

  @NonNull
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchModeBinding>inflateInternal(inflater, R.layout.fragment_switch_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<FragmentSwitchModeBinding>inflateInternal(inflater, R.layout.fragment_switch_mode, null, false, component);
  }

  public static FragmentSwitchModeBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwitchModeBinding)bind(component, view, R.layout.fragment_switch_mode);
  }
}
