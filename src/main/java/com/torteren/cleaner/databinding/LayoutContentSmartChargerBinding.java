/*
 * Gives typed access to the layout_content_smart_charger layout, whose root is a LinearLayout. It
 * covers a settings container, a banner slot, six switches, two bold text views whose names start
 * with "sw", and four status text views. Both inflate overloads delegate to bind, which looks up
 * all fourteen children in order and passes them, with the root, to the private constructor. The
 * first child not found makes bind throw with that child's resource name, so no binding exists
 * unless every view is present. Unlike the ConstraintLayout bindings, no field here aliases the
 * root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class LayoutContentSmartChargerBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; llSettingCharger is a separate child, not this
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingCharger;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View smartChargerAdsBanner;

  @NonNull
  public final SwitchCompat swBluetooth;

  @NonNull
  public final SwitchCompat swBrightness;

  @NonNull
  public final SwitchCompat swChargingFinish;

  /**
   * Despite the sw prefix, this is a TextViewCustomBold; assigning a switch under this id in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextViewCustomBold swDesChargeFinish;

  @NonNull
  public final SwitchCompat swOnoff;

  @NonNull
  public final TextViewCustomBold swSmarchargeOnOFF;

  @NonNull
  public final SwitchCompat swSynchronized;

  @NonNull
  public final SwitchCompat swWifi;

  /**
   * The four tvStatus fields are plain TextViews, looked up after all the switches.
   */
  @NonNull
  public final TextView tvStatusBluetooth;

  @NonNull
  public final TextView tvStatusBrightness;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvStatusWifi;

  private LayoutContentSmartChargerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingCharger, @NonNull View smartChargerAdsBanner,
      @NonNull SwitchCompat swBluetooth, @NonNull SwitchCompat swBrightness,
      @NonNull SwitchCompat swChargingFinish, @NonNull TextViewCustomBold swDesChargeFinish,
      @NonNull SwitchCompat swOnoff, @NonNull TextViewCustomBold swSmarchargeOnOFF,
      @NonNull SwitchCompat swSynchronized, @NonNull SwitchCompat swWifi,
      @NonNull TextView tvStatusBluetooth, @NonNull TextView tvStatusBrightness,
      @NonNull TextView tvStatusSync, @NonNull TextView tvStatusWifi) {
    this.rootView = rootView;
    this.llSettingCharger = llSettingCharger;
    this.smartChargerAdsBanner = smartChargerAdsBanner;
    this.swBluetooth = swBluetooth;
    this.swBrightness = swBrightness;
    this.swChargingFinish = swChargingFinish;
    this.swDesChargeFinish = swDesChargeFinish;
    this.swOnoff = swOnoff;
    this.swSmarchargeOnOFF = swSmarchargeOnOFF;
    this.swSynchronized = swSynchronized;
    this.swWifi = swWifi;
    this.tvStatusBluetooth = tvStatusBluetooth;
    this.tvStatusBrightness = tvStatusBrightness;
    this.tvStatusSync = tvStatusSync;
    this.tvStatusWifi = tvStatusWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with unresolved layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentSmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_content_smart_charger, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentSmartChargerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block.
    int id;
    missingId: {
      // Order matters only for the error: lookups stop at the first null, so with two views
      // missing only the earlier one is reported.
      id = R.id.ll_setting_charger;
      LinearLayout llSettingCharger = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCharger == null) {
        break missingId;
      }

      id = R.id.smartCharger_ads_banner;
      View smartChargerAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (smartChargerAdsBanner == null) {
        break missingId;
      }

      id = R.id.sw_bluetooth;
      // findChildViewById infers the SwitchCompat type from the assignment, so a view of another
      // class under sw_bluetooth throws ClassCastException here instead of reaching the null
      // check.
      SwitchCompat swBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (swBluetooth == null) {
        break missingId;
      }

      id = R.id.sw_brightness;
      SwitchCompat swBrightness = ViewBindings.findChildViewById(rootView, id);
      if (swBrightness == null) {
        break missingId;
      }

      // This one id comes from com.ralrobex.junk.phone.booster.smart.master.R while the others use
      // com.torteren.cleaner.R; both must resolve to views in the same inflated layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.sw_charging_finish;
      SwitchCompat swChargingFinish = ViewBindings.findChildViewById(rootView, id);
      if (swChargingFinish == null) {
        break missingId;
      }

      id = R.id.sw_desChargeFinish;
      TextViewCustomBold swDesChargeFinish = ViewBindings.findChildViewById(rootView, id);
      if (swDesChargeFinish == null) {
        break missingId;
      }

      id = R.id.sw_onoff;
      SwitchCompat swOnoff = ViewBindings.findChildViewById(rootView, id);
      if (swOnoff == null) {
        break missingId;
      }

      id = R.id.sw_SmarchargeOnOFF;
      TextViewCustomBold swSmarchargeOnOFF = ViewBindings.findChildViewById(rootView, id);
      if (swSmarchargeOnOFF == null) {
        break missingId;
      }

      id = R.id.sw_synchronized;
      SwitchCompat swSynchronized = ViewBindings.findChildViewById(rootView, id);
      if (swSynchronized == null) {
        break missingId;
      }

      id = R.id.sw_wifi;
      SwitchCompat swWifi = ViewBindings.findChildViewById(rootView, id);
      if (swWifi == null) {
        break missingId;
      }

      id = R.id.tv_status_bluetooth;
      TextView tvStatusBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_status_brightness;
      TextView tvStatusBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBrightness == null) {
        break missingId;
      }

      id = R.id.tv_status_sync;
      TextView tvStatusSync = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSync == null) {
        break missingId;
      }

      id = R.id.tv_status_wifi;
      TextView tvStatusWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWifi == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all fourteen lookups succeed.
      return new LayoutContentSmartChargerBinding((LinearLayout) rootView, llSettingCharger,
          smartChargerAdsBanner, swBluetooth, swBrightness, swChargingFinish, swDesChargeFinish,
          swOnoff, swSmarchargeOnOFF, swSynchronized, swWifi, tvStatusBluetooth, tvStatusBrightness,
          tvStatusSync, tvStatusWifi);
    }
    // Converts the failing id into its resource name for the message. For example, a missing
    // sw_wifi yields "Missing required view with ID: <package>:id/sw_wifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
