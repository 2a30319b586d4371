/*
 * Binds common_header_settings, a LinearLayout root with one TextView, through plain view lookup
 * rather than the data binding runtime. Both inflate overloads end in bind, which finds
 * txtProtectYourPhone2 under the root and either builds the binding or throws when that view is
 * absent.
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

/**
 * View binding for common_header_settings.
 */
public final class CommonHeaderSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtProtectYourPhone2;

  private CommonHeaderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtProtectYourPhone2) {
    this.rootView = rootView;
    this.txtProtectYourPhone2 = txtProtectYourPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.common_header_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtProtectYourPhone2;
      TextView txtProtectYourPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectYourPhone2 == null) {
        break missingId;
      }

      return new CommonHeaderSettingsBinding((LinearLayout) rootView, txtProtectYourPhone2);
    }
    // Reached only through break missingId; id still holds the lookup that failed, so the message
    // names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
