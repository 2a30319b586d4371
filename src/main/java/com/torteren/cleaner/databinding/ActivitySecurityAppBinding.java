/*
 * Gives typed, final handles to the views of the activity_security_app layout, including the
 * nested toolbar binding and an AntivirusScanView, plus static factories that produce them.
 * Callers inflate the layout through an inflate overload or attach to an already-inflated view
 * with bind; every path ends in the data binding library's inflateInternal or bind, which picks
 * the concrete subclass for this layout and fills the fields through the protected constructor.
 * Each field is set once there and never reassigned, so one instance always refers to one view
 * tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.AntivirusScanView;

/**
 * Abstract, so only a concrete subclass for activity_security_app creates instances, passing each
 * located view to the constructor below.
 */
public abstract class ActivitySecurityAppBinding extends ViewDataBinding {

  /**
   * A nested LayoutToolbarBinding, not a View; the toolbar's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding actListSecurityVirutHeader;

  /**
   * Typed as a plain View, so callers must cast it before using any API beyond View.
   */
  @NonNull
  public final View actSecurityNativeAds;

  /**
   * Held with its own type, so callers reach AntivirusScanView's methods directly without a cast.
   */
  @NonNull
  public final AntivirusScanView antivirusScanView;

  @NonNull
  public final ImageView imDangerous;

  @NonNull
  public final ImageView imVirus;

  /**
   * A FrameLayout, which can serve callers as a container for views placed at runtime.
   */
  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final RelativeLayout llBackground;

  /**
   * Three CardView fields are declared here and below; they are plain CardView instances with no
   * behavior added by this class.
   */
  @NonNull
  public final CardView llSecurityDebugUsb;

  @NonNull
  public final CardView llSecurityRiskApp;

  @NonNull
  public final CardView llUnknowSources;

  @NonNull
  public final TextViewCustomBold securityBtnCheckOpenDebugUsb;

  @NonNull
  public final TextViewCustomBold securityBtnCheckOpenSkipUsb;

  @NonNull
  public final TextViewCustomBold securityBtnCheckUnknownSources;

  @NonNull
  public final ImageView securityIconUsb;

  @NonNull
  public final TextViewCustomBold securitySkipUnknownSources;

  @NonNull
  public final TextViewCustomBold securityTvTitle;

  @NonNull
  public final TextViewCustomBold tvCheckSecurityRisk;

  @NonNull
  public final TextViewCustomBold tvCheckSkipAppSecurityRisk;

  @NonNull
  public final TextViewCustomMedium tvDangerousContent;

  /**
   * The only text field typed as a plain TextView; the others are TextViewCustomBold or
   * TextViewCustomMedium, so code that assumes a custom type must not cast this one.
   */
  @NonNull
  public final TextView tvFixDebugUsbContent;

  @NonNull
  public final TextViewCustomMedium tvNumberDangerous;

  @NonNull
  public final TextViewCustomBold tvNumberVirus;

  @NonNull
  public final TextViewCustomBold tvTotalIssuesClear;

  @NonNull
  public final TextViewCustomBold tvTotalIssuesMainVirut;

  @NonNull
  public final TextViewCustomBold tvTotalThreats;

  @NonNull
  public final TextViewCustomMedium tvVirusContent;

  /**
   * Arguments are positional and many share a type (fourteen TextViewCustomBold alone), so a
   * subclass passing two in the wrong order still compiles but binds the wrong views; keep this
   * order and the subclass's call aligned.
   */
  protected ActivitySecurityAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actListSecurityVirutHeader, View actSecurityNativeAds,
      AntivirusScanView antivirusScanView, ImageView imDangerous, ImageView imVirus,
      FrameLayout layoutFragment, RelativeLayout llBackground, CardView llSecurityDebugUsb,
      CardView llSecurityRiskApp, CardView llUnknowSources,
      TextViewCustomBold securityBtnCheckOpenDebugUsb,
      TextViewCustomBold securityBtnCheckOpenSkipUsb,
      TextViewCustomBold securityBtnCheckUnknownSources, ImageView securityIconUsb,
      TextViewCustomBold securitySkipUnknownSources, TextViewCustomBold securityTvTitle,
      TextViewCustomBold tvCheckSecurityRisk, TextViewCustomBold tvCheckSkipAppSecurityRisk,
      TextViewCustomMedium tvDangerousContent, TextView tvFixDebugUsbContent,
      TextViewCustomMedium tvNumberDangerous, TextViewCustomBold tvNumberVirus,
      TextViewCustomBold tvTotalIssuesClear, TextViewCustomBold tvTotalIssuesMainVirut,
      TextViewCustomBold tvTotalThreats, TextViewCustomMedium tvVirusContent) {
    // _localFieldCount sizes the base class's tracking of observable members; Java requires this
    // call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.actListSecurityVirutHeader = actListSecurityVirutHeader;
    this.actSecurityNativeAds = actSecurityNativeAds;
    this.antivirusScanView = antivirusScanView;
    this.imDangerous = imDangerous;
    this.imVirus = imVirus;
    this.layoutFragment = layoutFragment;
    this.llBackground = llBackground;
    this.llSecurityDebugUsb = llSecurityDebugUsb;
    this.llSecurityRiskApp = llSecurityRiskApp;
    this.llUnknowSources = llUnknowSources;
    this.securityBtnCheckOpenDebugUsb = securityBtnCheckOpenDebugUsb;
    this.securityBtnCheckOpenSkipUsb = securityBtnCheckOpenSkipUsb;
    this.securityBtnCheckUnknownSources = securityBtnCheckUnknownSources;
    this.securityIconUsb = securityIconUsb;
    this.securitySkipUnknownSources = securitySkipUnknownSources;
    this.securityTvTitle = securityTvTitle;
    this.tvCheckSecurityRisk = tvCheckSecurityRisk;
    this.tvCheckSkipAppSecurityRisk = tvCheckSkipAppSecurityRisk;
    this.tvDangerousContent = tvDangerousContent;
    this.tvFixDebugUsbContent = tvFixDebugUsbContent;
    this.tvNumberDangerous = tvNumberDangerous;
    this.tvNumberVirus = tvNumberVirus;
    this.tvTotalIssuesClear = tvTotalIssuesClear;
    this.tvTotalIssuesMainVirut = tvTotalIssuesMainVirut;
    this.tvTotalThreats = tvTotalThreats;
    this.tvVirusContent = tvVirusContent;
  }

  /**
   * Uses the default binding component; with a null root, LayoutInflater ignores attachToRoot and
   * returns the view unattached.
   */
  @NonNull
  public static ActivitySecurityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySecurityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_security_app and returns its binding; the explicit type argument
    // spares the caller a cast.
    return ViewDataBinding.<ActivitySecurityAppBinding>inflateInternal(inflater, R.layout.activity_security_app, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the root view gets no layout params generated from one and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivitySecurityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySecurityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivitySecurityAppBinding>inflateInternal(inflater, R.layout.activity_security_app, null, false, component);
  }

  /**
   * For a view already inflated from activity_security_app, such as the content view of an
   * activity.
   */
  public static ActivitySecurityAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySecurityAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the layout id and returns a ViewDataBinding, so the
    // result is cast to this type.
    return (ActivitySecurityAppBinding)bind(component, view, R.layout.activity_security_app);
  }
}
