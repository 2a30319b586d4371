/*
 * Holds typed, final references to the five views of the fragment_search_applock layout. Static
 * factories either inflate that layout or attach to an existing view from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent(). A subclass assigns the
 * fields once through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public abstract class FragmentSearchApplockBinding extends ViewDataBinding {
  /**
   * A Lottie animation view. Playing and hiding it are left to the code holding this binding.
   */
  @NonNull
  public final LottieAnimationView actLockGoogleProgressSearch;

  /**
   * A binding object for an included toolbar layout, not a view. The search toolbar's widgets are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarSearchApplockBinding actLockUpMainHeaderSearch;

  /**
   * Typed as a plain View, so callers must cast it for widget-specific calls.
   */
  @NonNull
  public final View actSearchAppLockBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * _localFieldCount sizes the base class's observed slots. Arguments are stored in the same-named
   * fields right after super returns, so their order must match the subclass call.
   */
  protected FragmentSearchApplockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actLockGoogleProgressSearch,
      LayoutToolbarSearchApplockBinding actLockUpMainHeaderSearch, View actSearchAppLockBanner,
      RecyclerView recyclerView, RelativeLayout viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLockGoogleProgressSearch = actLockGoogleProgressSearch;
    this.actLockUpMainHeaderSearch = actLockUpMainHeaderSearch;
    this.actSearchAppLockBanner = actSearchAppLockBanner;
    this.recyclerView = recyclerView;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static FragmentSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, so one set through DataBindingUtil.setDefaultComponent is
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, following the standard
    // LayoutInflater rule.
    return ViewDataBinding.<FragmentSearchApplockBinding>inflateInternal(inflater, R.layout.fragment_search_applock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchApplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the view without parent layout parameters. The caller attaches
    // it.
    return ViewDataBinding.<FragmentSearchApplockBinding>inflateInternal(inflater, R.layout.fragment_search_applock, null, false, component);
  }

  public static FragmentSearchApplockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchApplockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for
    // fragment_search_applock. A view from another layout does not give this type.
    return (FragmentSearchApplockBinding)bind(component, view, R.layout.fragment_search_applock);
  }
}
