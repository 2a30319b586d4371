/*
 * Declares typed references to the views of R.layout.activity_premium and static factories that
 * inflate or bind that layout. Every field is final and is set once in the constructor from
 * arguments a subclass supplies in a fixed order. The inflate overloads that take no component
 * fetch DataBindingUtil.getDefaultComponent and end in ViewDataBinding.inflateInternal. The bind
 * overloads end in ViewDataBinding.bind and cast its result to this type. No layout variables or
 * observable fields are declared here, and the subclass chooses the local field count.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  /**
   * A nested scrolling view, not the layout root; ActivityPremiumBindingImpl keeps the root
   * NestedScrollView separately in slot 0, and this one comes from slot 9.
   */
  @NonNull
  public final NestedScrollView activityPremiumContentContainer;

  @NonNull
  public final TextViewCustomMedium activityPremiumDes;

  @NonNull
  public final TextViewCustomBold activityPremiumDesMember;

  /**
   * A plain TextView, unlike the custom-font views around it; if the layout tag changes, this type
   * and the cast in the subclass must change with it.
   */
  @NonNull
  public final TextView activityPremiumDesTrial;

  /**
   * The end, first and second groups each have the same set of fields: a ConstraintLayout, a
   * title, a description, a LinearLayout value container, a value and a valueSale text.
   */
  @NonNull
  public final ConstraintLayout activityPremiumEnd;

  @NonNull
  public final TextViewCustomMedium activityPremiumEndDes;

  @NonNull
  public final TextViewCustomBold activityPremiumEndTitle;

  @NonNull
  public final TextViewCustomMedium activityPremiumEndValue;

  @NonNull
  public final LinearLayout activityPremiumEndValueContainer;

  @NonNull
  public final TextViewCustomMedium activityPremiumEndValueSale;

  @NonNull
  public final ConstraintLayout activityPremiumFirst;

  @NonNull
  public final TextViewCustomMedium activityPremiumFirstDes;

  @NonNull
  public final TextViewCustomBold activityPremiumFirstTitle;

  @NonNull
  public final TextViewCustomMedium activityPremiumFirstValue;

  @NonNull
  public final LinearLayout activityPremiumFirstValueContainer;

  @NonNull
  public final TextViewCustomMedium activityPremiumFirstValueSale;

  @NonNull
  public final ConstraintLayout activityPremiumHeader;

  @NonNull
  public final ConstraintLayout activityPremiumHeaderUnlock;

  @NonNull
  public final ImageView activityPremiumImgVip;

  @NonNull
  public final ConstraintLayout activityPremiumSecond;

  /**
   * A plain TextView, while the matching description fields of the first and end groups are
   * TextViewCustomMedium.
   */
  @NonNull
  public final TextView activityPremiumSecondDes;

  @NonNull
  public final TextViewCustomBold activityPremiumSecondTitle;

  @NonNull
  public final TextViewCustomMedium activityPremiumSecondValue;

  @NonNull
  public final LinearLayout activityPremiumSecondValueContainer;

  @NonNull
  public final TextViewCustomMedium activityPremiumSecondValueSale;

  @NonNull
  public final TextViewCustomBold activityPremiumTitle;

  @NonNull
  public final ConstraintLayout activityPremiumUnlockPremium;

  @NonNull
  public final TextViewCustomMedium activityPremiumVipAutoClean;

  @NonNull
  public final TextViewCustomMedium activityPremiumVipNoAds;

  @NonNull
  public final TextViewCustomMedium activityPremiumVipPrivateAlbum;

  @NonNull
  public final TextViewCustomMedium activityPremiumVipSecurity;

  @NonNull
  public final ImageView imBackToolbar;

  /**
   * Parameters follow the field names in sorted order. Many share a type, such as
   * TextViewCustomMedium, so a swapped argument still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView activityPremiumContentContainer, TextViewCustomMedium activityPremiumDes,
      TextViewCustomBold activityPremiumDesMember, TextView activityPremiumDesTrial,
      ConstraintLayout activityPremiumEnd, TextViewCustomMedium activityPremiumEndDes,
      TextViewCustomBold activityPremiumEndTitle, TextViewCustomMedium activityPremiumEndValue,
      LinearLayout activityPremiumEndValueContainer, TextViewCustomMedium activityPremiumEndValueSale,
      ConstraintLayout activityPremiumFirst, TextViewCustomMedium activityPremiumFirstDes,
      TextViewCustomBold activityPremiumFirstTitle, TextViewCustomMedium activityPremiumFirstValue,
      LinearLayout activityPremiumFirstValueContainer,
      TextViewCustomMedium activityPremiumFirstValueSale, ConstraintLayout activityPremiumHeader,
      ConstraintLayout activityPremiumHeaderUnlock, ImageView activityPremiumImgVip,
      ConstraintLayout activityPremiumSecond, TextView activityPremiumSecondDes,
      TextViewCustomBold activityPremiumSecondTitle,
      TextViewCustomMedium activityPremiumSecondValue,
      LinearLayout activityPremiumSecondValueContainer,
      TextViewCustomMedium activityPremiumSecondValueSale, TextViewCustomBold activityPremiumTitle,
      ConstraintLayout activityPremiumUnlockPremium,
      TextViewCustomMedium activityPremiumVipAutoClean,
      TextViewCustomMedium activityPremiumVipNoAds,
      TextViewCustomMedium activityPremiumVipPrivateAlbum,
      TextViewCustomMedium activityPremiumVipSecurity, ImageView imBackToolbar) {
    // The base class tracks as many observed fields as this count; the premium subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPremiumContentContainer = activityPremiumContentContainer;
    this.activityPremiumDes = activityPremiumDes;
    this.activityPremiumDesMember = activityPremiumDesMember;
    this.activityPremiumDesTrial = activityPremiumDesTrial;
    this.activityPremiumEnd = activityPremiumEnd;
    this.activityPremiumEndDes = activityPremiumEndDes;
    this.activityPremiumEndTitle = activityPremiumEndTitle;
    this.activityPremiumEndValue = activityPremiumEndValue;
    this.activityPremiumEndValueContainer = activityPremiumEndValueContainer;
    this.activityPremiumEndValueSale = activityPremiumEndValueSale;
    this.activityPremiumFirst = activityPremiumFirst;
    this.activityPremiumFirstDes = activityPremiumFirstDes;
    this.activityPremiumFirstTitle = activityPremiumFirstTitle;
    this.activityPremiumFirstValue = activityPremiumFirstValue;
    this.activityPremiumFirstValueContainer = activityPremiumFirstValueContainer;
    this.activityPremiumFirstValueSale = activityPremiumFirstValueSale;
    this.activityPremiumHeader = activityPremiumHeader;
    this.activityPremiumHeaderUnlock = activityPremiumHeaderUnlock;
    this.activityPremiumImgVip = activityPremiumImgVip;
    this.activityPremiumSecond = activityPremiumSecond;
    this.activityPremiumSecondDes = activityPremiumSecondDes;
    this.activityPremiumSecondTitle = activityPremiumSecondTitle;
    this.activityPremiumSecondValue = activityPremiumSecondValue;
    this.activityPremiumSecondValueContainer = activityPremiumSecondValueContainer;
    this.activityPremiumSecondValueSale = activityPremiumSecondValueSale;
    this.activityPremiumTitle = activityPremiumTitle;
    this.activityPremiumUnlockPremium = activityPremiumUnlockPremium;
    this.activityPremiumVipAutoClean = activityPremiumVipAutoClean;
    this.activityPremiumVipNoAds = activityPremiumVipNoAds;
    this.activityPremiumVipPrivateAlbum = activityPremiumVipPrivateAlbum;
    this.activityPremiumVipSecurity = activityPremiumVipSecurity;
    this.imBackToolbar = imBackToolbar;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere, and layout params meant for a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_premium and returns that layout's binding; the
    // generic type only holds if the layout's binding class is this type.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root, but the returned binding still
    // belongs to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_premium layout, or the lookup by
    // layout id will not yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_premium resolving to a binding of this type.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
