/*
 * Gives typed access to the views of the dialog_infor_battery_power layout: one button container,
 * one image, one bold title and nine medium value text views. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up all twelve children by id in a fixed order
 * and creates the binding only if every one is found. Otherwise it throws, naming the first id
 * that was missing. The root must be a LinearLayout because bind casts it, and every field is
 * final, so one binding belongs to exactly one inflated tree.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Holds references only; it never reads or changes view state, so callers set texts and click
 * handlers through the public fields.
 */
public final class DialogInforBatteryPowerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and set from the cast argument of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnUseMode;

  @NonNull
  public final ImageView imgSmartPower;

  @NonNull
  public final TextViewCustomBold titilePower;

  @NonNull
  public final TextViewCustomMedium valueAutoSync;

  @NonNull
  public final TextViewCustomMedium valueBluetooth;

  @NonNull
  public final TextViewCustomMedium valueBrighness;

  @NonNull
  public final TextViewCustomMedium valueSound;

  @NonNull
  public final TextViewCustomMedium valueTimeOut;

  @NonNull
  public final TextViewCustomMedium valueTouchSound;

  @NonNull
  public final TextViewCustomMedium valueTouchVibration;

  @NonNull
  public final TextViewCustomMedium valueVibration;

  @NonNull
  public final TextViewCustomMedium valueWifi;

  /**
   * Private so that bind is the only way in, which keeps every field non-null once an instance
   * exists.
   */
  private DialogInforBatteryPowerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUseMode, @NonNull ImageView imgSmartPower,
      @NonNull TextViewCustomBold titilePower, @NonNull TextViewCustomMedium valueAutoSync,
      @NonNull TextViewCustomMedium valueBluetooth, @NonNull TextViewCustomMedium valueBrighness,
      @NonNull TextViewCustomMedium valueSound, @NonNull TextViewCustomMedium valueTimeOut,
      @NonNull TextViewCustomMedium valueTouchSound,
      @NonNull TextViewCustomMedium valueTouchVibration,
      @NonNull TextViewCustomMedium valueVibration, @NonNull TextViewCustomMedium valueWifi) {
    this.rootView = rootView;
    this.btnUseMode = btnUseMode;
    this.imgSmartPower = imgSmartPower;
    this.titilePower = titilePower;
    this.valueAutoSync = valueAutoSync;
    this.valueBluetooth = valueBluetooth;
    this.valueBrighness = valueBrighness;
    this.valueSound = valueSound;
    this.valueTimeOut = valueTimeOut;
    this.valueTouchSound = valueTouchSound;
    this.valueTouchVibration = valueTouchVibration;
    this.valueVibration = valueVibration;
    this.valueWifi = valueWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInforBatteryPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInforBatteryPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its LayoutParams type is used for the root,
    // while attaching is left to the explicit addView below and happens at most once.
    View root = inflater.inflate(R.layout.dialog_infor_battery_power, parent, false);
    // A true flag with a null parent makes addView throw, so callers that ask to attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInforBatteryPowerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all twelve views were found under rootView.
    missingId: {
      // Order matters only for the error message: if both btn_use_mode and value_wifi are absent,
      // only btn_use_mode is reported.
      id = R.id.btn_use_mode;
      RelativeLayout btnUseMode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseMode == null) {
        break missingId;
      }

      id = R.id.img_smartPower;
      ImageView imgSmartPower = ViewBindings.findChildViewById(rootView, id);
      if (imgSmartPower == null) {
        break missingId;
      }

      id = R.id.titile_power;
      TextViewCustomBold titilePower = ViewBindings.findChildViewById(rootView, id);
      if (titilePower == null) {
        break missingId;
      }

      id = R.id.value_autoSync;
      TextViewCustomMedium valueAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (valueAutoSync == null) {
        break missingId;
      }

      id = R.id.value_bluetooth;
      TextViewCustomMedium valueBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (valueBluetooth == null) {
        break missingId;
      }

      id = R.id.value_brighness;
      TextViewCustomMedium valueBrighness = ViewBindings.findChildViewById(rootView, id);
      if (valueBrighness == null) {
        break missingId;
      }

      id = R.id.value_sound;
      TextViewCustomMedium valueSound = ViewBindings.findChildViewById(rootView, id);
      if (valueSound == null) {
        break missingId;
      }

      id = R.id.value_timeOut;
      TextViewCustomMedium valueTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (valueTimeOut == null) {
        break missingId;
      }

      id = R.id.value_touchSound;
      TextViewCustomMedium valueTouchSound = ViewBindings.findChildViewById(rootView, id);
      if (valueTouchSound == null) {
        break missingId;
      }

      id = R.id.value_touchVibration;
      TextViewCustomMedium valueTouchVibration = ViewBindings.findChildViewById(rootView, id);
      if (valueTouchVibration == null) {
        break missingId;
      }

      id = R.id.value_vibration;
      TextViewCustomMedium valueVibration = ViewBindings.findChildViewById(rootView, id);
      if (valueVibration == null) {
        break missingId;
      }

      id = R.id.value_wifi;
      TextViewCustomMedium valueWifi = ViewBindings.findChildViewById(rootView, id);
      if (valueWifi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child id is present.
      return new DialogInforBatteryPowerBinding((LinearLayout) rootView, btnUseMode, imgSmartPower,
          titilePower, valueAutoSync, valueBluetooth, valueBrighness, valueSound, valueTimeOut,
          valueTouchSound, valueTouchVibration, valueVibration, valueWifi);
    }
    // getResourceName maps the int id back to its package:type/entry name, so a missing value_wifi
    // shows up in the message by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
