/*
 * Declares the abstract data-binding type for the rate-app dialog layout: it holds six public view
 * references, and a subclass constructor fills them after view lookup. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal with this layout id. The static bind
 * methods wrap a view that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every entry point ends in
 * one of two base-class calls.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class LayoutRateAppNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar dialogRateRating;

  @NonNull
  public final ImageView dialogRateTopRate;

  @NonNull
  public final TextViewCustomMedium dialogRateTvDes;

  @NonNull
  public final TextViewCustomBold dialogRateTvTitle;

  @NonNull
  public final TextViewCustomBold languageDialogCancel;

  @NonNull
  public final TextViewCustomBold languageDialogOk;

  /**
   * Only subclasses call this, passing views already cast from the mapped bindings array;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected LayoutRateAppNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar dialogRateRating, ImageView dialogRateTopRate,
      TextViewCustomMedium dialogRateTvDes, TextViewCustomBold dialogRateTvTitle,
      TextViewCustomBold languageDialogCancel, TextViewCustomBold languageDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRateRating = dialogRateRating;
    this.dialogRateTopRate = dialogRateTopRate;
    this.dialogRateTvDes = dialogRateTvDes;
    this.dialogRateTvTitle = dialogRateTvTitle;
    this.languageDialogCancel = languageDialogCancel;
    this.languageDialogOk = languageDialogOk;
  }

  @NonNull
  public static LayoutRateAppNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag has the usual LayoutInflater meaning: when it is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateAppNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal return this binding type, so no cast is
    // needed here.
    return ViewDataBinding.<LayoutRateAppNewDialogBinding>inflateInternal(inflater, R.layout.layout_rate_app_new_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRateAppNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateAppNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached view, and the layout's root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<LayoutRateAppNewDialogBinding>inflateInternal(inflater, R.layout.layout_rate_app_new_dialog, null, false, component);
  }

  @NonNull
  public static LayoutRateAppNewDialogBinding bind(@NonNull View view) {
    // Takes the default component, so callers that bind an existing view never need to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateAppNewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind call building the binding for this layout id from the
    // given view.
    return (LayoutRateAppNewDialogBinding)bind(component, view, R.layout.layout_rate_app_new_dialog);
  }
}
