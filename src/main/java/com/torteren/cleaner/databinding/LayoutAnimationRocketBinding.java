/*
 * Holds typed references to the views of the layout_animation_rocket layout under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves eleven children by
 * id in a fixed order, wraps the header in a nested BaseHeaderLayoutBinding, and calls the private
 * constructor only when every child is found. The main-layout field is the root itself rather than
 * a looked-up child.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * The constructor is private, so instances come only from bind, and each public field is assigned
 * once and is non-null.
 */
public final class LayoutAnimationRocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseHeaderLayoutBinding actBooterAnimHeader;

  @NonNull
  public final RelativeLayout actBooterViewAnim;

  @NonNull
  public final LottieAnimationView boosterAvCleanFileDone;

  @NonNull
  public final LottieAnimationView phoneBoostKillLlAnmationStart1;

  @NonNull
  public final ConstraintLayout phoneBoostKillLlAnmationStartScan;

  /**
   * Same object as rootView; it is cast rather than searched for, so it cannot cause a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout phoneBoostKillLlMain;

  @NonNull
  public final RelativeLayout phoneBoostKillLlProgress;

  @NonNull
  public final ImageView phoneBoostKillLlTopImg;

  @NonNull
  public final TextView phoneBoostKillPresent;

  @NonNull
  public final TextViewCustomBold phoneBoostKillTvAnimateDoneContent;

  @NonNull
  public final TextViewCustomBold phoneBoostKillTvContent;

  @NonNull
  public final LottieAnimationView rocketOptimizeBooster;

  private LayoutAnimationRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutBinding actBooterAnimHeader,
      @NonNull RelativeLayout actBooterViewAnim,
      @NonNull LottieAnimationView boosterAvCleanFileDone,
      @NonNull LottieAnimationView phoneBoostKillLlAnmationStart1,
      @NonNull ConstraintLayout phoneBoostKillLlAnmationStartScan,
      @NonNull ConstraintLayout phoneBoostKillLlMain,
      @NonNull RelativeLayout phoneBoostKillLlProgress, @NonNull ImageView phoneBoostKillLlTopImg,
      @NonNull TextView phoneBoostKillPresent,
      @NonNull TextViewCustomBold phoneBoostKillTvAnimateDoneContent,
      @NonNull TextViewCustomBold phoneBoostKillTvContent,
      @NonNull LottieAnimationView rocketOptimizeBooster) {
    this.rootView = rootView;
    this.actBooterAnimHeader = actBooterAnimHeader;
    this.actBooterViewAnim = actBooterViewAnim;
    this.boosterAvCleanFileDone = boosterAvCleanFileDone;
    this.phoneBoostKillLlAnmationStart1 = phoneBoostKillLlAnmationStart1;
    this.phoneBoostKillLlAnmationStartScan = phoneBoostKillLlAnmationStartScan;
    this.phoneBoostKillLlMain = phoneBoostKillLlMain;
    this.phoneBoostKillLlProgress = phoneBoostKillLlProgress;
    this.phoneBoostKillLlTopImg = phoneBoostKillLlTopImg;
    this.phoneBoostKillPresent = phoneBoostKillPresent;
    this.phoneBoostKillTvAnimateDoneContent = phoneBoostKillTvAnimateDoneContent;
    this.phoneBoostKillTvContent = phoneBoostKillTvContent;
    this.rocketOptimizeBooster = rocketOptimizeBooster;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static LayoutAnimationRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attach is always false, so the addView below is the
    // only step that attaches the root.
    View root = inflater.inflate(R.layout.layout_animation_rocket, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, the ConstraintLayout casts throw
   * ClassCastException when rootView has another type.
   */
  @NonNull
  public static LayoutAnimationRocketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Example: if the header and actBooter_viewAnim are found but booster_avCleanFileDone is
      // absent, the third check breaks with id still holding booster_avCleanFileDone. Later views
      // such as rocketOptimizeBooster are then never looked up, even if they are missing too.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actBooterAnim_header;
      View actBooterAnimHeader = ViewBindings.findChildViewById(rootView, id);
      if (actBooterAnimHeader == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind only ever receives a header view that
      // was actually found.
      BaseHeaderLayoutBinding binding_actBooterAnimHeader = BaseHeaderLayoutBinding.bind(actBooterAnimHeader);

      // id is still assigned even though the lookup below names the constant directly, because the
      // error path reads id, not the lookup argument.
      id = R.id.actBooter_viewAnim;
      RelativeLayout actBooterViewAnim = ViewBindings.findChildViewById(rootView, R.id.actBooter_viewAnim);
      if (actBooterViewAnim == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.booster_avCleanFileDone;
      LottieAnimationView boosterAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
      if (boosterAvCleanFileDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_anmation_start1;
      LottieAnimationView phoneBoostKillLlAnmationStart1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlAnmationStart1 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_anmation_startScan;
      ConstraintLayout phoneBoostKillLlAnmationStartScan = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlAnmationStartScan == null) {
        break missingId;
      }

      ConstraintLayout phoneBoostKillLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_progress;
      RelativeLayout phoneBoostKillLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlProgress == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_ll_topImg;
      ImageView phoneBoostKillLlTopImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillLlTopImg == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_present;
      TextView phoneBoostKillPresent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillPresent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_tvAnimateDoneContent;
      TextViewCustomBold phoneBoostKillTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvAnimateDoneContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_tv_content;
      TextViewCustomBold phoneBoostKillTvContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.rocketOptimizeBooster;
      LottieAnimationView rocketOptimizeBooster = ViewBindings.findChildViewById(rootView, id);
      if (rocketOptimizeBooster == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Several parameters share a type, so the
      // argument order must match the constructor exactly; a swap would still compile.
      return new LayoutAnimationRocketBinding((ConstraintLayout) rootView,
          binding_actBooterAnimHeader, actBooterViewAnim, boosterAvCleanFileDone,
          phoneBoostKillLlAnmationStart1, phoneBoostKillLlAnmationStartScan, phoneBoostKillLlMain,
          phoneBoostKillLlProgress, phoneBoostKillLlTopImg, phoneBoostKillPresent,
          phoneBoostKillTvAnimateDoneContent, phoneBoostKillTvContent, rocketOptimizeBooster);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
