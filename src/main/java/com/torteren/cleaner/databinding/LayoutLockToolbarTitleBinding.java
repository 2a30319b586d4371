/*
 * Wraps the layout_lock_toolbar_title layout, whose root is itself the TextView, so getRoot and
 * toolbarTitle return the same object. The inflate overloads inflate the layout and call bind,
 * which needs no id lookup.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.cleaner.R;

public final class LayoutLockToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutLockToolbarTitleBinding(@NonNull TextView rootView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; when attachToParent is true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.layout_lock_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockToolbarTitleBinding bind(@NonNull View rootView) {
    // Checked by hand because no id lookup runs here that would otherwise fail; a null argument
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view itself; a root of any other type throws ClassCastException here.
    TextView toolbarTitle = (TextView) rootView;

    return new LayoutLockToolbarTitleBinding((TextView) rootView, toolbarTitle);
  }
}
