/*
 * Binds the item_app_manager_horizontol layout: a LinearLayout holding an icon and two
 * TextViewCustomMedium labels. inflate builds the tree and forwards it to bind. bind resolves the
 * three children in order and either returns a fully populated binding or throws with the resource
 * name of the first child it could not find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemAppManagerHorizontolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemAppImgIconApp;

    @NonNull
    public final TextViewCustomMedium itemAppTvName;

    @NonNull
    public final TextViewCustomMedium itemAppTvSize;

    private ItemAppManagerHorizontolBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemAppImgIconApp, @NonNull TextViewCustomMedium itemAppTvName,
            @NonNull TextViewCustomMedium itemAppTvSize) {
        this.rootView = rootView;
        this.itemAppImgIconApp = itemAppImgIconApp;
        this.itemAppTvName = itemAppTvName;
        this.itemAppTvSize = itemAppTvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root view that bind checked, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemAppManagerHorizontolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes get no LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppManagerHorizontolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate returns the layout root rather than the parent. Attaching
        // afterwards through addView requires parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_app_manager_horizontol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppManagerHorizontolBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The label lets any failed lookup skip straight to the throw below; the lookups run icon,
        // name, size, and the first null ends the search.
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_imgIconApp;
            ImageView itemAppImgIconApp = ViewBindings.findChildViewById(rootView, id);
            if (itemAppImgIconApp == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_tvName;
            // The found view must be a TextViewCustomMedium in the layout, because the generic
            // result is assigned to that type.
            TextViewCustomMedium itemAppTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemAppTvName == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_tvSize;
            TextViewCustomMedium itemAppTvSize = ViewBindings.findChildViewById(rootView, id);
            if (itemAppTvSize == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout.
            return new ItemAppManagerHorizontolBinding((LinearLayout) rootView, itemAppImgIconApp,
                    itemAppTvName, itemAppTvSize);
        }
        // id still holds the failing lookup's id. For example, if icon and name are found but the
        // size label is not, the message names itemApp_tvSize.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
