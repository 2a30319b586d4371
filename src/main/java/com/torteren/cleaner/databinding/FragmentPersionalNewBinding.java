/*
 * Declares the fields and static factories for the fragment_persional_new layout: clickable rows,
 * an upgrade area, a switch, several icons, a plain View field actPersonalNativeAds and three
 * included layouts held as nested bindings. The class is abstract; inflate and bind call into
 * ViewDataBinding with the layout id, and the data-binding library supplies the concrete subclass
 * that fills the fields. Overloads without a component use DataBindingUtil's default component,
 * while those taking one are deprecated. Fields are public and final, assigned once in the
 * protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class FragmentPersionalNewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View actPersonalNativeAds;

  /**
   * Three included layouts are exposed as nested bindings (this one, personalHeader and
   * personalHeaderPremium), each giving typed access to its own views.
   */
  @NonNull
  public final CommonHeaderHomeBinding actProfileHeader;

  @NonNull
  public final RelativeLayout fmPersonalLanguages;

  @NonNull
  public final RelativeLayout fmPersonalLlFeedback;

  /**
   * The row prefixes do not tell the widget type: fmPersonalLlGame is a LinearLayout while
   * fmPersonalLlFeedback is a RelativeLayout, so check the declared type before casting or
   * changing the layout.
   */
  @NonNull
  public final LinearLayout fmPersonalLlGame;

  @NonNull
  public final LinearLayout fmPersonalLlLikeFb;

  @NonNull
  public final RelativeLayout fmPersonalLlQuickBoost;

  @NonNull
  public final RelativeLayout fmPersonalLlRate;

  @NonNull
  public final RelativeLayout fmPersonalLlSettings;

  @NonNull
  public final RelativeLayout fmPersonalLlShare;

  @NonNull
  public final LinearLayout fmPersonalLlUpgrade;

  /**
   * A SwitchCompat, so its checked state is read and set through the standard CompoundButton
   * methods.
   */
  @NonNull
  public final SwitchCompat fmSettingQuickBoost;

  @NonNull
  public final ImageView icSettingsQuickBoost;

  @NonNull
  public final ImageView igFeedback;

  @NonNull
  public final ImageView igLanguages;

  @NonNull
  public final ImageView igRate;

  @NonNull
  public final ImageView igSettings;

  @NonNull
  public final ImageView igShare;

  @NonNull
  public final CommonHeaderSettingsBinding personalHeader;

  @NonNull
  public final LayoutPremiumSetingsBinding personalHeaderPremium;

  /**
   * Subclasses pass twenty views positionally after the three base arguments, so this parameter
   * order and the assignments below must stay aligned with the layout.
   */
  protected FragmentPersionalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actPersonalNativeAds, CommonHeaderHomeBinding actProfileHeader,
      RelativeLayout fmPersonalLanguages, RelativeLayout fmPersonalLlFeedback,
      LinearLayout fmPersonalLlGame, LinearLayout fmPersonalLlLikeFb,
      RelativeLayout fmPersonalLlQuickBoost, RelativeLayout fmPersonalLlRate,
      RelativeLayout fmPersonalLlSettings, RelativeLayout fmPersonalLlShare,
      LinearLayout fmPersonalLlUpgrade, SwitchCompat fmSettingQuickBoost,
      ImageView icSettingsQuickBoost, ImageView igFeedback, ImageView igLanguages, ImageView igRate,
      ImageView igSettings, ImageView igShare, CommonHeaderSettingsBinding personalHeader,
      LayoutPremiumSetingsBinding personalHeaderPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actPersonalNativeAds = actPersonalNativeAds;
    this.actProfileHeader = actProfileHeader;
    this.fmPersonalLanguages = fmPersonalLanguages;
    this.fmPersonalLlFeedback = fmPersonalLlFeedback;
    this.fmPersonalLlGame = fmPersonalLlGame;
    this.fmPersonalLlLikeFb = fmPersonalLlLikeFb;
    this.fmPersonalLlQuickBoost = fmPersonalLlQuickBoost;
    this.fmPersonalLlRate = fmPersonalLlRate;
    this.fmPersonalLlSettings = fmPersonalLlSettings;
    this.fmPersonalLlShare = fmPersonalLlShare;
    this.fmPersonalLlUpgrade = fmPersonalLlUpgrade;
    this.fmSettingQuickBoost = fmSettingQuickBoost;
    this.icSettingsQuickBoost = icSettingsQuickBoost;
    this.igFeedback = igFeedback;
    this.igLanguages = igLanguages;
    this.igRate = igRate;
    this.igSettings = igSettings;
    this.igShare = igShare;
    this.personalHeader = personalHeader;
    this.personalHeaderPremium = personalHeaderPremium;
  }

  @NonNull
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds it in one step.
    return ViewDataBinding.<FragmentPersionalNewBinding>inflateInternal(inflater, R.layout.fragment_persional_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersionalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentPersionalNewBinding>inflateInternal(inflater, R.layout.fragment_persional_new, null, false, component);
  }

  @NonNull
  public static FragmentPersionalNewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersionalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding of this type; a view inflated from
    // another layout will not produce one.
    return (FragmentPersionalNewBinding)bind(component, view, R.layout.fragment_persional_new);
  }
}
