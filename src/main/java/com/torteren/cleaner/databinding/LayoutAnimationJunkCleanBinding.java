/*
 * Binds the junk-clean animation layout to typed view references. inflate expands the layout, then
 * bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. The header view is wrapped by BaseHeaderLayoutOptimizeBinding.bind, so that
 * binding's own lookups run inside this one. If any lookup returns null, bind stops at that id and
 * throws with its resource name, so a caller gets a fully populated binding or an exception, never
 * a partial one.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.base.AppIconSpiralViewDefault;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Holds one final reference per required view. The root stays private and is exposed only through
 * getRoot, typed as ConstraintLayout because bind casts the inflated root to that class.
 */
public final class LayoutAnimationJunkCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child binding built over the header view, not a view itself, so header children are
   * reached through its own fields.
   */
  @NonNull
  public final BaseHeaderLayoutOptimizeBinding actActJunkFileHeader;

  @NonNull
  public final LottieAnimationView animJunkFilesLatDone;

  @NonNull
  public final ImageView imageAnimJunkFile;

  @NonNull
  public final AppIconSpiralViewDefault junkCleanAppIconSpiral;

  @NonNull
  public final ImageView junkCleanAroundFan1;

  @NonNull
  public final ImageView junkCleanAroundFan2;

  @NonNull
  public final ImageView junkCleanAroundFan3;

  @NonNull
  public final TextViewCustomBold junkCleanNoticeLoad;

  @NonNull
  public final TextView junkCleanRollingMemory;

  @NonNull
  public final TextViewCustomBold junkCleanRollingMemoryDigit;

  @NonNull
  public final ConstraintLayout layoutAnimFrameMain;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores them.
   */
  private LayoutAnimationJunkCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutOptimizeBinding actActJunkFileHeader,
      @NonNull LottieAnimationView animJunkFilesLatDone, @NonNull ImageView imageAnimJunkFile,
      @NonNull AppIconSpiralViewDefault junkCleanAppIconSpiral,
      @NonNull ImageView junkCleanAroundFan1, @NonNull ImageView junkCleanAroundFan2,
      @NonNull ImageView junkCleanAroundFan3, @NonNull TextViewCustomBold junkCleanNoticeLoad,
      @NonNull TextView junkCleanRollingMemory,
      @NonNull TextViewCustomBold junkCleanRollingMemoryDigit,
      @NonNull ConstraintLayout layoutAnimFrameMain, @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.actActJunkFileHeader = actActJunkFileHeader;
    this.animJunkFilesLatDone = animJunkFilesLatDone;
    this.imageAnimJunkFile = imageAnimJunkFile;
    this.junkCleanAppIconSpiral = junkCleanAppIconSpiral;
    this.junkCleanAroundFan1 = junkCleanAroundFan1;
    this.junkCleanAroundFan2 = junkCleanAroundFan2;
    this.junkCleanAroundFan3 = junkCleanAroundFan3;
    this.junkCleanNoticeLoad = junkCleanNoticeLoad;
    this.junkCleanRollingMemory = junkCleanRollingMemory;
    this.junkCleanRollingMemoryDigit = junkCleanRollingMemoryDigit;
    this.layoutAnimFrameMain = layoutAnimFrameMain;
    this.layoutMain = layoutMain;
  }

  /**
   * Returns the same object that bind received and cast, which is the top view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; a null parent there throws NullPointerException.
   */
  @NonNull
  public static LayoutAnimationJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be resolved against
    // parent. The attach is deferred to the explicit addView below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.layout_animation_junk_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks all twelve child ids in declaration order. The first null ends the lookup, so later ids
   * are not checked and each call reports at most one missing view.
   */
  @NonNull
  public static LayoutAnimationJunkCleanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives a single exit for every failed lookup. id always holds the last id
    // tried, which is the missing one whenever the block is left by break.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actActJunkFile_header;
      View actActJunkFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (actActJunkFileHeader == null) {
        break missingId;
      }
      // The header's own bind may throw for views missing inside the header, before the remaining
      // ids here are checked.
      BaseHeaderLayoutOptimizeBinding binding_actActJunkFileHeader = BaseHeaderLayoutOptimizeBinding.bind(actActJunkFileHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animJunkFiles_latDone;
      LottieAnimationView animJunkFilesLatDone = ViewBindings.findChildViewById(rootView, id);
      if (animJunkFilesLatDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.image_animJunkFile;
      ImageView imageAnimJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (imageAnimJunkFile == null) {
        break missingId;
      }

      // The result is cast to the variable's type at this assignment, so a view with this id but
      // of another class fails with ClassCastException, not with a null.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_appIconSpiral;
      AppIconSpiralViewDefault junkCleanAppIconSpiral = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAppIconSpiral == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_aroundFan1;
      ImageView junkCleanAroundFan1 = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAroundFan1 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_aroundFan2;
      ImageView junkCleanAroundFan2 = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAroundFan2 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_aroundFan3;
      ImageView junkCleanAroundFan3 = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanAroundFan3 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_noticeLoad;
      TextViewCustomBold junkCleanNoticeLoad = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanNoticeLoad == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_rollingMemory;
      TextView junkCleanRollingMemory = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanRollingMemory == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.junkClean_rollingMemoryDigit;
      TextViewCustomBold junkCleanRollingMemoryDigit = ViewBindings.findChildViewById(rootView, id);
      if (junkCleanRollingMemoryDigit == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.layoutAnim_frameMain;
      ConstraintLayout layoutAnimFrameMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimFrameMain == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new LayoutAnimationJunkCleanBinding((ConstraintLayout) rootView,
          binding_actActJunkFileHeader, animJunkFilesLatDone, imageAnimJunkFile,
          junkCleanAppIconSpiral, junkCleanAroundFan1, junkCleanAroundFan2, junkCleanAroundFan3,
          junkCleanNoticeLoad, junkCleanRollingMemory, junkCleanRollingMemoryDigit,
          layoutAnimFrameMain, layoutMain);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, for example one ending in id/layoutMain, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind and inflate, since no binding is ever
    // returned with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
