/*
 * Holds references to the views of a layout whose root is a SingleTouchLayout. inflate builds the
 * view tree and passes it to bind, which looks up each required child by id and wraps the included
 * toolbar view in its own LayoutToolbarBinding. Only after all eight lookups succeed does bind
 * call the private constructor, which yields a holder of final fields. If a child is absent, bind
 * stops at the first missing id in lookup order and throws a NullPointerException naming that
 * resource, so removing or renaming one of these ids in the layout fails at bind time.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

public final class ActivityDangerousPermissionBinding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final ConstraintLayout dangerousPerBubleSplash;

  @NonNull
  public final ConstraintLayout dangerousPerContent;

  @NonNull
  public final LayoutToolbarBinding dangerousPerHeader;

  @NonNull
  public final View dangerousPerHeaderBg;

  @NonNull
  public final ConstraintLayout dangerousPerScanContent;

  @NonNull
  public final TabLayout dangerousPerTabLayout;

  @NonNull
  public final ViewPager2 dangerousPerViewPager;

  @NonNull
  public final LottieAnimationView resultScreenAnimateDone;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityDangerousPermissionBinding(@NonNull SingleTouchLayout rootView,
      @NonNull ConstraintLayout dangerousPerBubleSplash,
      @NonNull ConstraintLayout dangerousPerContent,
      @NonNull LayoutToolbarBinding dangerousPerHeader, @NonNull View dangerousPerHeaderBg,
      @NonNull ConstraintLayout dangerousPerScanContent, @NonNull TabLayout dangerousPerTabLayout,
      @NonNull ViewPager2 dangerousPerViewPager, @NonNull LottieAnimationView resultScreenAnimateDone) {
    this.rootView = rootView;
    this.dangerousPerBubleSplash = dangerousPerBubleSplash;
    this.dangerousPerContent = dangerousPerContent;
    this.dangerousPerHeader = dangerousPerHeader;
    this.dangerousPerHeaderBg = dangerousPerHeaderBg;
    this.dangerousPerScanContent = dangerousPerScanContent;
    this.dangerousPerTabLayout = dangerousPerTabLayout;
    this.dangerousPerViewPager = dangerousPerViewPager;
    this.resultScreenAnimateDone = resultScreenAnimateDone;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still lets the parent supply layout params, while
    // attaching happens by hand afterwards. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_dangerous_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the missing view's id. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.dangerousPer_bubleSplash;
      ConstraintLayout dangerousPerBubleSplash = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerBubleSplash == null) {
        break missingId;
      }

      id = R.id.dangerousPer_content;
      ConstraintLayout dangerousPerContent = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_header;
      // The header is an included layout: its root view is found here, then
      // LayoutToolbarBinding.bind resolves that layout's own children and can itself throw for an
      // id missing inside it.
      View _dangerousPer_header = ViewBindings.findChildViewById(rootView, id);
      if (_dangerousPer_header == null) {
        break missingId;
      }
      LayoutToolbarBinding dangerousPerHeader = LayoutToolbarBinding.bind(_dangerousPer_header);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_headerBg;
      View dangerousPerHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerHeaderBg == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_scanContent;
      ConstraintLayout dangerousPerScanContent = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerScanContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_tabLayout;
      // findChildViewById is generic, so the type is taken from the variable; a view of another
      // class under this id throws ClassCastException here rather than the missing-id error.
      TabLayout dangerousPerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerTabLayout == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPer_viewPager;
      ViewPager2 dangerousPerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerViewPager == null) {
        break missingId;
      }

      id = R.id.resultScreen_animateDone;
      LottieAnimationView resultScreenAnimateDone = ViewBindings.findChildViewById(rootView, id);
      if (resultScreenAnimateDone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SingleTouchLayout; any other root class throws
      // ClassCastException.
      return new ActivityDangerousPermissionBinding((SingleTouchLayout) rootView,
          dangerousPerBubleSplash, dangerousPerContent, dangerousPerHeader, dangerousPerHeaderBg,
          dangerousPerScanContent, dangerousPerTabLayout, dangerousPerViewPager,
          resultScreenAnimateDone);
    }
    // Worked example: if the tab layout is the only absent view, the first five lookups succeed,
    // id is left at the tab layout's id, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
