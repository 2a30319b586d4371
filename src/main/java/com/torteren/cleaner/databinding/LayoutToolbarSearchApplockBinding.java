/*
 * Exposes the EditText and back ImageView of the layout_toolbar_search_applock layout as typed
 * fields and offers static ways to inflate the layout or bind an existing view of it. Each
 * overload without a component fetches DataBindingUtil's default component and delegates. The
 * delegate passes R.layout.layout_toolbar_search_applock to ViewDataBinding.inflateInternal or
 * bind. The subclass must find the two views and pass them to the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for layout_toolbar_search_applock; the subclass fills each field from the inflated views.
 */
public abstract class LayoutToolbarSearchApplockBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers can read and watch its text directly.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imBackToolbarSearch;

  /**
   * Forwards the component, root and local field count to the superclass first, then stores the
   * two views as given.
   */
  protected LayoutToolbarSearchApplockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ImageView imBackToolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imBackToolbarSearch = imBackToolbarSearch;
  }

  @NonNull
  public static LayoutToolbarSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root, if non-null, only
    // provides layout parameters.
    return ViewDataBinding.<LayoutToolbarSearchApplockBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_applock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarSearchApplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarSearchApplockBinding>inflateInternal(inflater, R.layout.layout_toolbar_search_applock, null, false, component);
  }

  public static LayoutToolbarSearchApplockBinding bind(@NonNull View view) {
    // Supplies the default component and reaches the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarSearchApplockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarSearchApplockBinding)bind(component, view, R.layout.layout_toolbar_search_applock);
  }
}
