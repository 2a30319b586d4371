/*
 * Looks up the two views a DeepboostWindowmanager uses under the given root view and stores them
 * in its fields; unbind clears them again and may be called only once.
 */
package com.torteren.cleaner.window;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrobex.junk.phone.booster.smart.master.R;
import com.torteren.cleaner.widget.PowerScanView;

public class DeepboostWindowmanager_ViewBinding implements Unbinder {
  private DeepboostWindowmanager target;

  public DeepboostWindowmanager_ViewBinding(DeepboostWindowmanager target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the string names the field in that
    // error. The two ids come from different R classes.
    target.mPowerScanView = Utils.findRequiredViewAsType(source, R.id.powerScanView, "field 'mPowerScanView'", PowerScanView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, com.torteren.cleaner.R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeepboostWindowmanager target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPowerScanView = null;
    target.llToolbar = null;
  }
}
