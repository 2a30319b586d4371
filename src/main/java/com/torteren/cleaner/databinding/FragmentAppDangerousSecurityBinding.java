/*
 * Declares the typed fields of the fragment_app_dangerous_security data-binding layout, along with
 * its static factories. The fields are a toolbar binding, a RecyclerView and two custom text
 * views. Every inflate and bind overload delegates to ViewDataBinding with this layout id, and
 * overloads without a component argument fall back to DataBindingUtil's default component.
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
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class FragmentAppDangerousSecurityBinding extends ViewDataBinding {
  /**
   * A nested binding for an included toolbar layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding actListAppvirutHeader;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final TextViewCustomBold tvTitle;

  @NonNull
  public final TextViewCustomMedium tvTotalIssuesVirut;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout; a subclass must pass them in this sequence.
   */
  protected FragmentAppDangerousSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actListAppvirutHeader, RecyclerView rcvApp,
      TextViewCustomBold tvTitle, TextViewCustomMedium tvTotalIssuesVirut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.rcvApp = rcvApp;
    this.tvTitle = tvTitle;
    this.tvTotalIssuesVirut = tvTotalIssuesVirut;
  }

  @NonNull
  public static FragmentAppDangerousSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDangerousSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so attachment is decided by the inflater.
    return ViewDataBinding.<FragmentAppDangerousSecurityBinding>inflateInternal(inflater, R.layout.fragment_app_dangerous_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDangerousSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDangerousSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller adds the root view itself.
    return ViewDataBinding.<FragmentAppDangerousSecurityBinding>inflateInternal(inflater, R.layout.fragment_app_dangerous_security, null, false, component);
  }

  public static FragmentAppDangerousSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDangerousSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the concrete binding built for view, and the cast narrows it to this
    // type.
    return (FragmentAppDangerousSecurityBinding)bind(component, view, R.layout.fragment_app_dangerous_security);
  }
}
