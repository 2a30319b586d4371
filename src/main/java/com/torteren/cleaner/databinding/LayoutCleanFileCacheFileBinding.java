/*
 * Binds the views of the layout_clean_file_cache_file layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and call bind. bind finds two animation views and one
 * text view by id, reuses the root as junkCleanLlMain, and builds the instance. A missing view
 * stops bind with an exception naming its id, so no binding is built with absent views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public final class LayoutCleanFileCacheFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animCleanSocialDone;

  @NonNull
  public final LottieAnimationView junkCleanCleanFileOther;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout junkCleanLlMain;

  /**
   * The only plain TextView in this binding; the other two children are animation views.
   */
  @NonNull
  public final TextView junkCleanRollingMemoryDigit;

  private LayoutCleanFileCacheFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animCleanSocialDone,
      @NonNull LottieAnimationView junkCleanCleanFileOther,
      @NonNull ConstraintLayout junkCleanLlMain, @NonNull TextView junkCleanRollingMemoryDigit) {
    this.rootView = rootView;
    this.animCleanSocialDone = animCleanSocialDone;
    this.junkCleanCleanFileOther = junkCleanCleanFileOther;
    this.junkCleanLlMain = junkCleanLlMain;
    this.junkCleanRollingMemoryDigit = junkCleanRollingMemoryDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanFileCacheFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation with no parent, so the XML root's layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanFileCacheFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout parameters; attaching happens explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.layout_clean_file_cache_file, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanFileCacheFileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block.
    int id;
    // Lookups use ids from com.ralrobex.junk.phone.booster.smart.master.R, not com.torteren.cleaner.R;
    // the inflated layout must carry views with those ids or bind fails here.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animCleanSocialDone;
      LottieAnimationView animCleanSocialDone = ViewBindings.findChildViewById(rootView, id);
      if (animCleanSocialDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_cleanFileOther;
      LottieAnimationView junkCleanCleanFileOther = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanCleanFileOther == null) {
        break missingId;
      }

      // Assigned without a lookup because it is the root; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout junkCleanLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_rollingMemoryDigit;
      TextView junkCleanRollingMemoryDigit = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanRollingMemoryDigit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and junkCleanLlMain
      // end up identical.
      return new LayoutCleanFileCacheFileBinding((ConstraintLayout) rootView, animCleanSocialDone,
          junkCleanCleanFileOther, junkCleanLlMain, junkCleanRollingMemoryDigit);
    }
    // id holds whichever of the three lookup ids failed last. For example, with
    // junkClean_rollingMemoryDigit absent, the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
