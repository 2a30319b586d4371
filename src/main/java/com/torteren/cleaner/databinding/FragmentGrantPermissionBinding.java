/*
 * Declares typed fields for the nine views of the permission grant layout. It also provides static
 * factories that inflate fragment_grant_permission or bind an existing view to it. Every factory
 * routes to the base class's inflateInternal or bind with that layout id and casts the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * views through the protected constructor, and this layout has no included binding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGrantPermissionBinding extends ViewDataBinding {

  @NonNull
  public final TextView permissionGrantAnd;
  /**
   * The only Button in the layout.
   */
  @NonNull
  public final Button permissionGrantBtnStartPer;
  @NonNull
  public final TextView permissionGrantTermAndService;
  @NonNull
  public final TextView permissionGrantContentPerAsk;
  @NonNull
  public final TextView permissionGrantTitleName;
  @NonNull
  public final LinearLayout permissionGrantContentFramePer;
  @NonNull
  public final TextView permissionGrantPolicyDes;
  @NonNull
  public final TextView permissionGrantContentPer;
  /**
   * The header is a plain ConstraintLayout view, not an included binding.
   */
  @NonNull
  public final ConstraintLayout permissionGrantHeader;

  /**
   * Six parameters share the type TextView. Swapping any two of them still compiles but assigns
   * the wrong views, so callers must keep this exact order.
   */
  protected FragmentGrantPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView permissionGrantAnd, Button permissionGrantBtnStartPer,
      LinearLayout permissionGrantContentFramePer, TextView permissionGrantContentPer,
      TextView permissionGrantContentPerAsk, ConstraintLayout permissionGrantHeader,
      TextView permissionGrantPolicyDes, TextView permissionGrantTermAndService,
      TextView permissionGrantTitleName) {
    // The local field count passed here sets how many observed fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionGrantAnd = permissionGrantAnd;
    this.permissionGrantBtnStartPer = permissionGrantBtnStartPer;
    this.permissionGrantContentFramePer = permissionGrantContentFramePer;
    this.permissionGrantContentPer = permissionGrantContentPer;
    this.permissionGrantContentPerAsk = permissionGrantContentPerAsk;
    this.permissionGrantHeader = permissionGrantHeader;
    this.permissionGrantPolicyDes = permissionGrantPolicyDes;
    this.permissionGrantTermAndService = permissionGrantTermAndService;
    this.permissionGrantTitleName = permissionGrantTitleName;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGrantPermissionBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_grant_permission, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout parameters apply to the
   * root view.
   */
  @NonNull
  public static FragmentGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGrantPermissionBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_grant_permission, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_grant_permission, because that layout id
   * selects the binding type.
   */
  @NonNull
  public static FragmentGrantPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component as a plain Object and hands it to the base bind.
   */
  @NonNull
  @Deprecated
  public static FragmentGrantPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGrantPermissionBinding)bind(component, view, com.torteren.cleaner.R.layout.fragment_grant_permission);
  }
}
