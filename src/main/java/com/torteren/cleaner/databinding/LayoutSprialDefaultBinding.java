/*
 * Gives typed access to the FrameLayout and four ImageViews of layout_sprial_default. Its fields
 * share names with LayoutSprialBinding, but the two classes are unrelated types, so code written
 * against one cannot take the other. Every inflate overload reaches inflateInternal with
 * R.layout.layout_sprial_default, and bind reaches the library's bind with the same id.
 * LayoutSprialDefaultBindingImpl supplies the views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for layout_sprial_default; the subclass fills each field from the inflated views.
 */
public abstract class LayoutSprialDefaultBinding extends ViewDataBinding {
  /**
   * The FrameLayout under the root, not the root itself, which the subclass keeps in a private
   * field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * Arguments arrive in field order, frameLayout and then icon1 to icon4, matching slots 1 to 5 of
   * the mapped array.
   */
  protected LayoutSprialDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
  }

  @NonNull
  public static LayoutSprialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSprialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSprialDefaultBinding>inflateInternal(inflater, R.layout.layout_sprial_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSprialDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSprialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give back a parentless view.
    return ViewDataBinding.<LayoutSprialDefaultBinding>inflateInternal(inflater, R.layout.layout_sprial_default, null, false, component);
  }

  public static LayoutSprialDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSprialDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed is always R.layout.layout_sprial_default, so the library builds this layout's
    // binding; the cast narrows the result.
    return (LayoutSprialDefaultBinding)bind(component, view, R.layout.layout_sprial_default);
  }
}
