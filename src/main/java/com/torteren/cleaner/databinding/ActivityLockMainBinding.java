/*
 * Binds the lock main screen layout to typed view references. inflate turns the layout into a view
 * tree, and bind looks up each required child by id, wraps the included toolbar in its own
 * binding, and passes them all to the private constructor. Callers read the public final fields
 * and use getRoot as the content view. A missing child makes bind throw rather than return a
 * partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;

public final class ActivityLockMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  @NonNull
  public final LottieAnimationView actLockGoogleProgress;

  /**
   * Holds a nested binding for the included toolbar rather than the include's raw view, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final LayoutMainApplockToolbarBinding actLockUpMainHeader;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View lockMainNativeBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference.
   */
  private ActivityLockMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader,
      @NonNull LottieAnimationView actLockGoogleProgress,
      @NonNull LayoutMainApplockToolbarBinding actLockUpMainHeader,
      @NonNull View lockMainNativeBanner, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actLockGoogleProgress = actLockGoogleProgress;
    this.actLockUpMainHeader = actLockUpMainHeader;
    this.lockMainNativeBanner = lockMainNativeBanner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static ActivityLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root for bind to cast,
    // while parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id holding the first view not found,
    // which the code after the block reports.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirut_header;
      // The search runs through each child's findViewById, so it covers descendants but never
      // matches rootView itself.
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.actLock_google_progress;
      LottieAnimationView actLockGoogleProgress = ViewBindings.findChildViewById(rootView, id);
      if (actLockGoogleProgress == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.act_lockUpMainHeader;
      View actLockUpMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (actLockUpMainHeader == null) {
        break missingId;
      }
      // Wraps the include's root view in the toolbar binding before the remaining lookups run.
      LayoutMainApplockToolbarBinding binding_actLockUpMainHeader = LayoutMainApplockToolbarBinding.bind(actLockUpMainHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.lockMain_nativeBanner;
      View lockMainNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (lockMainNativeBanner == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.view_progress;
      RelativeLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLockMainBinding((RelativeLayout) rootView, actListAppvirutHeader,
          actLockGoogleProgress, binding_actLockUpMainHeader, lockMainNativeBanner, tabLayout,
          viewPager, viewProgress);
    }
    // Turns the numeric id into its resource name for the message; for example, an absent tab
    // layout is reported by its package:id/tab_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
