/*
 * Holds the main screen's root SingleTouchLayout, its BottomNavigationView and its
 * CustomViewPager, looked up by id in the activity_main layout. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and hands the view to bind. bind looks
 * up each required child in turn. If one is absent, it throws a NullPointerException naming that
 * view's resource instead of returning a partial binding.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;
import com.torteren.cleaner.widget.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomControlView;

  @NonNull
  public final CustomViewPager activityMainViewpagerHome;

  private ActivityMainBinding(@NonNull SingleTouchLayout rootView,
      @NonNull BottomNavigationView activityMainBottomControlView,
      @NonNull CustomViewPager activityMainViewpagerHome) {
    this.rootView = rootView;
    this.activityMainBottomControlView = activityMainBottomControlView;
    this.activityMainViewpagerHome = activityMainViewpagerHome;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root rather than
    // the parent; addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // missing view's id; the success path returns from inside the block.
    missingId: {
      id = R.id.activityMain_bottom_control_view;
      BottomNavigationView activityMainBottomControlView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBottomControlView == null) {
        break missingId;
      }

      id = R.id.activityMain_viewpager_home;
      CustomViewPager activityMainViewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewpagerHome == null) {
        break missingId;
      }

      // The cast requires the root of activity_main to be a SingleTouchLayout.
      return new ActivityMainBinding((SingleTouchLayout) rootView, activityMainBottomControlView,
          activityMainViewpagerHome);
    }
    // For example, if the pager lookup fails, id is R.id.activityMain_viewpager_home and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
