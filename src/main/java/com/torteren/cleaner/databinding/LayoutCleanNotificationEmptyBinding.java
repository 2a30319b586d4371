/*
 * Wraps the root LinearLayout of layout_clean_notification_empty. The layout has no child views to
 * reference, so inflate only inflates and bind only casts the root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torteren.cleaner.R;

/**
 * View binding for layout_clean_notification_empty.
 */
public final class LayoutCleanNotificationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCleanNotificationEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so parent only lends layout params and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_clean_notification_empty, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanNotificationEmptyBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull does not stop a Java caller from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutCleanNotificationEmptyBinding((LinearLayout) rootView);
  }
}
