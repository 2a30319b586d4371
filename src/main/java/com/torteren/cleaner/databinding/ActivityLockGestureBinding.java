/*
 * Gives typed access to the views of the activity_lock_gesture layout: a header, an included
 * toolbar, a banner view, the lock pattern view and a tip text. inflate builds the layout and
 * passes its root to bind. bind finds each child in a fixed order and throws on the first one
 * missing, so every field of a returned binding holds a view that was found.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.lock.widget.ViewLockPattern;

public final class ActivityLockGestureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  @NonNull
  public final LayoutToolbarBinding actLockGesture;

  /**
   * Kept as a plain View, because bind only checks that a view with this id exists, whatever its
   * type.
   */
  @NonNull
  public final View createLockNativeBanner;

  @NonNull
  public final ViewLockPattern lockPatternView;

  @NonNull
  public final TextView lockTip;

  private ActivityLockGestureBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader, @NonNull LayoutToolbarBinding actLockGesture,
      @NonNull View createLockNativeBanner, @NonNull ViewLockPattern lockPatternView,
      @NonNull TextView lockTip) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actLockGesture = actLockGesture;
    this.createLockNativeBanner = createLockNativeBanner;
    this.lockPatternView = lockPatternView;
    this.lockTip = lockTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that only the addView below attaches the root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lock_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockGestureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Because id is assigned before each lookup, the break leaves it holding the id of the first
    // missing view, which is the one named in the exception.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirut_header;
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.act_lockGesture;
      View actLockGesture = ViewBindings.findChildViewById(rootView, id);
      if (actLockGesture == null) {
        break missingId;
      }
      // Wraps the included toolbar's root in its own binding, which runs its own lookups and can
      // throw from here.
      LayoutToolbarBinding binding_actLockGesture = LayoutToolbarBinding.bind(actLockGesture);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.createLock_nativeBanner;
      View createLockNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (createLockNativeBanner == null) {
        break missingId;
      }

      id = R.id.lock_pattern_view;
      ViewLockPattern lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.lock_tip;
      TextView lockTip = ViewBindings.findChildViewById(rootView, id);
      if (lockTip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityLockGestureBinding((LinearLayout) rootView, actListAppvirutHeader,
          binding_actLockGesture, createLockNativeBanner, lockPatternView, lockTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
