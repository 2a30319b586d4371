/*
 * Binds the layout_animation_compressimg_clean layout, rooted at a RelativeLayout, to an included
 * header, two Lottie animations, a bold custom text view and the root itself. bind first finds the
 * header view and binds its contents through BaseHeaderLayoutCompressAnimBinding. It then finds
 * the remaining children and reuses the root as llMain. A missing ID here throws a
 * NullPointerException that names it.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutAnimationCompressimgCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. Callers reach the header's children through its fields,
   * and its root through its getRoot().
   */
  @NonNull
  public final BaseHeaderLayoutCompressAnimBinding actSelmeVioHeader;

  @NonNull
  public final LottieAnimationView animSelmeVioDone;

  @NonNull
  public final LottieAnimationView llAnmationScan;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextViewCustomBold tvContent;

  private LayoutAnimationCompressimgCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseHeaderLayoutCompressAnimBinding actSelmeVioHeader,
      @NonNull LottieAnimationView animSelmeVioDone,
      @NonNull LottieAnimationView llAnmationScan, @NonNull RelativeLayout llMain,
      @NonNull TextViewCustomBold tvContent) {
    this.rootView = rootView;
    this.actSelmeVioHeader = actSelmeVioHeader;
    this.animSelmeVioDone = animSelmeVioDone;
    this.llAnmationScan = llAnmationScan;
    this.llMain = llMain;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationCompressimgCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationCompressimgCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_animation_compressimg_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationCompressimgCleanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actSelmeVio_header;
      // Found as a plain View because only the nested binding knows the header's type. Its bind
      // checks the header's own children and throws its own exception if one is missing, before
      // the lookups below run.
      View actSelmeVioHeader = ViewBindings.findChildViewById(rootView, id);
      if (actSelmeVioHeader == null) {
        break missingId;
      }
      BaseHeaderLayoutCompressAnimBinding binding_actSelmeVioHeader = BaseHeaderLayoutCompressAnimBinding.bind(actSelmeVioHeader);

      id = R.id.animSelmeVioDone;
      LottieAnimationView animSelmeVioDone = ViewBindings.findChildViewById(rootView, id);
      if (animSelmeVioDone == null) {
        break missingId;
      }

      id = R.id.ll_anmation_scan;
      LottieAnimationView llAnmationScan = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationScan == null) {
        break missingId;
      }

      // Same object as the root, cast without a search, so id keeps the ID of the previous lookup.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextViewCustomBold tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llMain, so both fields refer to one view.
      return new LayoutAnimationCompressimgCleanBinding((RelativeLayout) rootView,
          binding_actSelmeVioHeader, animSelmeVioDone, llAnmationScan, llMain, tvContent);
    }
    // Only a break reaches here. The stored ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
