/*
 * View-binding holder for the clean notification layout, exposing its LinearLayout root, two image
 * views and two text views. inflate produces a detached view tree, and bind resolves the four
 * children by id. bind returns a holder with final fields, or fails on the first child that is
 * absent.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView iconIv2;

  @NonNull
  public final TextView tvCleanSpam;

  @NonNull
  public final TextView tvContent;

  /**
   * Called only from bind, once all four views are known to exist.
   */
  private LayoutNotificationCleanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull ImageView iconIv2, @NonNull TextView tvCleanSpam,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.iconIv2 = iconIv2;
    this.tvCleanSpam = tvCleanSpam;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root
    // itself, which bind expects; attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.layout_notification_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationCleanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; for example, if icon_iv2 is missing, the block breaks with id
    // set to icon_iv2, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.icon_iv2;
      ImageView iconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv2 == null) {
        break missingId;
      }

      id = R.id.tv_clean_spam;
      TextView tvCleanSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanSpam == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, and a different root type throws
      // ClassCastException.
      return new LayoutNotificationCleanBinding((LinearLayout) rootView, iconIv, iconIv2,
          tvCleanSpam, tvContent);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
