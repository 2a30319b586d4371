/*
 * Wraps the item_app_manager_game layout: a LinearLayout root holding a Switch, an app icon and
 * two text views. The inflate overloads build the view tree and pass it to bind. bind checks the
 * four children in a fixed order and either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find. Instances are created only through
 * bind, because the constructor is private.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemAppManagerGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch itemAppBtnUninstall;

    @NonNull
    public final ImageView itemAppImgIconApp;

    @NonNull
    public final TextView itemAppTvName;

    @NonNull
    public final TextView itemAppTvSize;

    private ItemAppManagerGameBinding(@NonNull LinearLayout rootView,
            @NonNull Switch itemAppBtnUninstall, @NonNull ImageView itemAppImgIconApp,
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
        // Gives back the LinearLayout that bind checked and cast, so the binding can stand in for
        // the row view.
        return rootView;
    }

    @NonNull
    public static ItemAppManagerGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container LayoutParams and is not attached
        // anywhere; the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppManagerGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false here so the method can return the inflated root itself; the
        // explicit addView below does the attaching, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_app_manager_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppManagerGameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each null result breaks out past the return, so once one view is missing the later views
        // are not looked up and id is left on the missing one.
        missingId: {
            id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemApp_btnUninstall;
            Switch itemAppBtnUninstall = ViewBindings.findChildViewById(rootView, id);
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

            // rootView must be a LinearLayout or this cast throws ClassCastException after all
            // four lookups have succeeded.
            return new ItemAppManagerGameBinding((LinearLayout) rootView, itemAppBtnUninstall,
                    itemAppImgIconApp, itemAppTvName, itemAppTvSize);
        }
        // getResourceName turns the saved int id into its full package:type/entry name. For
        // example, if only itemApp_tvSize is absent, the exception names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
