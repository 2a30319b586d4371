/*
 * Gives typed access to the single RecyclerView in the fragment_app_manager layout. Both inflate
 * overloads end in bind, which looks the list up below the root and throws, naming its id, if it
 * is absent. The root is cast to ConstraintLayout without a check.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appManagerRcv;

  private FragmentAppManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appManagerRcv) {
    this.rootView = rootView;
    this.appManagerRcv = appManagerRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added by hand so that bind gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appManager_rcv;
      RecyclerView appManagerRcv = ViewBindings.findChildViewById(rootView, com.ralrobex.junk.phone.booster.smart.master.R.id.appManager_rcv);
      if (appManagerRcv == null) {
        break missingId;
      }

      return new FragmentAppManagerBinding((ConstraintLayout) rootView, appManagerRcv);
    }
    // Reached only when the lookup fails; getResourceName turns the id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
