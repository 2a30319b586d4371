/*
 * Binds the process-manager animation layout to typed fields. inflate expands the layout and
 * passes its root to bind, which looks up ten required children by id in a fixed order and hands
 * them to the private constructor. The header view is wrapped by BaseHeaderLayoutBinding.bind, so
 * that binding's own checks run partway through this lookup. The first lookup that returns null
 * stops bind and throws a NullPointerException carrying that id's resource name, so no binding is
 * built with views missing.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * The root is typed as ConstraintLayout. The child fields mix Lottie views, text views, two
 * RelativeLayouts, a ConstraintLayout and a nested header binding.
 */
public final class LayoutAnimationProcessManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView cpuTempAnimationStart;

  @NonNull
  public final LottieAnimationView processManagerAnimationStart;

  @NonNull
  public final ConstraintLayout processManagerAnimationStartScan;

  /**
   * A binding, not a view: reach the header's children through its fields and the header view
   * itself through its getRoot().
   */
  @NonNull
  public final BaseHeaderLayoutBinding processManagerHeader;

  @NonNull
  public final LottieAnimationView processManagerLatDone;

  @NonNull
  public final TextView processManagerPercent;

  @NonNull
  public final TextView processManagerPresent;

  @NonNull
  public final RelativeLayout processManagerProgress;

  @NonNull
  public final TextViewCustomBold processManagerTvContent;

  @NonNull
  public final RelativeLayout processManagerViewAnim;

  /**
   * Private, so an instance can only be obtained through bind or inflate, after all ten lookups
   * have succeeded.
   */
  private LayoutAnimationProcessManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView cpuTempAnimationStart,
      @NonNull LottieAnimationView processManagerAnimationStart,
      @NonNull ConstraintLayout processManagerAnimationStartScan,
      @NonNull BaseHeaderLayoutBinding processManagerHeader,
      @NonNull LottieAnimationView processManagerLatDone, @NonNull TextView processManagerPercent,
      @NonNull TextView processManagerPresent, @NonNull RelativeLayout processManagerProgress,
      @NonNull TextViewCustomBold processManagerTvContent,
      @NonNull RelativeLayout processManagerViewAnim) {
    this.rootView = rootView;
    this.cpuTempAnimationStart = cpuTempAnimationStart;
    this.processManagerAnimationStart = processManagerAnimationStart;
    this.processManagerAnimationStartScan = processManagerAnimationStartScan;
    this.processManagerHeader = processManagerHeader;
    this.processManagerLatDone = processManagerLatDone;
    this.processManagerPercent = processManagerPercent;
    this.processManagerPresent = processManagerPresent;
    this.processManagerProgress = processManagerProgress;
    this.processManagerTvContent = processManagerTvContent;
    this.processManagerViewAnim = processManagerViewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no parent-derived layout parameters and is not
   * attached. The caller adds getRoot() where needed.
   */
  @NonNull
  public static LayoutAnimationProcessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationProcessManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation, not by the inflater. A missing child is
    // therefore reported by bind only after the root is already in parent, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_animation_process_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, cpuTemp_animationStart first and processManager_viewAnim
   * last. Reordering them changes which id is reported when several views are missing.
   */
  @NonNull
  public static LayoutAnimationProcessManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.cpuTemp_animationStart;
      LottieAnimationView cpuTempAnimationStart = ViewBindings.findChildViewById(rootView, id);
      if (cpuTempAnimationStart == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_animationStart;
      LottieAnimationView processManagerAnimationStart = ViewBindings.findChildViewById(rootView, id);
      if (processManagerAnimationStart == null) {
        break missingId;
      }

      id = R.id.processManager_animationStartScan;
      ConstraintLayout processManagerAnimationStartScan = ViewBindings.findChildViewById(rootView, id);
      if (processManagerAnimationStartScan == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_header;
      View processManagerHeader = ViewBindings.findChildViewById(rootView, id);
      if (processManagerHeader == null) {
        break missingId;
      }
      // Runs only once the header view exists. If the header's own bind throws, the views after
      // this point are never checked.
      BaseHeaderLayoutBinding binding_processManagerHeader = BaseHeaderLayoutBinding.bind(processManagerHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_latDone;
      LottieAnimationView processManagerLatDone = ViewBindings.findChildViewById(rootView, id);
      if (processManagerLatDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_percent;
      TextView processManagerPercent = ViewBindings.findChildViewById(rootView, id);
      if (processManagerPercent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_present;
      TextView processManagerPresent = ViewBindings.findChildViewById(rootView, id);
      if (processManagerPresent == null) {
        break missingId;
      }

      id = R.id.processManager_progress;
      RelativeLayout processManagerProgress = ViewBindings.findChildViewById(rootView, id);
      if (processManagerProgress == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.processManager_tv_content;
      TextViewCustomBold processManagerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (processManagerTvContent == null) {
        break missingId;
      }

      id = R.id.processManager_viewAnim;
      RelativeLayout processManagerViewAnim = ViewBindings.findChildViewById(rootView, id);
      if (processManagerViewAnim == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top view is of another type
      // fails with ClassCastException even when every child is present.
      return new LayoutAnimationProcessManagerBinding((ConstraintLayout) rootView,
          cpuTempAnimationStart, processManagerAnimationStart, processManagerAnimationStartScan,
          binding_processManagerHeader, processManagerLatDone, processManagerPercent,
          processManagerPresent, processManagerProgress, processManagerTvContent,
          processManagerViewAnim);
    }
    // For the ids above, getResourceName returns the full package:type/entry name, which is then
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
