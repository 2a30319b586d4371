/*
 * Binds the item_app_select layout, whose LinearLayout root holds a checkbox, an icon, a
 * SwitchCompat, a custom app-name label and two time text views. The inflate overloads create the
 * tree and always finish by calling bind. bind checks the six children in field order and builds
 * the binding only when all are present. Otherwise it throws NullPointerException with the
 * resource name of the first id not found. The private constructor makes bind the only way to
 * obtain an instance, so every public field is guaranteed to be non-null.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Checkbox selection control for the row; the switch below is a second, independent control.
     */
    @NonNull
    public final AppCompatCheckBox itemSelectCbSelect;

    @NonNull
    public final ImageView itemSelectImIcon;

    @NonNull
    public final SwitchCompat itemSelectSwSelect;

    /**
     * The app name uses TextViewCustomMedium, while both time fields below are plain TextView.
     */
    @NonNull
    public final TextViewCustomMedium itemSelectTvAppname;

    @NonNull
    public final TextView itemSelectTvTimeUse;

    @NonNull
    public final TextView itemSelectTvTotalTimeUse;

    private ItemAppSelectBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox itemSelectCbSelect, @NonNull ImageView itemSelectImIcon,
            @NonNull SwitchCompat itemSelectSwSelect,
            @NonNull TextViewCustomMedium itemSelectTvAppname,
            @NonNull TextView itemSelectTvTimeUse, @NonNull TextView itemSelectTvTotalTimeUse) {
        this.rootView = rootView;
        this.itemSelectCbSelect = itemSelectCbSelect;
        this.itemSelectImIcon = itemSelectImIcon;
        this.itemSelectSwSelect = itemSelectSwSelect;
        this.itemSelectTvAppname = itemSelectTvAppname;
        this.itemSelectTvTimeUse = itemSelectTvTimeUse;
        this.itemSelectTvTotalTimeUse = itemSelectTvTotalTimeUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemAppSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached row: no parent is involved, so no LayoutParams are
        // generated for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is always the layout root.
        // Attaching happens only through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_app_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every lookup assigns id before searching, so a break from any step leaves id naming the
        // view that was just not found.
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_cb_select;
            AppCompatCheckBox itemSelectCbSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectCbSelect == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_im_icon;
            ImageView itemSelectImIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectImIcon == null) {
                break missingId;
            }

            // Here the switch is a SwitchCompat; a view of a different class at this id throws
            // ClassCastException on assignment.
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_sw_select;
            SwitchCompat itemSelectSwSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectSwSelect == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_appname;
            TextViewCustomMedium itemSelectTvAppname = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectTvAppname == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_timeUse;
            TextView itemSelectTvTimeUse = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectTvTimeUse == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemSelect_tv_totalTimeUse;
            TextView itemSelectTvTotalTimeUse = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectTvTotalTimeUse == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null. rootView must be a LinearLayout
            // for the cast to succeed.
            return new ItemAppSelectBinding((LinearLayout) rootView, itemSelectCbSelect,
                    itemSelectImIcon, itemSelectSwSelect, itemSelectTvAppname, itemSelectTvTimeUse,
                    itemSelectTvTotalTimeUse);
        }
        // For example, if only the checkbox is missing, the first check breaks at once, so the
        // message names itemSelect_cb_select and none of the other views is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
