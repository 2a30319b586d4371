/*
 * Abstract data-binding class for the dialog_policy_new layout. It holds the typed child views and
 * provides the static inflate and bind entry points. The concrete subclass does the view lookup
 * and the rebind bookkeeping. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones. Every inflate path ends in ViewDataBinding.inflateInternal and
 * every bind path ends in ViewDataBinding.bind, each given R.layout.dialog_policy_new. The
 * data-binding runtime uses that layout ID to decide which binding object to build.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class DialogPolicyNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogAskPerAllowPolicy;

  @NonNull
  public final AppCompatCheckBox dialogPolicyCb;

  @NonNull
  public final RelativeLayout dialogPolicyRlPolicy;

  @NonNull
  public final RelativeLayout dialogPolicyRlTerms;

  @NonNull
  public final TextView dialogPolicyTvDes;

  @NonNull
  public final TextView dialogPolicyTvRead;

  @NonNull
  public final TextView dialogPolicyTvTitle;

  /**
   * The concrete subclass fills this from slot 0 of its lookup array, which is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout thankYouLayoutPadding;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected DialogPolicyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogAskPerAllowPolicy, AppCompatCheckBox dialogPolicyCb,
      RelativeLayout dialogPolicyRlPolicy, RelativeLayout dialogPolicyRlTerms,
      TextView dialogPolicyTvDes, TextView dialogPolicyTvRead, TextView dialogPolicyTvTitle,
      ConstraintLayout thankYouLayoutPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAskPerAllowPolicy = dialogAskPerAllowPolicy;
    this.dialogPolicyCb = dialogPolicyCb;
    this.dialogPolicyRlPolicy = dialogPolicyRlPolicy;
    this.dialogPolicyRlTerms = dialogPolicyRlTerms;
    this.dialogPolicyTvDes = dialogPolicyTvDes;
    this.dialogPolicyTvRead = dialogPolicyTvRead;
    this.dialogPolicyTvTitle = dialogPolicyTvTitle;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  @NonNull
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_policy_new and creates its binding in one step; the type argument fixes the
    // declared return type.
    return ViewDataBinding.<DialogPolicyNewBinding>inflateInternal(inflater, R.layout.dialog_policy_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout is created detached, and getRoot() must be
    // placed by the caller.
    return ViewDataBinding.<DialogPolicyNewBinding>inflateInternal(inflater, R.layout.dialog_policy_new, null, false, component);
  }

  public static DialogPolicyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding to create for this view; the cast relies on
    // that mapping producing this class.
    return (DialogPolicyNewBinding) bind(component, view, R.layout.dialog_policy_new);
  }
}
