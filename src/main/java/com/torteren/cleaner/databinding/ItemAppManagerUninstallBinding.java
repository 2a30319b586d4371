/*
 * Binds the item_app_manager_uninstall layout: a LinearLayout holding an AppCompatCheckBox, an
 * icon and two text views for name and size. The inflate overloads produce the view tree and hand
 * it to bind. bind verifies the four children one by one and constructs the binding only when all
 * are present. Otherwise it throws NullPointerException carrying the resource name of the first
 * missing child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemAppManagerUninstallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Although named as a button, this field holds a checkbox, so callers read and set its checked
     * state.
     */
    @NonNull
    public final AppCompatCheckBox itemAppBtnUninstall;

    @NonNull
    public final ImageView itemAppImgIconApp;

    @NonNull
    public final TextView itemAppTvName;

    @NonNull
    public final TextView itemAppTvSize;

    private ItemAppManagerUninstallBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox itemAppBtnUninstall, @NonNull ImageView itemAppImgIconApp,
            @NonNull TextView itemAppTvName, @NonNull TextView itemAppTvSize) {
        this.rootView = rootView;
        this.itemAppBtnUninstall = itemAppBtnUninstall;
        this.itemAppImgIconApp = itemAppImgIconApp;
        this.itemAppTvName = itemAppTvName;
        this.itemAppTvSize = itemAppTvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is the same view passed into bind, so its children are the fields declared
        // above.
        return rootView;
    }

    @NonNull
    public static ItemAppManagerUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is detached and its layout_* attributes get no
        // LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppManagerUninstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is always the inflated layout itself. The optional
        // addView then attaches it, and that step needs parent to be non-null or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_app_manager_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppManagerUninstallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, and a null at any step breaks to the error path with id
        // naming that step's view.
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_btnUninstall;
            // If the view at this id has some other type, the assignment to AppCompatCheckBox
            // fails with ClassCastException instead of the missing-view error.
            AppCompatCheckBox itemAppBtnUninstall = ViewBindings.findChildViewById(rootView, id);
            if (itemAppBtnUninstall == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_imgIconApp;
            ImageView itemAppImgIconApp = ViewBindings.findChildViewById(rootView, id);
            if (itemAppImgIconApp == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_tvName;
            TextView itemAppTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemAppTvName == null) {
                break missingId;
            }

            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_tvSize;
            TextView itemAppTvSize = ViewBindings.findChildViewById(rootView, id);
            if (itemAppTvSize == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires rootView to be a
            // LinearLayout.
            return new ItemAppManagerUninstallBinding((LinearLayout) rootView, itemAppBtnUninstall,
                    itemAppImgIconApp, itemAppTvName, itemAppTvSize);
        }
        // For example, a layout that lacks only itemApp_tvName stops at the third lookup, so id
        // holds that id and the message shows its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
