/*
 * Binds layout_anmation_selmevio, exposing a nested header binding, two Lottie views and a bold
 * text view. Either inflate overload inflates the layout and returns bind on its root. bind checks
 * the four children in order, header first, and throws a NullPointerException naming the first one
 * it cannot find.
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

/**
 * View binding for layout_anmation_selmevio; unlike its neighbours the root here is a
 * RelativeLayout.
 */
public final class LayoutAnmationSelmevioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by BaseHeaderLayoutSelmevioBinding.bind rather than the BaseHeaderLayoutBinding used by
   * the other bindings, so this header has its own binding type.
   */
  @NonNull
  public final BaseHeaderLayoutSelmevioBinding actSelmeVioHeader;

  @NonNull
  public final LottieAnimationView animSelmeVioDone;

  @NonNull
  public final LottieAnimationView llAnmationScan;

  /**
   * The root again, cast to RelativeLayout; getRoot and this field return the same object.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextViewCustomBold tvContent;

  private LayoutAnmationSelmevioBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseHeaderLayoutSelmevioBinding actSelmeVioHeader,
      @NonNull LottieAnimationView animSelmeVioDone, @NonNull LottieAnimationView llAnmationScan,
      @NonNull RelativeLayout llMain, @NonNull TextViewCustomBold tvContent) {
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
  public static LayoutAnmationSelmevioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnmationSelmevioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_anmation_selmevio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnmationSelmevioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example of ordering: if tv_content and ll_anmation_scan are both missing, the scan view is
      // checked first. The error then names ll_anmation_scan, and tv_content is never looked up.
      id = R.id.actSelmeVio_header;
      View actSelmeVioHeader = ViewBindings.findChildViewById(rootView, id);
      if (actSelmeVioHeader == null) {
        break missingId;
      }
      BaseHeaderLayoutSelmevioBinding binding_actSelmeVioHeader = BaseHeaderLayoutSelmevioBinding.bind(actSelmeVioHeader);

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

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // earlier lookups have succeeded.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextViewCustomBold tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, matching the NonNull fields.
      return new LayoutAnmationSelmevioBinding((RelativeLayout) rootView,
          binding_actSelmeVioHeader, animSelmeVioDone, llAnmationScan, llMain, tvContent);
    }
    // Converts the stored id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
