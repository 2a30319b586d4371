/*
 * Declares the abstract binding for the fragment_policy_display layout. Six non-null fields hold
 * its checkbox, header and text views. Instances are obtained through the static inflate and bind
 * methods: the forms without a component pass DataBindingUtil's default component to the
 * deprecated forms, and those hand off to ViewDataBinding, which picks the concrete class for the
 * layout.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class FragmentPolicyDisplayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox actPolicyCbApplyPolicy;

  @NonNull
  public final ConstraintLayout actPolicyHeader;

  @NonNull
  public final TextViewCustomMedium fmPolicyDisplayTvPolicy;

  @NonNull
  public final TextViewCustomBold fmPolicyDisplayTvStart;

  @NonNull
  public final TextViewCustomBold permissionGrantContentPer;

  @NonNull
  public final TextViewCustomMedium permissionGrantTitleName;

  /**
   * Stores views that the subclass has already found. The superclass receives the local field
   * count, which is 0 for this layout's implementation.
   */
  protected FragmentPolicyDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox actPolicyCbApplyPolicy, ConstraintLayout actPolicyHeader,
      TextViewCustomMedium fmPolicyDisplayTvPolicy, TextViewCustomBold fmPolicyDisplayTvStart,
      TextViewCustomBold permissionGrantContentPer,
      TextViewCustomMedium permissionGrantTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPolicyCbApplyPolicy = actPolicyCbApplyPolicy;
    this.actPolicyHeader = actPolicyHeader;
    this.fmPolicyDisplayTvPolicy = fmPolicyDisplayTvPolicy;
    this.fmPolicyDisplayTvStart = fmPolicyDisplayTvStart;
    this.permissionGrantContentPer = permissionGrantContentPer;
    this.permissionGrantTitleName = permissionGrantTitleName;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static FragmentPolicyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDisplayBinding>inflateInternal(inflater, R.layout.fragment_policy_display, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false.
   */
  @NonNull
  public static FragmentPolicyDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyDisplayBinding>inflateInternal(inflater, R.layout.fragment_policy_display, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated; the cast assumes the tree was inflated from
   * fragment_policy_display.
   */
  @NonNull
  public static FragmentPolicyDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPolicyDisplayBinding)bind(component, view, R.layout.fragment_policy_display);
  }
}
