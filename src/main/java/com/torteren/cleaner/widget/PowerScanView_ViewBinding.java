/*
 * Binds a PowerScanView's view fields to child views by id and releases them on unbind. The
 * constructor resolves every field up front and fails if any id is missing. Unbind nulls the same
 * fields and throws if it is called a second time.
 */
package com.torteren.cleaner.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;

public class PowerScanView_ViewBinding implements Unbinder {
  private PowerScanView target;

  public PowerScanView_ViewBinding(PowerScanView target) {
    this(target, target);
  }

  public PowerScanView_ViewBinding(PowerScanView target, View source) {
    this.target = target;

    // The id ll_anmation_scan must match the name in the layout resource exactly as written.
    target.llAnimationScan = Utils.findRequiredViewAsType(source, R.id.ll_anmation_scan, "field 'llAnimationScan'", LottieAnimationView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutAnimContainer = Utils.findRequiredViewAsType(source, R.id.layout_anim_container, "field 'layoutAnimContainer'", RelativeLayout.class);
    target.tvContentDone = Utils.findRequiredViewAsType(source, R.id.tv_content_done, "field 'tvContentDone'", TextView.class);
    target.imIconApp = Utils.findRequiredViewAsType(source, R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    // Uses findRequiredView, so this field takes whatever View the layout holds, with no class
    // check.
    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
  }

  @Override
  public void unbind() {
    PowerScanView target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnimationScan = null;
    target.tvContent = null;
    target.layoutAnimContainer = null;
    target.tvContentDone = null;
    target.imIconApp = null;
    target.llMain = null;
  }
}
