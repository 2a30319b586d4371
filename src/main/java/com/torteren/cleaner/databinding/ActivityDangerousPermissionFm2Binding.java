/*
 * Wraps the activity_dangerous_permission_fm2 layout: one RecyclerView plus two
 * TextViewCustomMedium children under a SingleTouchLayout root. inflate inflates the layout
 * unattached, optionally adds it to the parent, and hands the root to bind. bind resolves the
 * three views in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

public final class ActivityDangerousPermissionFm2Binding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final RecyclerView dangerousPerRcv2;

  @NonNull
  public final TextViewCustomMedium dangerousPerTvCount;

  @NonNull
  public final TextViewCustomMedium dangerousPerTvTitle;

  private ActivityDangerousPermissionFm2Binding(@NonNull SingleTouchLayout rootView,
      @NonNull RecyclerView dangerousPerRcv2, @NonNull TextViewCustomMedium dangerousPerTvCount,
      @NonNull TextViewCustomMedium dangerousPerTvTitle) {
    this.rootView = rootView;
    this.dangerousPerRcv2 = dangerousPerRcv2;
    this.dangerousPerTvCount = dangerousPerTvCount;
    this.dangerousPerTvTitle = dangerousPerTvTitle;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionFm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousPermissionFm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_dangerous_permission_fm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousPermissionFm2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the missing view's id. For
    // example, a layout lacking dangerousPer_tv_count stops at the second lookup, and the message
    // names that id.
    missingId: {
      id = R.id.dangerousPer_rcv2;
      RecyclerView dangerousPerRcv2 = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerRcv2 == null) {
        break missingId;
      }

      id = R.id.dangerousPer_tv_count;
      TextViewCustomMedium dangerousPerTvCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerTvCount == null) {
        break missingId;
      }

      id = R.id.dangerousPer_tv_title;
      TextViewCustomMedium dangerousPerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a SingleTouchLayout, or a ClassCastException follows.
      return new ActivityDangerousPermissionFm2Binding((SingleTouchLayout) rootView,
          dangerousPerRcv2, dangerousPerTvCount, dangerousPerTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
