/*
 * Declares typed handles to the views of the fragment_process_manager layout, along with the
 * static entry points that create them. Callers can inflate the layout through inflate, which
 * passes the layout id to the data binding library's inflateInternal. They can also attach to a
 * view that is already inflated through bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to its deprecated sibling. Every creation path
 * therefore ends in inflateInternal or the library's bind, with the same layout id. The concrete
 * subclass returned by the library fills all public final fields in one constructor call.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.AppRunningScanView;

/**
 * Abstract, so instances come from the inflate and bind factories and the library-built subclass
 * rather than from direct construction.
 */
public abstract class FragmentProcessManagerBinding extends ViewDataBinding {

  @NonNull
  public final AppRunningScanView fragmentProcessManagerAppRunningScan;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout fragmentProcessManagerFrame;

  @NonNull
  public final LinearLayout fragmentProcessManagerFrameMain;

  /**
   * Holds the included header's own binding rather than a view, so the header's children are
   * reached through its fields. The subclass forwards invalidation, pending-binding checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding fragmentProcessManagerHeader;

  @NonNull
  public final ImageView fragmentProcessManagerImvRunningApp;

  @NonNull
  public final LinearLayout fragmentProcessManagerLlListApp;

  @NonNull
  public final RecyclerView fragmentProcessManagerRcvAppDrain;

  @NonNull
  public final TextViewCustomBold fragmentProcessManagerTvBatteryLevel;

  @NonNull
  public final TextViewCustomMedium fragmentProcessManagerTvCapacityUsed;

  @NonNull
  public final TextViewCustomBold fragmentProcessManagerTvContentHeader;

  @NonNull
  public final ConstraintLayout fragmentProcessManagerTvContentTop;

  @NonNull
  public final TextViewCustomMedium fragmentProcessManagerTvDescriptionInfo;

  @NonNull
  public final TextViewCustomBold fragmentProcessManagerTvDone;

  @NonNull
  public final TextViewCustomBold fragmentProcessManagerTvTitleFoundApps;

  @NonNull
  public final TextViewCustomMedium fragmentProcessManagerTvTotalApps;

  /**
   * Called from the subclass once the view tree has been mapped. It stores each argument as given,
   * so the non-null annotations on the fields hold only if mapping found every view.
   * _localFieldCount sizes the library's table of observed fields.
   */
  protected FragmentProcessManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRunningScanView fragmentProcessManagerAppRunningScan,
      ConstraintLayout fragmentProcessManagerFrame, LinearLayout fragmentProcessManagerFrameMain,
      BaseHeaderLayoutBinding fragmentProcessManagerHeader,
      ImageView fragmentProcessManagerImvRunningApp,
      LinearLayout fragmentProcessManagerLlListApp, RecyclerView fragmentProcessManagerRcvAppDrain,
      TextViewCustomBold fragmentProcessManagerTvBatteryLevel,
      TextViewCustomMedium fragmentProcessManagerTvCapacityUsed,
      TextViewCustomBold fragmentProcessManagerTvContentHeader,
      ConstraintLayout fragmentProcessManagerTvContentTop,
      TextViewCustomMedium fragmentProcessManagerTvDescriptionInfo,
      TextViewCustomBold fragmentProcessManagerTvDone,
      TextViewCustomBold fragmentProcessManagerTvTitleFoundApps,
      TextViewCustomMedium fragmentProcessManagerTvTotalApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentProcessManagerAppRunningScan = fragmentProcessManagerAppRunningScan;
    this.fragmentProcessManagerFrame = fragmentProcessManagerFrame;
    this.fragmentProcessManagerFrameMain = fragmentProcessManagerFrameMain;
    this.fragmentProcessManagerHeader = fragmentProcessManagerHeader;
    this.fragmentProcessManagerImvRunningApp = fragmentProcessManagerImvRunningApp;
    this.fragmentProcessManagerLlListApp = fragmentProcessManagerLlListApp;
    this.fragmentProcessManagerRcvAppDrain = fragmentProcessManagerRcvAppDrain;
    this.fragmentProcessManagerTvBatteryLevel = fragmentProcessManagerTvBatteryLevel;
    this.fragmentProcessManagerTvCapacityUsed = fragmentProcessManagerTvCapacityUsed;
    this.fragmentProcessManagerTvContentHeader = fragmentProcessManagerTvContentHeader;
    this.fragmentProcessManagerTvContentTop = fragmentProcessManagerTvContentTop;
    this.fragmentProcessManagerTvDescriptionInfo = fragmentProcessManagerTvDescriptionInfo;
    this.fragmentProcessManagerTvDone = fragmentProcessManagerTvDone;
    this.fragmentProcessManagerTvTitleFoundApps = fragmentProcessManagerTvTitleFoundApps;
    this.fragmentProcessManagerTvTotalApps = fragmentProcessManagerTvTotalApps;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static FragmentProcessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast. The layout id ties this class to fragment_process_manager.
    return ViewDataBinding.<FragmentProcessManagerBinding>inflateInternal(inflater, R.layout.fragment_process_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component; the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentProcessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentProcessManagerBinding>inflateInternal(inflater, R.layout.fragment_process_manager, null, false, component);
  }

  public static FragmentProcessManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, hence the cast; it relies on the library
    // producing this class's subclass for this layout id.
    return (FragmentProcessManagerBinding)bind(component, view, R.layout.fragment_process_manager);
  }
}
