/*
 * Gives typed access to the views of the lock settings layout, plus static factories that inflate
 * it or attach to a view already inflated from it. The inflate overloads pass
 * R.layout.activity_lock_setting to ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component unless the caller supplies one. The bind overloads wrap an existing view of
 * that layout. The fields are final and are set once, by the protected constructor that a concrete
 * subclass calls after it has located each view.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityLockSettingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  public final LayoutToolbarBinding actLockSettingsHeader;

  public final TextViewCustomMedium btnChangePwd;

  public final SwitchCompat checkboxAppLockOnOff;

  public final SwitchCompat checkboxIntruderSelfie;

  public final SwitchCompat checkboxLockScreenSwitchOnPhoneLock;

  public final SwitchCompat checkboxShowHidePattern;

  public final SwitchCompat checkboxVibrate;

  public final TextView lockTime;

  public final RelativeLayout lockWhen;

  public final TextViewCustomMedium securitySettings;

  /**
   * Receives every view already resolved by the subclass, plus the number of locally observed
   * fields the base class has to track.
   */
  protected ActivityLockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actLockSettingsHeader, TextViewCustomMedium btnChangePwd,
      SwitchCompat checkboxAppLockOnOff, SwitchCompat checkboxIntruderSelfie,
      SwitchCompat checkboxLockScreenSwitchOnPhoneLock, SwitchCompat checkboxShowHidePattern,
      SwitchCompat checkboxVibrate, TextView lockTime, RelativeLayout lockWhen,
      TextViewCustomMedium securitySettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLockSettingsHeader = actLockSettingsHeader;
    this.btnChangePwd = btnChangePwd;
    this.checkboxAppLockOnOff = checkboxAppLockOnOff;
    this.checkboxIntruderSelfie = checkboxIntruderSelfie;
    this.checkboxLockScreenSwitchOnPhoneLock = checkboxLockScreenSwitchOnPhoneLock;
    this.checkboxShowHidePattern = checkboxShowHidePattern;
    this.checkboxVibrate = checkboxVibrate;
    this.lockTime = lockTime;
    this.lockWhen = lockWhen;
    this.securitySettings = securitySettings;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it lets the caller pass its own binding component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockSettingBinding>inflateInternal(inflater, R.layout.activity_lock_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockSettingBinding>inflateInternal(inflater, R.layout.activity_lock_setting, null, false, component);
  }

  /**
   * The two-argument form casts the result, so the view must come from activity_lock_setting.
   */
  public static ActivityLockSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockSettingBinding)bind(component, view, R.layout.activity_lock_setting);
  }
}
