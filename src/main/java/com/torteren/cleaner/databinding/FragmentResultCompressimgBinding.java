/*
 * Holds typed, final references to the views of the fragment_result_compressimg layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields once through the protected
 * constructor, so callers read views from the fields instead of looking them up. Two fields are
 * bindings for included layouts rather than plain views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Abstract, so a subclass supplies the view lookup and rebinding. Code outside subclasses gets
 * instances through the inflate and bind factories.
 */
public abstract class FragmentResultCompressimgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView compressRcyImage;

  @NonNull
  public final ImageView resultScreenAnimateDone;

  @NonNull
  public final RelativeLayout resultScreenCompressData;

  /**
   * Typed as a plain View, so code that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View resultScreenCompressNativeAds;

  /**
   * A binding object for an included layout, not a view. The included views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemSuggestOptimizePhoneBinding resultScreenCompressSuggest;

  @NonNull
  public final LinearLayout resultScreenDesDone;

  /**
   * Also a binding for an included layout. The subclass registers it as a contained binding, so
   * invalidation and rebinding cascade into it.
   */
  @NonNull
  public final LayoutToolbarBinding resultScreenHeaderCompress;

  @NonNull
  public final LinearLayout resultScreenLnSuggestAndAds;

  @NonNull
  public final LinearLayout resultScreenShowContent;

  @NonNull
  public final TextViewCustomMedium resultScreenTabToShare;

  @NonNull
  public final TextViewCustomMedium resultScreenTvTitle;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate. The subclass passes
   * 1, for the header binding. Each field is assigned after super returns and before the object is
   * handed out.
   */
  protected FragmentResultCompressimgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView compressRcyImage, ImageView resultScreenAnimateDone,
      RelativeLayout resultScreenCompressData, View resultScreenCompressNativeAds,
      ItemSuggestOptimizePhoneBinding resultScreenCompressSuggest,
      LinearLayout resultScreenDesDone, LayoutToolbarBinding resultScreenHeaderCompress,
      LinearLayout resultScreenLnSuggestAndAds, LinearLayout resultScreenShowContent,
      TextViewCustomMedium resultScreenTabToShare, TextViewCustomMedium resultScreenTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressRcyImage = compressRcyImage;
    this.resultScreenAnimateDone = resultScreenAnimateDone;
    this.resultScreenCompressData = resultScreenCompressData;
    this.resultScreenCompressNativeAds = resultScreenCompressNativeAds;
    this.resultScreenCompressSuggest = resultScreenCompressSuggest;
    this.resultScreenDesDone = resultScreenDesDone;
    this.resultScreenHeaderCompress = resultScreenHeaderCompress;
    this.resultScreenLnSuggestAndAds = resultScreenLnSuggestAndAds;
    this.resultScreenShowContent = resultScreenShowContent;
    this.resultScreenTabToShare = resultScreenTabToShare;
    this.resultScreenTvTitle = resultScreenTvTitle;
  }

  @NonNull
  public static FragmentResultCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, so a component set through
    // DataBindingUtil.setDefaultComponent is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the standard LayoutInflater rule: with attachToRoot false, root only supplies layout
    // parameters, and the view is not added to it.
    return ViewDataBinding.<FragmentResultCompressimgBinding>inflateInternal(inflater, R.layout.fragment_result_compressimg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the inflated view gets no parent layout parameters, and the
    // caller must attach it.
    return ViewDataBinding.<FragmentResultCompressimgBinding>inflateInternal(inflater, R.layout.fragment_result_compressimg, null, false, component);
  }

  public static FragmentResultCompressimgBinding bind(@NonNull View view) {
    // Intended for a view inflated from this same layout. The default component is supplied
    // exactly as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultCompressimgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for this layout id. A view
    // from another layout does not yield this type.
    return (FragmentResultCompressimgBinding)bind(component, view, R.layout.fragment_result_compressimg);
  }
}
