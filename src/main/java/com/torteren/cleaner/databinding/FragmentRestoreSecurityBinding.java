/*
 * Exposes the views of the fragment_process_manager's sibling layout fragment_restore_security as
 * public final fields, together with factories that inflate or bind that layout. Each inflate
 * overload without a component argument adds DataBindingUtil's default component and hands off to
 * a deprecated overload, which calls inflateInternal with this layout id. The two bind overloads
 * follow the same pattern and end in the library's bind. The fields are set once, in the protected
 * constructor, by the subclass built for this layout after the library has mapped the view tree.
 * One field is the binding of an included toolbar layout; the rest are views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than by construction.
 */
public abstract class FragmentRestoreSecurityBinding extends ViewDataBinding {

  /**
   * Binding of the included layout_toolbar, not a view; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding actListsecurityRestoreRestoreHeader;

  /**
   * Typed only as View, so code that needs a specific widget must cast it.
   */
  @NonNull
  public final View actRestoreSecurityBanner;

  @NonNull
  public final ImageView imDangerous;

  @NonNull
  public final ImageView imVirus;

  /**
   * The three card views group related controls; the subclass fills them from slots 16, 4 and 10,
   * in the order this field and the next two are declared.
   */
  @NonNull
  public final CardView llSecurityRestoreDebugUsb;

  @NonNull
  public final CardView llSecurityRestoreRiskApp;

  @NonNull
  public final CardView llUnknowSources;

  @NonNull
  public final TextViewCustomBold securityRestoreBtnCheckOpenDebugUsb;

  @NonNull
  public final TextViewCustomBold securityRestoreBtnCheckOpenSkipUsb;

  @NonNull
  public final TextViewCustomBold securityRestoreBtnCheckUnknownSources;

  @NonNull
  public final ImageView securityRestoreIconUsb;

  @NonNull
  public final TextViewCustomBold securityRestoreSkipUnknownSources;

  @NonNull
  public final TextViewCustomBold securityRestoreTvTitle;

  @NonNull
  public final TextViewCustomBold tvCheckSecurityRestoreRisk;

  @NonNull
  public final TextViewCustomBold tvCheckSkipAppsecurityRestoreRisk;

  @NonNull
  public final TextViewCustomMedium tvDangerousContent;

  @NonNull
  public final TextViewCustomMedium tvFixDebugUsbContent;

  @NonNull
  public final TextViewCustomBold tvNumberDangerous;

  @NonNull
  public final TextViewCustomBold tvNumberVirus;

  @NonNull
  public final TextViewCustomMedium tvVirusContent;

  /**
   * Used only by the generated subclass. Each argument is stored as given, so the non-null
   * annotations hold only when mapping found every view. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentRestoreSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actListsecurityRestoreRestoreHeader,
      View actRestoreSecurityBanner, ImageView imDangerous, ImageView imVirus,
      CardView llSecurityRestoreDebugUsb, CardView llSecurityRestoreRiskApp,
      CardView llUnknowSources, TextViewCustomBold securityRestoreBtnCheckOpenDebugUsb,
      TextViewCustomBold securityRestoreBtnCheckOpenSkipUsb,
      TextViewCustomBold securityRestoreBtnCheckUnknownSources, ImageView securityRestoreIconUsb,
      TextViewCustomBold securityRestoreSkipUnknownSources,
      TextViewCustomBold securityRestoreTvTitle, TextViewCustomBold tvCheckSecurityRestoreRisk,
      TextViewCustomBold tvCheckSkipAppsecurityRestoreRisk,
      TextViewCustomMedium tvDangerousContent, TextViewCustomMedium tvFixDebugUsbContent,
      TextViewCustomBold tvNumberDangerous, TextViewCustomBold tvNumberVirus,
      TextViewCustomMedium tvVirusContent) {
    // The base class is set up first with the root and component, before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.actListsecurityRestoreRestoreHeader = actListsecurityRestoreRestoreHeader;
    this.actRestoreSecurityBanner = actRestoreSecurityBanner;
    this.imDangerous = imDangerous;
    this.imVirus = imVirus;
    this.llSecurityRestoreDebugUsb = llSecurityRestoreDebugUsb;
    this.llSecurityRestoreRiskApp = llSecurityRestoreRiskApp;
    this.llUnknowSources = llUnknowSources;
    this.securityRestoreBtnCheckOpenDebugUsb = securityRestoreBtnCheckOpenDebugUsb;
    this.securityRestoreBtnCheckOpenSkipUsb = securityRestoreBtnCheckOpenSkipUsb;
    this.securityRestoreBtnCheckUnknownSources = securityRestoreBtnCheckUnknownSources;
    this.securityRestoreIconUsb = securityRestoreIconUsb;
    this.securityRestoreSkipUnknownSources = securityRestoreSkipUnknownSources;
    this.securityRestoreTvTitle = securityRestoreTvTitle;
    this.tvCheckSecurityRestoreRisk = tvCheckSecurityRestoreRisk;
    this.tvCheckSkipAppsecurityRestoreRisk = tvCheckSkipAppsecurityRestoreRisk;
    this.tvDangerousContent = tvDangerousContent;
    this.tvFixDebugUsbContent = tvFixDebugUsbContent;
    this.tvNumberDangerous = tvNumberDangerous;
    this.tvNumberVirus = tvNumberVirus;
    this.tvVirusContent = tvVirusContent;
  }

  /**
   * root provides layout parameters and becomes the parent only when attachToRoot is true, as in
   * LayoutInflater.
   */
  @NonNull
  public static FragmentRestoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result type of inflateInternal, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentRestoreSecurityBinding>inflateInternal(inflater, R.layout.fragment_restore_security, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentRestoreSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no container layout
    // parameters; the caller adds it to a view group.
    return ViewDataBinding.<FragmentRestoreSecurityBinding>inflateInternal(inflater, R.layout.fragment_restore_security, null, false, component);
  }

  /**
   * For a view already inflated from fragment_restore_security; no new views are created.
   */
  public static FragmentRestoreSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestoreSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the base type, so the result is cast; this works because the library
    // builds this class's subclass for this layout id.
    return (FragmentRestoreSecurityBinding)bind(component, view, R.layout.fragment_restore_security);
  }
}
