/*
 * Exposes an ImageView and two TextViews of the pager_description1 layout as typed fields and
 * offers static ways to inflate that layout or bind a view already built from it. Overloads
 * without a component add DataBindingUtil's default component and forward to the component-taking
 * forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.pager_description1. The protected constructor leaves finding the three views to a
 * subclass.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for pager_description1; the subclass fills each field from the inflated views.
 */
public abstract class PagerDescription1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView description1Image;

  @NonNull
  public final TextView description1Text1;

  /**
   * Named description2Text2 while the other two fields use description1; the name stands as the
   * layout gives it.
   */
  @NonNull
  public final TextView description2Text2;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * three views in parameter order; the two TextViews share a type, so only the caller's order
   * keeps them apart.
   */
  protected PagerDescription1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView description1Image, TextView description1Text1, TextView description2Text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description1Image = description1Image;
    this.description1Text1 = description1Text1;
    this.description2Text2 = description2Text2;
  }

  @NonNull
  public static PagerDescription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerDescription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<PagerDescription1Binding>inflateInternal(inflater, R.layout.pager_description1, root, attachToRoot, component);
  }

  @NonNull
  public static PagerDescription1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerDescription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // such as a pager.
    return ViewDataBinding.<PagerDescription1Binding>inflateInternal(inflater, R.layout.pager_description1, null, false, component);
  }

  public static PagerDescription1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerDescription1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.pager_description1 to this
    // type.
    return (PagerDescription1Binding)bind(component, view, R.layout.pager_description1);
  }
}
