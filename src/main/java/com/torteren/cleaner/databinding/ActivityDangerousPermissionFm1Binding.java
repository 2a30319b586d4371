/*
 * Wraps the activity_dangerous_permission_fm1 layout, whose only required child is the
 * RecyclerView dangerousPer_rcv1. bind looks that child up under a SingleTouchLayout root and
 * throws with the id's resource name if it is missing.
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
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

public final class ActivityDangerousPermissionFm1Binding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final RecyclerView dangerousPerRcv1;

  private ActivityDangerousPermissionFm1Binding(@NonNull SingleTouchLayout rootView,
      @NonNull RecyclerView dangerousPerRcv1) {
    this.rootView = rootView;
    this.dangerousPerRcv1 = dangerousPerRcv1;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionFm1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousPermissionFm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dangerous_permission_fm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousPermissionFm1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dangerousPer_rcv1;
      RecyclerView dangerousPerRcv1 = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerRcv1 == null) {
        break missingId;
      }

      // The cast requires the root to be a SingleTouchLayout.
      return new ActivityDangerousPermissionFm1Binding((SingleTouchLayout) rootView,
          dangerousPerRcv1);
    }
    // id still holds dangerousPer_rcv1 here, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
