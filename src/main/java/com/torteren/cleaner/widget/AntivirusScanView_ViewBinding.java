/*
 * Binds an AntivirusScanView's view fields to child views found by id, and clears them again on
 * unbind. Construction looks up each id under a source view and fails if one is missing or of the
 * wrong class. Unbind nulls every bound field and may be called only once per binding object.
 */
package com.torteren.cleaner.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public class AntivirusScanView_ViewBinding implements Unbinder {
  private AntivirusScanView target;

  /**
   * Searches the target view's own hierarchy for the ids.
   */
  public AntivirusScanView_ViewBinding(AntivirusScanView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the given
   * class; the quoted string names the field in that error.
   */
  public AntivirusScanView_ViewBinding(AntivirusScanView target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvAppName'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.animationScan = Utils.findRequiredViewAsType(source, R.id.av_scan, "field 'animationScan'", LottieAnimationView.class);
    target.animationProgress = Utils.findRequiredViewAsType(source, R.id.av_progress, "field 'animationProgress'", LottieAnimationView.class);
    target.llVirus = Utils.findRequiredViewAsType(source, R.id.ll_virus, "field 'llVirus'", FrameLayout.class);
    target.llDangerous = Utils.findRequiredViewAsType(source, R.id.ll_dangerous, "field 'llDangerous'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled before the views are released, so a second call sees
    // null and throws instead of clearing twice.
    AntivirusScanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.tvAppName = null;
    target.mProgressBar = null;
    target.animationScan = null;
    target.animationProgress = null;
    target.llVirus = null;
    target.llDangerous = null;
  }
}
