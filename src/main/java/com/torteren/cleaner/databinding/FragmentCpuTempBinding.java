/*
 * Holds typed references to the thirteen views and one included header binding of the
 * fragment_cpu_temp data-binding layout, plus the static factories that build it. Nothing is
 * looked up here: a concrete subclass resolves each view and passes it to the protected
 * constructor. Every inflate and bind overload delegates to ViewDataBinding with this layout id.
 * Overloads without a component argument use DataBindingUtil's default component, while those
 * taking one are marked deprecated.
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

public abstract class FragmentCpuTempBinding extends ViewDataBinding {
  @NonNull
  public final AppRunningScanView fragmentCpuTempCpuScan;

  /**
   * The two frame fields differ in type: this one is a ConstraintLayout, while
   * fragmentCpuTempFrameMain is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentCpuTempFrame;

  @NonNull
  public final LinearLayout fragmentCpuTempFrameMain;

  /**
   * A nested binding for an included header layout, not a view; its views are reached through its
   * own fields.
   */
  @NonNull
  public final BaseHeaderLayoutBinding fragmentCpuTempHeader;

  @NonNull
  public final ImageView fragmentCpuTempImvRunningApp;

  @NonNull
  public final LinearLayout fragmentCpuTempLlListApp;

  @NonNull
  public final RecyclerView fragmentCpuTempRcvAppDrain;

  /**
   * Despite the Tv in its name, this is a ConstraintLayout, so TextView methods are not available
   * on it.
   */
  @NonNull
  public final ConstraintLayout fragmentCpuTempTvContentTop;

  @NonNull
  public final TextViewCustomMedium fragmentCpuTempTvDescriptionInfo;

  @NonNull
  public final TextViewCustomBold fragmentCpuTempTvDescriptionTemp;

  @NonNull
  public final TextViewCustomBold fragmentCpuTempTvGotIt;

  @NonNull
  public final TextViewCustomBold fragmentCpuTempTvTemp;

  @NonNull
  public final TextViewCustomBold fragmentCpuTempTvTitleFoundApps;

  @NonNull
  public final TextViewCustomMedium fragmentCpuTempTvTotalApps;

  /**
   * Parameters follow the alphabetical order of the field names. Several share a type, such as the
   * four TextViewCustomBold fields, so swapping two of them still compiles and silently mixes up
   * the fields.
   */
  protected FragmentCpuTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRunningScanView fragmentCpuTempCpuScan, ConstraintLayout fragmentCpuTempFrame,
      LinearLayout fragmentCpuTempFrameMain, BaseHeaderLayoutBinding fragmentCpuTempHeader,
      ImageView fragmentCpuTempImvRunningApp, LinearLayout fragmentCpuTempLlListApp,
      RecyclerView fragmentCpuTempRcvAppDrain, ConstraintLayout fragmentCpuTempTvContentTop,
      TextViewCustomMedium fragmentCpuTempTvDescriptionInfo,
      TextViewCustomBold fragmentCpuTempTvDescriptionTemp,
      TextViewCustomBold fragmentCpuTempTvGotIt, TextViewCustomBold fragmentCpuTempTvTemp,
      TextViewCustomBold fragmentCpuTempTvTitleFoundApps,
      TextViewCustomMedium fragmentCpuTempTvTotalApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCpuTempCpuScan = fragmentCpuTempCpuScan;
    this.fragmentCpuTempFrame = fragmentCpuTempFrame;
    this.fragmentCpuTempFrameMain = fragmentCpuTempFrameMain;
    this.fragmentCpuTempHeader = fragmentCpuTempHeader;
    this.fragmentCpuTempImvRunningApp = fragmentCpuTempImvRunningApp;
    this.fragmentCpuTempLlListApp = fragmentCpuTempLlListApp;
    this.fragmentCpuTempRcvAppDrain = fragmentCpuTempRcvAppDrain;
    this.fragmentCpuTempTvContentTop = fragmentCpuTempTvContentTop;
    this.fragmentCpuTempTvDescriptionInfo = fragmentCpuTempTvDescriptionInfo;
    this.fragmentCpuTempTvDescriptionTemp = fragmentCpuTempTvDescriptionTemp;
    this.fragmentCpuTempTvGotIt = fragmentCpuTempTvGotIt;
    this.fragmentCpuTempTvTemp = fragmentCpuTempTvTemp;
    this.fragmentCpuTempTvTitleFoundApps = fragmentCpuTempTvTitleFoundApps;
    this.fragmentCpuTempTvTotalApps = fragmentCpuTempTvTotalApps;
  }

  @NonNull
  public static FragmentCpuTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpuTempBinding>inflateInternal(inflater, R.layout.fragment_cpu_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpuTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpuTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentCpuTempBinding>inflateInternal(inflater, R.layout.fragment_cpu_temp, null, false, component);
  }

  public static FragmentCpuTempBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_cpu_temp view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpuTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding built for view, and the cast narrows the result to
    // this type.
    return (FragmentCpuTempBinding)bind(component, view, R.layout.fragment_cpu_temp);
  }
}
