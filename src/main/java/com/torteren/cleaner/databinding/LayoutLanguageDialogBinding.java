/*
 * Declares typed view fields for the layout_language_dialog layout on top of the data binding
 * library's ViewDataBinding: three bold text views for the title, cancel and OK, plus a
 * RecyclerView. Each static inflate and bind overload passes this layout's id and a binding
 * component to ViewDataBinding, which builds the concrete subclass and fills these fields through
 * the protected constructor.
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

public abstract class LayoutLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold languageDialogCancel;

  @NonNull
  public final TextViewCustomBold languageDialogOk;

  @NonNull
  public final RecyclerView languageDialogRcv;

  @NonNull
  public final TextViewCustomBold languageDialogTvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * four view arguments are stored as they are given.
   */
  protected LayoutLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomBold languageDialogCancel, TextViewCustomBold languageDialogOk,
      RecyclerView languageDialogRcv, TextViewCustomBold languageDialogTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageDialogCancel = languageDialogCancel;
    this.languageDialogOk = languageDialogOk;
    this.languageDialogRcv = languageDialogRcv;
    this.languageDialogTvTitle = languageDialogTvTitle;
  }

  @NonNull
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the deprecated
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLanguageDialogBinding>inflateInternal(inflater, R.layout.layout_language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, matching the one-argument inflate, so the caller places the
    // root itself.
    return ViewDataBinding.<LayoutLanguageDialogBinding>inflateInternal(inflater, R.layout.layout_language_dialog, null, false, component);
  }

  public static LayoutLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result; the cast holds
    // only when the view was inflated from layout_language_dialog.
    return (LayoutLanguageDialogBinding)bind(component, view, R.layout.layout_language_dialog);
  }
}
