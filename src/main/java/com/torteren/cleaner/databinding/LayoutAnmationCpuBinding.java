/*
 * Gives typed access to the layout_anmation_cpu layout: a header, two text views and three Lottie
 * animation views under a ConstraintLayout root. The inflate overloads inflate that layout and
 * pass its root to bind. bind resolves six children by id in declaration order, wraps the header
 * in a nested BaseHeaderLayoutBinding, and constructs the binding only if every child is found. A
 * missing child ends the lookup at once and becomes a NullPointerException naming its resource.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class LayoutAnmationCpuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseHeaderLayoutBinding actCoolerAnimHeader;

  @NonNull
  public final LottieAnimationView animationCpuLlAnmationDone;

  @NonNull
  public final LottieAnimationView animationCpuLlAnmationScan;

  /**
   * Refers to the root itself; bind casts rootView rather than searching for it, so it never
   * triggers a missing-view error.
   */
  @NonNull
  public final ConstraintLayout animationCpuLlMain;

  @NonNull
  public final TextViewCustomBold animationCpuTvAnimateDoneContent;

  @NonNull
  public final TextViewCustomBold animationCpuTvContent;

  @NonNull
  public final LottieAnimationView cpuAvCleanFileDone;

  private LayoutAnmationCpuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutBinding actCoolerAnimHeader,
      @NonNull LottieAnimationView animationCpuLlAnmationDone,
      @NonNull LottieAnimationView animationCpuLlAnmationScan,
      @NonNull ConstraintLayout animationCpuLlMain,
      @NonNull TextViewCustomBold animationCpuTvAnimateDoneContent,
      @NonNull TextViewCustomBold animationCpuTvContent,
      @NonNull LottieAnimationView cpuAvCleanFileDone) {
    this.rootView = rootView;
    this.actCoolerAnimHeader = actCoolerAnimHeader;
    this.animationCpuLlAnmationDone = animationCpuLlAnmationDone;
    this.animationCpuLlAnmationScan = animationCpuLlAnmationScan;
    this.animationCpuLlMain = animationCpuLlMain;
    this.animationCpuTvAnimateDoneContent = animationCpuTvAnimateDoneContent;
    this.animationCpuTvContent = animationCpuTvContent;
    this.cpuAvCleanFileDone = cpuAvCleanFileDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnmationCpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnmationCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_anmation_cpu, parent, false);
    // When true, parent must be non-null. The inflate call above never attaches, so this addView
    // is the only attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both the done and scan Lottie views are missing,
   * animationCpu_ll_anmation_done is checked first and is the one named.
   */
  @NonNull
  public static LayoutAnmationCpuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actCoolerAnim_header;
      View actCoolerAnimHeader = ViewBindings.findChildViewById(rootView, id);
      if (actCoolerAnimHeader == null) {
        break missingId;
      }
      // Runs only after the header null check, so the nested bind always gets a real view.
      BaseHeaderLayoutBinding binding_actCoolerAnimHeader = BaseHeaderLayoutBinding.bind(actCoolerAnimHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animationCpu_ll_anmation_done;
      LottieAnimationView animationCpuLlAnmationDone = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuLlAnmationDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animationCpu_ll_anmation_scan;
      LottieAnimationView animationCpuLlAnmationScan = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuLlAnmationScan == null) {
        break missingId;
      }

      // Cast with no check: a root that is not a ConstraintLayout throws ClassCastException here,
      // after the first three lookups have passed.
      ConstraintLayout animationCpuLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animationCpu_tvAnimateDoneContent;
      TextViewCustomBold animationCpuTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuTvAnimateDoneContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animationCpu_tv_content;
      TextViewCustomBold animationCpuTvContent = ViewBindings.findChildViewById(rootView, id);
      if (animationCpuTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.cpu_avCleanFileDone;
      LottieAnimationView cpuAvCleanFileDone = ViewBindings.findChildViewById(rootView, id);
      if (cpuAvCleanFileDone == null) {
        break missingId;
      }

      // Parameters of the same type sit next to each other, so the argument order must match the
      // constructor's exactly; a swap would compile and bind views to the wrong fields.
      return new LayoutAnmationCpuBinding((ConstraintLayout) rootView, binding_actCoolerAnimHeader,
          animationCpuLlAnmationDone, animationCpuLlAnmationScan, animationCpuLlMain,
          animationCpuTvAnimateDoneContent, animationCpuTvContent, cpuAvCleanFileDone);
    }
    // The resource name, in package:type/entry form, lets the message identify the view without a
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
