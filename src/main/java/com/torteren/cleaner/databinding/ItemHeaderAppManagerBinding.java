/*
 * Binds the item_header_app_manager layout, a LinearLayout header with a name text and a size
 * text. The inflate overloads build the tree and defer to bind, which requires both text views and
 * throws if either is missing.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemHeaderAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderSizeAppManager;

  @NonNull
  public final TextView tvNameHeaderAppManager;

  private ItemHeaderAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderSizeAppManager, @NonNull TextView tvNameHeaderAppManager) {
    this.rootView = rootView;
    this.tvHeaderSizeAppManager = tvHeaderSizeAppManager;
    this.tvNameHeaderAppManager = tvNameHeaderAppManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, addView is skipped, so this overload works
    // without any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; the addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.item_header_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderAppManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tvHeaderSizeAppManager;
      // The size text is checked before the name, so if both are missing the exception names
      // tvHeaderSizeAppManager.
      TextView tvHeaderSizeAppManager = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSizeAppManager == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tvNameHeaderAppManager;
      TextView tvNameHeaderAppManager = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeaderAppManager == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after both lookups, and throws ClassCastException if
      // the root is of another type.
      return new ItemHeaderAppManagerBinding((LinearLayout) rootView, tvHeaderSizeAppManager,
          tvNameHeaderAppManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
