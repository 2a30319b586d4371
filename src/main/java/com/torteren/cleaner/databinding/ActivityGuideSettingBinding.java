/*
 * View binding for the guide setting layout, built without data binding expressions. inflate loads
 * the layout, optionally adds it to a parent, then calls bind. bind treats the root as the header
 * LinearLayout and looks up six child views by ID, stopping at the first one not found. When a
 * lookup fails, it throws NullPointerException naming the missing resource.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;

public final class ActivityGuideSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actListAppvirutHeader;

  @NonNull
  public final RelativeLayout guideSettingRlAll;

  @NonNull
  public final RelativeLayout guideSettingRlDrawBackground;

  @NonNull
  public final TextView guidelineTvContent;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RoundedImageView imIcon;

  @NonNull
  public final SwitchCompat switchCompat;

  private ActivityGuideSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actListAppvirutHeader, @NonNull RelativeLayout guideSettingRlAll,
      @NonNull RelativeLayout guideSettingRlDrawBackground, @NonNull TextView guidelineTvContent,
      @NonNull ImageView icClose, @NonNull RoundedImageView imIcon,
      @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.guideSettingRlAll = guideSettingRlAll;
    this.guideSettingRlDrawBackground = guideSettingRlDrawBackground;
    this.guidelineTvContent = guidelineTvContent;
    this.icClose = icClose;
    this.imIcon = imIcon;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind also stores as actListAppvirutHeader.
    return rootView;
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterward. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the header, so the root must be a LinearLayout or the cast throws
      // ClassCastException.
      LinearLayout actListAppvirutHeader = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.guideSetting_rlAll;
      // findChildViewById searches rootView's children for the id and returns null if it is
      // absent.
      RelativeLayout guideSettingRlAll = ViewBindings.findChildViewById(rootView, id);
      if (guideSettingRlAll == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.guideSetting_rlDrawBackground;
      RelativeLayout guideSettingRlDrawBackground = ViewBindings.findChildViewById(rootView, id);
      if (guideSettingRlDrawBackground == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.guideline_tv_content;
      TextView guidelineTvContent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.im_icon;
      RoundedImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Each check above leaves the block at the first
      // null.
      return new ActivityGuideSettingBinding((LinearLayout) rootView, actListAppvirutHeader,
          guideSettingRlAll, guideSettingRlDrawBackground, guidelineTvContent, icClose, imIcon,
          switchCompat);
    }
    // id holds the last ID tried. For example, if im_icon is missing, the message names it, and
    // switchCompat is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
